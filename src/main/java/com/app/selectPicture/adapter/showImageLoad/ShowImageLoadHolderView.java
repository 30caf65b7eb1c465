/*
 * Shows one selected picture in a zoomable PhotoView inside the layout_show_image_load layout, and
 * reports taps on it with the stored path and position. onInitView looks up the container and the
 * image and resets them to the placeholder icon. setData then stores the path and position and
 * hands the picture's Uri to the shared image displayer. Taps on the image pass through a
 * DoubleClickGuard, whose onNoDoubleClick calls the listener given to setListener;
 * onClickNotDouble feeds clicks into that same guard.
 */
package com.app.selectPicture.adapter.showImageLoad;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.base.framework.abs.AbsView.AbsViewLinearLayout;
import com.thirdpart.photoview.PhotoView;

import picker.lib.image.MentionTextWatcher;
import picker.lib.image.file.UriUtils;
import picker.lib.image.listener.OnItemClickListener;
import picker.res.select.picture.R;
import ui.DoubleClickGuard;

/**
 * des: 展示选中照片item
 */
public class ShowImageLoadHolderView extends AbsViewLinearLayout {
    public RelativeLayout layout;
    public PhotoView imageView;
    private String mPath;
    private OnItemClickListener<String, Integer> listener;
    private Context context;
    private int position=0;
    private DoubleClickGuard mNoDoubleClickListener;

    public ShowImageLoadHolderView(Context context) {
        super(context);
        this.context = context;
        // Only the image view's id triggers the listener; any other view reaching this guard is
        // ignored, and nothing is reported until setListener has supplied a listener.
        mNoDoubleClickListener = new DoubleClickGuard() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.layout_show_image_load_pic_iv:
                        if (listener != null) {
                            listener.onItemClick(mPath, position);
                        }
                        break;
                }
            }
        };
        // imageView must already be assigned here, and in this class only onInitView assigns it.
        // Setting the guard again once it exists gives the image a non-null click listener even if
        // onInitView ran before this constructor body.
        imageView.setOnClickListener(mNoDoubleClickListener);
    }

    @Override
    protected int getConvertViewId() {
        return R.layout.layout_show_image_load;
    }

    @Override
    protected void onClickView() {

    }

    @Override
    public void onClickNotDouble(View v) {
        mNoDoubleClickListener.onClick(v);
    }

    /**
     * Restores the default look, a visible container with the placeholder icon. setData calls it
     * each time, so an earlier picture is replaced by the placeholder before the new one is
     * displayed.
     */
    @Override
    public void onFormatView() {
        layout.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.icon_pic);
    }

    @Override
    protected void onInitView() {
        layout = (RelativeLayout) findViewByIdNoClick(R.id.layout_show_image_load_layout);
        imageView = (PhotoView) findViewByIdNoClick(R.id.layout_show_image_load_pic_iv);
        imageView.setOnClickListener(mNoDoubleClickListener);
        onFormatView();
    }


    public void setData(String path, int position) {
        mPath = path;
        this.position = position;
        // A null path is still stored along with its position, so a later tap reports null. The
        // view keeps whatever it showed before, and nothing is loaded.
        if (mPath == null) return;
        onFormatView();
        getConvertView().setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // The path is converted to a Uri and passed to the displayer together with the holder's
        // context and the PhotoView.
        MentionTextWatcher.getImageDisplayer().display(context, UriUtils.toUri(path), imageView);
    }


    public void setListener(OnItemClickListener<String, Integer> listener) {
        this.listener = listener;
    }

}
