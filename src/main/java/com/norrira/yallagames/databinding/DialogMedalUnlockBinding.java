package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_medal_unlock: a FrameLayout root holding close controls, the medal image,
 * three LudoSVGAView animations and four text views. All eleven children are required.
 */
public final class DialogMedalUnlockBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LudoSVGAView svgBgLight;

    @NonNull
    public final LudoSVGAView svgaOpenUnlock1;

    @NonNull
    public final LudoSVGAView svgaOpenUnlock2;

    @NonNull
    public final CustomTextView tvIntroduce;

    @NonNull
    public final StrokeTextView tvMedalName;

    @NonNull
    public final CustomTextView tvSkip;

    @NonNull
    public final StrokeTextView tvUnlockSuc;

    /**
     * Arguments follow the field order with the root first; two FrameLayouts, two ImageViews,
     * three LudoSVGAViews and two pairs of text view types sit side by side, so swapping
     * same-typed arguments compiles but binds the wrong view.
     */
    private DialogMedalUnlockBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LudoSVGAView ludoSVGAView, @NonNull LudoSVGAView ludoSVGAView2, @NonNull LudoSVGAView ludoSVGAView3, @NonNull CustomTextView customTextView, @NonNull StrokeTextView strokeTextView, @NonNull CustomTextView customTextView2, @NonNull StrokeTextView strokeTextView2) {
        this.rootView = frameLayout;
        this.flClose = frameLayout2;
        this.ivClose = imageView;
        this.ivMedal = imageView2;
        this.llMain = linearLayout;
        this.svgBgLight = ludoSVGAView;
        this.svgaOpenUnlock1 = ludoSVGAView2;
        this.svgaOpenUnlock2 = ludoSVGAView3;
        this.tvIntroduce = customTextView;
        this.tvMedalName = strokeTextView;
        this.tvSkip = customTextView2;
        this.tvUnlockSuc = strokeTextView2;
    }

    @NonNull
    public static DialogMedalUnlockBinding bind(@NonNull View view) {
        // Eleven nested lookups, checked in alphabetical id order; the first null ends the chain
        // and i keeps that id for the exception message. For example, if both tv_skip and
        // tv_unlock_suc were missing, only tv_skip is reported.
        int i = R.id.fl_close;
        final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.iv_close;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_medal;
                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.ll_main;
                    final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.svg_bg_light;
                        final LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                        if (ludoSVGAView != null) {
                            i = R.id.svga_open_unlock_1;
                            final LudoSVGAView ludoSVGAView2 = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                            if (ludoSVGAView2 != null) {
                                i = R.id.svga_open_unlock_2;
                                final LudoSVGAView ludoSVGAView3 = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                                if (ludoSVGAView3 != null) {
                                    i = R.id.tv_introduce;
                                    final CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                    if (customTextView != null) {
                                        i = R.id.tv_medal_name;
                                        final StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                        if (strokeTextView != null) {
                                            i = R.id.tv_skip;
                                            final CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                            if (customTextView2 != null) {
                                                i = R.id.tv_unlock_suc;
                                                final StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                if (strokeTextView2 != null) {
                                                    // view itself becomes the root once all children are
                                                    // found; a root that is not a FrameLayout throws
                                                    // ClassCastException only here, after every lookup
                                                    // has run.
                                                    return new DialogMedalUnlockBinding((FrameLayout) view, frameLayout, imageView, imageView2, linearLayout, ludoSVGAView, ludoSVGAView2, ludoSVGAView3, customTextView, strokeTextView, customTextView2, strokeTextView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogMedalUnlockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogMedalUnlockBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only for LayoutParams; attaching follows when z is true and needs a
        // non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.dialog_medal_unlock, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
