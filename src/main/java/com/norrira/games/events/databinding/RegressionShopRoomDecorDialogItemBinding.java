/*
 * Binds the views of the regression_shop_room_decor_dialog_item layout to typed final fields.
 * inflate builds the tree and passes it to bind, which finds each required child by id in a fixed
 * order and throws at the first one missing. Unlike the other item bindings, rl_main is not looked
 * up: the root view fills both rootView and rlMain, and there is no nested detail binding.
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
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegressionShopRoomDecorDialogItemBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btnGo;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final LudoSVGAView ivDecor;
    @NonNull
    public final LinearLayout llBuy;
    /**
     * Holds the same object as rootView, so rlMain and getRoot() always give one view.
     */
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

    /**
     * Receives the root twice, as rootView and as rlMain; only bind calls it.
     */
    private RegressionShopRoomDecorDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnGo, @NonNull ImageView ivBg, @NonNull LudoSVGAView ivDecor, @NonNull LinearLayout llBuy, @NonNull RelativeLayout rlMain, @NonNull StrokeTextView tvCostCoin, @NonNull StrokeTextView tvDescription, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ivBg = ivBg;
        this.ivDecor = ivDecor;
        this.llBuy = llBuy;
        this.rlMain = rlMain;
        this.tvCostCoin = tvCostCoin;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RegressionShopRoomDecorDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no layout params are created for the root, and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegressionShopRoomDecorDialogItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.regression_shop_room_decor_dialog_item, parent, false);
        if (attachToParent) {
            // Runs before bind, so root stays in parent if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegressionShopRoomDecorDialogItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception below names the first missing id. rl_main
        // is never looked up, so its id never appears in that message.
        int id = R.id.btn_go;
        StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnGo != null) {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg != null) {
                id = R.id.iv_decor;
                // The view under iv_decor must be a LudoSVGAView; a view of any other class throws
                // ClassCastException here.
                LudoSVGAView ivDecor = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                if (ivDecor != null) {
                    id = R.id.ll_buy;
                    LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llBuy != null) {
                        // the root view itself serves as rl_main
                        RelativeLayout rlMain = (RelativeLayout) rootView;
                        // The root cast just above runs after four successful lookups, so a root
                        // that is not a RelativeLayout throws ClassCastException before
                        // tv_cost_coin is searched for.
                        id = R.id.tv_cost_coin;
                        StrokeTextView tvCostCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvCostCoin != null) {
                            id = R.id.tv_description;
                            StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDescription != null) {
                                id = R.id.tv_title;
                                StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // rlMain is passed as both the root and the rl_main argument,
                                    // which is why the two fields share one object.
                                    return new RegressionShopRoomDecorDialogItemBinding(rlMain, btnGo, ivBg, ivDecor, llBuy, rlMain, tvCostCoin, tvDescription, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_decor is missing, id still holds R.id.iv_decor, so the message names
        // iv_decor and the lookups from ll_buy on never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
