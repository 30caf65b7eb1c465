package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_nameplate_unlock; flContainer is not a child but the root view itself, so
 * getRoot() and flContainer return the same FrameLayout.
 */
public final class DialogNameplateUnlockBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btnShare;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LudoSVGAView ivNameplate;

    @NonNull
    public final ImageView ivUnlockSuccess;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LudoSVGAView svgaOpenUnlock1;

    @NonNull
    public final CustomTextView tvSkip;

    private DialogNameplateUnlockBinding(@NonNull FrameLayout frameLayout, @NonNull StrokeButton strokeButton, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ImageView imageView, @NonNull LudoSVGAView ludoSVGAView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LudoSVGAView ludoSVGAView2, @NonNull CustomTextView customTextView) {
        this.rootView = frameLayout;
        this.btnShare = strokeButton;
        this.flClose = frameLayout2;
        this.flContainer = frameLayout3;
        this.ivClose = imageView;
        this.ivNameplate = ludoSVGAView;
        this.ivUnlockSuccess = imageView2;
        this.llMain = linearLayout;
        this.svgaOpenUnlock1 = ludoSVGAView2;
        this.tvSkip = customTextView;
    }

    @NonNull
    public static DialogNameplateUnlockBinding bind(@NonNull View view) {
        int i = R.id.btn_share;
        final StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, i);
        if (strokeButton != null) {
            i = R.id.fl_close;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                // The root is cast here, mid-chain, before iv_close is looked up; a root that is
                // not a FrameLayout throws ClassCastException even if later views are missing.
                final FrameLayout frameLayout2 = (FrameLayout) view;
                i = R.id.iv_close;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_nameplate;
                    final LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                    if (ludoSVGAView != null) {
                        i = R.id.iv_unlock_success;
                        final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.ll_main;
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.svga_open_unlock_1;
                                final LudoSVGAView ludoSVGAView2 = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                                if (ludoSVGAView2 != null) {
                                    i = R.id.tv_skip;
                                    final CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                    if (customTextView != null) {
                                        // frameLayout2 is passed twice, as the root and as
                                        // flContainer; no separate lookup is made for the
                                        // container.
                                        return new DialogNameplateUnlockBinding(frameLayout2, strokeButton, frameLayout, frameLayout2, imageView, ludoSVGAView, imageView2, linearLayout, ludoSVGAView2, customTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the last lookup attempted; the root cast is not a lookup, so it never
        // changes i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogNameplateUnlockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogNameplateUnlockBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup supplies LayoutParams only; attaching happens solely when z is true, which
        // then requires viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_nameplate_unlock, viewGroup, false);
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
