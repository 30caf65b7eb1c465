/*
 * Binds room_message_box_event_sys_message, a RelativeLayout root holding one ImageView, one
 * EmojiTextView and three StrokeTextViews. Both inflate overloads inflate without attaching, add
 * the root to parent only when asked, and pass the root to bind. bind resolves the five child
 * views by id and throws a NullPointerException naming the first missing one. It stores the root
 * itself twice, as rootView and as rlEventSysMsg.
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

public final class RoomMessageBoxEventSysMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  /**
   * Not a child: it is the root RelativeLayout itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlEventSysMsg;

  @NonNull
  public final StrokeTextView tvEventMsgNum;

  @NonNull
  public final EmojiTextView tvLastEventMsg;

  @NonNull
  public final StrokeTextView tvLastEventMsgTime;

  @NonNull
  public final StrokeTextView tvSystem;

  private RoomMessageBoxEventSysMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEvent, @NonNull RelativeLayout rlEventSysMsg,
      @NonNull StrokeTextView tvEventMsgNum, @NonNull EmojiTextView tvLastEventMsg,
      @NonNull StrokeTextView tvLastEventMsgTime, @NonNull StrokeTextView tvSystem) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.rlEventSysMsg = rlEventSysMsg;
    this.tvEventMsgNum = tvEventMsgNum;
    this.tvLastEventMsg = tvLastEventMsg;
    this.tvLastEventMsgTime = tvLastEventMsgTime;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageBoxEventSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root is not attached and gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageBoxEventSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView below is called on
    // it.
    View root = inflater.inflate(R.layout.room_message_box_event_sys_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageBoxEventSysMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      // The cast sits after the ivEvent lookup, so a missing iv_event is reported before a root
      // that is not a RelativeLayout would throw ClassCastException here.
      RelativeLayout rlEventSysMsg = (RelativeLayout) rootView;

      id = R.id.tv_event_msg_num;
      StrokeTextView tvEventMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_last_event_msg;
      EmojiTextView tvLastEventMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEventMsg == null) {
        break missingId;
      }

      id = R.id.tv_last_event_msg_time;
      StrokeTextView tvLastEventMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEventMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_system;
      StrokeTextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so both RelativeLayout fields reference the same
      // object.
      return new RoomMessageBoxEventSysMessageBinding((RelativeLayout) rootView, ivEvent,
          rlEventSysMsg, tvEventMsgNum, tvLastEventMsg, tvLastEventMsgTime, tvSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
