/*
 * Holds typed references to the views of the dialog_medal_unlock layout: a FrameLayout root and
 * eleven children. The children are a FrameLayout, a LinearLayout, two ImageViews, three
 * LudoSVGAView instances, and CustomTextView and StrokeTextView text views. inflate builds the
 * view tree detached and optionally adds it to a parent, then bind resolves every child by id and
 * creates the binding through the private constructor. bind is all or nothing: either every field
 * is set, or a NullPointerException naming the first missing id is thrown and nothing is returned.
 * Callers read the public final fields directly, and getRoot returns the root passed to bind.
 */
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

public final class DialogMedalUnlockBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final LinearLayout llMain;

    /**
     * Kept private and reached through getRoot; it is the same object that bind received, cast to
     * FrameLayout.
     */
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
     * The parameter order, root first and then the children alphabetically, must match the call in
     * bind. Several parameters share a type, so a swap would still compile but wire the wrong
     * views.
     */
    private DialogMedalUnlockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose, @NonNull ImageView ivClose, @NonNull ImageView ivMedal, @NonNull LinearLayout llMain, @NonNull LudoSVGAView svgBgLight, @NonNull LudoSVGAView svgaOpenUnlock1, @NonNull LudoSVGAView svgaOpenUnlock2, @NonNull CustomTextView tvIntroduce, @NonNull StrokeTextView tvMedalName, @NonNull CustomTextView tvSkip, @NonNull StrokeTextView tvUnlockSuc) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.ivClose = ivClose;
        this.ivMedal = ivMedal;
        this.llMain = llMain;
        this.svgBgLight = svgBgLight;
        this.svgaOpenUnlock1 = svgaOpenUnlock1;
        this.svgaOpenUnlock2 = svgaOpenUnlock2;
        this.tvIntroduce = tvIntroduce;
        this.tvMedalName = tvMedalName;
        this.tvSkip = tvSkip;
        this.tvUnlockSuc = tvUnlockSuc;
    }

    @NonNull
    public static DialogMedalUnlockBinding bind(@NonNull View rootView) {
        // Eleven nested lookups, checked in alphabetical id order; the first null ends the chain
        // and id keeps that id for the exception message. For example, if both tv_skip and
        // tv_unlock_suc were missing, only tv_skip is reported.
        int id = R.id.fl_close;
        final FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flClose != null) {
            id = R.id.iv_close;
            final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.iv_medal;
                final ImageView ivMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivMedal != null) {
                    id = R.id.ll_main;
                    // ll_main is searched for under the root, not under fl_close or any other
                    // child, so where it is nested in the layout does not change the lookup.
                    final LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llMain != null) {
                        id = R.id.svg_bg_light;
                        // The three LudoSVGAView lookups share one type, so the casts cannot
                        // detect two of their ids being swapped in the layout; only the id decides
                        // which field gets which view.
                        final LudoSVGAView svgBgLight = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                        if (svgBgLight != null) {
                            id = R.id.svga_open_unlock_1;
                            final LudoSVGAView svgaOpenUnlock1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                            if (svgaOpenUnlock1 != null) {
                                id = R.id.svga_open_unlock_2;
                                final LudoSVGAView svgaOpenUnlock2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                if (svgaOpenUnlock2 != null) {
                                    id = R.id.tv_introduce;
                                    final CustomTextView tvIntroduce = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvIntroduce != null) {
                                        id = R.id.tv_medal_name;
                                        final StrokeTextView tvMedalName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvMedalName != null) {
                                            id = R.id.tv_skip;
                                            final CustomTextView tvSkip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSkip != null) {
                                                id = R.id.tv_unlock_suc;
                                                final StrokeTextView tvUnlockSuc = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvUnlockSuc != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // views; a root that is not a FrameLayout fails the
                                                    // cast with ClassCastException.
                                                    return new DialogMedalUnlockBinding((FrameLayout) rootView, flClose, ivClose, ivMedal, llMain, svgBgLight, svgaOpenUnlock1, svgaOpenUnlock2, tvIntroduce, tvMedalName, tvSkip, tvUnlockSuc);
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
        // For instance, if iv_medal is absent, id equals R.id.iv_medal here, and the message ends
        // with its full resource name in the form package:id/iv_medal.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogMedalUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root element's layout_ attributes
        // produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMedalUnlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams; attaching follows when attachToParent is true
        // and needs a non-null parent.
        final View root = inflater.inflate(R.layout.dialog_medal_unlock, parent, false);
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
