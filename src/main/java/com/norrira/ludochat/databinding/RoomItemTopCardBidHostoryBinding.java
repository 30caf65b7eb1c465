/*
 * Binds one row of the room_item_top_card_bid_hostory layout: a ConstraintLayout root holding a
 * RoundImageView, an ImageView, a plain View named line and four CustomTextViews, seven required
 * children in all. bind looks them up one after another and stops at the first missing one, so a
 * returned binding has every field set; both inflate overloads produce the tree and end in bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomItemTopCardBidHostoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPrice;

  /**
   * Typed as plain View, so any view class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTime;

  private RoomItemTopCardBidHostoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivPrice, @NonNull View line,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvState, @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPrice = ivPrice;
    this.line = line;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemTopCardBidHostoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemTopCardBidHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflated row is returned rather than the parent; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_top_card_bid_hostory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemTopCardBidHostoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, ivHead through tvTime, each setting id first; if ivHead and
    // ivPrice are found but line is not, the break leaves id at R.id.line, the exception names it,
    // and the later views are never searched.
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new RoomItemTopCardBidHostoryBinding((ConstraintLayout) rootView, ivHead, ivPrice, line,
          tvName, tvPrice, tvState, tvTime);
    }
    // getResourceName maps the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
