/*
 * Holds references to the sixteen views of the sub-challenge task layout, counting its
 * NestedScrollView root. Inflating R.layout.room_fragment_member_sub_challenge_task and calling
 * bind is the only way to get an instance. bind looks up fifteen children by ID in a fixed
 * sequence and stops with a NullPointerException naming the first one absent. Otherwise it hands
 * all of them, plus the root, to the private constructor. getRoot returns the NestedScrollView
 * type directly, so callers need no cast to use scroll-view methods on it. The binding only stores
 * the views; it sets no visibility, text or timer state.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.MilestoneProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentMemberSubChallengeTaskBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than a plain View, matching the return type of getRoot below.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as FrameLayout: bind casts the found view to this class, so the layout must declare a
   * FrameLayout or a subclass under this ID.
   */
  @NonNull
  public final FrameLayout clParentMilestoneDesc;

  @NonNull
  public final ConstraintLayout clParentStateStarted;

  @NonNull
  public final ImageView ivChallengeUnstart;

  /**
   * AppCompatImageView rather than plain ImageView, so the view in the layout must be that class
   * or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivIconTimeChronometer;

  @NonNull
  public final ImageView ivTaskDescIcon;

  @NonNull
  public final LinearLayout llParentSmallFlame;

  @NonNull
  public final LinearLayout llParentStateUnStart;

  /**
   * A view class from the app's own view package. bind casts to it, so swapping the widget in the
   * layout needs a matching type change here and in bind.
   */
  @NonNull
  public final MilestoneProgressBar milestoneProgressBar;

  /**
   * A standard Chronometer. This class only holds it; starting, stopping and setting its base are
   * left to the caller.
   */
  @NonNull
  public final Chronometer taskTimeChronometer;

  @NonNull
  public final CustomTextView tvChallengeRuleExplain;

  @NonNull
  public final CustomTextView tvChallengeUnstartTip;

  @NonNull
  public final CustomTextView tvSmallFlame;

  @NonNull
  public final CustomTextView tvTaskAchievementNum;

  @NonNull
  public final CustomTextView tvTaskDesc;

  @NonNull
  public final CustomTextView tvTipEnded;

  /**
   * Private. The sixteen arguments arrive in the order bind collects them, and each has already
   * passed a null check.
   */
  private RoomFragmentMemberSubChallengeTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout clParentMilestoneDesc,
      @NonNull ConstraintLayout clParentStateStarted, @NonNull ImageView ivChallengeUnstart,
      @NonNull AppCompatImageView ivIconTimeChronometer, @NonNull ImageView ivTaskDescIcon,
      @NonNull LinearLayout llParentSmallFlame, @NonNull LinearLayout llParentStateUnStart,
      @NonNull MilestoneProgressBar milestoneProgressBar, @NonNull Chronometer taskTimeChronometer,
      @NonNull CustomTextView tvChallengeRuleExplain,
      @NonNull CustomTextView tvChallengeUnstartTip, @NonNull CustomTextView tvSmallFlame,
      @NonNull CustomTextView tvTaskAchievementNum, @NonNull CustomTextView tvTaskDesc,
      @NonNull CustomTextView tvTipEnded) {
    this.rootView = rootView;
    this.clParentMilestoneDesc = clParentMilestoneDesc;
    this.clParentStateStarted = clParentStateStarted;
    this.ivChallengeUnstart = ivChallengeUnstart;
    this.ivIconTimeChronometer = ivIconTimeChronometer;
    this.ivTaskDescIcon = ivTaskDescIcon;
    this.llParentSmallFlame = llParentSmallFlame;
    this.llParentStateUnStart = llParentStateUnStart;
    this.milestoneProgressBar = milestoneProgressBar;
    this.taskTimeChronometer = taskTimeChronometer;
    this.tvChallengeRuleExplain = tvChallengeRuleExplain;
    this.tvChallengeUnstartTip = tvChallengeUnstartTip;
    this.tvSmallFlame = tvSmallFlame;
    this.tvTaskAchievementNum = tvTaskAchievementNum;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTipEnded = tvTipEnded;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentMemberSubChallengeTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentMemberSubChallengeTaskBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root keeps parent's layout params. If
    // attachToParent is true, the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.room_fragment_member_sub_challenge_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentMemberSubChallengeTaskBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved; after a break it identifies the missing view for the error
    // message.
    int id;
    // Each of the fifteen lookups breaks out of this block on null. The order of the checks
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.clParentMilestoneDesc;
      FrameLayout clParentMilestoneDesc = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParentMilestoneDesc == null) {
        break missingId;
      }

      id = R.id.clParentStateStarted;
      ConstraintLayout clParentStateStarted = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParentStateStarted == null) {
        break missingId;
      }

      id = R.id.ivChallengeUnstart;
      ImageView ivChallengeUnstart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeUnstart == null) {
        break missingId;
      }

      id = R.id.ivIconTimeChronometer;
      AppCompatImageView ivIconTimeChronometer =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconTimeChronometer == null) {
        break missingId;
      }

      id = R.id.ivTaskDescIcon;
      ImageView ivTaskDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDescIcon == null) {
        break missingId;
      }

      id = R.id.llParentSmallFlame;
      LinearLayout llParentSmallFlame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParentSmallFlame == null) {
        break missingId;
      }

      id = R.id.llParentStateUnStart;
      LinearLayout llParentStateUnStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParentStateUnStart == null) {
        break missingId;
      }

      id = R.id.milestoneProgressBar;
      MilestoneProgressBar milestoneProgressBar =
          (MilestoneProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressBar == null) {
        break missingId;
      }

      id = R.id.taskTimeChronometer;
      Chronometer taskTimeChronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (taskTimeChronometer == null) {
        break missingId;
      }

      id = R.id.tvChallengeRuleExplain;
      CustomTextView tvChallengeRuleExplain = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeRuleExplain == null) {
        break missingId;
      }

      id = R.id.tvChallengeUnstartTip;
      CustomTextView tvChallengeUnstartTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeUnstartTip == null) {
        break missingId;
      }

      id = R.id.tvSmallFlame;
      CustomTextView tvSmallFlame = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallFlame == null) {
        break missingId;
      }

      id = R.id.tvTaskAchievementNum;
      CustomTextView tvTaskAchievementNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAchievementNum == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      CustomTextView tvTaskDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTipEnded;
      CustomTextView tvTipEnded = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipEnded == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new RoomFragmentMemberSubChallengeTaskBinding((NestedScrollView) rootView,
          clParentMilestoneDesc, clParentStateStarted, ivChallengeUnstart, ivIconTimeChronometer,
          ivTaskDescIcon, llParentSmallFlame, llParentStateUnStart, milestoneProgressBar,
          taskTimeChronometer, tvChallengeRuleExplain, tvChallengeUnstartTip, tvSmallFlame,
          tvTaskAchievementNum, tvTaskDesc, tvTipEnded);
    }
    // If both ivTaskDescIcon and tvTipEnded are absent, only ivTaskDescIcon is named, since its
    // lookup is fifth and stops the block before the last one runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
