/*
 * Wraps the room_include_room_body_top_msg_item layout, whose root is itself a TopMessageView. The
 * binding therefore makes no child lookups and cannot fail on a missing id, only on a null or
 * wrongly typed root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.TopMessageView;

public final class RoomIncludeRoomBodyTopMsgItemBinding implements ViewBinding {
  @NonNull
  private final TopMessageView rootView;

  @NonNull
  public final TopMessageView topMessageView;

  private RoomIncludeRoomBodyTopMsgItemBinding(@NonNull TopMessageView rootView,
      @NonNull TopMessageView topMessageView) {
    this.rootView = rootView;
    this.topMessageView = topMessageView;
  }

  @Override
  @NonNull
  public TopMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomIncludeRoomBodyTopMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomIncludeRoomBodyTopMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.room_include_room_body_top_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomIncludeRoomBodyTopMsgItemBinding bind(@NonNull View rootView) {
    // Explicit check, so a null view fails with the message rootView instead of failing later at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and topMessageView fields end up as the same object; a root that is not a
    // TopMessageView throws ClassCastException here.
    TopMessageView topMessageView = (TopMessageView) rootView;

    return new RoomIncludeRoomBodyTopMsgItemBinding((TopMessageView) rootView, topMessageView);
  }
}
