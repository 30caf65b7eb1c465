/*
 * Binds the support item layout, whose FrameLayout root holds ten required children: a
 * ConstraintLayout Barrier, three ImageView images and a CircleImageView, three text labels and
 * two plain View elements. inflate creates the layout detached, attaches it only on request and
 * passes the root to bind. bind resolves each child by id in alphabetical id order, constructs the
 * binding once all ten are found, and otherwise throws naming the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserInfoSupportItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Barrier is looked up and stored like any other child; findChildViewById can return it
   * because Barrier is a View subclass.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivRoom;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final StrokeTextView tvRoomName;

  @NonNull
  public final CustomTextView tvRoomPlayerNum;

  @NonNull
  public final CustomTextView tvSocialName;

  /**
   * viewDividerRoyal and viewLeft are typed as plain View, so callers get only the base View API
   * on them without a cast.
   */
  @NonNull
  public final View viewDividerRoyal;

  @NonNull
  public final View viewLeft;

  private ViewUserInfoSupportItemBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull ImageView ivArrow, @NonNull CircleImageView ivRoom,
      @NonNull ImageView ivSetting, @NonNull ImageView ivUser, @NonNull StrokeTextView tvRoomName,
      @NonNull CustomTextView tvRoomPlayerNum, @NonNull CustomTextView tvSocialName,
      @NonNull View viewDividerRoyal, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.ivArrow = ivArrow;
    this.ivRoom = ivRoom;
    this.ivSetting = ivSetting;
    this.ivUser = ivUser;
    this.tvRoomName = tvRoomName;
    this.tvRoomPlayerNum = tvRoomPlayerNum;
    this.tvSocialName = tvSocialName;
    this.viewDividerRoyal = viewDividerRoyal;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that attaching stays under the attachToParent flag; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_user_info_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoSupportItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups search the root's descendants, not the root itself, so each id must belong to a
    // child; on the first null the block is left with that id still in id.
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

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

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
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

      id = R.id.view_divider_royal;
      View viewDividerRoyal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRoyal == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all ten lookups succeed, so a layout with a different
      // root type fails here with ClassCastException rather than with a missing-id error.
      return new ViewUserInfoSupportItemBinding((FrameLayout) rootView, barrierEnd, ivArrow, ivRoom,
          ivSetting, ivUser, tvRoomName, tvRoomPlayerNum, tvSocialName, viewDividerRoyal, viewLeft);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
