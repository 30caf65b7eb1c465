/*
 * Gives typed access to the views of the item_diamonds layout, whose root is a FrameLayout. Both
 * inflate overloads inflate that layout and hand the root to bind. bind can also wrap a tree
 * inflated elsewhere, and it resolves fifteen child views by ID in declaration order. Those views
 * include layouts, image views, several StrokeTextView and CustomTextView labels, and LudoSVGAView
 * instances. Every reference is set once through the private constructor and is non-null. A
 * missing child stops binding at the first gap with a NullPointerException carrying that view's
 * resource name.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Its fields map one to one to the IDs resolved in bind. Adding a view means adding a field, a
 * constructor parameter, a lookup step and an argument in the final constructor call, all in
 * matching order.
 */
public final class ItemDiamondsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv2;

  /**
   * Typed as LudoSVGAView even though svgBest below is a FrameLayout. The types come from the
   * casts in bind, not from the names.
   */
  @NonNull
  public final LudoSVGAView ivBest;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCouponExtra;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final StrokeTextView stvCouponExtra;

  @NonNull
  public final FrameLayout svgBest;

  @NonNull
  public final LudoSVGAView svgHot;

  @NonNull
  public final LudoSVGAView svgStars;

  @NonNull
  public final CustomTextView tvDoinNumber;

  @NonNull
  public final StrokeTextView tvFree;

  @NonNull
  public final StrokeTextView tvMoney;

  @NonNull
  public final StrokeTextView tvTips;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Private and reached only from bind after all fifteen lookups succeed. The argument order must
   * match the parameter order, because several parameters share a type and a swap would still
   * compile.
   */
  private ItemDiamondsBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv2,
      @NonNull LudoSVGAView ivBest, @NonNull ImageView ivCoin, @NonNull ImageView ivCouponExtra,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout llBuy,
      @NonNull StrokeTextView stvCouponExtra, @NonNull FrameLayout svgBest,
      @NonNull LudoSVGAView svgHot, @NonNull LudoSVGAView svgStars,
      @NonNull CustomTextView tvDoinNumber, @NonNull StrokeTextView tvFree,
      @NonNull StrokeTextView tvMoney, @NonNull StrokeTextView tvTips,
      @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.ivBest = ivBest;
    this.ivCoin = ivCoin;
    this.ivCouponExtra = ivCouponExtra;
    this.ll1 = ll1;
    this.llBuy = llBuy;
    this.stvCouponExtra = stvCouponExtra;
    this.svgBest = svgBest;
    this.svgHot = svgHot;
    this.svgStars = svgStars;
    this.tvDoinNumber = tvDoinNumber;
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
  public static ItemDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but attach set to false, so layout params come from the parent.
    // Adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_diamonds, parent, false);
    // addView runs only on request and needs a non-null parent. Passing attachToParent as true
    // with a null parent fails there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first ID not found. For
    // example, if iv2 through ll_buy exist but stv_coupon_extra does not, the block exits with id
    // equal to R.id.stv_coupon_extra. The later IDs are never checked.
    missingId: {
      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_best;
      // The cast is unchecked until runtime. If the view with this ID is of another type, a
      // ClassCastException is thrown here rather than the missing-view error.
      LudoSVGAView ivBest = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivBest == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coupon_extra;
      ImageView ivCouponExtra = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouponExtra == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.stv_coupon_extra;
      StrokeTextView stvCouponExtra = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCouponExtra == null) {
        break missingId;
      }

      id = R.id.svg_best;
      // Cast to FrameLayout, so the field is a container despite the svg prefix. Code touching
      // svgBest can only use FrameLayout members.
      FrameLayout svgBest = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (svgBest == null) {
        break missingId;
      }

      id = R.id.svg_hot;
      LudoSVGAView svgHot = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgHot == null) {
        break missingId;
      }

      id = R.id.svg_stars;
      LudoSVGAView svgStars = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgStars == null) {
        break missingId;
      }

      id = R.id.tv_doin_number;
      CustomTextView tvDoinNumber = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_free;
      StrokeTextView tvFree = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_money;
      StrokeTextView tvMoney = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      StrokeTextView tvTips = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView tvType = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new ItemDiamondsBinding((FrameLayout) rootView, iv2, ivBest, ivCoin, ivCouponExtra,
          ll1, llBuy, stvCouponExtra, svgBest, svgHot, svgStars, tvDoinNumber, tvFree, tvMoney,
          tvTips, tvType);
    }
    // Converts the numeric ID left in id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
