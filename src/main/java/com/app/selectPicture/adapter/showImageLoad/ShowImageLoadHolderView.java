package com.app.selectPicture.adapter.showImageLoad;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.selectPicture.view.AbsViewLinearLayout;
import com.app.selectPicture.view.photoview.PhotoView;

import base.res.module.values.SpanHolder;
import base.res.module.values.DrawableIds;
import base.res.module.values.ViewIds;
import base.tools.common.ImageResultParser;
import base.tools.common.path.PathUtils;
import base.tools.common.click.NoDoubleClickListener;
import base.tools.common.api.ImageLoader;
import base.tools.common.api.OnItemClickListener;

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
    private NoDoubleClickListener mNoDoubleClickListener;

    public ShowImageLoadHolderView(Context context) {
        super(context);
        this.context = context;
        mNoDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case ViewIds.layout_show_image_load_pic_iv:
                        if (listener != null) {
                            listener.onItemClick(mPath, position);
                        }
                        break;
                }
            }
        };
    }

    @Override
    protected int getConvertViewId() {
        return SpanHolder.layout_show_image_load;
    }

    @Override
    protected void onClickView() {

    }

    @Override
    public void onFormatView() {
        layout.setVisibility(View.VISIBLE);
        imageView.setImageResource(DrawableIds.icon_pic);
    }

    @Override
    protected void onInitView() {
        layout = (RelativeLayout) findViewByIdNoClick(ViewIds.layout_show_image_load_layout);
        imageView = (PhotoView) findViewByIdNoClick(ViewIds.layout_show_image_load_pic_iv);
        imageView.setOnClickListener(mNoDoubleClickListener);
        onFormatView();
    }


    public void setData(String path, int position) {
        mPath = path;
        this.position = position;
        if (mPath == null) return;
        onFormatView();
        getConvertView().setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        ImageResultParser
                .getInstance()
                .load(context, PathUtils.toUri(context, path), imageView);
    }


    public void setListener(OnItemClickListener<String, Integer> listener) {
        this.listener = listener;
    }

}
