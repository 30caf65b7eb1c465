/*
 * Stand-in for the picture-selection library's preview item holder (the library is not served by
 * any registry): the views of layout_show_image_select.
 */
package picker.ui.core.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import picker.res.select.picture.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnailView;
    public final View maskView;
    public final TextView selectCountView;
    public final TextView sizeView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        thumbnailView = itemView.findViewById(R.id.layout_show_image_select_thumbnail);
        maskView = itemView.findViewById(R.id.layout_show_image_select_mask);
        selectCountView = itemView.findViewById(R.id.layout_show_image_select_count);
        sizeView = itemView.findViewById(R.id.layout_show_image_select_size);
    }
}
