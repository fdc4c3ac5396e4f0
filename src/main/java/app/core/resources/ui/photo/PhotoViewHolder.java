/*
 * Holds a photo cell's image and checkbox views, looked up once when the holder is created so
 * binding needn't search the layout again.
 */
package app.core.resources.ui.photo;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView photoImage;
    public ImageView checkBox;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        photoImage = (ImageView) itemView.findViewById(R.id.image);
        checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
    }
}
