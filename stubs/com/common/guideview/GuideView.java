/*
 * Stand-in for the guide-view library (not served by a registry): shows a MaskView over the
 * activity (or a given container) that dims everything but the target, with the pieces placed
 * beside it; a tap anywhere dismisses it.
 */
package com.common.guideview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class GuideView {
    private final GuideBuilder builder;
    private MaskView maskView;

    GuideView(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, ViewGroup overlay) {
        if (maskView != null || builder.targetView == null) {
            return;
        }
        ViewGroup parent = overlay != null ? overlay : (ViewGroup) activity.getWindow().getDecorView();
        MaskView mask = new MaskView(activity, builder, parent);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (AssetFileReader component : builder.components) {
            mask.addComponent(component, component.getView(inflater));
        }
        mask.setOnClickListener(v -> dismiss());
        parent.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView = mask;
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public boolean isShowing() {
        return maskView != null && maskView.getParent() != null;
    }

    public void dismiss() {
        MaskView mask = maskView;
        if (mask == null) {
            return;
        }
        maskView = null;
        if (mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }
}
