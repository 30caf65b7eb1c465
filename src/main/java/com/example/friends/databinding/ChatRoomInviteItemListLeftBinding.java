/*
 * Holds typed references to the views of the chat_room_invite_item_list_left layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds six children by ID and
 * builds the instance. rlMain is not looked up; it is the root itself, cast to RelativeLayout, so
 * it is the same object getRoot returns. A missing child makes bind throw, and its resource name
 * appears in the message.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRoomInviteItemListLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoomHead;

  @NonNull
  public final ImageView ivTap;

  /**
   * Same object as the root view, because bind assigns the cast root to it rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvPwdTips;

  @NonNull
  public final CustomTextView tvRoomId;

  @NonNull
  public final CustomTextView tvRoomName;

  private ChatRoomInviteItemListLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRoomHead, @NonNull ImageView ivTap, @NonNull RelativeLayout rlMain,
      @NonNull CustomTextView tvMsg, @NonNull CustomTextView tvPwdTips,
      @NonNull CustomTextView tvRoomId, @NonNull CustomTextView tvRoomName) {
    this.rootView = rootView;
    this.ivRoomHead = ivRoomHead;
    this.ivTap = ivTap;
    this.rlMain = rlMain;
    this.tvMsg = tvMsg;
    this.tvPwdTips = tvPwdTips;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the layout root, and the parent only supplies layout
    // params. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_invite_item_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomInviteItemListLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_room_head;
      // findChildViewById returns null if no view below the root has this ID. A view of another
      // type makes the cast throw ClassCastException.
      ImageView ivRoomHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.iv_tap;
      ImageView ivTap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTap == null) {
        break missingId;
      }

      // This cast comes after the two image lookups. So if the root is not a RelativeLayout, a
      // missing iv_room_head or iv_tap is reported first; otherwise the ClassCastException
      // surfaces only here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_msg;
      CustomTextView tvMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tips;
      CustomTextView tvPwdTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTips == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      CustomTextView tvRoomId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      CustomTextView tvRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ChatRoomInviteItemListLeftBinding((RelativeLayout) rootView, ivRoomHead, ivTap,
          rlMain, tvMsg, tvPwdTips, tvRoomId, tvRoomName);
    }
    // id was assigned just before the failed lookup. For example, with both images found but
    // tv_msg missing, tv_msg's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
