/*
 * Gives typed access to the views of the social item row: an arrow image, a user image, a circular
 * room image, room name and player-count labels, a social-name label and a
 * UserSupportRoomInfoView. Callers either inflate the layout, optionally attaching it to a parent,
 * or bind a view that is already inflated. Both paths end in bind, which requires every child id
 * to be present and the root to be a LinearLayout.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.UserSupportRoomInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserInfoSocialItemBinding implements ViewBinding {
  /**
   * The layout root; bind casts the supplied view to LinearLayout, so binding any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivRoom;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final StrokeTextView tvRoomName;

  @NonNull
  public final CustomTextView tvRoomPlayerNum;

  @NonNull
  public final CustomTextView tvSocialName;

  @NonNull
  public final UserSupportRoomInfoView viewRoomSupport;

  private ViewUserInfoSocialItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivRoom, @NonNull ImageView ivUser,
      @NonNull StrokeTextView tvRoomName, @NonNull CustomTextView tvRoomPlayerNum,
      @NonNull CustomTextView tvSocialName, @NonNull UserSupportRoomInfoView viewRoomSupport) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivRoom = ivRoom;
    this.ivUser = ivUser;
    this.tvRoomName = tvRoomName;
    this.tvRoomPlayerNum = tvRoomPlayerNum;
    this.tvSocialName = tvSocialName;
    this.viewRoomSupport = viewRoomSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a container and
    // must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent's
    // type while the add step is left to the code below.
    View root = inflater.inflate(R.layout.view_user_info_social_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoSocialItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Ids are checked in the same order as the constructor arguments; id always holds the last one
    // tried, which is the one reported if its lookup returned null.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_room;
      CircleImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      StrokeTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_player_num;
      CustomTextView tvRoomPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPlayerNum == null) {
        break missingId;
      }

      id = R.id.tv_social_name;
      CustomTextView tvSocialName = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialName == null) {
        break missingId;
      }

      id = R.id.view_room_support;
      UserSupportRoomInfoView viewRoomSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomSupport == null) {
        break missingId;
      }

      return new ViewUserInfoSocialItemBinding((LinearLayout) rootView, ivArrow, ivRoom, ivUser,
          tvRoomName, tvRoomPlayerNum, tvSocialName, viewRoomSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
