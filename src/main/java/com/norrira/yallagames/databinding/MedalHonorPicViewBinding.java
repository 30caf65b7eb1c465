/*
 * Holds references to the three child views of the medal_honor_pic_view layout, under a
 * FrameLayout root. Both inflate methods end in bind, which finds the required ids in the order
 * iv_pic, svg_bg_light, tv_honor_value and builds the binding only when all three exist. Otherwise
 * it throws a NullPointerException that names the first missing one.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedalHonorPicViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BadgeDynamicView ivPic;

    @NonNull
    public final LudoSVGAView svgBgLight;

    @NonNull
    public final StrokeTextView tvHonorValue;

    /**
     * Private, so bind is the only source of instances and every argument is already non-null.
     */
    private MedalHonorPicViewBinding(@NonNull FrameLayout rootView, @NonNull BadgeDynamicView ivPic,
            @NonNull LudoSVGAView svgBgLight, @NonNull StrokeTextView tvHonorValue) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.svgBgLight = svgBgLight;
        this.tvHonorValue = tvHonorValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalHonorPicViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalHonorPicViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.medal_honor_pic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedalHonorPicViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id still set to the view that was not
        // found; if only tv_honor_value is absent, the message ends in id/tv_honor_value.
        missingId: {
            id = R.id.iv_pic;
            BadgeDynamicView ivPic = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.svg_bg_light;
            LudoSVGAView svgBgLight = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgBgLight == null) {
                break missingId;
            }

            id = R.id.tv_honor_value;
            StrokeTextView tvHonorValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHonorValue == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root class throws ClassCastException
            // here.
            return new MedalHonorPicViewBinding((FrameLayout) rootView, ivPic, svgBgLight, tvHonorValue);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
