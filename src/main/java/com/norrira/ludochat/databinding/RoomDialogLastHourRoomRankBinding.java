/*
 * Binds the room_dialog_last_hour_room_rank layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout container, three Guidelines, seven ImageViews, three TopNo1SmallView entries,
 * three text views and a plain View. The inflate overloads build the tree and hand it to bind.
 * bind resolves the children by id in a fixed order and stops at the first absent one, throwing
 * with that id's resource name. On success it stores each view in a public final field of an
 * immutable holder, so callers read the views directly and reach the whole tree through getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.toprank.TopNo1SmallView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogLastHourRoomRankBinding implements ViewBinding {
  /**
   * Same object as clRootContainer; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerHourRank;

  /**
   * Not found by id: bind fills it with the root view itself, so it aliases rootView rather than
   * naming a separate child.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  /**
   * Guidelines are views, so they are looked up and checked like every other child. A layout
   * without one of these ids fails to bind.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivLastHourTitleBg;

  @NonNull
  public final ImageView ivRewardsBg;

  @NonNull
  public final ImageView ivTop1Rewards;

  @NonNull
  public final ImageView ivTop2Rewards;

  @NonNull
  public final ImageView ivTop3Rewards;

  /**
   * nvNo1 to nvNo3 share one type and differ only by the id each was resolved from.
   */
  @NonNull
  public final TopNo1SmallView nvNo1;

  @NonNull
  public final TopNo1SmallView nvNo2;

  @NonNull
  public final TopNo1SmallView nvNo3;

  @NonNull
  public final CustomTextView rewardsBottomTip;

  @NonNull
  public final CustomStrokeTextView tvLastHourTitle;

  @NonNull
  public final CustomTextView tvTop3RewardsTip;

  @NonNull
  public final View viewNoneClick;

  private RoomDialogLastHourRoomRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerHourRank, @NonNull ConstraintLayout clRootContainer,
      @NonNull Guideline guideLineCenter, @NonNull Guideline guideLineLeft,
      @NonNull Guideline guideLineRight, @NonNull ImageView ivClose, @NonNull ImageView ivContentBg,
      @NonNull ImageView ivLastHourTitleBg, @NonNull ImageView ivRewardsBg,
      @NonNull ImageView ivTop1Rewards, @NonNull ImageView ivTop2Rewards,
      @NonNull ImageView ivTop3Rewards, @NonNull TopNo1SmallView nvNo1,
      @NonNull TopNo1SmallView nvNo2, @NonNull TopNo1SmallView nvNo3,
      @NonNull CustomTextView rewardsBottomTip, @NonNull CustomStrokeTextView tvLastHourTitle,
      @NonNull CustomTextView tvTop3RewardsTip, @NonNull View viewNoneClick) {
    this.rootView = rootView;
    this.clContainerHourRank = clContainerHourRank;
    this.clRootContainer = clRootContainer;
    this.guideLineCenter = guideLineCenter;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.ivClose = ivClose;
    this.ivContentBg = ivContentBg;
    this.ivLastHourTitleBg = ivLastHourTitleBg;
    this.ivRewardsBg = ivRewardsBg;
    this.ivTop1Rewards = ivTop1Rewards;
    this.ivTop2Rewards = ivTop2Rewards;
    this.ivTop3Rewards = ivTop3Rewards;
    this.nvNo1 = nvNo1;
    this.nvNo2 = nvNo2;
    this.nvNo3 = nvNo3;
    this.rewardsBottomTip = rewardsBottomTip;
    this.tvLastHourTitle = tvLastHourTitle;
    this.tvTop3RewardsTip = tvTop3RewardsTip;
    this.viewNoneClick = viewNoneClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogLastHourRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add getRoot to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogLastHourRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment, if asked for, is done by addView below, so the
    // root is added exactly once. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_last_hour_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogLastHourRoomRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. If
      // this container is absent, the message names cl_container_hour_rank.
      id = R.id.cl_container_hour_rank;
      // If a view with this id exists but is not a ConstraintLayout, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout clContainerHourRank = ViewBindings.findChildViewById(rootView, id);
      if (clContainerHourRank == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step has no id check and cannot raise
      // the missing-view error. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clRootContainer = (ConstraintLayout) rootView;

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guideLineRight;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContentBg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.ivLastHourTitleBg;
      ImageView ivLastHourTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLastHourTitleBg == null) {
        break missingId;
      }

      id = R.id.ivRewardsBg;
      ImageView ivRewardsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsBg == null) {
        break missingId;
      }

      id = R.id.ivTop1Rewards;
      ImageView ivTop1Rewards = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1Rewards == null) {
        break missingId;
      }

      id = R.id.ivTop2Rewards;
      ImageView ivTop2Rewards = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2Rewards == null) {
        break missingId;
      }

      id = R.id.ivTop3Rewards;
      ImageView ivTop3Rewards = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3Rewards == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. For example, if both
      // nvNo1 and tvLastHourTitle are missing, the error names nvNo1 because it is checked first.
      id = R.id.nvNo1;
      TopNo1SmallView nvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (nvNo1 == null) {
        break missingId;
      }

      id = R.id.nvNo2;
      TopNo1SmallView nvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (nvNo2 == null) {
        break missingId;
      }

      id = R.id.nvNo3;
      TopNo1SmallView nvNo3 = ViewBindings.findChildViewById(rootView, id);
      if (nvNo3 == null) {
        break missingId;
      }

      id = R.id.rewardsBottomTip;
      CustomTextView rewardsBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBottomTip == null) {
        break missingId;
      }

      id = R.id.tvLastHourTitle;
      CustomStrokeTextView tvLastHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHourTitle == null) {
        break missingId;
      }

      id = R.id.tvTop3RewardsTip;
      CustomTextView tvTop3RewardsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3RewardsTip == null) {
        break missingId;
      }

      id = R.id.viewNoneClick;
      // Typed as plain View, so a widget of any kind with this id satisfies the lookup.
      View viewNoneClick = ViewBindings.findChildViewById(rootView, id);
      if (viewNoneClick == null) {
        break missingId;
      }

      // The root parameter and clRootContainer both receive the same view.
      return new RoomDialogLastHourRoomRankBinding((ConstraintLayout) rootView, clContainerHourRank,
          clRootContainer, guideLineCenter, guideLineLeft, guideLineRight, ivClose, ivContentBg,
          ivLastHourTitleBg, ivRewardsBg, ivTop1Rewards, ivTop2Rewards, ivTop3Rewards, nvNo1, nvNo2,
          nvNo3, rewardsBottomTip, tvLastHourTitle, tvTop3RewardsTip, viewNoneClick);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
