/*
 * Binds the dialog_celebrity_preview_skin_theme layout: a title image and text, a description, a
 * button, a play icon, a limit-day row, two background images (vp_bg and vp_bg_out) and a nested
 * binding for main_detail. inflate creates the tree and passes its root to bind. bind resolves the
 * ids one by one in a fixed order and returns a binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first absent id. As in the skin-other binding, rl_main
 * is a descendant found by id, not the root.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityPreviewSkinThemeBinding implements ViewBinding {
    /**
     * Outer RelativeLayout returned by getRoot. It is a different view from rlMain, which bind
     * finds below it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llLimitDay;

    /**
     * Built in bind from the view found under main_detail, using that class's bind.
     */
    @NonNull
    public final DialogCelebrityPreviewSkinThemeDetailBinding mainDetail;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final StrokeTextView stvLimitDay;

    @NonNull
    public final CustomTextView tvBtn;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final ImageView vpBg;

    /**
     * Checked last in bind, so its id appears in the exception only when every other view was
     * found.
     */
    @NonNull
    public final ImageView vpBgOut;

    private DialogCelebrityPreviewSkinThemeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull LinearLayout llLimitDay,
            @NonNull DialogCelebrityPreviewSkinThemeDetailBinding mainDetail,
            @NonNull RelativeLayout rlMain, @NonNull StrokeTextView stvLimitDay,
            @NonNull CustomTextView tvBtn, @NonNull CustomTextView tvDescription,
            @NonNull StrokeTextView tvTitle, @NonNull ImageView vpBg,
            @NonNull ImageView vpBgOut) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.ivTitle = ivTitle;
        this.llLimitDay = llLimitDay;
        this.mainDetail = mainDetail;
        this.rlMain = rlMain;
        this.stvLimitDay = stvLimitDay;
        this.tvBtn = tvBtn;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vpBg = vpBg;
        this.vpBgOut = vpBgOut;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCelebrityPreviewSkinThemeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching. The root's layout_ attributes are then not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCelebrityPreviewSkinThemeBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns this layout's root rather than the parent. Attaching
        // happens by hand afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_celebrity_preview_skin_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCelebrityPreviewSkinThemeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each search, so the first gap ends the block. For example, if
            // iv_play and iv_title exist but ll_limit_day does not, the message names ll_limit_day
            // and main_detail is never examined.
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

            id = R.id.ll_limit_day;
            LinearLayout llLimitDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLimitDay == null) {
                break missingId;
            }

            id = R.id.main_detail;
            View mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }
            // The nested binding is built as soon as main_detail is found, before rl_main and the
            // later ids are looked up.
            DialogCelebrityPreviewSkinThemeDetailBinding binding_mainDetail = DialogCelebrityPreviewSkinThemeDetailBinding.bind(mainDetail);

            id = R.id.rl_main;
            // Looked up below the root rather than taken from it, so this layout needs a distinct
            // rl_main inside its RelativeLayout root.
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.stv_limit_day;
            StrokeTextView stvLimitDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvLimitDay == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            CustomTextView tvBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_description;
            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_bg;
            ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vpBg == null) {
                break missingId;
            }

            id = R.id.vp_bg_out;
            ImageView vpBgOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vpBgOut == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every lookup has succeeded. A
            // root of another type fails at this point with a ClassCastException.
            return new DialogCelebrityPreviewSkinThemeBinding((RelativeLayout) rootView, ivPlay,
                    ivTitle, llLimitDay, binding_mainDetail, rlMain, stvLimitDay, tvBtn,
                    tvDescription, tvTitle, vpBg, vpBgOut);
        }
        // Only a break reaches this line. id still holds the id that was not found, and
        // getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
