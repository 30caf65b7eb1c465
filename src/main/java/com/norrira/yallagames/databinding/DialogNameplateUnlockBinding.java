/*
 * Binds the dialog_nameplate_unlock layout, whose root is a FrameLayout, and exposes nine public
 * views. They are a StrokeButton, two FrameLayouts, two ImageViews, two LudoSVGAView instances, a
 * LinearLayout and a CustomTextView. inflate creates the view tree and calls bind, which checks
 * eight children by id in a nested chain and then builds the binding through the private
 * constructor. flContainer is not looked up but is the root itself, so it and getRoot return the
 * same object. A missing child makes bind throw a NullPointerException naming that id.
 */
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

public final class DialogNameplateUnlockBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btnShare;

    @NonNull
    public final FrameLayout flClose;

    /**
     * Always the same object as rootView, so any change made through either field shows through
     * both.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivClose;

    /**
     * Despite the iv prefix, this field is a LudoSVGAView, and the cast in bind requires that
     * type.
     */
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

    /**
     * The parameter order must match the call in bind. rootView and flContainer receive the same
     * view, and the two LudoSVGAView and two ImageView parameters could be swapped without a
     * compile error.
     */
    private DialogNameplateUnlockBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btnShare, @NonNull FrameLayout flClose, @NonNull FrameLayout flContainer, @NonNull ImageView ivClose, @NonNull LudoSVGAView ivNameplate, @NonNull ImageView ivUnlockSuccess, @NonNull LinearLayout llMain, @NonNull LudoSVGAView svgaOpenUnlock1, @NonNull CustomTextView tvSkip) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.flClose = flClose;
        this.flContainer = flContainer;
        this.ivClose = ivClose;
        this.ivNameplate = ivNameplate;
        this.ivUnlockSuccess = ivUnlockSuccess;
        this.llMain = llMain;
        this.svgaOpenUnlock1 = svgaOpenUnlock1;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static DialogNameplateUnlockBinding bind(@NonNull View rootView) {
        // For example, with btn_share present but iv_close missing, id has moved past fl_close to
        // iv_close when the chain exits, so the message names iv_close.
        int id = R.id.btn_share;
        final StrokeButton btnShare = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnShare != null) {
            id = R.id.fl_close;
            final FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flClose != null) {
                // The root is cast here, only after btn_share and fl_close are found, so a
                // non-FrameLayout root throws ClassCastException only when both exist; if either
                // is missing, the NullPointerException comes first.
                final FrameLayout flContainer = (FrameLayout) rootView;
                id = R.id.iv_close;
                final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.iv_nameplate;
                    final LudoSVGAView ivNameplate = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                    if (ivNameplate != null) {
                        id = R.id.iv_unlock_success;
                        final ImageView ivUnlockSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivUnlockSuccess != null) {
                            id = R.id.ll_main;
                            final LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llMain != null) {
                                id = R.id.svga_open_unlock_1;
                                final LudoSVGAView svgaOpenUnlock1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                if (svgaOpenUnlock1 != null) {
                                    id = R.id.tv_skip;
                                    final CustomTextView tvSkip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSkip != null) {
                                        // flContainer is passed twice, as the root and as
                                        // flContainer; no separate lookup is made for the
                                        // container.
                                        return new DialogNameplateUnlockBinding(flContainer, btnShare, flClose, flContainer, ivClose, ivNameplate, ivUnlockSuccess, llMain, svgaOpenUnlock1, tvSkip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the last lookup attempted; the root cast is not a lookup, so it never
        // changes id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogNameplateUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root element's layout_ attributes
        // produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNameplateUnlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; attaching happens solely when attachToParent is true,
        // which then requires parent to be non-null.
        final View root = inflater.inflate(R.layout.dialog_nameplate_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // binding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
