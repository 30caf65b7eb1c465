/*
 * Holds typed references to the views of the chat_room_activity_share_item_list_right_v2 layout.
 * The inflate overloads inflate that layout and hand its root to bind. bind resolves eight
 * children by ID in a fixed order and then calls the private constructor. The root must be a
 * RelativeLayout, used both as getRoot's result and as flContent. It mirrors the left v2 binding:
 * tvLabel and viewDivider are present and rlRoomInfo is absent. Any missing child makes bind throw
 * instead of returning a binding.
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

public final class ChatRoomActivityShareItemListRightV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind passes the root view here as well, so flContent and getRoot refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvLabel;

  @NonNull
  public final StrokeTextView tvRoomId;

  @NonNull
  public final StrokeTextView tvRoomName;

  @NonNull
  public final StrokeTextView tvTime;

  @NonNull
  public final View viewDivider;

  private ChatRoomActivityShareItemListRightV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContent, @NonNull CircleImageView ivImg,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvLabel, @NonNull StrokeTextView tvRoomId,
      @NonNull StrokeTextView tvRoomName, @NonNull StrokeTextView tvTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivImg = ivImg;
    this.llMain = llMain;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityShareItemListRightV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityShareItemListRightV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching makes inflate return the layout root rather than the parent. The parent only
    // supplies layout params, and addView below attaches when asked. If attachToParent is true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.chat_room_activity_share_item_list_right_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityShareItemListRightV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The layout root must be a RelativeLayout; otherwise ClassCastException is thrown here,
      // before any child lookup.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.iv_img;
      // findChildViewById looks only below the root and yields null when the ID is absent. A match
      // of another view type makes the cast throw ClassCastException.
      CircleImageView ivImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomTextView tvLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      id = R.id.view_divider;
      // Stored as a plain View, so this lookup has no cast and accepts any view type with the ID.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ChatRoomActivityShareItemListRightV2Binding((RelativeLayout) rootView, rootView2,
          ivImg, llMain, tvDescription, tvLabel, tvRoomId, tvRoomName, tvTime, viewDivider);
    }
    // id names the first child that could not be found, because each step assigns it before
    // searching. For example, a missing view_divider, after all seven earlier views are found, is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
