/*
 * Binds the dialog_celebrity_preview_skin_other layout. Besides the title, description, button,
 * play icon and limit-day row, this layout carries a progress area: fl_process, the ProgressBar
 * ps_skin, the tv_ps label and an exceed row holding tv_ps_exceed. inflate produces the view tree
 * and hands its root to bind. bind resolves every required id in a fixed order, builds the nested
 * detail binding from main_detail, and either returns a complete binding or throws naming the
 * first absent id. Unlike the room theme binding, rl_main here is a descendant found by id, so
 * rootView and rlMain are different views.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityPreviewSkinOtherBinding implements ViewBinding {
    /**
     * Outer RelativeLayout of the layout, returned by getRoot. It is distinct from rlMain, which
     * bind finds below it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flProcess;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llExceedPs;

    @NonNull
    public final LinearLayout llLimitDay;

    /**
     * Detail binding built from the main_detail view. Its svgaImage is typed LudoSVGAView.
     */
    @NonNull
    public final DialogCelebrityPreviewSkinOtherDetailBinding mainDetail;

    @NonNull
    public final ProgressBar psSkin;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final StrokeTextView stvLimitDay;

    @NonNull
    public final CustomTextView tvBtn;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final StrokeTextView tvPs;

    @NonNull
    public final StrokeTextView tvPsExceed;

    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final ImageView vpBg;

    private DialogCelebrityPreviewSkinOtherBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flProcess, @NonNull ImageView ivPlay, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llExceedPs, @NonNull LinearLayout llLimitDay,
            @NonNull DialogCelebrityPreviewSkinOtherDetailBinding mainDetail,
            @NonNull ProgressBar psSkin, @NonNull RelativeLayout rlMain,
            @NonNull StrokeTextView stvLimitDay, @NonNull CustomTextView tvBtn,
            @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvPs,
            @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle,
            @NonNull ImageView vpBg) {
        this.rootView = rootView;
        this.flProcess = flProcess;
        this.ivPlay = ivPlay;
        this.ivTitle = ivTitle;
        this.llExceedPs = llExceedPs;
        this.llLimitDay = llLimitDay;
        this.mainDetail = mainDetail;
        this.psSkin = psSkin;
        this.rlMain = rlMain;
        this.stvLimitDay = stvLimitDay;
        this.tvBtn = tvBtn;
        this.tvDescription = tvDescription;
        this.tvPs = tvPs;
        this.tvPsExceed = tvPsExceed;
        this.tvTitle = tvTitle;
        this.vpBg = vpBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCelebrityPreviewSkinOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attaching. The root's layout_ attributes then
        // have no container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCelebrityPreviewSkinOtherBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as this layout's root for bind. The
        // manual addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_celebrity_preview_skin_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCelebrityPreviewSkinOtherBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup assigns id before searching, so at any break id names the view just
            // missed. For example, with fl_process and iv_play present and iv_title absent, the
            // message names iv_title and no later id is checked.
            id = R.id.fl_process;
            FrameLayout flProcess = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flProcess == null) {
                break missingId;
            }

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

            id = R.id.ll_exceed_ps;
            LinearLayout llExceedPs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExceedPs == null) {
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
            // Building the nested binding here runs its checks on iv_loading, static_image and
            // svga_image inside main_detail. Any of those missing throws from there, before
            // ps_skin and the rest are looked up.
            DialogCelebrityPreviewSkinOtherDetailBinding binding_mainDetail = DialogCelebrityPreviewSkinOtherDetailBinding.bind(mainDetail);

            id = R.id.ps_skin;
            ProgressBar psSkin = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (psSkin == null) {
                break missingId;
            }

            id = R.id.rl_main;
            // rl_main is searched for below the root, so the root must be a separate view. That
            // root must still be a RelativeLayout for the cast in the constructor call below.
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

            id = R.id.tv_ps;
            StrokeTextView tvPs = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPs == null) {
                break missingId;
            }

            id = R.id.tv_ps_exceed;
            StrokeTextView tvPsExceed = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPsExceed == null) {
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

            // The root is cast only here, so a root of another type fails with a
            // ClassCastException after all lookups have succeeded.
            return new DialogCelebrityPreviewSkinOtherBinding((RelativeLayout) rootView, flProcess,
                    ivPlay, ivTitle, llExceedPs, llLimitDay, binding_mainDetail, psSkin, rlMain,
                    stvLimitDay, tvBtn, tvDescription, tvPs, tvPsExceed, tvTitle, vpBg);
        }
        // Only a break reaches this line. The message carries the full resource name of the id
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
