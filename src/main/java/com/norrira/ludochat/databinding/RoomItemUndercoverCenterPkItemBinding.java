/*
 * Binds the room_item_undercover_center_pk_item layout, a ConstraintLayout root holding a
 * RoundImageView and a CustomTextView, to typed fields. Both inflate overloads inflate the layout
 * and return bind's result. bind checks for each child, then either builds the binding through the
 * private constructor or throws naming the first missing view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemUndercoverCenterPkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivUndercoverCenterPKHead;

  @NonNull
  public final CustomTextView tvUndercoverCenterPKNum;

  private RoomItemUndercoverCenterPkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivUndercoverCenterPKHead,
      @NonNull CustomTextView tvUndercoverCenterPKNum) {
    this.rootView = rootView;
    this.ivUndercoverCenterPKHead = ivUndercoverCenterPKHead;
    this.tvUndercoverCenterPKNum = tvUndercoverCenterPKNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemUndercoverCenterPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemUndercoverCenterPkItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false; otherwise parent.addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.room_item_undercover_center_pk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemUndercoverCenterPkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The head image is looked up before the number text, so when both are missing the exception
      // names the head image.
      id = R.id.ivUndercoverCenterPKHead;
      RoundImageView ivUndercoverCenterPKHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUndercoverCenterPKHead == null) {
        break missingId;
      }

      id = R.id.tvUndercoverCenterPKNum;
      CustomTextView tvUndercoverCenterPKNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverCenterPKNum == null) {
        break missingId;
      }

      // ClassCastException results if the bound root is not a ConstraintLayout, since the root
      // field is typed to it.
      return new RoomItemUndercoverCenterPkItemBinding((ConstraintLayout) rootView,
          ivUndercoverCenterPKHead, tvUndercoverCenterPKNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
