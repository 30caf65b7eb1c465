/*
 * Binds the views of the regression_shop_room_bg_dialog_item layout to typed final fields, with
 * the main_detail subtree wrapped in a RegressionSkinDetailRoomBgBinding. Both inflate overloads
 * build the view tree and hand it to bind, which can also take a tree inflated elsewhere. bind
 * finds each required child by id in a fixed order and calls the private constructor only when
 * every one was found, so no instance holds a null field; otherwise it throws. getRoot returns the
 * RelativeLayout that bind was given.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegressionShopRoomBgDialogItemBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btnGo;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llTimeLimit;
    /**
     * A nested binding, not a view; main_detail's own children are reached through it.
     */
    @NonNull
    public final RegressionSkinDetailRoomBgBinding mainDetail;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * The view passed to bind, cast to RelativeLayout and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LudoSVGAView svgaLabel;
    /**
     * timeLimitTips and tvDescription are CustomTextView while tvCostCoin is a StrokeTextView; the
     * casts in bind must match these types or fail with ClassCastException.
     */
    @NonNull
    public final CustomTextView timeLimitTips;
    @NonNull
    public final StrokeTextView tvCostCoin;
    @NonNull
    public final CustomTextView tvDescription;
    @NonNull
    public final ImageView vpBg;

    /**
     * Only bind calls this, and only after every lookup returned a view.
     */
    private RegressionShopRoomBgDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnGo, @NonNull ImageView ivPlay, @NonNull LinearLayout llBuy, @NonNull LinearLayout llTimeLimit, @NonNull RegressionSkinDetailRoomBgBinding mainDetail, @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel, @NonNull CustomTextView timeLimitTips, @NonNull StrokeTextView tvCostCoin, @NonNull CustomTextView tvDescription, @NonNull ImageView vpBg) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ivPlay = ivPlay;
        this.llBuy = llBuy;
        this.llTimeLimit = llTimeLimit;
        this.mainDetail = mainDetail;
        this.rlMain = rlMain;
        this.svgaLabel = svgaLabel;
        this.timeLimitTips = timeLimitTips;
        this.tvCostCoin = tvCostCoin;
        this.tvDescription = tvDescription;
        this.vpBg = vpBg;
    }

    @NonNull
    public static RegressionShopRoomBgDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent LayoutInflater creates no layout params for the root; the caller adds
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the view is added to parent, which must then be non-null. Inflating
     * with attachToRoot false keeps the returned root the item itself.
     */
    @NonNull
    public static RegressionShopRoomBgDialogItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.regression_shop_room_bg_dialog_item, parent, false);
        if (attachToParent) {
            // Happens before bind, so root is already in parent if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegressionShopRoomBgDialogItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below names the id that was missing.
        int id = R.id.btn_go;
        StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnGo != null) {
            id = R.id.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay != null) {
                id = R.id.ll_buy;
                LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llBuy != null) {
                    id = R.id.ll_time_limit;
                    LinearLayout llTimeLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llTimeLimit != null) {
                        id = R.id.main_detail;
                        // Kept as a plain View because only the nested binding below uses it.
                        View mainDetailView = ViewBindings.findChildViewById(rootView, id);
                        if (mainDetailView != null) {
                            // Built before rl_main and the later views are checked; if any of
                            // those is missing, this nested binding is dropped along with the
                            // exception, and an exception from its own bind ends this method here.
                            RegressionSkinDetailRoomBgBinding mainDetail = RegressionSkinDetailRoomBgBinding.bind(mainDetailView);
                            id = R.id.rl_main;
                            // Looked up among rootView's children like the rest, so rlMain is a
                            // separate view from the root; in the room decor binding the root
                            // itself plays that part.
                            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlMain != null) {
                                id = R.id.svga_label;
                                LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                if (svgaLabel != null) {
                                    id = R.id.time_limit_tips;
                                    // Example: with every view up to svga_label present and
                                    // time_limit_tips missing, id is R.id.time_limit_tips when the
                                    // chain falls through, so the message names time_limit_tips.
                                    CustomTextView timeLimitTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (timeLimitTips != null) {
                                        id = R.id.tv_cost_coin;
                                        StrokeTextView tvCostCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvCostCoin != null) {
                                            id = R.id.tv_description;
                                            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvDescription != null) {
                                                id = R.id.vp_bg;
                                                ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (vpBg != null) {
                                                    // The root cast comes last, so a root that is not a
                                                    // RelativeLayout throws ClassCastException only
                                                    // after all child lookups succeeded.
                                                    return new RegressionShopRoomBgDialogItemBinding((RelativeLayout) rootView, btnGo, ivPlay, llBuy, llTimeLimit, mainDetail, rlMain, svgaLabel, timeLimitTips, tvCostCoin, tvDescription, vpBg);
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
        // Reached only if a lookup returned null, with id still holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same RelativeLayout on every call, typed more narrowly than ViewBinding
     * requires.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
