/*
 * Wraps the hot-goods item layout: a FrameLayout root plus thirteen required child views, each
 * held in a public final field. Both inflate methods end in bind, and callers may also pass an
 * already inflated view straight to bind. bind looks up every child by ID in a fixed order and
 * builds the object only when all of them are found. Otherwise it throws, naming the first ID it
 * could not find.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

public final class ItemNormeTorHotGoodsItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind fills it by casting the view it was
     * given.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView ctvName;

    @NonNull
    public final FrameLayout flBuy1;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivPriceCoin;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final StrokeTextView stvExpNum;

    @NonNull
    public final StrokeTextView stvName;

    @NonNull
    public final StrokeTextView stvNum;

    @NonNull
    public final StrokeTextView stvRedeemed;

    @NonNull
    public final StrokeTextView stvRewardNum;

    /**
     * Declared as CustomTextView, not StrokeTextView like the other stv fields; the lookup in bind
     * is assigned to this type, so a different view class at that ID throws ClassCastException.
     */
    @NonNull
    public final CustomTextView stvSoldOut;

    @NonNull
    public final StrokeTextView tvBuyNum;

    /**
     * Private, so instances come only from bind, after every argument has been checked as
     * non-null.
     */
    private ItemNormeTorHotGoodsItemBinding(@NonNull FrameLayout rootView,
                                              @NonNull CustomTextView ctvName, @NonNull FrameLayout flBuy1,
                                              @NonNull ImageView ivPic, @NonNull ImageView ivPriceCoin,
                                              @NonNull LinearLayout llItem, @NonNull LinearLayout llNum,
                                              @NonNull StrokeTextView stvExpNum, @NonNull StrokeTextView stvName,
                                              @NonNull StrokeTextView stvNum, @NonNull StrokeTextView stvRedeemed,
                                              @NonNull StrokeTextView stvRewardNum,
                                              @NonNull CustomTextView stvSoldOut,
                                              @NonNull StrokeTextView tvBuyNum) {
        this.rootView = rootView;
        this.ctvName = ctvName;
        this.flBuy1 = flBuy1;
        this.ivPic = ivPic;
        this.ivPriceCoin = ivPriceCoin;
        this.llItem = llItem;
        this.llNum = llNum;
        this.stvExpNum = stvExpNum;
        this.stvName = stvName;
        this.stvNum = stvNum;
        this.stvRedeemed = stvRedeemed;
        this.stvRewardNum = stvRewardNum;
        this.stvSoldOut = stvSoldOut;
        this.tvBuyNum = tvBuyNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormeTorHotGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build LayoutParams for the layout's
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormeTorHotGoodsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing parent with false gives the root LayoutParams suited to parent while leaving
        // attachment to the step below; parent must be non-null whenever attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_royal_store_hot_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing child still throws even though the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemNormeTorHotGoodsItemBinding bind(@NonNull View rootView) {
        // Always holds the ID of the last lookup tried, so after a failed lookup it names the
        // missing view.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw; the
        // return is reached only when all thirteen lookups succeed.
        missingId: {
            // Lookups run in this order, so when several views are missing the message names the
            // earliest one: with iv_pic and tv_buy_num both absent, it names iv_pic.
            id = R.id.ctv_name;
            CustomTextView ctvName = ViewBindings.findChildViewById(rootView, id);
            if (ctvName == null) {
                break missingId;
            }

            id = R.id.fl_buy1;
            FrameLayout flBuy1 = ViewBindings.findChildViewById(rootView, id);
            if (flBuy1 == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_price_coin;
            ImageView ivPriceCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceCoin == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_num;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.stv_exp_num;
            StrokeTextView stvExpNum = ViewBindings.findChildViewById(rootView, id);
            if (stvExpNum == null) {
                break missingId;
            }

            id = R.id.stv_name;
            StrokeTextView stvName = ViewBindings.findChildViewById(rootView, id);
            if (stvName == null) {
                break missingId;
            }

            id = R.id.stv_num;
            StrokeTextView stvNum = ViewBindings.findChildViewById(rootView, id);
            if (stvNum == null) {
                break missingId;
            }

            id = R.id.stv_redeemed;
            StrokeTextView stvRedeemed = ViewBindings.findChildViewById(rootView, id);
            if (stvRedeemed == null) {
                break missingId;
            }

            id = R.id.stv_reward_num;
            StrokeTextView stvRewardNum = ViewBindings.findChildViewById(rootView, id);
            if (stvRewardNum == null) {
                break missingId;
            }

            id = R.id.stv_sold_out;
            CustomTextView stvSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (stvSoldOut == null) {
                break missingId;
            }

            id = R.id.tv_buy_num;
            StrokeTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNum == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root throws ClassCastException
            // here, after every child lookup has succeeded.
            return new ItemNormeTorHotGoodsItemBinding((FrameLayout) rootView, ctvName, flBuy1, ivPic,
                    ivPriceCoin, llItem, llNum, stvExpNum, stvName, stvNum, stvRedeemed, stvRewardNum, stvSoldOut,
                    tvBuyNum);
        }
        // getResourceName turns the integer ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
