/*
 * Holds typed references to the fourteen required descendants of the item_fast_shop layout under a
 * FrameLayout root. The inflate overloads build the layout and defer to bind, which also serves
 * roots inflated elsewhere. bind looks the views up one by one in a fixed order and throws, naming
 * the first absent id, before any binding exists. On success the private constructor stores the
 * views in final fields, so the object never changes afterwards.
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

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field types follow the views as declared in the layout, not their names: ivBest is a
 * LudoSVGAView, svgBest a FrameLayout and ll1 a RelativeLayout.
 */
public final class ItemFastShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LudoSVGAView ivBest;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCouponExtra;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final StrokeTextView stvCouponExtra;

  @NonNull
  public final FrameLayout svgBest;

  @NonNull
  public final LudoSVGAView svgHot;

  @NonNull
  public final LudoSVGAView svgStars;

  @NonNull
  public final CustomTextView tvCoinNumber;

  @NonNull
  public final StrokeTextView tvFree;

  @NonNull
  public final StrokeTextView tvMoney;

  @NonNull
  public final StrokeTextView tvTips;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Must keep the same parameter order as the call in bind. Several parameters share a type, such
   * as three LudoSVGAViews and four StrokeTextViews, so a reordering would compile and silently
   * mix them up.
   */
  private ItemFastShopBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv1,
      @NonNull LudoSVGAView ivBest, @NonNull ImageView ivCoin, @NonNull ImageView ivCouponExtra,
      @NonNull RelativeLayout ll1, @NonNull StrokeTextView stvCouponExtra,
      @NonNull FrameLayout svgBest, @NonNull LudoSVGAView svgHot, @NonNull LudoSVGAView svgStars,
      @NonNull CustomTextView tvCoinNumber, @NonNull StrokeTextView tvFree,
      @NonNull StrokeTextView tvMoney, @NonNull StrokeTextView tvTips,
      @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBest = ivBest;
    this.ivCoin = ivCoin;
    this.ivCouponExtra = ivCouponExtra;
    this.ll1 = ll1;
    this.stvCouponExtra = stvCouponExtra;
    this.svgBest = svgBest;
    this.svgHot = svgHot;
    this.svgStars = svgStars;
    this.tvCoinNumber = tvCoinNumber;
    this.tvFree = tvFree;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, then adds the root itself
    // when asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_fast_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so breaking out leaves id set to the view that failed. For
    // example, if iv1 through ll1 are found but stv_coupon_extra is absent, the sixth check breaks
    // and the message names stv_coupon_extra.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_best;
      // The lookup is generic and trusts the declared type. If the view found under iv_best is not
      // a LudoSVGAView, this line throws ClassCastException rather than reporting a missing id.
      LudoSVGAView ivBest = ViewBindings.findChildViewById(rootView, id);
      if (ivBest == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coupon_extra;
      ImageView ivCouponExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponExtra == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.stv_coupon_extra;
      StrokeTextView stvCouponExtra = ViewBindings.findChildViewById(rootView, id);
      if (stvCouponExtra == null) {
        break missingId;
      }

      id = R.id.svg_best;
      FrameLayout svgBest = ViewBindings.findChildViewById(rootView, id);
      if (svgBest == null) {
        break missingId;
      }

      id = R.id.svg_hot;
      LudoSVGAView svgHot = ViewBindings.findChildViewById(rootView, id);
      if (svgHot == null) {
        break missingId;
      }

      id = R.id.svg_stars;
      LudoSVGAView svgStars = ViewBindings.findChildViewById(rootView, id);
      if (svgStars == null) {
        break missingId;
      }

      id = R.id.tv_coin_number;
      CustomTextView tvCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_free;
      StrokeTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_money;
      StrokeTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      StrokeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast requires the layout's root to be
      // a FrameLayout.
      return new ItemFastShopBinding((FrameLayout) rootView, iv1, ivBest, ivCoin, ivCouponExtra,
          ll1, stvCouponExtra, svgBest, svgHot, svgStars, tvCoinNumber, tvFree, tvMoney, tvTips,
          tvType);
    }
    // Converts the numeric id kept from the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
