/*
 * Binds the item_royall_store_game_rate layout. It looks up two ImageViews by id under a
 * FrameLayout root and exposes the root a second time as rlMain. inflate always inflates
 * unattached, adds the view to the parent only when attachToParent is true, and passes it to bind.
 * bind returns the binding only when both ids are found, and otherwise throws naming the first
 * absent one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyallStoreGameRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required: a layout without iv_check makes bind throw before ivGameImg is looked up.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final FrameLayout rlMain;

  private ItemRoyallStoreGameRateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivGameImg, @NonNull FrameLayout rlMain) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivGameImg = ivGameImg;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoyallStoreGameRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoyallStoreGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is fixed at false. The caller's flag controls only the manual
    // addView that follows.
    View root = inflater.inflate(R.layout.item_royall_store_game_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoyallStoreGameRateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_game_img;
      ImageView ivGameImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameImg == null) {
        break missingId;
      }

      // Aliases the root view. Both rlMain and getRoot return this same FrameLayout.
      FrameLayout rlMain = (FrameLayout) rootView;

      return new ItemRoyallStoreGameRateBinding((FrameLayout) rootView, ivCheck, ivGameImg, rlMain);
    }
    // Reached with id set to iv_check or iv_game_img, whichever lookup returned null first in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
