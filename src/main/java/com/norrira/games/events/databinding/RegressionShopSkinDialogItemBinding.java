/*
 * Holds typed references to the views of the regression_shop_skin_dialog_item layout, whose root
 * is a RelativeLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each required child by ID, throws a NullPointerException naming the first missing ID,
 * and hands the results to the private constructor. The main_detail child is wrapped in its own
 * RegressionSkinDetailBinding, so its three inner views must exist too. getRoot returns the view
 * that bind received.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once, so an instance always refers to the exact view objects
 * it was bound to.
 */
public final class RegressionShopSkinDialogItemBinding implements ViewBinding {

/**
 * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
 * RelativeLayout.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final StrokeButton btnGo;

@NonNull
public final FrameLayout flProcess;

@NonNull
public final ImageView ivPlay;

@NonNull
public final ImageView ivTitle;

@NonNull
public final LinearLayout llBuy;

@NonNull
public final LinearLayout llExceedPs;

/**
 * A nested binding rather than a view: bind resolves main_detail and delegates to
 * RegressionSkinDetailBinding.bind. That method casts the view to FrameLayout and also requires
 * iv_loading, static_image and svga_image inside it.
 */
@NonNull
public final RegressionSkinDetailBinding mainDetail;

@NonNull
public final ProgressBar psSkin;

@NonNull
public final RelativeLayout rlMain;

@NonNull
public final LudoSVGAView svgaLabel;

@NonNull
public final StrokeTextView tvCostCoin;

@NonNull
public final StrokeTextView tvDescription;

@NonNull
public final StrokeTextView tvPs;

@NonNull
public final StrokeTextView tvPsExceed;

@NonNull
public final StrokeTextView tvTitle;

@NonNull
public final ImageView vpBg;

private RegressionShopSkinDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnGo,
        @NonNull FrameLayout flProcess, @NonNull ImageView ivPlay, @NonNull ImageView ivTitle,
        @NonNull LinearLayout llBuy, @NonNull LinearLayout llExceedPs,
        @NonNull RegressionSkinDetailBinding mainDetail, @NonNull ProgressBar psSkin,
        @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel, @NonNull StrokeTextView tvCostCoin,
        @NonNull StrokeTextView tvDescription, @NonNull StrokeTextView tvPs, @NonNull StrokeTextView tvPsExceed,
        @NonNull StrokeTextView tvTitle, @NonNull ImageView vpBg) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.flProcess = flProcess;
    this.ivPlay = ivPlay;
    this.ivTitle = ivTitle;
    this.llBuy = llBuy;
    this.llExceedPs = llExceedPs;
    this.mainDetail = mainDetail;
    this.psSkin = psSkin;
    this.rlMain = rlMain;
    this.svgaLabel = svgaLabel;
    this.tvCostCoin = tvCostCoin;
    this.tvDescription = tvDescription;
    this.tvPs = tvPs;
    this.tvPsExceed = tvPsExceed;
    this.tvTitle = tvTitle;
    this.vpBg = vpBg;
}

/**
 * Create an instance with its required fields.
 *
 * @param view the root view.
 * @return a valid instance.
 */
@NonNull
public static RegressionShopSkinDialogItemBinding bind(@NonNull View view) {
    // The one id variable is reassigned before each lookup so the exception message reports the
    // resource name of whichever ID was missing; lookups run in this fixed order and stop at the
    // first absent view.
    int id = R.id.btn_go;
    // The cast is not checked against the layout: a view with this ID but another type fails here
    // with ClassCastException rather than the NullPointerException below.
    StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(view, id);
    if (btnGo == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.fl_process;
    FrameLayout flProcess = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (flProcess == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.iv_play;
    ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(view, id);
    if (ivPlay == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.iv_title;
    ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(view, id);
    if (ivTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.ll_buy;
    LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (llBuy == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.ll_exceed_ps;
    LinearLayout llExceedPs = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (llExceedPs == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.main_detail;
    // Kept as a plain View because typing it is left to the nested binding; this null check covers
    // only main_detail itself.
    View other = ViewBindings.findChildViewById(view, id);
    if (other == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    // Throws the nested binding's own NullPointerException if one of its children is missing, so
    // the message can name an ID that is not a field of this class.
    RegressionSkinDetailBinding mainDetail = RegressionSkinDetailBinding.bind(other);

    id = R.id.ps_skin;
    ProgressBar psSkin = (ProgressBar) ViewBindings.findChildViewById(view, id);
    if (psSkin == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.rl_main;
    RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(view, id);
    if (rlMain == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.svga_label;
    LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(view, id);
    if (svgaLabel == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_cost_coin;
    StrokeTextView tvCostCoin = (StrokeTextView) ViewBindings.findChildViewById(view, id);
    if (tvCostCoin == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_description;
    StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(view, id);
    if (tvDescription == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_ps;
    StrokeTextView tvPs = (StrokeTextView) ViewBindings.findChildViewById(view, id);
    if (tvPs == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_ps_exceed;
    StrokeTextView tvPsExceed = (StrokeTextView) ViewBindings.findChildViewById(view, id);
    if (tvPsExceed == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_title;
    StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(view, id);
    if (tvTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.vp_bg;
    ImageView vpBg = (ImageView) ViewBindings.findChildViewById(view, id);
    if (vpBg == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The root is cast last, so a layout whose root is not a RelativeLayout passes every child
    // lookup and then fails here with ClassCastException.
    return new RegressionShopSkinDialogItemBinding((RelativeLayout) view, btnGo, flProcess, ivPlay,
            ivTitle, llBuy, llExceedPs, mainDetail, psSkin, rlMain, svgaLabel, tvCostCoin,
            tvDescription, tvPs, tvPsExceed, tvTitle, vpBg);
}

/**
 * Inflate and create a new instance.
 *
 * @param inflater the inflater to use.
 * @param parent if not null, the view group to attach the new view into.
 * @param attachToParent pass true to attach the new view to the {@code parent}.
 * @return a new instance.
 */
@NonNull
public static RegressionShopSkinDialogItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a non-null parent only supplies layout
    // parameters; attaching is done by hand just below.
    View view = inflater.inflate(R.layout.regression_shop_skin_dialog_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView. The view is added
    // before bind runs, so if a required child is missing the exception propagates with the view
    // already inside parent.
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
}

/**
 * Inflate and create a new instance.
 *
 * @param inflater the inflater to use.
 * @return a new instance.
 */
@NonNull
public static RegressionShopSkinDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

}
