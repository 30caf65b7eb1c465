/*
 * Binds the views of the dialog_shop_fast_pay layout to typed, non-null fields so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind resolves twelve child IDs in a fixed order and builds the binding only when
 * every one is found; otherwise it throws an exception naming the first ID it could not find. The
 * root FrameLayout is stored privately for getRoot and also published as rlMain, so the two refer
 * to one object. All fields are final and set once in the private constructor.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

public final class DialogShopFastPayBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFirstCharge;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivDiamonds;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivHeadDecor;

    @NonNull
    public final ImageView ivHeadFrame;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivProfileCard;

    @NonNull
    public final RecyclerView rcvGoods;

    @NonNull
    public final RelativeLayout rlCoin;

    /**
     * Same object as rootView, because bind fills it by casting the root instead of searching its
     * children.
     */
    @NonNull
    public final FrameLayout rlMain;

    @NonNull
    public final StrokeTextView tvCoinNum;

    @NonNull
    public final CustomTextView tvTips;

    private DialogShopFastPayBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flFirstCharge, @NonNull ImageView ivCoin,
            @NonNull ImageView ivDiamonds, @NonNull ImageView ivGift,
            @NonNull ImageView ivHeadDecor, @NonNull ImageView ivHeadFrame,
            @NonNull ImageView ivLoading, @NonNull ImageView ivProfileCard,
            @NonNull RecyclerView rcvGoods, @NonNull RelativeLayout rlCoin,
            @NonNull FrameLayout rlMain, @NonNull StrokeTextView tvCoinNum,
            @NonNull CustomTextView tvTips) {
        // Only bind reaches this constructor, and it passes views it has already checked for null.
        this.rootView = rootView;
        this.flFirstCharge = flFirstCharge;
        this.ivCoin = ivCoin;
        this.ivDiamonds = ivDiamonds;
        this.ivGift = ivGift;
        this.ivHeadDecor = ivHeadDecor;
        this.ivHeadFrame = ivHeadFrame;
        this.ivLoading = ivLoading;
        this.ivProfileCard = ivProfileCard;
        this.rcvGoods = rcvGoods;
        this.rlCoin = rlCoin;
        this.rlMain = rlMain;
        this.tvCoinNum = tvCoinNum;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes are not resolved against any container, and
     * getRoot is in no view tree until the caller adds it.
     */
    @NonNull
    public static DialogShopFastPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopFastPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent; a
        // given parent only supplies layout params for that root. Attaching is done by hand below,
        // so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_shop_fast_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopFastPayBinding bind(@NonNull View rootView) {
        // The current ID is kept so that a missing view can be reported by name.
        int id;
        // Each lookup sets id before it searches, so a break leaves id at the first missing view
        // in this order. If iv_coin is absent, for example, the block stops there and the ten
        // lookups after it never run.
        missingId: {
            id = R.id.fl_first_charge;
            // The search covers descendants of rootView only. A view found under the ID but of
            // another class throws ClassCastException at this assignment instead of breaking out.
            FrameLayout flFirstCharge = ViewBindings.findChildViewById(rootView, id);
            if (flFirstCharge == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_diamonds;
            ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamonds == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_head_decor;
            ImageView ivHeadDecor = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadDecor == null) {
                break missingId;
            }

            id = R.id.iv_head_frame;
            ImageView ivHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadFrame == null) {
                break missingId;
            }

            id = R.id.ivLoading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.iv_profile_card;
            ImageView ivProfileCard = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileCard == null) {
                break missingId;
            }

            id = R.id.rcv_goods;
            RecyclerView rcvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rcvGoods == null) {
                break missingId;
            }

            id = R.id.rl_coin;
            RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
            if (rlCoin == null) {
                break missingId;
            }

            // The root is taken by cast rather than by search, so a root that is not a FrameLayout
            // throws ClassCastException here.
            FrameLayout rlMain = (FrameLayout) rootView;

            id = R.id.tv_coin_num;
            StrokeTextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded, so every argument is non-null.
            return new DialogShopFastPayBinding((FrameLayout) rootView, flFirstCharge, ivCoin,
                    ivDiamonds, ivGift, ivHeadDecor, ivHeadFrame, ivLoading, ivProfileCard,
                    rcvGoods, rlCoin, rlMain, tvCoinNum, tvTips);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing iv_coin is
        // reported with a name ending in id/iv_coin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
