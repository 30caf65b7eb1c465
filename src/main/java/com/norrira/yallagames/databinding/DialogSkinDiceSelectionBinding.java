/*
 * Wraps an inflated dialog_skin_dice_selection layout, whose root must be a RelativeLayout, and
 * gives typed access to eight views below it, one of them wrapped in a nested
 * SkinDetailDiceBinding. Both inflate overloads build the view tree and hand it to bind, and
 * callers may also call bind on a tree they already hold. bind resolves every id in a fixed order
 * and throws on the first one absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.databinding.SkinDetailDiceBinding;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSkinDiceSelectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Holds the nested binding built from the main_detail view rather than that raw view.
     */
    @NonNull
    public final SkinDetailDiceBinding mainDetail;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final View viewCover;

    @NonNull
    public final ImageView vpBg;

    private DialogSkinDiceSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull SkinDetailDiceBinding mainDetail, @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel, @NonNull StrokeTextView tvTitle, @NonNull View viewCover, @NonNull ImageView vpBg) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.ivTitle = ivTitle;
        this.mainDetail = mainDetail;
        this.rlMain = rlMain;
        this.svgaLabel = svgaLabel;
        this.tvTitle = tvTitle;
        this.viewCover = viewCover;
        this.vpBg = vpBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSkinDiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogSkinDiceSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, though a non-null parent still supplies the
        // layout params. Attaching happens only through the explicit addView below, so a true flag
        // with a null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_skin_dice_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSkinDiceSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before looking it up, and a null result breaks out of this
        // labelled block. The id left behind names the first missing view, and only a full pass
        // reaches the return.
        missingId: {
            id = R.id.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.main_detail;
            View mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested bind happens even when a later id
            // such as rl_main turns out to be missing.
            SkinDetailDiceBinding binding_mainDetail = SkinDetailDiceBinding.bind(mainDetail);

            id = R.id.rl_main;
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.svga_label;
            LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_cover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            id = R.id.vp_bg;
            ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vpBg == null) {
                break missingId;
            }

            return new DialogSkinDiceSelectionBinding((RelativeLayout) rootView, ivPlay, ivTitle,
                    binding_mainDetail, rlMain, svgaLabel, tvTitle, viewCover, vpBg);
        }
        // getResourceName gives the full name, so a missing tv_title produces a message ending in
        // id/tv_title after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
