/*
 * Binds the dialog_item_unique_id_coupon layout: a FrameLayout root with two CustomTextViews,
 * three StrokeTextViews, an ImageView and a nested FrameLayout, plus rlMain, which is the root
 * itself. bind walks the seven looked-up ids in declaration order and returns a binding only when
 * every one is found. Otherwise it throws a NullPointerException carrying the name of the first
 * absent id. Callers reach it through either inflate overload or by passing an existing root to
 * bind.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

public final class DialogItemUniqueIdCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvOffAr;

  @NonNull
  public final CustomTextView ctvOffEn;

  /**
   * Found by id below the root, so it is a separate view from rlMain and rootView.
   */
  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Holds the same FrameLayout as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final StrokeTextView stvRoyalCouponOffNum;

  @NonNull
  public final StrokeTextView stvRoyalCouponPercent;

  @NonNull
  public final StrokeTextView stvTime;

  private DialogItemUniqueIdCouponBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvOffAr, @NonNull CustomTextView ctvOffEn,
      @NonNull FrameLayout flCoupon, @NonNull ImageView ivTitle, @NonNull FrameLayout rlMain,
      @NonNull StrokeTextView stvRoyalCouponOffNum, @NonNull StrokeTextView stvRoyalCouponPercent,
      @NonNull StrokeTextView stvTime) {
    this.rootView = rootView;
    this.ctvOffAr = ctvOffAr;
    this.ctvOffEn = ctvOffEn;
    this.flCoupon = flCoupon;
    this.ivTitle = ivTitle;
    this.rlMain = rlMain;
    this.stvRoyalCouponOffNum = stvRoyalCouponOffNum;
    this.stvRoyalCouponPercent = stvRoyalCouponPercent;
    this.stvTime = stvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemUniqueIdCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemUniqueIdCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not parent. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_item_unique_id_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemUniqueIdCouponBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.ctv_off_ar;
      CustomTextView ctvOffAr = ViewBindings.findChildViewById(rootView, id);
      if (ctvOffAr == null) {
        break missingId;
      }

      id = R.id.ctv_off_en;
      CustomTextView ctvOffEn = ViewBindings.findChildViewById(rootView, id);
      if (ctvOffEn == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Assigned from the root with no id lookup, so no missing-view check applies, and id still
      // holds R.id.iv_title here.
      FrameLayout rlMain = (FrameLayout) rootView;

      id = R.id.stv_royal_coupon_off_num;
      StrokeTextView stvRoyalCouponOffNum = ViewBindings.findChildViewById(rootView, id);
      if (stvRoyalCouponOffNum == null) {
        break missingId;
      }

      id = R.id.stv_royal_coupon_percent;
      StrokeTextView stvRoyalCouponPercent = ViewBindings.findChildViewById(rootView, id);
      if (stvRoyalCouponPercent == null) {
        break missingId;
      }

      id = R.id.stv_time;
      StrokeTextView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

      return new DialogItemUniqueIdCouponBinding((FrameLayout) rootView, ctvOffAr, ctvOffEn,
          flCoupon, ivTitle, rlMain, stvRoyalCouponOffNum, stvRoyalCouponPercent, stvTime);
    }
    // For example, with six views found but stv_time absent, id is R.id.stv_time and the message
    // ends with its resource name, of the form package:id/stv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
