/*
 * Binds the views of the item_leve_upgrade_reward layout to typed fields for one list item. The
 * inflate overloads build the tree and call bind. bind looks up nine children by id in a fixed
 * order and uses the RelativeLayout root as rlTask. If a lookup fails, the walk stops and a
 * NullPointerException reports the id that was missing. A successful call gives a binding in which
 * no field is null, since the private constructor is reached only after every check passes.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLeveUpgradeRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvNextLevelTag;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final StrokeTextView tvReceive;

  @NonNull
  public final View viewFront;

  /**
   * rootView and rlTask receive the same object from bind, so getRoot() and rlTask refer to one
   * view.
   */
  private ItemLeveUpgradeRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvNextLevelTag, @NonNull ImageView ivComplete,
      @NonNull ImageView ivLevel, @NonNull LinearLayout llReward, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTask, @NonNull CustomTextView tvLevel,
      @NonNull CustomTextView tvName, @NonNull StrokeTextView tvReceive, @NonNull View viewFront) {
    this.rootView = rootView;
    this.ctvNextLevelTag = ctvNextLevelTag;
    this.ivComplete = ivComplete;
    this.ivLevel = ivLevel;
    this.llReward = llReward;
    this.rlMain = rlMain;
    this.rlTask = rlTask;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.viewFront = viewFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeveUpgradeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeveUpgradeRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. The parent is still used
    // for the root's LayoutParams, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leve_upgrade_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeveUpgradeRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.ctv_next_level_tag;
      CustomTextView ctvNextLevelTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvNextLevelTag == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so rlTask is taken by casting the root
      // itself. No lookup happens here, and id is left unchanged.
      RelativeLayout rlTask = (RelativeLayout) rootView;

      id = R.id.tv_level;
      CustomTextView tvLevel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      StrokeTextView tvReceive = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.view_front;
      // viewFront is kept as a plain View, so there is no cast and any view type with this id is
      // accepted.
      View viewFront = ViewBindings.findChildViewById(rootView, id);
      if (viewFront == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout has already succeeded for rlTask, so it cannot fail
      // here.
      return new ItemLeveUpgradeRewardBinding((RelativeLayout) rootView, ctvNextLevelTag,
          ivComplete, ivLevel, llReward, rlMain, rlTask, tvLevel, tvName, tvReceive, viewFront);
    }
    // The name comes from the last id assigned; for example, a missing tv_name yields a message
    // ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
