// Replacement of ZoomPreviewPicture (GPreviewBuilder), written from the project's calls: collects what to preview (the images,
// the first one shown, the page fragment and activity classes, and how the preview behaves) and starts the preview activity.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_DRAG = "isDrag";
    static final String KEY_FULLSCREEN = "isFullscreen";
    static final String KEY_SCALE = "isScale";
    static final String KEY_RTL = "isRtl";
    static final String KEY_FRAGMENT = "className";

    private final Activity activity;
    private final Intent intent = new Intent();
    private Class<?> className;

    public enum IndicatorType {
        Dot,
        Number,
        None
    }

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.getActivity());
    }

    public GPreviewBuilder to(Class<?> className) {
        this.className = className;
        intent.setClass(activity, className);
        return this;
    }

    public GPreviewBuilder to(Class<?> className, Bundle bundle) {
        to(className);
        intent.putExtras(bundle);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<>(imgUrls));
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<IThumbViewInfo> list = new ArrayList<>();
        list.add(imgUrl);
        intent.putParcelableArrayListExtra(KEY_IMAGES, list);
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> fragmentClass) {
        intent.putExtra(KEY_FRAGMENT, fragmentClass);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    /** A tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    /**
     * The value is stored in the intent, but GPreviewActivity here never reads it, so a drag does
     * not close the preview as it does in the library.
     */
    public GPreviewBuilder setDrag(boolean isDrag) {
        intent.putExtra(KEY_DRAG, isDrag);
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean isFullscreen) {
        intent.putExtra(KEY_FULLSCREEN, isFullscreen);
        return this;
    }

    public GPreviewBuilder setIsScale(boolean isScale) {
        intent.putExtra(KEY_SCALE, isScale);
        return this;
    }

    /** The pages run from right to left. */
    public GPreviewBuilder setRtl(boolean isRtl) {
        intent.putExtra(KEY_RTL, isRtl);
        return this;
    }

    public void start() {
        if (activity == null) {
            return;
        }
        if (className == null) {
            intent.setClass(activity, GPreviewActivity.class);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
