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

/**
 * Stable ids are item positions, so ids change when items are inserted or removed before a
 * position.
 */
public final class YouTubeAdapter extends RecyclerView.Adapter {
    public final ArrayList<YouTubeVideo> youTubeList;

    public SelectionTracker<Long> selectionTracker;

    public kotlin.jvm.functions.Function2<? super YouTubeVideo, ? super Integer, kotlin.Unit> onItemClickListener;

    public kotlin.jvm.functions.Function2<? super YouTubeVideo, ? super Integer, kotlin.Unit> onFavoriteClickListener;

    @Override
    public int getItemCount() {
        return this.youTubeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        YouTubeViewHolder viewHolder2 = (YouTubeViewHolder) viewHolder;
        YouTubeVideo youTube = youTubeList.get(position);
        SelectionTracker<Long> selectionTracker = this.selectionTracker;
        String message = "YouTubeViewHolder youTube " + youTube;
        View titleTextView = viewHolder2.itemView.findViewById(ViewIds.titleTextView);
        ((TextView) titleTextView).setText(youTube.getTitle());
        View timeTextView = viewHolder2.itemView.findViewById(ViewIds.timeTextView);

        ((TextView) timeTextView).setText(new SimpleDateFormat("yyyy.MM.dd").format(youTube.getTime()));

        // Thumbnail is derived from the video id, not from the stored imageUrl.
        String imageUrl2 = "https://i.ytimg.com/vi/" + youTube.getVideoId() + "/hqdefault.jpg";

        View thumbnailImageView = viewHolder2.itemView.findViewById(ViewIds.youtubeThumbnailView);
        // Skips the image load when the view has no context.
        if (thumbnailImageView.getContext() != null) {
            Glide.with(thumbnailImageView.getContext()).load(imageUrl2).centerCrop()
                    .apply(new RequestOptions()
                    .transform(new Transformation[]{new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL), new ColorFilterTransformation(Color.argb(25, 0, 0, 0))}))
                    .into((ImageView) thumbnailImageView);
        }
        boolean isChecked = false;
        // With a tracker present the row is in selection mode: the star is hidden and a checkbox
        // shows the selection state.
        if (selectionTracker != null) {
            // Selection is keyed by adapter position, matching getItemId.
            isChecked = selectionTracker.isSelected((long) viewHolder2.getAdapterPosition());

            ImageView b0 = (ImageView) viewHolder2.itemView.findViewById(ViewIds.favoriteImageView);
            b0.setVisibility(View.GONE);

            CheckBox box = (CheckBox) viewHolder2.itemView.findViewById(ViewIds.checkBox);
            box.setVisibility(View.VISIBLE);

            CheckBox checkBox = (CheckBox) viewHolder2.itemView.findViewById(ViewIds.checkBox);
            checkBox.setChecked(isChecked);

            CardView cardView = (CardView) viewHolder2.itemView.findViewById(ViewIds.cardView);
            viewHolder2.itemView.setActivated(isChecked);
            // Selected rows take the YouTube background colour; others are white.
            cardView.setBackgroundResource(isChecked ?
                    R.color.youtube_bg :
                    R.color.colorWhite);
        }

        // Outside selection mode, the star is on only when a stored video with the same id exists.
        if (selectionTracker == null) {
            Realm realm = (Realm) viewHolder2.realm.getValue();

            // Called on the realm before querying; the query runs synchronously on every bind.
            realm.checkIfValid();

            RealmQuery query = new RealmQuery<>(realm, YouTubeVideo.class);

            query.equalTo("videoId", youTube.getVideoId());
            YouTubeVideo realmYouTube = (YouTubeVideo) query.findFirst();

            // A null lookup result compares as null against the id, so a missing record shows the
            // star off.
            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) (realmYouTube != null ? realmYouTube.getVideoId() : null), (Object) youTube.getVideoId())) {
                ImageView imageView = (ImageView) viewHolder2.itemView.findViewById(ViewIds.favoriteImageView);
                imageView.setImageResource(R.drawable.star_on);
            } else {
                ImageView imageView = (ImageView) viewHolder2.itemView.findViewById(ViewIds.favoriteImageView);
                imageView.setImageResource(R.drawable.star_off);
            }

        } else {
            ImageView imageView = (ImageView) viewHolder2.itemView.findViewById(ViewIds.favoriteImageView);
            imageView.setVisibility(View.GONE);
        }

        if (selectionTracker != null) {
            // Called again on every bind in selection mode, after the checked state was already
            // read.
            selectionTracker.isSelected(Long.valueOf((long) viewHolder2.getAdapterPosition()));
        }

        // itemView 'click' listener
        viewHolder2.itemView.setOnClickListener(new PositionClickListener(0, position, this, youTube));

        // itemView 'favoriteClick' listener
        ((ImageView) viewHolder2.itemView.findViewById(ViewIds.favoriteImageView)).setOnClickListener(new PositionClickListener(1, position, this, youTube));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_youtube, viewGroup, false);
        return new YouTubeViewHolder(inflate);
    }

    public YouTubeAdapter(Context context, ArrayList<YouTubeVideo> rootList) {
        this.youTubeList = rootList;

        // Must be set before any observer is registered, which is why it is done in the
        // constructor.
        setHasStableIds(true);

        notifyDataSetChanged();
    }
}
