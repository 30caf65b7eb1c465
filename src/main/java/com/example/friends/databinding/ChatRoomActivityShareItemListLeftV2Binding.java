/*
 * Holds typed references to the views of the chat_room_activity_share_item_list_left_v2 layout.
 * Either inflate overload inflates that layout and hands its root to bind. bind resolves the
 * children by ID in a fixed order and then calls the private constructor. The root has to be a
 * RelativeLayout and serves both as getRoot's result and as flContent. Unlike the non-v2 left
 * binding, there is no rlRoomInfo, but tvLabel and viewDivider are added, and all eight lookups
 * must succeed or bind throws.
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

public final class ChatRoomActivityShareItemListLeftV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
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

  private ChatRoomActivityShareItemListLeftV2Binding(@NonNull RelativeLayout rootView,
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
  public static ChatRoomActivityShareItemListLeftV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is created detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityShareItemListLeftV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than the parent. The
    // parent only provides layout params, and addView below does the attaching. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_activity_share_item_list_left_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityShareItemListLeftV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the layout root is not a RelativeLayout, and
      // this happens before any child lookup.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.iv_img;
      // findChildViewById searches below the root and gives null when the ID is absent. A view of
      // the wrong type makes the cast throw ClassCastException instead.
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
      // Kept as a plain View, so any view type carrying this ID is accepted without a cast.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ChatRoomActivityShareItemListLeftV2Binding((RelativeLayout) rootView, rootView2,
          ivImg, llMain, tvDescription, tvLabel, tvRoomId, tvRoomName, tvTime, viewDivider);
    }
    // id holds the ID of the last lookup attempted, which is the first missing child. For example,
    // a layout lacking tv_label but having every earlier view reports tv_label's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
