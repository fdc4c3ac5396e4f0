/*
 * A RecyclerView adapter that shows each video's thumbnail in a cell with a checkbox image
 * reflecting selection. It uses position numbers as stable item ids, and onBindViewHolder asks the
 * optional SelectionTracker whether the holder's position, boxed as a Long, is selected, so
 * selection keys and item ids are the same numbers.
 */
package app.core.resources.ui.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.shinfandom.trot.lovecall.R;

import androidx.recyclerview.selection.SelectionTracker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.model.YouTubeVideo;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter {

    /**
     * Set from outside after construction; while it is null every checkbox shows as unchecked.
     */
    public SelectionTracker<Long> selectionTracker;
    public final ArrayList<YouTubeVideo> items;

    public PhotoAdapter(Context context, ArrayList<YouTubeVideo> items) {
        this.items = items;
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
        // Built from the video id alone, placed between a fixed prefix and an image file name.
        String thumbnailUrl = "https://i.ytimg.com/vi/" + youTubeVideo.getVideoId() + "/hqdefault.jpg";

        // Resolve the request manager from the fragment or activity that holds the view
        RequestManager requestManager = Glide.with(holder.photoImage);

        RequestBuilder<Drawable> requestBuilder = requestManager.load(thumbnailUrl);
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade();
        // Glide loads the image asynchronously with a cross-fade, replacing whatever a recycled
        // holder showed before.
        requestBuilder.transition(transitionOptions).into(holder.photoImage);

        SelectionTracker<Long> selectionTracker = this.selectionTracker;
        if (selectionTracker != null && selectionTracker.isSelected(Long.valueOf(holder.getAdapterPosition()))) {
            holder.checkBox.setImageResource(android.R.drawable.checkbox_on_background);
        } else {
            holder.checkBox.setImageResource(android.R.drawable.checkbox_off_background);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, e.g. the item at index 3 has id 3, so ids shift when items
        // are inserted or removed.
        return position;
    }
}
