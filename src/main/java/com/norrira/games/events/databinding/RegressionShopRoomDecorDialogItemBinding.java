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
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for regression_shop_room_decor_dialog_item. Here rlMain and getRoot() return the same
 * object.
 */
public final class RegressionShopRoomDecorDialogItemBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btnGo;
    @NonNull
    public final ImageView ivBg;
    /**
     * Typed as LudoSVGAView despite the iv prefix, so callers must use it as that type, not as an
     * ImageView.
     */
    @NonNull
    public final LudoSVGAView ivDecor;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeTextView tvCostCoin;
    @NonNull
    public final StrokeTextView tvDescription;
    @NonNull
    public final StrokeTextView tvTitle;

    private RegressionShopRoomDecorDialogItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull StrokeButton strokeButton, @NonNull ImageView imageView, @NonNull LudoSVGAView ludoSVGAView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull StrokeTextView strokeTextView, @NonNull StrokeTextView strokeTextView2, @NonNull StrokeTextView strokeTextView3) {
        this.rootView = relativeLayout;
        this.btnGo = strokeButton;
        this.ivBg = imageView;
        this.ivDecor = ludoSVGAView;
        this.llBuy = linearLayout;
        this.rlMain = relativeLayout2;
        this.tvCostCoin = strokeTextView;
        this.tvDescription = strokeTextView2;
        this.tvTitle = strokeTextView3;
    }

    @NonNull
    public static RegressionShopRoomDecorDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RegressionShopRoomDecorDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.regression_shop_room_decor_dialog_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RegressionShopRoomDecorDialogItemBinding bind(@NonNull View view) {
        // i tracks the current lookup so the exception below names the first missing id. rl_main
        // is never looked up, so its id never appears in that message.
        int i = R.id.btn_go;
        StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, i);
        if (strokeButton != null) {
            i = R.id.iv_bg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_decor;
                LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                if (ludoSVGAView != null) {
                    i = R.id.ll_buy;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        // the root view itself serves as rl_main
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        // The root cast just above runs before these lookups. A root of another
                        // type therefore fails with ClassCastException even if a text view is also
                        // missing.
                        i = R.id.tv_cost_coin;
                        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                        if (strokeTextView != null) {
                            i = R.id.tv_description;
                            StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                            if (strokeTextView2 != null) {
                                i = R.id.tv_title;
                                StrokeTextView strokeTextView3 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                if (strokeTextView3 != null) {
                                    // The same root object is passed for both rootView and rlMain,
                                    // so any change made through one shows through the other.
                                    return new RegressionShopRoomDecorDialogItemBinding(relativeLayout, strokeButton, imageView, ludoSVGAView, linearLayout, relativeLayout, strokeTextView, strokeTextView2, strokeTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
