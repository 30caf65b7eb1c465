/*
 * Inflates or wraps the coupon item layout and gives typed references to ten of its child views,
 * so callers reach them through fields instead of repeated id lookups. Both inflate overloads end
 * in bind, and bind is the only place an instance is built. bind checks every required child in a
 * fixed order and stops at the first one it cannot find. Fields are final and set once, and
 * getRoot returns the RelativeLayout that bind was given.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView ctvOffAr;

  @NonNull
  public final StrokeTextView ctvOffEn;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final ImageView ivCouponSelected;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final StrokeTextView stvTime;

  @NonNull
  public final StrokeTextView tvCouponDiscountPercent;

  @NonNull
  public final StrokeTextView tvPercent;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes a value for every
   * argument only after its lookup came back non-null.
   */
  private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView ctvOffAr,
      @NonNull StrokeTextView ctvOffEn, @NonNull FrameLayout flCoupon,
      @NonNull ImageView ivCouponSelected, @NonNull ImageView ivNew, @NonNull FrameLayout rlMain,
      @NonNull StrokeTextView stvTime, @NonNull StrokeTextView tvCouponDiscountPercent,
      @NonNull StrokeTextView tvPercent, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ctvOffAr = ctvOffAr;
    this.ctvOffEn = ctvOffEn;
    this.flCoupon = flCoupon;
    this.ivCouponSelected = ivCouponSelected;
    this.ivNew = ivNew;
    this.rlMain = rlMain;
    this.stvTime = stvTime;
    this.tvCouponDiscountPercent = tvCouponDiscountPercent;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build LayoutParams from, and the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters, because the inflater is told not to
   * attach. When attachToParent is true the root is appended with addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the new root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches under rootView by id, and the result is cast to the declared field type.
   * rootView itself must be a RelativeLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ctv_off_ar;
      StrokeTextView ctvOffAr = ViewBindings.findChildViewById(rootView, id);
      if (ctvOffAr == null) {
        break missingId;
      }

      id = R.id.ctv_off_en;
      StrokeTextView ctvOffEn = ViewBindings.findChildViewById(rootView, id);
      if (ctvOffEn == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_selected;
      ImageView ivCouponSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSelected == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rl_main;
      FrameLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.stv_time;
      StrokeTextView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_percent;
      StrokeTextView tvCouponDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      StrokeTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the new binding is null.
      return new ItemCouponBinding((RelativeLayout) rootView, ctvOffAr, ctvOffEn, flCoupon,
          ivCouponSelected, ivNew, rlMain, stvTime, tvCouponDiscountPercent, tvPercent, tvTitle);
    }
    // id still holds the id of the lookup that failed. For example, if ctv_off_ar and ctv_off_en
    // are found but fl_coupon is not, the break leaves id at R.id.fl_coupon, and the message ends
    // in id/fl_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
