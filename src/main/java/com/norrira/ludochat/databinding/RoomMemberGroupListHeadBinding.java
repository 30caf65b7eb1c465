/*
 * Binds the member list header layout, which holds an image and two custom text views, to typed
 * fields. inflate builds the view from its layout and hands it to bind. bind looks up the three
 * ids in turn and returns a binding only when every one is found. bind can also be called on a
 * view inflated elsewhere, as RoomMemberGroupListBinding does for its header.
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

public final class RoomMemberGroupListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final CustomTextView tvMember;

  @NonNull
  public final CustomTextView tvPoints;

  private RoomMemberGroupListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull CustomTextView tvMember,
      @NonNull CustomTextView tvPoints) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.tvMember = tvMember;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMemberGroupListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMemberGroupListHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the header root itself; the view is attached
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.room_member_group_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMemberGroupListHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivQuestion;
      // Each cast assumes the layout declares this id with a compatible view class. A mismatch
      // raises ClassCastException rather than the missing-view error.
      ImageView ivQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tvMember;
      CustomTextView tvMember = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      CustomTextView tvPoints = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's root to be a ConstraintLayout, matching
      // getRoot's return type.
      return new RoomMemberGroupListHeadBinding((ConstraintLayout) rootView, ivQuestion, tvMember,
          tvPoints);
    }
    // id still holds the value set just before the failing break, and getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
