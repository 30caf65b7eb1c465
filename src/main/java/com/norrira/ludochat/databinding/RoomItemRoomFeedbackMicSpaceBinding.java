/*
 * Wraps room_item_room_feedback_mic_space, whose whole layout is a single Space. The binding
 * therefore holds only its root, and bind does no child lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemRoomFeedbackMicSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private RoomItemRoomFeedbackMicSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRoomFeedbackMicSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRoomFeedbackMicSpaceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the Space itself is returned, then adds it to parent only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_room_feedback_mic_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomFeedbackMicSpaceBinding bind(@NonNull View rootView) {
    // With no lookup that could fail first, this explicit check is the only missing-view error.
    // The cast below then rejects any root that is not a Space.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomItemRoomFeedbackMicSpaceBinding((Space) rootView);
  }
}
