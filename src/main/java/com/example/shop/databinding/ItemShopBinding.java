/*
 * Binds the item_shop layout and exposes fourteen views under a FrameLayout root through public
 * final fields. inflate inflates the layout, adds it to the parent only when asked, and passes it
 * to bind. bind looks up every field by id in declaration order and builds the binding only after
 * all fourteen lookups succeed. An absent id stops the sequence with a NullPointerException that
 * names it, and a view of the wrong class fails its cast with ClassCastException.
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

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Declared as LudoSVGAView, so the view with id iv_best must be of that class, or the cast in
   * bind throws.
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
  public final StrokeTextView stvCouponExtra;

  /**
   * A FrameLayout, unlike svgHot and svgStars, so the layout must declare svg_best with a matching
   * class for the cast in bind.
   */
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
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemShopBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv1,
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
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the item root and not the
    // parent. The caller's flag is applied just below.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates all fourteen ids, so a layout variant missing any of them fails here instead
    // of later during use.
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    // Every lookup sets id before searching, so at a break id always names the view that was not
    // found.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_best;
      // The cast runs before the null check, and a null result passes a cast without error, so a
      // missing id still reaches the break.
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

      id = R.id.stv_coupon_extra;
      StrokeTextView stvCouponExtra = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCouponExtra == null) {
        break missingId;
      }

      id = R.id.svg_best;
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

      id = R.id.tv_coin_number;
      CustomTextView tvCoinNumber = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber == null) {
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

      // The root is cast here and not earlier. A non-FrameLayout root passes all fourteen lookups
      // and then throws ClassCastException.
      return new ItemShopBinding((FrameLayout) rootView, iv1, ivBest, ivCoin, ivCouponExtra, ll1,
          stvCouponExtra, svgBest, svgHot, svgStars, tvCoinNumber, tvFree, tvMoney, tvTips, tvType);
    }
    // If tv_money is missing, for example, the lookups from iv1 through tv_free succeed, id holds
    // R.id.tv_money, and the message ends with its resource name. tv_tips and tv_type are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
