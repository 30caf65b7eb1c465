/*
 * Binds the views of the regression_shop_game_theme_dialog_item layout to typed, final fields so
 * callers reach them without id lookups of their own. Both inflate overloads build the view tree
 * and pass it to bind, which can also be called on a tree inflated elsewhere. bind finds each
 * required child by id in a fixed order and wraps the main_detail view in its own
 * RegressionSkinDetailThemeBinding. It calls the private constructor only once every lookup has
 * returned a view, and throws otherwise. After that the binding never changes, and getRoot hands
 * back the RelativeLayout that bind was given.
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

public final class RegressionShopGameThemeDialogItemBinding implements ViewBinding {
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
     * Unlike the other fields this holds a nested binding, not a view; the views inside
     * main_detail are reached through it.
     */
    @NonNull
    public final RegressionSkinDetailThemeBinding mainDetail;
    @NonNull
    public final ProgressBar psSkin;
    /**
     * The view bind received, cast to RelativeLayout; kept private and reached only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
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
    @NonNull
    public final ImageView vpBgOut;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after every
     * lookup succeeded; that is what backs the NonNull marks on the fields.
     */
    private RegressionShopGameThemeDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnGo, @NonNull FrameLayout flProcess, @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull LinearLayout llBuy, @NonNull LinearLayout llExceedPs, @NonNull RegressionSkinDetailThemeBinding mainDetail, @NonNull ProgressBar psSkin, @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel, @NonNull StrokeTextView tvCostCoin, @NonNull StrokeTextView tvDescription, @NonNull StrokeTextView tvPs, @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle, @NonNull ImageView vpBg, @NonNull ImageView vpBgOut) {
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
        this.vpBgOut = vpBgOut;
    }

    /**
     * Passes a null parent, so LayoutInflater creates no layout params for the root and its
     * layout_ attributes from the XML are not applied; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static RegressionShopGameThemeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws. The parent is still
     * passed with attachToRoot false, so layout params come from it while the returned view stays
     * the item's own root.
     */
    @NonNull
    public static RegressionShopGameThemeDialogItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.regression_shop_game_theme_dialog_item, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if bind throws, root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegressionShopGameThemeDialogItemBinding bind(@NonNull View rootView) {
        // id is set before every lookup and so always holds the id of the most recent one. That
        // lets the exception below name the first id that came back null. Lookups stop at the
        // first null.
        int id = R.id.btn_go;
        // Each cast assumes the view under that id has the named class; a view of another class
        // throws ClassCastException here instead of reaching the NullPointerException below.
        StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnGo != null) {
            id = R.id.fl_process;
            // Example: if btn_go is found but fl_process is not, id is now R.id.fl_process, every
            // later if is skipped, and the exception names fl_process.
            FrameLayout flProcess = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flProcess != null) {
                id = R.id.iv_play;
                ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivPlay != null) {
                    id = R.id.iv_title;
                    ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivTitle != null) {
                        id = R.id.ll_buy;
                        LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llBuy != null) {
                            id = R.id.ll_exceed_ps;
                            LinearLayout llExceedPs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llExceedPs != null) {
                                id = R.id.main_detail;
                                // Fetched as a plain View because it is handed to the nested
                                // binding rather than stored directly.
                                View mainDetailView = ViewBindings.findChildViewById(rootView, id);
                                if (mainDetailView != null) {
                                    // The nested binding is built before ps_skin and the rest are
                                    // checked; if one of them is missing it is discarded along
                                    // with the thrown exception, and any exception from its own
                                    // bind leaves this method at this point.
                                    RegressionSkinDetailThemeBinding mainDetail = RegressionSkinDetailThemeBinding.bind(mainDetailView);
                                    id = R.id.ps_skin;
                                    ProgressBar psSkin = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (psSkin != null) {
                                        id = R.id.rl_main;
                                        // Searched among rootView's children like every other
                                        // lookup, so rlMain is a descendant and not rootView
                                        // itself; in the room decor binding the root itself serves
                                        // as rl_main instead.
                                        RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rlMain != null) {
                                            id = R.id.svga_label;
                                            LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                            if (svgaLabel != null) {
                                                id = R.id.tv_cost_coin;
                                                StrokeTextView tvCostCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvCostCoin != null) {
                                                    id = R.id.tv_description;
                                                    StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDescription != null) {
                                                        id = R.id.tv_ps;
                                                        StrokeTextView tvPs = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPs != null) {
                                                            id = R.id.tv_ps_exceed;
                                                            StrokeTextView tvPsExceed = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPsExceed != null) {
                                                                id = R.id.tv_title;
                                                                StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTitle != null) {
                                                                    id = R.id.vp_bg;
                                                                    ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (vpBg != null) {
                                                                        id = R.id.vp_bg_out;
                                                                        ImageView vpBgOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (vpBgOut != null) {
                                                                            // rootView is cast to RelativeLayout only here, so a
                                                                            // root of any other class throws ClassCastException
                                                                            // even after every child was found. The arguments
                                                                            // follow the constructor's order; several share a
                                                                            // type, such as the StrokeTextView ones, so swapping
                                                                            // two would still compile but fill the wrong fields.
                                                                            return new RegressionShopGameThemeDialogItemBinding((RelativeLayout) rootView, btnGo, flProcess, ivPlay, ivTitle, llBuy, llExceedPs, mainDetail, psSkin, rlMain, svgaLabel, tvCostCoin, tvDescription, tvPs, tvPsExceed, tvTitle, vpBg, vpBgOut);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id still holds that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Narrows ViewBinding's getRoot to RelativeLayout and returns the same object on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
