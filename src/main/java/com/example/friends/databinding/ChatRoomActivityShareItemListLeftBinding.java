/*
 * Holds typed references to the views of the chat_room_activity_share_item_list_left layout, so
 * callers reach them without repeated lookups. Both inflate overloads inflate that layout and pass
 * its root to bind. bind finds each required child by ID and builds the instance through the
 * private constructor. The root must be a RelativeLayout, and it is stored twice: as the private
 * root that getRoot returns and as flContent. If any child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRoomActivityShareItemListLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root: bind passes the cast root view for both this field and
   * rootView, so anything done to flContent also shows through getRoot.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvRoomId;

  @NonNull
  public final StrokeTextView tvRoomName;

  @NonNull
  public final StrokeTextView tvTime;

  private ChatRoomActivityShareItemListLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContent, @NonNull CircleImageView ivImg,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlRoomInfo,
      @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvRoomId,
      @NonNull StrokeTextView tvRoomName, @NonNull StrokeTextView tvTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivImg = ivImg;
    this.llMain = llMain;
    this.rlRoomInfo = rlRoomInfo;
    this.tvDescription = tvDescription;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityShareItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityShareItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while the parent
    // still supplies layout params. Attaching is then done by hand below. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.chat_room_activity_share_item_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityShareItemListLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.iv_img;
      // findChildViewById returns null when no view below the root has this ID. The cast throws
      // ClassCastException if a view with the ID has a different type.
      CircleImageView ivImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_room_info;
      RelativeLayout rlRoomInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      StrokeTextView tvRoomId = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      StrokeTextView tvRoomName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      StrokeTextView tvTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatRoomActivityShareItemListLeftBinding((RelativeLayout) rootView, rootView2,
          ivImg, llMain, rlRoomInfo, tvDescription, tvRoomId, tvRoomName, tvTime);
    }
    // id still holds the ID of the lookup that failed. For example, if iv_img is found but ll_main
    // is not, R.id.ll_main is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
