/*
 * Binds the item_regression_rewards layout, whose root must be a FrameLayout. inflate builds the
 * tree and passes the root to bind, which looks up six children by id in declaration order. It
 * stops at the first missing one and throws a NullPointerException naming it. When all are found
 * it returns a holder whose final fields point into that one tree, and rlType is the root itself,
 * so it and getRoot are the same object.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionRewardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadFrameView chestIvFrame;

  /**
   * Typed only as View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View ivChecked;

  @NonNull
  public final ImageView ivLocalIcon;

  @NonNull
  public final ImageView ivNetIcon;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final FrameLayout rlType;

  @NonNull
  public final StrokeTextView tvNum;

  private ItemRegressionRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull HeadFrameView chestIvFrame, @NonNull View ivChecked,
      @NonNull ImageView ivLocalIcon, @NonNull ImageView ivNetIcon,
      @NonNull ImageView ivRewardBg, @NonNull FrameLayout rlType,
      @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.chestIvFrame = chestIvFrame;
    this.ivChecked = ivChecked;
    this.ivLocalIcon = ivLocalIcon;
    this.ivNetIcon = ivNetIcon;
    this.ivRewardBg = ivRewardBg;
    this.rlType = rlType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegressionRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegressionRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_regression_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegressionRewardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both iv_net_icon and tv_num absent, the break comes at iv_net_icon and tv_num is never
    // searched.
    missingId: {
      id = R.id.chest_iv_frame;
      HeadFrameView chestIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrame == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      View ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_local_icon;
      ImageView ivLocalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalIcon == null) {
        break missingId;
      }

      id = R.id.iv_net_icon;
      ImageView ivNetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg;
      ImageView ivRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg == null) {
        break missingId;
      }

      // rlType is rootView itself, so it is not searched for and id is not changed. id is set
      // again just before the tv_num lookup, so a failure there is still reported correctly.
      FrameLayout rlType = (FrameLayout) rootView;

      id = R.id.tv_num;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemRegressionRewardsBinding((FrameLayout) rootView, chestIvFrame, ivChecked,
          ivLocalIcon, ivNetIcon, ivRewardBg, rlType, tvNum);
    }
    // getResourceName maps the failing id to its resource name, so the exception names the missing
    // child instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
