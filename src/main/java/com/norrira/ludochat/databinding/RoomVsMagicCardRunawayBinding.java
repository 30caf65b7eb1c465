/*
 * Binds the eight image, Group and number views that room_vs_magic_card_runaway puts into a parent
 * supplied by the caller. inflate adds the layout's views into that parent and then binds the
 * parent itself, so getRoot returns the parent and not a newly created view. bind checks each ID
 * in a fixed order and throws as soon as one is missing, so a binding that is returned always
 * holds all eight views. Callers must pass a parent, because there is no overload that creates a
 * standalone root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomVsMagicCardRunawayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMagicCardNumberX;

  @NonNull
  public final ImageView ivMagicCardRWAnim;

  @NonNull
  public final ImageView ivMagicCardRWBg;

  @NonNull
  public final RoundImageView ivMagicCardRWReceiver;

  @NonNull
  public final RoundImageView ivMagicCardRWSender;

  @NonNull
  public final ImageView ivReceiverBg;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility to the views it
   * references, so hiding it hides all of them together.
   */
  @NonNull
  public final Group llMagicCardNumber;

  @NonNull
  public final NumberFrameLayout tvMagicCardNumber;

  private RoomVsMagicCardRunawayBinding(@NonNull View rootView,
      @NonNull ImageView ivMagicCardNumberX, @NonNull ImageView ivMagicCardRWAnim,
      @NonNull ImageView ivMagicCardRWBg, @NonNull RoundImageView ivMagicCardRWReceiver,
      @NonNull RoundImageView ivMagicCardRWSender, @NonNull ImageView ivReceiverBg,
      @NonNull Group llMagicCardNumber, @NonNull NumberFrameLayout tvMagicCardNumber) {
    this.rootView = rootView;
    this.ivMagicCardNumberX = ivMagicCardNumberX;
    this.ivMagicCardRWAnim = ivMagicCardRWAnim;
    this.ivMagicCardRWBg = ivMagicCardRWBg;
    this.ivMagicCardRWReceiver = ivMagicCardRWReceiver;
    this.ivMagicCardRWSender = ivMagicCardRWSender;
    this.ivReceiverBg = ivReceiverBg;
    this.llMagicCardNumber = llMagicCardNumber;
    this.tvMagicCardNumber = tvMagicCardNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomVsMagicCardRunawayBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so that a missing one can be reported by name.
    int id;
    // Eight lookups run in the order of the constructor's parameters. The first null ends the
    // block, so only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.ivMagicCardNumberX;
      ImageView ivMagicCardNumberX = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicCardNumberX == null) {
        break missingId;
      }

      id = R.id.ivMagicCardRWAnim;
      ImageView ivMagicCardRWAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicCardRWAnim == null) {
        break missingId;
      }

      id = R.id.ivMagicCardRWBg;
      ImageView ivMagicCardRWBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicCardRWBg == null) {
        break missingId;
      }

      id = R.id.ivMagicCardRWReceiver;
      RoundImageView ivMagicCardRWReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicCardRWReceiver == null) {
        break missingId;
      }

      id = R.id.ivMagicCardRWSender;
      RoundImageView ivMagicCardRWSender = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicCardRWSender == null) {
        break missingId;
      }

      id = R.id.ivReceiverBg;
      ImageView ivReceiverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverBg == null) {
        break missingId;
      }

      id = R.id.llMagicCardNumber;
      Group llMagicCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMagicCardNumber == null) {
        break missingId;
      }

      id = R.id.tvMagicCardNumber;
      NumberFrameLayout tvMagicCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicCardNumber == null) {
        break missingId;
      }

      return new RoomVsMagicCardRunawayBinding(rootView, ivMagicCardNumberX, ivMagicCardRWAnim,
          ivMagicCardRWBg, ivMagicCardRWReceiver, ivMagicCardRWSender, ivReceiverBg,
          llMagicCardNumber, tvMagicCardNumber);
    }
    // This line is reached only through a break, so id holds the ID of the first view that was not
    // found. The message carries that ID's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomVsMagicCardRunawayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where the views are added and the root passed to bind, so a null parent is
    // rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
      // The two-argument inflate attaches to parent, so the returned view is ignored and the
      // lookups search parent instead.
      inflater.inflate(R.layout.room_vs_magic_card_runaway, parent);
      return bind(parent);
  }
}
