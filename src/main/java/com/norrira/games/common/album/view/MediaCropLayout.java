/*
 * Extends the shared crop layout and implements hide and show only by toggling this view's
 * visibility. The constructors pass straight to the base class.
 */
package com.norrira.games.common.album.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.common.support.imagepicker.crop.entites.CropInfo;
import com.common.support.imagepicker.crop.widget.BaseMediaCropLayout;

public class MediaCropLayout extends BaseMediaCropLayout {

    public MediaCropLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaCropLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaCropLayout(@NonNull Context context) {
        super(context);
    }

    public void setOnShowListener(OnShowListener mOnShowListener) {
    }

    @Override
    public void hide() {
        // GONE rather than INVISIBLE, so the hidden layout takes no space in its parent's layout
        // pass.
        setVisibility(GONE);
    }

    @Override
    public void show(CropInfo cropInfo) {
        setVisibility(VISIBLE);
    }

    public interface OnShowListener {

    }
}
