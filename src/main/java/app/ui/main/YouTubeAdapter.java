/*
 * RecyclerView adapter binding a caller-owned list of videos to item_youtube rows. It has two
 * modes, chosen by whether selectionTracker is set. With a tracker, each row shows a checkbox and
 * a tinted card for its selection state. Without one, a star is filled when the holder's realm
 * stores a video with the same id. Row clicks and star clicks go to PositionClickListener with
 * codes 0 and 1.
 */
package app.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.model.YouTubeVideo;

import com.shinfandom.trot.lovecall.R;

import androidx.recyclerview.selection.SelectionTracker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.PositionClickListener;

public final class YouTubeAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so changes the caller makes to the list appear here only after a notify
     * call.
     */
    public final ArrayList<YouTubeVideo> youTubeList;

    /**
     * Null means favorite mode in onBindViewHolder; non-null means selection mode.
     */
    public SelectionTracker<Long> selectionTracker;

    public kotlin.jvm.functions.Function2<? super YouTubeVideo, ? super Integer, kotlin.Unit> onItemClickListener;

    public kotlin.jvm.functions.Function2<? super YouTubeVideo, ? super Integer, kotlin.Unit> onFavoriteClickListener;

    @Override
    public int getItemCount() {
        return this.youTubeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        YouTubeViewHolder holder = (YouTubeViewHolder) viewHolder;
        YouTubeVideo youTube = youTubeList.get(position);
        View titleTextView = holder.itemView.findViewById(ViewIds.titleTextView);
        ((TextView) titleTextView).setText(youTube.getTitle());
        // getTime must be non-null, since format throws on null. The date renders in the device's
        // default time zone.
        View timeTextView = holder.itemView.findViewById(ViewIds.timeTextView);

        ((TextView) timeTextView).setText(new SimpleDateFormat("yyyy.MM.dd").format(youTube.getTime()));

        // The thumbnail address comes from the video id alone; imageUrl is not consulted.
        String thumbnailUrl = "https://i.ytimg.com/vi/" + youTube.getVideoId() + "/hqdefault.jpg";

        View thumbnailImageView = holder.itemView.findViewById(ViewIds.youtubeThumbnailView);
        // Glide center-crops the image, rounds all corners with radius 25 and no margin, then
        // overlays black at alpha 25 of 255.
        if (thumbnailImageView.getContext() != null) {
            Glide.with(thumbnailImageView.getContext()).load(thumbnailUrl).centerCrop()
                    .apply(new RequestOptions()
                    .transform(new Transformation[]{new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL), new ColorFilterTransformation(Color.argb(25, 0, 0, 0))}))
                    .into((ImageView) thumbnailImageView);
        }
        boolean isChecked = false;
        if (selectionTracker != null) {
            // Selection keys are adapter positions as Longs, matching getItemId.
            isChecked = selectionTracker.isSelected((long) holder.getAdapterPosition());

            ImageView favoriteImageView = (ImageView) holder.itemView.findViewById(ViewIds.favoriteImageView);
            favoriteImageView.setVisibility(View.GONE);

            CheckBox box = (CheckBox) holder.itemView.findViewById(ViewIds.checkBox);
            box.setVisibility(View.VISIBLE);

            CheckBox checkBox = (CheckBox) holder.itemView.findViewById(ViewIds.checkBox);
            checkBox.setChecked(isChecked);

            // The activated state and the card background both follow the selection, so a recycled
            // row is reset on each rebind.
            CardView cardView = (CardView) holder.itemView.findViewById(ViewIds.cardView);
            holder.itemView.setActivated(isChecked);
            cardView.setBackgroundResource(isChecked ?
                    R.color.youtube_bg :
                    R.color.colorWhite);
        }

        if (selectionTracker == null) {
            // The holder's lazy realm opens on the first bind and is reused for every later bind
            // of that holder.
            Realm realm = holder.realm.getValue();

            // Throws if this realm has been closed.
            realm.checkIfValid();

            RealmQuery query = new RealmQuery<>(realm, YouTubeVideo.class);

            query.equalTo("videoId", youTube.getVideoId());
            YouTubeVideo realmYouTube = (YouTubeVideo) query.findFirst();

            // With a non-null id, this picks star_on exactly when a stored video has the same id.
            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) (realmYouTube != null ? realmYouTube.getVideoId() : null), (Object) youTube.getVideoId())) {
                ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.favoriteImageView);
                imageView.setImageResource(R.drawable.star_on);
            } else {
                ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.favoriteImageView);
                imageView.setImageResource(R.drawable.star_off);
            }

        } else {
            ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.favoriteImageView);
            imageView.setVisibility(View.GONE);
        }

        if (selectionTracker != null) {
            selectionTracker.isSelected(Long.valueOf((long) holder.getAdapterPosition()));
        }

        // itemView 'click' listener
        holder.itemView.setOnClickListener(new PositionClickListener(0, position, this, youTube));

        // itemView 'favoriteClick' listener
        ((ImageView) holder.itemView.findViewById(ViewIds.favoriteImageView)).setOnClickListener(new PositionClickListener(1, position, this, youTube));
    }

    /**
     * Each row's id is its index, so ids stay tied to rows only while items are not inserted,
     * removed or reordered before them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_youtube, viewGroup, false);
        return new YouTubeViewHolder(view);
    }

    public YouTubeAdapter(Context context, ArrayList<YouTubeVideo> videos) {
        this.youTubeList = videos;

        // Stable ids let RecyclerView match rows by getItemId across notify calls.
        setHasStableIds(true);

        notifyDataSetChanged();
    }
}
