/*
 * Wraps the room_item_chat_member_level layout, whose whole tree is a single CustomTextView.
 * inflate builds it and bind casts the root; no child lookups occur, so no missing-id error is
 * possible.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemChatMemberLevelBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Same object as rootView; the layout has no children to find.
   */
  @NonNull
  public final CustomTextView tvMemberSystem;

  private RoomItemChatMemberLevelBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvMemberSystem) {
    this.rootView = rootView;
    this.tvMemberSystem = tvMemberSystem;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_member_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatMemberLevelBinding bind(@NonNull View rootView) {
    // Without any child lookup, a null root would otherwise pass the cast and reach the
    // constructor unnoticed; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextView tvMemberSystem = (CustomTextView) rootView;

    return new RoomItemChatMemberLevelBinding((CustomTextView) rootView, tvMemberSystem);
  }
}
