/*
 * Wraps the car shop screen layout, whose root is a ConstraintLayout, and keeps typed references
 * to its button, top background, two preview images, list, title and rule text. The one-argument
 * inflate builds the layout detached, and the three-argument form can also add it to a parent.
 * Both forms pass the root to bind, which checks each child in a fixed order and throws on the
 * first missing one. Because clCarShop is the root itself and not a child, getRoot() and clCarShop
 * return the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.FixedRecyclerView;
import com.norrira.ludochat.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomCarShopFragmentBinding implements ViewBinding {
  /**
   * Same instance as clCarShop; both are set from the one rootView argument passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnBuyOrUse;

  @NonNull
  public final View carShopTopBg;

  @NonNull
  public final ConstraintLayout clCarShop;

  @NonNull
  public final ImageView ivPreviewCar;

  @NonNull
  public final ImageView ivPreviewCarAnim;

  @NonNull
  public final FixedRecyclerView rvCarShop;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CustomStrokeTextView tvCarRuleDesc;

  private RoomCarShopFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnBuyOrUse, @NonNull View carShopTopBg,
      @NonNull ConstraintLayout clCarShop, @NonNull ImageView ivPreviewCar,
      @NonNull ImageView ivPreviewCarAnim, @NonNull FixedRecyclerView rvCarShop,
      @NonNull TitleView titleView, @NonNull CustomStrokeTextView tvCarRuleDesc) {
    this.rootView = rootView;
    this.btnBuyOrUse = btnBuyOrUse;
    this.carShopTopBg = carShopTopBg;
    this.clCarShop = clCarShop;
    this.ivPreviewCar = ivPreviewCar;
    this.ivPreviewCarAnim = ivPreviewCarAnim;
    this.rvCarShop = rvCarShop;
    this.titleView = titleView;
    this.tvCarRuleDesc = tvCarRuleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the layout root gets no layout params from a
   * container.
   */
  @NonNull
  public static RoomCarShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCarShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root itself. A non-null parent
    // still supplies layout params. Attaching, if asked for, is done separately so that the same
    // root is always bound.
    View root = inflater.inflate(R.layout.room_car_shop_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCarShopFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id always holds the ID being checked, so a break reports the
    // first missing view in this order.
    missingId: {
      id = R.id.btnBuyOrUse;
      CustomTextView btnBuyOrUse = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBuyOrUse == null) {
        break missingId;
      }

      id = R.id.carShopTopBg;
      View carShopTopBg = ViewBindings.findChildViewById(rootView, id);
      if (carShopTopBg == null) {
        break missingId;
      }

      // clCarShop needs no lookup because it is the root. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, but only after btnBuyOrUse and carShopTopBg have been
      // found.
      ConstraintLayout clCarShop = (ConstraintLayout) rootView;

      id = R.id.ivPreviewCar;
      ImageView ivPreviewCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewCar == null) {
        break missingId;
      }

      id = R.id.ivPreviewCarAnim;
      ImageView ivPreviewCarAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewCarAnim == null) {
        break missingId;
      }

      id = R.id.rvCarShop;
      FixedRecyclerView rvCarShop = (FixedRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCarShop == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCarRuleDesc;
      CustomStrokeTextView tvCarRuleDesc = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarRuleDesc == null) {
        break missingId;
      }

      return new RoomCarShopFragmentBinding((ConstraintLayout) rootView, btnBuyOrUse, carShopTopBg,
          clCarShop, ivPreviewCar, ivPreviewCarAnim, rvCarShop, titleView, tvCarRuleDesc);
    }
    // The numeric ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
