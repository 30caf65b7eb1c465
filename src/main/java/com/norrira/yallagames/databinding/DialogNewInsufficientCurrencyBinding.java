/*
 * Holds the views of the dialog_new_insufficient_currency layout: a FrameLayout root with two
 * StrokeButtons, two CustomTextViews, three ImageViews and a LinearLayout. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves the eight children by id one
 * after another and constructs the holder only if all are found. A missing child makes bind throw
 * a NullPointerException naming that id, so every public field of a returned instance refers to a
 * view in the same tree.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewInsufficientCurrencyBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given View to FrameLayout only after every child has
     * been found.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final StrokeButton btnGoBuy;
    @NonNull
    public final StrokeButton btnGoShop;
    @NonNull
    public final CustomTextView ctvTopTips;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final ImageView ivOriIconCheck;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final CustomTextView tvCoinNumber;

    private DialogNewInsufficientCurrencyBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btnGoBuy, @NonNull StrokeButton btnGoShop, @NonNull CustomTextView ctvTopTips, @NonNull ImageView ivCoin, @NonNull ImageView ivGoodsPic, @NonNull ImageView ivOriIconCheck, @NonNull LinearLayout llCheck, @NonNull CustomTextView tvCoinNumber) {
        this.rootView = rootView;
        this.btnGoBuy = btnGoBuy;
        this.btnGoShop = btnGoShop;
        this.ctvTopTips = ctvTopTips;
        this.ivCoin = ivCoin;
        this.ivGoodsPic = ivGoodsPic;
        this.ivOriIconCheck = ivOriIconCheck;
        this.llCheck = llCheck;
        this.tvCoinNumber = tvCoinNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogNewInsufficientCurrencyBinding bind(@NonNull View rootView) {
        // The lookup order is btn_go_buy, btn_go_shop, ctv_top_tips, iv_coin, iv_goods_pic,
        // iv_ori_icon_check, ll_check, tv_coin_number. id is set before each lookup, so the error
        // reports the first absent view in this order, not every absent one.
        int id = R.id.btn_go_buy;
        StrokeButton btn_go_buy = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.btn_go_buy);
        if (btn_go_buy != null) {
            id = R.id.btn_go_shop;
            StrokeButton btn_go_shop = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.btn_go_shop);
            if (btn_go_shop != null) {
                id = R.id.ctv_top_tips;
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.ctv_top_tips);
                if (customTextView != null) {
                    id = R.id.iv_coin;
                    ImageView iv_coin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_coin);
                    if (iv_coin != null) {
                        id = R.id.iv_goods_pic;
                        ImageView iv_goods_pic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_goods_pic);
                        if (iv_goods_pic != null) {
                            id = R.id.iv_ori_icon_check;
                            ImageView iv_ori_icon_check = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ori_icon_check);
                            if (iv_ori_icon_check != null) {
                                id = R.id.ll_check;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_check);
                                if (linearLayout != null) {
                                    id = R.id.tv_coin_number;
                                    CustomTextView tv_coin_number = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_coin_number);
                                    if (tv_coin_number != null) {
                                        // Arguments follow the constructor's parameter order; the
                                        // cast on each lookup throws ClassCastException if the
                                        // layout puts a view of another type under one of these
                                        // ids.
                                        return new DialogNewInsufficientCurrencyBinding((FrameLayout) rootView, btn_go_buy, btn_go_shop, customTextView, iv_coin, iv_goods_pic, iv_ori_icon_check, linearLayout, tv_coin_number);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int held in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogNewInsufficientCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewInsufficientCurrencyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent provide layout params while the returned View
        // stays the layout root, which bind needs as its search root. addView then attaches it
        // when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_new_insufficient_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
