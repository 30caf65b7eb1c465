/*
 * Binds the room_msg_box_friend_invite layout: a RelativeLayout root holding an image and two
 * stroke text views. inflate creates the tree and hands its root to bind, which finds the three
 * children by ID. bind also reuses the root as rlFriendInvite, so the holder exposes the root
 * under two fields.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMsgBoxFriendInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPeople;

  /**
   * Same object as rootView and getRoot(); bind does not look it up but casts the root.
   */
  @NonNull
  public final RelativeLayout rlFriendInvite;

  @NonNull
  public final StrokeTextView tvAddFriend;

  @NonNull
  public final StrokeTextView tvFriendInviteNum;

  private RoomMsgBoxFriendInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPeople, @NonNull RelativeLayout rlFriendInvite,
      @NonNull StrokeTextView tvAddFriend, @NonNull StrokeTextView tvFriendInviteNum) {
    this.rootView = rootView;
    this.ivPeople = ivPeople;
    this.rlFriendInvite = rlFriendInvite;
    this.tvAddFriend = tvAddFriend;
    this.tvFriendInviteNum = tvFriendInviteNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMsgBoxFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMsgBoxFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, and requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.room_msg_box_friend_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMsgBoxFriendInviteBinding bind(@NonNull View rootView) {
    int id;
    // The order decides only the message: iv_people is checked first, then tv_add_friend, then
    // tv_friend_invite_num, and the first missing one is reported.
    missingId: {
      id = R.id.iv_people;
      ImageView ivPeople = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once iv_people has been found; if iv_people is missing, the
      // missing-view error is thrown instead.
      RelativeLayout rlFriendInvite = (RelativeLayout) rootView;

      id = R.id.tv_add_friend;
      StrokeTextView tvAddFriend = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_invite_num;
      StrokeTextView tvFriendInviteNum =
          (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInviteNum == null) {
        break missingId;
      }

      return new RoomMsgBoxFriendInviteBinding((RelativeLayout) rootView, ivPeople,
          rlFriendInvite, tvAddFriend, tvFriendInviteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
