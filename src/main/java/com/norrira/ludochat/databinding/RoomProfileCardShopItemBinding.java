/*
 * Binds the room_profile_card_shop_item layout, whose ConstraintLayout root holds two parallel
 * slots, first and second. Each slot is made of a cover FrameLayout, a red-point ImageView, a
 * selected ImageView and a ProfileCardSkinItemView. inflate builds the tree and bind resolves all
 * eight views beneath the root, first slot before second for each kind, throwing on the first id
 * not found. The binding only holds references and sets no state on the views, and nothing ties a
 * first-slot field to its second-slot partner beyond the field names.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ProfileCardSkinItemView;

public final class RoomProfileCardShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each slot's views are looked up independently, so a missing view in either slot fails the
   * whole bind.
   */
  @NonNull
  public final FrameLayout flFirstCover;

  @NonNull
  public final FrameLayout flSecondCover;

  @NonNull
  public final ImageView ivNewObtainFirstRedPoint;

  @NonNull
  public final ImageView ivNewObtainSecondRedPoint;

  @NonNull
  public final ImageView ivSelectedFirstSkin;

  @NonNull
  public final ImageView ivSelectedSecondSkin;

  /**
   * The view under psFirstSkin must be a ProfileCardSkinItemView or subclass, or the generic
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProfileCardSkinItemView psFirstSkin;

  @NonNull
  public final ProfileCardSkinItemView psSecondSkin;

  /**
   * Private: instances come only from bind, after all eight lookups succeed.
   */
  private RoomProfileCardShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFirstCover, @NonNull FrameLayout flSecondCover,
      @NonNull ImageView ivNewObtainFirstRedPoint, @NonNull ImageView ivNewObtainSecondRedPoint,
      @NonNull ImageView ivSelectedFirstSkin, @NonNull ImageView ivSelectedSecondSkin,
      @NonNull ProfileCardSkinItemView psFirstSkin, @NonNull ProfileCardSkinItemView psSecondSkin) {
    this.rootView = rootView;
    this.flFirstCover = flFirstCover;
    this.flSecondCover = flSecondCover;
    this.ivNewObtainFirstRedPoint = ivNewObtainFirstRedPoint;
    this.ivNewObtainSecondRedPoint = ivNewObtainSecondRedPoint;
    this.ivSelectedFirstSkin = ivSelectedFirstSkin;
    this.ivSelectedSecondSkin = ivSelectedSecondSkin;
    this.psFirstSkin = psFirstSkin;
    this.psSecondSkin = psSecondSkin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomProfileCardShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomProfileCardShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.room_profile_card_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomProfileCardShopItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break carries id to the throw: if only iv_new_obtain_second_red_point is absent, the first
    // three views are found, id stays at that value and the four after it are never searched.
    missingId: {
      id = R.id.flFirstCover;
      FrameLayout flFirstCover = ViewBindings.findChildViewById(rootView, id);
      if (flFirstCover == null) {
        break missingId;
      }

      id = R.id.flSecondCover;
      FrameLayout flSecondCover = ViewBindings.findChildViewById(rootView, id);
      if (flSecondCover == null) {
        break missingId;
      }

      id = R.id.iv_new_obtain_first_red_point;
      ImageView ivNewObtainFirstRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNewObtainFirstRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_new_obtain_second_red_point;
      ImageView ivNewObtainSecondRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNewObtainSecondRedPoint == null) {
        break missingId;
      }

      id = R.id.ivSelectedFirstSkin;
      ImageView ivSelectedFirstSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFirstSkin == null) {
        break missingId;
      }

      id = R.id.ivSelectedSecondSkin;
      ImageView ivSelectedSecondSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSecondSkin == null) {
        break missingId;
      }

      id = R.id.psFirstSkin;
      ProfileCardSkinItemView psFirstSkin = ViewBindings.findChildViewById(rootView, id);
      if (psFirstSkin == null) {
        break missingId;
      }

      id = R.id.psSecondSkin;
      ProfileCardSkinItemView psSecondSkin = ViewBindings.findChildViewById(rootView, id);
      if (psSecondSkin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RoomProfileCardShopItemBinding((ConstraintLayout) rootView, flFirstCover,
          flSecondCover, ivNewObtainFirstRedPoint, ivNewObtainSecondRedPoint, ivSelectedFirstSkin,
          ivSelectedSecondSkin, psFirstSkin, psSecondSkin);
    }
    // getResourceName gives package:id/entry text, so the message names the exact slot view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
