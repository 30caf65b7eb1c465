/*
 * Binds the room_item_room_feedback_mic layout, a ConstraintLayout holding two image buttons, a
 * Space and a position label. Creation goes through inflate, which delegates to bind, or through
 * bind directly on an existing view. bind resolves the four children in declaration order and
 * either returns a fully populated binding or throws for the first id it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemRoomFeedbackMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivMic;

  @NonNull
  public final ImageButton ivMicPosSelected;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final CustomTextView tvMicPos;

  private RoomItemRoomFeedbackMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivMic, @NonNull ImageButton ivMicPosSelected,
      @NonNull Space spaceView, @NonNull CustomTextView tvMicPos) {
    this.rootView = rootView;
    this.ivMic = ivMic;
    this.ivMicPosSelected = ivMicPosSelected;
    this.spaceView = spaceView;
    this.tvMicPos = tvMicPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRoomFeedbackMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRoomFeedbackMicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root. attachToParent then decides whether
    // parent.addView runs, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_item_room_feedback_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomFeedbackMicBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the constructor. id still holds the id just searched,
    // which feeds the message built after the block.
    missingId: {
      id = R.id.ivMic;
      ImageButton ivMic = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivMicPosSelected;
      ImageButton ivMicPosSelected = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivMicPosSelected == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // The Space is bound like the other children, so its absence from the layout also makes bind
      // throw.
      Space spaceView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvMicPos;
      CustomTextView tvMicPos = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicPos == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, so a root of another type throws
      // ClassCastException after every child lookup has already passed.
      return new RoomItemRoomFeedbackMicBinding((ConstraintLayout) rootView, ivMic, ivMicPosSelected,
          spaceView, tvMicPos);
    }
    // Reached only through a break. The message carries the resource name of the first missing
    // view, for example one ending in id/tvMicPos if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
