/*
 * Binds room_message_box_sys_message, a RelativeLayout root holding one ImageView, one
 * EmojiTextView and three StrokeTextViews. The inflate overloads build the root detached, add it
 * to parent only when attachToParent is true, then call bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first missing id. The root itself is
 * exposed both through getRoot() and through rlSysMsg.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.ludochat.R;

public final class RoomMessageBoxSysMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSystem;

  /**
   * Refers to the root RelativeLayout, not to a child, so changes made through it apply to the
   * root.
   */
  @NonNull
  public final RelativeLayout rlSysMsg;

  @NonNull
  public final EmojiTextView tvLastMsg;

  @NonNull
  public final StrokeTextView tvLastSysMsgTime;

  @NonNull
  public final StrokeTextView tvSystem;

  @NonNull
  public final StrokeTextView tvSystemMsgNum;

  private RoomMessageBoxSysMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSystem, @NonNull RelativeLayout rlSysMsg,
      @NonNull EmojiTextView tvLastMsg, @NonNull StrokeTextView tvLastSysMsgTime,
      @NonNull StrokeTextView tvSystem, @NonNull StrokeTextView tvSystemMsgNum) {
    this.rootView = rootView;
    this.ivSystem = ivSystem;
    this.rlSysMsg = rlSysMsg;
    this.tvLastMsg = tvLastMsg;
    this.tvLastSysMsgTime = tvLastSysMsgTime;
    this.tvSystem = tvSystem;
    this.tvSystemMsgNum = tvSystemMsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageBoxSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater generates no layout params for the root, so whoever adds it to
    // a container later supplies them or gets that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageBoxSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_message_box_sys_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; when attachToParent is false, parent only supplies layout params
      // and may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageBoxSysMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      // Relies on rootView being a RelativeLayout; for example, binding a FrameLayout root that
      // contains iv_system fails here with ClassCastException, not with the missing-view error.
      RelativeLayout rlSysMsg = (RelativeLayout) rootView;

      id = R.id.tv_last_msg;
      EmojiTextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_last_sys_msg_time;
      StrokeTextView tvLastSysMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSysMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_system;
      StrokeTextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_num;
      StrokeTextView tvSystemMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgNum == null) {
        break missingId;
      }

      return new RoomMessageBoxSysMessageBinding((RelativeLayout) rootView, ivSystem, rlSysMsg,
          tvLastMsg, tvLastSysMsgTime, tvSystem, tvSystemMsgNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
