/*
 * Holds typed references to the twelve required child views of the item_skin_theme layout, so
 * callers set images, text, progress and animations without looking views up again. inflate builds
 * the tree and sends it to bind, and bind may also wrap an existing tree. Lookups run in a fixed
 * order and stop at the first ID with no view, throwing there. A returned binding therefore always
 * has every field filled.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSkinThemeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once by the constructor. Like every other public view here, it refers to a descendant of
     * the bound root that was found by its ID.
     */
    @NonNull
    public final FrameLayout flProcess;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivPiece;

    @NonNull
    public final ImageView ivSkin;

    @NonNull
    public final LinearLayout llNotFound;

    @NonNull
    public final ProgressBar psSkin;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LudoSVGAView svgaCheck;

    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final StrokeTextView tvPs;

    @NonNull
    public final StrokeTextView tvSkinTitle;

    @NonNull
    public final View viewSkinCover;

    /**
     * Private, so bind is the only path that creates instances.
     */
    private ItemSkinThemeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flProcess,
            @NonNull ImageView ivCheck, @NonNull ImageView ivPiece, @NonNull ImageView ivSkin,
            @NonNull LinearLayout llNotFound, @NonNull ProgressBar psSkin,
            @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaCheck,
            @NonNull LudoSVGAView svgaLabel, @NonNull StrokeTextView tvPs,
            @NonNull StrokeTextView tvSkinTitle, @NonNull View viewSkinCover) {
        this.rootView = rootView;
        this.flProcess = flProcess;
        this.ivCheck = ivCheck;
        this.ivPiece = ivPiece;
        this.ivSkin = ivSkin;
        this.llNotFound = llNotFound;
        this.psSkin = psSkin;
        this.rlMain = rlMain;
        this.svgaCheck = svgaCheck;
        this.svgaLabel = svgaLabel;
        this.tvPs = tvPs;
        this.tvSkinTitle = tvSkinTitle;
        this.viewSkinCover = viewSkinCover;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkinThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: nothing is attached and no parent-based layout params
        // are made.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkinThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root itself. Passing the parent still
        // lets the inflater build layout params of the parent's type.
        View root = inflater.inflate(R.layout.item_skin_theme, parent, false);
        // A true flag needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkinThemeBinding bind(@NonNull View rootView) {
        // Holds the last ID tried. When a lookup fails the block is exited with this value intact,
        // so if svga_label is missing the message names svga_label.
        int id;
        // Each null result breaks out of this labelled block, so the lookups after the missing one
        // never run.
        missingId: {
            id = R.id.fl_process;
            FrameLayout flProcess = ViewBindings.findChildViewById(rootView, id);
            if (flProcess == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_piece;
            ImageView ivPiece = ViewBindings.findChildViewById(rootView, id);
            if (ivPiece == null) {
                break missingId;
            }

            id = R.id.iv_skin;
            ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
            if (ivSkin == null) {
                break missingId;
            }

            id = R.id.ll_not_found;
            LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
            if (llNotFound == null) {
                break missingId;
            }

            id = R.id.ps_skin;
            ProgressBar psSkin = ViewBindings.findChildViewById(rootView, id);
            if (psSkin == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.svga_check;
            LudoSVGAView svgaCheck = ViewBindings.findChildViewById(rootView, id);
            if (svgaCheck == null) {
                break missingId;
            }

            id = R.id.svga_label;
            LudoSVGAView svgaLabel = ViewBindings.findChildViewById(rootView, id);
            if (svgaLabel == null) {
                break missingId;
            }

            id = R.id.tv_ps;
            StrokeTextView tvPs = ViewBindings.findChildViewById(rootView, id);
            if (tvPs == null) {
                break missingId;
            }

            id = R.id.tv_skin_title;
            StrokeTextView tvSkinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSkinTitle == null) {
                break missingId;
            }

            id = R.id.view_skin_cover;
            View viewSkinCover = ViewBindings.findChildViewById(rootView, id);
            if (viewSkinCover == null) {
                break missingId;
            }

            // The root passed in must be a FrameLayout for this cast to succeed.
            return new ItemSkinThemeBinding((FrameLayout) rootView, flProcess, ivCheck, ivPiece,
                    ivSkin, llNotFound, psSkin, rlMain, svgaCheck, svgaLabel, tvPs, tvSkinTitle,
                    viewSkinCover);
        }
        // Builds the readable resource name of the missing ID for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
