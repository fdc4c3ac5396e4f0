package app.core.resources.ui.photo;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.shinfandom.trot.lovecall.R;

import f.l.a.i_2;
import f.s.d.e0;
import f.w.x;

import app.glide.k_2;
import app.glide.m_2;
import g.c.a.q.l_2;
import g.c.a.v.j_2;

import app.model.YouTubeVideo;

import java.util.ArrayList;

/**
 * Thumbnail grid with optional selection. Item ids are positions, so ids shift if items is
 * reordered.
 */
public final class PhotoAdapter extends RecyclerView.Adapter {

    public e0<Long> selectionTracker;
    public final ArrayList<YouTubeVideo> items;

    public PhotoAdapter(Context context, ArrayList<YouTubeVideo> items) {
        this.items = items;
        // Stable ids must be set before the adapter is attached to a RecyclerView. Setting them
        // afterwards throws.
        setHasStableIds(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        YouTubeVideo youTubeVideo = items.get(position);
        // A null video id still builds a URL, with the text "null" in place of the id.
        String thumbnailUrl = "https://i.ytimg.com/vi/" + youTubeVideo.getVideoId() + "/hqdefault.jpg";

        View targetView = holder.photoImage;
        Context context = targetView.getContext();
        x.a(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        l_2 retriever = g.c.a.e.b(context).f_4;
        // Resolve the request manager from the fragment or activity that holds the view
        g.c.a.l_2 requestManager;
        // When j_2.b() is true, the application context is used directly and no activity or
        // fragment is searched for.
        if (!j_2.b()) {
            x.a(targetView, "Argument must not be null");
            x.a(targetView.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = retriever.a(targetView.getContext());
            if (activity != null) {
                if (activity instanceof f.l.a.d) {
                    f.l.a.d fragmentActivity = (f.l.a.d) activity;
                    // The shared map is cleared both before filling and after the walk, so entries
                    // from another lookup never match here.
                    retriever.f.clear();
                    l_2.a(fragmentActivity.f().a(), retriever.f);
                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walks up from the image view toward the content view. It stops at the first
                    // view found in the map, or when the parent is no longer a View.
                    for (; !targetView.equals(contentView); targetView = (View) targetView.getParent()) {
                        fragment = retriever.f.getOrDefault(targetView, null);
                        if (fragment != null || !(targetView.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.f.clear();
                    // A found fragment decides the requestManager. Without one, the activity is
                    // used.
                    if (fragment != null) {
                        // Throws with this message if the found fragment has no activity.
                        x.a(fragment.getActivity(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (j_2.b()) {
                            requestManager = retriever.b(fragment.getActivity().getApplicationContext());
                        } else {
                            i_2 childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.a(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        }
                    } else {
                        requestManager = retriever.a(activity);
                    }
                } else {
                    retriever.g_3.clear();
                    retriever.a(activity.getFragmentManager(), retriever.g_3);
                    View contentView = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (; !targetView.equals(contentView); targetView = (View) targetView.getParent()) {
                        fragment = retriever.g_3.getOrDefault(targetView, null);
                        if (fragment != null || !(targetView.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.g_3.clear();
                    if (fragment != null) {
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        // Platform fragments only offer getChildFragmentManager from API 17. Below
                        // that, the application context is used.
                        if (!j_2.b() && Build.VERSION.SDK_INT >= 17) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.a(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.b(fragment.getActivity().getApplicationContext());
                        }
                    } else {
                        requestManager = retriever.a(activity);
                    }
                }
            } else {
                // A context that yields no activity falls back to the application context.
                requestManager = retriever.b(targetView.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.b(targetView.getContext().getApplicationContext());
        }

        k_2<Drawable> requestBuilder = requestManager.a(thumbnailUrl);
        m_2 transitionOptions = new g.c.a.p.p.d.c();
        g.c.a.t.i.a crossFadeFactory = new g.c.a.t.i.a(300, false);
        x.a(crossFadeFactory, "Argument must not be null");
        transitionOptions.a = crossFadeFactory;
        requestBuilder.a(transitionOptions).a(holder.photoImage);

        e0<Long> selectionTracker = this.selectionTracker;
        // The selection key is the adapter position as a Long, matching getItemId. A null tracker
        // shows every row unchecked.
        if (selectionTracker != null && selectionTracker.b(Long.valueOf(holder.getAdapterPosition()))) {
            holder.checkBox.setImageResource(android.R.drawable.checkbox_on_background);
        } else {
            holder.checkBox.setImageResource(android.R.drawable.checkbox_off_background);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, and selection keys rely on this.
        return position;
    }
}
