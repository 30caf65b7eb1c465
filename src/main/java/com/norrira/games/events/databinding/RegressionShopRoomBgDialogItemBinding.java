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

/**
 * Binding for regression_shop_room_bg_dialog_item. Here tvDescription and timeLimitTips are
 * CustomTextView, not StrokeTextView as in the game theme item. Code shared between the two cannot
 * treat tvDescription as a single type.
 */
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
     * Binding of the included detail layout, resolved through its own bind.
     */
    @NonNull
    public final RegressionSkinDetailRoomBgBinding mainDetail;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LudoSVGAView svgaLabel;
    @NonNull
    public final CustomTextView timeLimitTips;
    @NonNull
    public final StrokeTextView tvCostCoin;
    @NonNull
    public final CustomTextView tvDescription;
    @NonNull
    public final ImageView vpBg;

    /**
     * Private, so only bind builds it, after every view is checked. The two LinearLayouts and the
     * two CustomTextViews are told apart only by position. Keep the argument order in step with
     * the assignments.
     */
    private RegressionShopRoomBgDialogItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull StrokeButton strokeButton, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RegressionSkinDetailRoomBgBinding regressionSkinDetailRoomBgBinding, @NonNull RelativeLayout relativeLayout2, @NonNull LudoSVGAView ludoSVGAView, @NonNull CustomTextView customTextView, @NonNull StrokeTextView strokeTextView, @NonNull CustomTextView customTextView2, @NonNull ImageView imageView2) {
        this.rootView = relativeLayout;
        this.btnGo = strokeButton;
        this.ivPlay = imageView;
        this.llBuy = linearLayout;
        this.llTimeLimit = linearLayout2;
        this.mainDetail = regressionSkinDetailRoomBgBinding;
        this.rlMain = relativeLayout2;
        this.svgaLabel = ludoSVGAView;
        this.timeLimitTips = customTextView;
        this.tvCostCoin = strokeTextView;
        this.tvDescription = customTextView2;
        this.vpBg = imageView2;
    }

    @NonNull
    public static RegressionShopRoomBgDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the view is added to viewGroup, which must then be non-null. Inflating with
     * attachToRoot false keeps the returned root the item itself.
     */
    @NonNull
    public static RegressionShopRoomBgDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.regression_shop_room_bg_dialog_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RegressionShopRoomBgDialogItemBinding bind(@NonNull View view) {
        // Each lookup sets i first, so the exception below names the id that was missing.
        int i = R.id.btn_go;
        StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, i);
        if (strokeButton != null) {
            i = R.id.iv_play;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.ll_buy;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.ll_time_limit;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.main_detail;
                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById != null) {
                            // May throw for a view missing inside the included layout. That error
                            // comes from the nested binding, before rl_main is checked.
                            RegressionSkinDetailRoomBgBinding bind = RegressionSkinDetailRoomBgBinding.bind(findChildViewById);
                            i = R.id.rl_main;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                i = R.id.svga_label;
                                LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                                if (ludoSVGAView != null) {
                                    i = R.id.time_limit_tips;
                                    CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                    if (customTextView != null) {
                                        i = R.id.tv_cost_coin;
                                        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                        if (strokeTextView != null) {
                                            i = R.id.tv_description;
                                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                            if (customTextView2 != null) {
                                                i = R.id.vp_bg;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView2 != null) {
                                                    // The root is cast to RelativeLayout only here,
                                                    // after all children are found.
                                                    return new RegressionShopRoomBgDialogItemBinding((RelativeLayout) view, strokeButton, imageView, linearLayout, linearLayout2, bind, relativeLayout, ludoSVGAView, customTextView, strokeTextView, customTextView2, imageView2);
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
        // Reached only if a lookup returned null, with i still holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
