/*
 * Binds the room_item_upgrade_gift_stall layout to typed references: a ConstraintLayout root with
 * two ImageViews, two CustomTextViews and two plain Views beneath it. Either inflate overload ends
 * in bind, and bind is the only caller of the private constructor, so an instance exists only when
 * all six children were found. The two plain View fields get no cast, so a widget of any class
 * that carries those ids is accepted.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemUpgradeGiftStallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpgradeGift;

  @NonNull
  public final ImageView ivUpgradeGiftLock;

  @NonNull
  public final CustomTextView tvStall;

  @NonNull
  public final CustomTextView tvStallLock;

  @NonNull
  public final View vUpgradeGiftAlpha;

  @NonNull
  public final View vUpgradeGiftCover;

  private RoomItemUpgradeGiftStallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUpgradeGift, @NonNull ImageView ivUpgradeGiftLock,
      @NonNull CustomTextView tvStall, @NonNull CustomTextView tvStallLock,
      @NonNull View vUpgradeGiftAlpha, @NonNull View vUpgradeGiftCover) {
    this.rootView = rootView;
    this.ivUpgradeGift = ivUpgradeGift;
    this.ivUpgradeGiftLock = ivUpgradeGiftLock;
    this.tvStall = tvStall;
    this.tvStallLock = tvStallLock;
    this.vUpgradeGiftAlpha = vUpgradeGiftAlpha;
    this.vUpgradeGiftCover = vUpgradeGiftCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemUpgradeGiftStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemUpgradeGiftStallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent. Attaching is left to the explicit addView below, so it happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.room_item_upgrade_gift_stall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemUpgradeGiftStallBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and the first null breaks out of the block with id naming
    // that view. For example, a layout lacking tvStallLock fails after ivUpgradeGift,
    // ivUpgradeGiftLock and tvStall were found, and the message names tvStallLock.
    missingId: {
      id = R.id.ivUpgradeGift;
      ImageView ivUpgradeGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeGift == null) {
        break missingId;
      }

      id = R.id.ivUpgradeGiftLock;
      ImageView ivUpgradeGiftLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeGiftLock == null) {
        break missingId;
      }

      id = R.id.tvStall;
      CustomTextView tvStall = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStall == null) {
        break missingId;
      }

      id = R.id.tvStallLock;
      CustomTextView tvStallLock = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStallLock == null) {
        break missingId;
      }

      id = R.id.vUpgradeGiftAlpha;
      View vUpgradeGiftAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vUpgradeGiftAlpha == null) {
        break missingId;
      }

      id = R.id.vUpgradeGiftCover;
      View vUpgradeGiftCover = ViewBindings.findChildViewById(rootView, id);
      if (vUpgradeGiftCover == null) {
        break missingId;
      }

      return new RoomItemUpgradeGiftStallBinding((ConstraintLayout) rootView, ivUpgradeGift,
          ivUpgradeGiftLock, tvStall, tvStallLock, vUpgradeGiftAlpha, vUpgradeGiftCover);
    }
    // getResourceName converts the stored id into the resource name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
