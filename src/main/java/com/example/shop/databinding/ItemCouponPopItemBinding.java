/*
 * Gives typed access to the views of the item_coupon_pop_item layout, whose root is a FrameLayout.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind can
 * also be used alone on a tree inflated elsewhere: it looks up ten child views by ID in a fixed
 * order and stores them in final fields. The private constructor is reached only from bind after
 * every lookup has succeeded, so a returned binding never holds a null view. The root and these
 * references are its only state.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no logic beyond lookup. Callers read the public view fields directly after obtaining an
 * instance from inflate or bind.
 */
public final class ItemCouponPopItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type is FrameLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvRoyalLevel;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final CustomTextView ctvUse;

  @NonNull
  public final CustomTextView ctvValidity;

  @NonNull
  public final FrameLayout flUse;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivCouponIc;

  @NonNull
  public final StrokeTextView stvPaid;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to create an instance. That guarantees each argument was
   * already checked for null.
   */
  private ItemCouponPopItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvRoyalLevel, @NonNull CustomTextView ctvTitle,
      @NonNull CustomTextView ctvUse, @NonNull CustomTextView ctvValidity,
      @NonNull FrameLayout flUse, @NonNull ImageView ivCheck, @NonNull ImageView ivCouponBg,
      @NonNull ImageView ivCouponIc, @NonNull StrokeTextView stvPaid, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ctvRoyalLevel = ctvRoyalLevel;
    this.ctvTitle = ctvTitle;
    this.ctvUse = ctvUse;
    this.ctvValidity = ctvValidity;
    this.flUse = flUse;
    this.ivCheck = ivCheck;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponIc = ivCouponIc;
    this.stvPaid = stvPaid;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout params are then not derived
    // from any container, which suits callers that add the view themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it without adding the view. Attachment is handled by the next step instead.
    View root = inflater.inflate(R.layout.item_coupon_pop_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null. With
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Each step stores the ID it is about to look up in id before searching. After a break, id
    // therefore names the first view that was not found. For example, if ctv_royal_level exists
    // but ctv_title does not, id equals R.id.ctv_title when the block is left. findChildViewById
    // searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.ctv_royal_level;
      CustomTextView ctvRoyalLevel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvRoyalLevel == null) {
        break missingId;
      }

      id = R.id.ctv_title;
      CustomTextView ctvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.ctv_use;
      CustomTextView ctvUse = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvUse == null) {
        break missingId;
      }

      id = R.id.ctv_validity;
      CustomTextView ctvValidity = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvValidity == null) {
        break missingId;
      }

      id = R.id.fl_use;
      FrameLayout flUse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUse == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_ic;
      ImageView ivCouponIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIc == null) {
        break missingId;
      }

      id = R.id.stv_paid;
      StrokeTextView stvPaid = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvPaid == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. A root that is not a FrameLayout fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemCouponPopItemBinding((FrameLayout) rootView, ctvRoyalLevel, ctvTitle, ctvUse,
          ctvValidity, flUse, ivCheck, ivCouponBg, ivCouponIc, stvPaid, viewBg);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
