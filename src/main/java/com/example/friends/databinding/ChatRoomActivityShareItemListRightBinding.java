/*
 * Holds typed references to the views of the chat_room_activity_share_item_list_right layout. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds each required child
 * by ID and constructs the instance. The root must be a RelativeLayout, and it is kept both as the
 * private root returned by getRoot and as flContent. The fields and lookup order match the
 * left-side binding; only the layout resource differs. A missing child stops bind with an
 * exception.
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

public final class ChatRoomActivityShareItemListRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled with the cast root view, so it is the same object that getRoot returns, not a separate
   * child.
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

  private ChatRoomActivityShareItemListRightBinding(@NonNull RelativeLayout rootView,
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
  public static ChatRoomActivityShareItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the returned root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityShareItemListRightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which is what bind expects, while parent
    // still shapes the layout params. Attaching happens by hand below. parent must not be null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.chat_room_activity_share_item_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityShareItemListRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Throws ClassCastException when the layout root is not a RelativeLayout, before any child
      // is searched.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.iv_img;
      // findChildViewById returns null if no view below the root carries this ID. A view with the
      // ID but of another type makes the cast throw ClassCastException.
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

      return new ChatRoomActivityShareItemListRightBinding((RelativeLayout) rootView, rootView2,
          ivImg, llMain, rlRoomInfo, tvDescription, tvRoomId, tvRoomName, tvTime);
    }
    // id was set just before the lookup that failed. For example, if iv_img and ll_main are found
    // but rl_room_info is not, R.id.rl_room_info is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
