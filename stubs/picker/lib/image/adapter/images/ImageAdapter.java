/*
 * Stand-in for the picture-selection library's picture grid adapter (the library is not served by
 * any registry): an optional camera cell, then one square cell per picture with a check mark that
 * numbers the selection when more than one picture may be chosen.
 */
package picker.lib.image.adapter.images;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.selectPicture.model.FileModel;
import com.app.selectPicture.model.ImageModel;

import java.util.ArrayList;

import picker.lib.image.MentionTextWatcher;
import picker.lib.image.listener.ImageSelectListener;
import picker.res.select.picture.R;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnSelectChangeListener {
        void onSelectChange(ArrayList<ImageModel> selections, int index);
    }

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_IMAGE = 2;

    private final Activity activity;
    private final int maxCount;
    private final boolean allowCamera;
    private final boolean singleResult;
    private int spanCount = 3;
    private boolean showCamera = false;
    private boolean multiSelect = false;
    private ImageSelectListener actionListener;
    private OnSelectChangeListener selectChangeListener;
    private ArrayList<ImageModel> images = new ArrayList<>();
    private FileModel folder;
    private ArrayList<ImageModel> selectedImages = new ArrayList<>();

    /** selectMode is the most pictures that may be chosen. */
    public ImageAdapter(Activity activity, int selectMode, boolean allowCamera, boolean singleResult) {
        this.activity = activity;
        this.maxCount = selectMode;
        this.allowCamera = allowCamera;
        this.singleResult = singleResult;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setOnImageActionListener(ImageSelectListener listener) {
        this.actionListener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        notifyDataSetChanged();
    }

    /** With true a tap on a picture selects it; with false it opens the preview. */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setData(ArrayList<ImageModel> images, FileModel folder) {
        this.images = images == null ? new ArrayList<>() : images;
        this.folder = folder;
        notifyDataSetChanged();
    }

    public void setSelectedImages(ArrayList<ImageModel> selectedImages) {
        this.selectedImages = selectedImages == null ? new ArrayList<>() : selectedImages;
        notifyDataSetChanged();
    }

    public ArrayList<ImageModel> getSelectedImages() {
        return selectedImages;
    }

    private boolean hasCameraCell() {
        return showCamera && allowCamera;
    }

    private int indexOfSelected(ImageModel image) {
        for (int i = 0; i < selectedImages.size(); i++) {
            ImageModel selected = selectedImages.get(i);
            if (selected != null && selected.getUri() != null && selected.getUri().equals(image.getUri())) {
                return i;
            }
        }
        return -1;
    }

    private void toggle(ImageModel image) {
        int index = indexOfSelected(image);
        if (index >= 0) {
            selectedImages.remove(index);
        } else {
            if (selectedImages.size() >= maxCount) {
                MentionTextWatcher.getToaster().show(activity.getString(
                        R.string.select_picture_string_Select_a_maximum_of_xxx_photos, String.valueOf(maxCount)));
                return;
            }
            selectedImages.add(image);
            index = selectedImages.size() - 1;
        }
        notifyDataSetChanged();
        if (selectChangeListener != null) {
            selectChangeListener.onSelectChange(selectedImages, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return hasCameraCell() && position == 0 ? TYPE_CAMERA : TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        return images.size() + (hasCameraCell() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / spanCount
                : activity.getResources().getDisplayMetrics().widthPixels / spanCount;
        FrameLayout cell = new FrameLayout(activity);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        int gap = Math.round(activity.getResources().getDisplayMetrics().density);
        cell.setPadding(gap, gap, gap, gap);
        if (viewType == TYPE_CAMERA) {
            TextView camera = new TextView(activity);
            camera.setText(R.string.select_picture_string_camera);
            camera.setTextColor(Color.WHITE);
            camera.setGravity(Gravity.CENTER);
            camera.setBackgroundColor(Color.rgb(0x42, 0x42, 0x42));
            cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ImageView thumbnail = new ImageView(activity);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView check = new TextView(activity);
            check.setTextColor(Color.WHITE);
            check.setGravity(Gravity.CENTER);
            int checkSize = Math.round(24 * activity.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END);
            params.setMargins(gap * 4, gap * 4, gap * 4, gap * 4);
            cell.addView(check, params);
        }
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        if (getItemViewType(position) == TYPE_CAMERA) {
            cell.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onOpenCamera(activity, singleResult);
                }
            });
            return;
        }
        final ImageModel image = images.get(position - (hasCameraCell() ? 1 : 0));
        ImageView thumbnail = (ImageView) cell.getChildAt(0);
        TextView check = (TextView) cell.getChildAt(1);
        MentionTextWatcher.getImageDisplayer().display(activity, image.getUri(), thumbnail);

        int index = indexOfSelected(image);
        check.setVisibility(maxCount > 1 ? View.VISIBLE : View.GONE);
        check.setText(index >= 0 ? String.valueOf(index + 1) : "");
        check.setBackgroundResource(index >= 0 ? R.drawable.icon_select_green : R.drawable.icon_select_gray);
        check.setOnClickListener(v -> toggle(image));

        thumbnail.setOnClickListener(v -> {
            if (multiSelect && maxCount > 1) {
                toggle(image);
            } else if (actionListener != null) {
                actionListener.onOpenPreview(activity, holder.getAdapterPosition(), folder, images, image,
                        maxCount, hasCameraCell());
            }
        });
    }
}
