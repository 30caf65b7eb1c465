/*
 * Connects the views of the dialog_decor_skin_royal layout to typed final fields so callers can
 * reach each one without their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind searches for each required id in a fixed order, then
 * either builds the instance through the private constructor or throws an exception naming the
 * first absent id. The view at main_detail is stored as a nested SkinDetailDecorBinding rather
 * than as a raw view. All fields are final and are set once in the constructor.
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

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view. Instances come only from bind, because the
 * constructor is private.
 */
public final class DialogDecorSkinRoyalBinding implements ViewBinding {
    /**
     * The root of the inflated tree, returned through getRoot. bind casts the incoming root to
     * RelativeLayout, so a layout with any other root type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeTextView activityBuyTvDescription;

    @NonNull
    public final LinearLayout btnBuy;

    @NonNull
    public final StrokeTextView btnGoActivity;

    @NonNull
    public final FrameLayout btnUnlock;

    @NonNull
    public final StrokeTextView btnUse;

    @NonNull
    public final RelativeLayout flCut;

    @NonNull
    public final FrameLayout flProcess;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivDiamonds;

    @NonNull
    public final ImageView ivLimitTime;

    @NonNull
    public final ImageView ivOldDiamonds;

    @NonNull
    public final ImageView ivPiece;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llDiamonds;

    @NonNull
    public final LinearLayout llExceedPs;

    @NonNull
    public final LinearLayout llNotFound;

    /**
     * A nested binding rather than a view: bind wraps the view found at main_detail before passing
     * it to the constructor.
     */
    @NonNull
    public final SkinDetailDecorBinding mainDetail;

    @NonNull
    public final ProgressBar psSkin;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final StrokeTextView tvDescription;

    @NonNull
    public final StrokeTextView tvDiscountDes;

    @NonNull
    public final StrokeTextView tvNum;

    @NonNull
    public final StrokeTextView tvOldNum;

    @NonNull
    public final StrokeTextView tvPs;

    @NonNull
    public final StrokeTextView tvPsExceed;

    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Declared as a plain View, so bind stores whatever view sits at view_cover without a cast.
     */
    @NonNull
    public final View viewCover;

    @NonNull
    public final StrokeTextView viewGoDetail;

    @NonNull
    public final ImageView vpBg;

    /**
     * Only bind calls this, and only after every lookup returned a view, so each argument is
     * non-null. Arguments are matched by position, and many neighbours share a type (for example
     * tvDescription through tvTitle are all StrokeTextView). A swapped pair would still compile
     * and silently bind the wrong views.
     */
    private DialogDecorSkinRoyalBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView activityBuyTvDescription, @NonNull LinearLayout btnBuy, @NonNull StrokeTextView btnGoActivity, @NonNull FrameLayout btnUnlock, @NonNull StrokeTextView btnUse, @NonNull RelativeLayout flCut, @NonNull FrameLayout flProcess, @NonNull FrameLayout flTitle, @NonNull ImageView ivDiamonds, @NonNull ImageView ivLimitTime, @NonNull ImageView ivOldDiamonds, @NonNull ImageView ivPiece, @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull LinearLayout llDiamonds, @NonNull LinearLayout llExceedPs, @NonNull LinearLayout llNotFound, @NonNull SkinDetailDecorBinding mainDetail, @NonNull ProgressBar psSkin, @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel, @NonNull StrokeTextView tvDescription, @NonNull StrokeTextView tvDiscountDes, @NonNull StrokeTextView tvNum, @NonNull StrokeTextView tvOldNum, @NonNull StrokeTextView tvPs, @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle, @NonNull View viewCover, @NonNull StrokeTextView viewGoDetail, @NonNull ImageView vpBg) {
        this.rootView = rootView;
        this.activityBuyTvDescription = activityBuyTvDescription;
        this.btnBuy = btnBuy;
        this.btnGoActivity = btnGoActivity;
        this.btnUnlock = btnUnlock;
        this.btnUse = btnUse;
        this.flCut = flCut;
        this.flProcess = flProcess;
        this.flTitle = flTitle;
        this.ivDiamonds = ivDiamonds;
        this.ivLimitTime = ivLimitTime;
        this.ivOldDiamonds = ivOldDiamonds;
        this.ivPiece = ivPiece;
        this.ivPlay = ivPlay;
        this.ivTitle = ivTitle;
        this.llDiamonds = llDiamonds;
        this.llExceedPs = llExceedPs;
        this.llNotFound = llNotFound;
        this.mainDetail = mainDetail;
        this.psSkin = psSkin;
        this.rlMain = rlMain;
        this.svgaLabel = svgaLabel;
        this.tvDescription = tvDescription;
        this.tvDiscountDes = tvDiscountDes;
        this.tvNum = tvNum;
        this.tvOldNum = tvOldNum;
        this.tvPs = tvPs;
        this.tvPsExceed = tvPsExceed;
        this.tvTitle = tvTitle;
        this.viewCover = viewCover;
        this.viewGoDetail = viewGoDetail;
        this.vpBg = vpBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDecorSkinRoyalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The layout's root then has no container from
        // which to build its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDecorSkinRoyalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach. With true, the
        // inflater would return the parent itself, and bind would search from the wrong root. The
        // parent is still passed so that its LayoutParams are applied to the new root.
        View view = inflater.inflate(R.layout.dialog_decor_skin_royal, parent, false);
        // Attaching is done by hand after inflation, so a true flag needs a non-null parent here.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind checks the new tree at once, so a layout missing a required id fails at inflation
        // time rather than on first use of a field.
        return bind(view);
    }

    @NonNull
    public static DialogDecorSkinRoyalBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id whose
        // lookup failed; the code after the block turns that id into a name.
        int id;
        // Each step assigns id, searches the views beneath rootView, and breaks out on null.
        // Because the checks run in this fixed order, when several ids are missing only the first
        // in the sequence is reported. A view of the wrong class fails at its cast with
        // ClassCastException instead.
        missingId: {
            id = R.id.activity_buy_tv_description;
            StrokeTextView activityBuyTvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (activityBuyTvDescription == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            LinearLayout btnBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_go_activity;
            StrokeTextView btnGoActivity = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnGoActivity == null) {
                break missingId;
            }

            id = R.id.btn_unlock;
            FrameLayout btnUnlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnUnlock == null) {
                break missingId;
            }

            id = R.id.btn_use;
            StrokeTextView btnUse = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }

            id = R.id.fl_cut;
            RelativeLayout flCut = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCut == null) {
                break missingId;
            }

            id = R.id.fl_process;
            FrameLayout flProcess = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flProcess == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.iv_diamonds;
            ImageView ivDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDiamonds == null) {
                break missingId;
            }

            id = R.id.iv_limit_time;
            ImageView ivLimitTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLimitTime == null) {
                break missingId;
            }

            id = R.id.iv_old_diamonds;
            ImageView ivOldDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOldDiamonds == null) {
                break missingId;
            }

            id = R.id.iv_piece;
            ImageView ivPiece = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPiece == null) {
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

            id = R.id.ll_diamonds;
            LinearLayout llDiamonds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDiamonds == null) {
                break missingId;
            }

            id = R.id.ll_exceed_ps;
            LinearLayout llExceedPs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExceedPs == null) {
                break missingId;
            }

            id = R.id.ll_not_found;
            LinearLayout llNotFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNotFound == null) {
                break missingId;
            }

            id = R.id.main_detail;
            // Looked up without a cast because this view roots an included layout. It is wrapped
            // only after the null check.
            View mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }
            // The wrapping runs here, between the main_detail and ps_skin lookups, so whatever
            // SkinDetailDecorBinding.bind does with this view happens before the remaining ids are
            // examined.
            SkinDetailDecorBinding binding_mainDetail = SkinDetailDecorBinding.bind(mainDetail);

            id = R.id.ps_skin;
            ProgressBar psSkin = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (psSkin == null) {
                break missingId;
            }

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

            id = R.id.tv_description;
            StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_discount_des;
            StrokeTextView tvDiscountDes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountDes == null) {
                break missingId;
            }

            id = R.id.tv_num;
            StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_old_num;
            StrokeTextView tvOldNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOldNum == null) {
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

            id = R.id.view_cover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            id = R.id.view_go_detail;
            StrokeTextView viewGoDetail = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewGoDetail == null) {
                break missingId;
            }

            id = R.id.vp_bg;
            ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vpBg == null) {
                break missingId;
            }

            // Reached only when all 31 lookups found a view. Argument order must match the
            // constructor's parameter list exactly.
            return new DialogDecorSkinRoyalBinding((RelativeLayout) rootView, activityBuyTvDescription,
                    btnBuy, btnGoActivity, btnUnlock, btnUse, flCut, flProcess, flTitle, ivDiamonds,
                    ivLimitTime, ivOldDiamonds, ivPiece, ivPlay, ivTitle, llDiamonds, llExceedPs,
                    llNotFound, binding_mainDetail, psSkin, rlMain, svgaLabel, tvDescription,
                    tvDiscountDes, tvNum, tvOldNum, tvPs, tvPsExceed, tvTitle, viewCover,
                    viewGoDetail, vpBg);
        }
        // Reached only through a break. getResourceName yields the full resource name of the
        // failing id, for example a string of the form package:id/btn_buy when btn_buy is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate either receive a
        // complete binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
