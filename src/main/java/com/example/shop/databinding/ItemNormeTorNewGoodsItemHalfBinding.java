/*
 * Binds eleven views of the item_royal_store_new_goods_item_half layout to final fields: two
 * CustomTextViews, a buy frame, picture and price-coin images, a LinearLayout and five
 * StrokeTextViews. inflate places the layout's content directly into the given parent and binds
 * that parent. As a result getRoot returns the caller's own view, and the root is never cast to
 * FrameLayout. bind resolves the ids one by one and either returns a complete binding or throws,
 * naming the first absent id.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormeTorNewGoodsItemHalfBinding implements ViewBinding {
  /**
   * Plain View rather than FrameLayout because it is whatever bind was given, which after inflate
   * is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView ctvName;

  @NonNull
  public final FrameLayout flBuy;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPriceCoin;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final StrokeTextView stvExpNum;

  @NonNull
  public final StrokeTextView stvNum;

  @NonNull
  public final StrokeTextView stvRedeemed;

  @NonNull
  public final StrokeTextView stvRewardNum;

  /**
   * Declared as CustomTextView, not StrokeTextView; the view under stv_sold_out must match that
   * class for bind's cast.
   */
  @NonNull
  public final CustomTextView stvSoldOut;

  @NonNull
  public final StrokeTextView tvBuyNum;

  private ItemNormeTorNewGoodsItemHalfBinding(@NonNull View rootView,
      @NonNull CustomTextView ctvName, @NonNull FrameLayout flBuy, @NonNull ImageView ivPic,
      @NonNull ImageView ivPriceCoin, @NonNull LinearLayout llNum,
      @NonNull StrokeTextView stvExpNum, @NonNull StrokeTextView stvNum,
      @NonNull StrokeTextView stvRedeemed, @NonNull StrokeTextView stvRewardNum,
      @NonNull CustomTextView stvSoldOut, @NonNull StrokeTextView tvBuyNum) {
    this.rootView = rootView;
    this.ctvName = ctvName;
    this.flBuy = flBuy;
    this.ivPic = ivPic;
    this.ivPriceCoin = ivPriceCoin;
    this.llNum = llNum;
    this.stvExpNum = stvExpNum;
    this.stvNum = stvNum;
    this.stvRedeemed = stvRedeemed;
    this.stvRewardNum = stvRewardNum;
    this.stvSoldOut = stvSoldOut;
    this.tvBuyNum = tvBuyNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormeTorNewGoodsItemHalfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name before inflating, since the content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate attaches the content to it; the returned view is not
    // used, and bind searches parent, which becomes this binding's root.
    inflater.inflate(R.layout.item_royal_store_new_goods_item_half, parent);
    return ItemNormeTorNewGoodsItemHalfBinding.bind(parent);
  }

  @NonNull
  public static ItemNormeTorNewGoodsItemHalfBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Ids are assigned just before each search, so a break leaves id on the first missing view; a
    // layout without iv_price_coin fails with that name even if ll_num and later views are missing
    // too.
    missingId: {
      id = R.id.ctv_name;
      CustomTextView ctvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvName == null) {
        break missingId;
      }

      id = R.id.fl_buy;
      FrameLayout flBuy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBuy == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_price_coin;
      ImageView ivPriceCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPriceCoin == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.stv_exp_num;
      StrokeTextView stvExpNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvExpNum == null) {
        break missingId;
      }

      id = R.id.stv_num;
      StrokeTextView stvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNum == null) {
        break missingId;
      }

      id = R.id.stv_redeemed;
      StrokeTextView stvRedeemed = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvRedeemed == null) {
        break missingId;
      }

      id = R.id.stv_reward_num;
      StrokeTextView stvRewardNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvRewardNum == null) {
        break missingId;
      }

      id = R.id.stv_sold_out;
      // A view found under stv_sold_out that is not a CustomTextView throws ClassCastException
      // here rather than the missing-view error.
      CustomTextView stvSoldOut = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      StrokeTextView tvBuyNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      return new ItemNormeTorNewGoodsItemHalfBinding(rootView, ctvName, flBuy, ivPic, ivPriceCoin,
          llNum, stvExpNum, stvNum, stvRedeemed, stvRewardNum, stvSoldOut, tvBuyNum);
    }
    // Reached only via a break; converts the int id to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
