/*
 * Binds the room_dialog_more_feature_layout layout, whose FrameLayout root holds thirteen required
 * children: a ConstraintLayout, an arrow image, three LinearLayouts, six CustomTextViews, a
 * StrokeTextView title and a plain divider view. Construction goes through inflate, which only
 * creates and optionally attaches the tree, and then through bind, which finds the children in a
 * fixed order. Any missing child aborts the whole binding with a NullPointerException that names
 * it, so a caller never receives a partly filled binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMoreFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogBg;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final LinearLayout llDialogBottomLayout;

  @NonNull
  public final LinearLayout llMoreFeatures;

  @NonNull
  public final LinearLayout llRoomOp;

  @NonNull
  public final CustomTextView tvDialogConfirm;

  @NonNull
  public final CustomTextView tvDialogContent;

  @NonNull
  public final CustomTextView tvDialogRefuse;

  @NonNull
  public final StrokeTextView tvDialogTitle;

  @NonNull
  public final CustomTextView tvUnfollowPwRoom;

  @NonNull
  public final CustomTextView tvUnfollowUnjoinPwRoom;

  @NonNull
  public final CustomTextView tvUnjoinPwRoom;

  @NonNull
  public final View vDividerUnjoin;

  /**
   * Private; every argument comes from a lookup in bind that has already passed its null check.
   */
  private RoomDialogMoreFeatureLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDialogBg, @NonNull ImageView ivArrowMore,
      @NonNull LinearLayout llDialogBottomLayout, @NonNull LinearLayout llMoreFeatures,
      @NonNull LinearLayout llRoomOp, @NonNull CustomTextView tvDialogConfirm,
      @NonNull CustomTextView tvDialogContent, @NonNull CustomTextView tvDialogRefuse,
      @NonNull StrokeTextView tvDialogTitle, @NonNull CustomTextView tvUnfollowPwRoom,
      @NonNull CustomTextView tvUnfollowUnjoinPwRoom, @NonNull CustomTextView tvUnjoinPwRoom,
      @NonNull View vDividerUnjoin) {
    this.rootView = rootView;
    this.clDialogBg = clDialogBg;
    this.ivArrowMore = ivArrowMore;
    this.llDialogBottomLayout = llDialogBottomLayout;
    this.llMoreFeatures = llMoreFeatures;
    this.llRoomOp = llRoomOp;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogRefuse = tvDialogRefuse;
    this.tvDialogTitle = tvDialogTitle;
    this.tvUnfollowPwRoom = tvUnfollowPwRoom;
    this.tvUnfollowUnjoinPwRoom = tvUnfollowUnjoinPwRoom;
    this.tvUnjoinPwRoom = tvUnjoinPwRoom;
    this.vDividerUnjoin = vDividerUnjoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMoreFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMoreFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, not parent, and parent
    // only supplies layout params. Passing attachToParent as true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.room_dialog_more_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMoreFeatureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block it still holds
    // the ID that failed.
    missingId: {
      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      // Several IDs use snake_case in the layout, so the R constant differs from the camelCase
      // field: iv_arrow_more fills ivArrowMore, and an error message would show the snake_case
      // name.
      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.llDialogBottomLayout;
      LinearLayout llDialogBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_features;
      LinearLayout llMoreFeatures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoreFeatures == null) {
        break missingId;
      }

      id = R.id.ll_room_op;
      LinearLayout llRoomOp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoomOp == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      CustomTextView tvDialogConfirm = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      CustomTextView tvDialogContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogRefuse;
      CustomTextView tvDialogRefuse = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRefuse == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      // The title is a StrokeTextView from a different package than its CustomTextView siblings.
      // This cast throws ClassCastException if the view under the ID is of another class.
      StrokeTextView tvDialogTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_pw_room;
      CustomTextView tvUnfollowPwRoom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowPwRoom == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_unjoin_pw_room;
      CustomTextView tvUnfollowUnjoinPwRoom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowUnjoinPwRoom == null) {
        break missingId;
      }

      id = R.id.tv_unjoin_pw_room;
      CustomTextView tvUnjoinPwRoom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnjoinPwRoom == null) {
        break missingId;
      }

      id = R.id.v_divider_unjoin;
      // The divider is kept as a plain View, so no cast is made and any view class under this ID
      // is accepted.
      View vDividerUnjoin = ViewBindings.findChildViewById(rootView, id);
      if (vDividerUnjoin == null) {
        break missingId;
      }

      // Reached only once all thirteen checks pass; the FrameLayout cast of rootView is the last
      // step that can still fail.
      return new RoomDialogMoreFeatureLayoutBinding((FrameLayout) rootView, clDialogBg, ivArrowMore,
          llDialogBottomLayout, llMoreFeatures, llRoomOp, tvDialogConfirm, tvDialogContent,
          tvDialogRefuse, tvDialogTitle, tvUnfollowPwRoom, tvUnfollowUnjoinPwRoom, tvUnjoinPwRoom,
          vDividerUnjoin);
    }
    // Example: with the first four children present and ll_room_op absent, id still equals
    // R.id.ll_room_op here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
