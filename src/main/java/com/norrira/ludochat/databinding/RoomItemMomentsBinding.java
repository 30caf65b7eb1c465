/*
 * Binds the moments item layout, a ConstraintLayout root with one image and two text views. bind
 * sets clRoomMember to the root itself, so clRoomMember and getRoot() are one object, then looks
 * up the three children by id and throws naming the first missing one.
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

public final class RoomItemMomentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is the root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clRoomMember;

  @NonNull
  public final ImageView ivMoment;

  @NonNull
  public final CustomTextView tvMomentContent;

  @NonNull
  public final CustomTextView tvMomentTime;

  private RoomItemMomentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomMember, @NonNull ImageView ivMoment,
      @NonNull CustomTextView tvMomentContent, @NonNull CustomTextView tvMomentTime) {
    this.rootView = rootView;
    this.clRoomMember = clRoomMember;
    this.ivMoment = ivMoment;
    this.tvMomentContent = tvMomentContent;
    this.tvMomentTime = tvMomentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMomentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMomentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException before
      // missing children are reported.
      ConstraintLayout clRoomMember = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id pointing at the child that was absent.
      id = R.id.ivMoment;
      ImageView ivMoment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoment == null) {
        break missingId;
      }

      id = R.id.tvMomentContent;
      CustomTextView tvMomentContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMomentContent == null) {
        break missingId;
      }

      id = R.id.tvMomentTime;
      CustomTextView tvMomentTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTime == null) {
        break missingId;
      }

      // clRoomMember is passed twice: once as the root and once as the public field.
      return new RoomItemMomentsBinding(clRoomMember, clRoomMember, ivMoment,
          tvMomentContent, tvMomentTime);
    }
    // Only reached through a break; the message names the missing child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
