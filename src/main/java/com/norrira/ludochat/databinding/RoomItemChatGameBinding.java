/*
 * Binds the room_item_chat_game layout, whose root is itself the only bound view, so there are no
 * child lookups. bind casts the root to RoomChatItemGameView and stores it twice, as the private
 * root and as the public field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomChatItemGameView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemChatGameBinding implements ViewBinding {
  @NonNull
  private final RoomChatItemGameView rootView;

  @NonNull
  public final RoomChatItemGameView roomChatItemGameView;

  private RoomItemChatGameBinding(@NonNull RoomChatItemGameView rootView,
      @NonNull RoomChatItemGameView roomChatItemGameView) {
    this.rootView = rootView;
    this.roomChatItemGameView = roomChatItemGameView;
  }

  @Override
  @NonNull
  public RoomChatItemGameView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static RoomItemChatGameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatGameBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding holding null fields would be built;
    // instead it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    RoomChatItemGameView roomChatItemGameView = (RoomChatItemGameView) rootView;

    return new RoomItemChatGameBinding((RoomChatItemGameView) rootView, roomChatItemGameView);
  }
}
