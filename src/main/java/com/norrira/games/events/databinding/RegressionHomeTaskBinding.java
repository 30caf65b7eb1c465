/*
 * Binds the regression_home_task layout, whose root is a RelativeLayout, to typed fields for
 * eighteen views: text views, frames, images, layouts, plain views and a RegressionViewPage.
 * Callers get an instance from inflate or bind. inflate builds the tree and passes it to bind,
 * which resolves the children in a fixed order and hands them to the private constructor. The root
 * is held twice, as rootView for getRoot and as rlMain, so both fields refer to the same object.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.regression.view.RegressionViewPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegressionHomeTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvRewards;

  @NonNull
  public final CustomTextView ctvTask;

  @NonNull
  public final FrameLayout flNewGuild;

  @NonNull
  public final FrameLayout flSwitchRewards;

  @NonNull
  public final FrameLayout flSwitchTask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivSwitchRewards;

  @NonNull
  public final ImageView ivSwitchTask;

  /**
   * Typed as LinearLayout, so only LinearLayout methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final LinearLayout radioGroupSwitch;

  @NonNull
  public final RelativeLayout rlGold;

  /**
   * Same object as rootView. bind takes it from the root rather than searching for it by id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView shopRedDot;

  @NonNull
  public final CustomTextView tvCoinNum;

  /**
   * Plain View, so no cast is applied and any view type with this id binds.
   */
  @NonNull
  public final View viewSwitchLeftChectBg;

  @NonNull
  public final View viewSwitchRightChectBg;

  /**
   * bind casts to this class, so the layout must place a RegressionViewPage under vp_regression.
   */
  @NonNull
  public final RegressionViewPage vpRegression;

  /**
   * Only bind calls this, with every argument already checked non-null. The argument order must
   * match the one in bind's final call, or views end up in the wrong fields.
   */
  private RegressionHomeTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvRewards, @NonNull CustomTextView ctvTask,
      @NonNull FrameLayout flNewGuild, @NonNull FrameLayout flSwitchRewards,
      @NonNull FrameLayout flSwitchTask, @NonNull ImageView ivClose, @NonNull ImageView ivRules,
      @NonNull ImageView ivSwitchRewards, @NonNull ImageView ivSwitchTask,
      @NonNull LinearLayout radioGroupSwitch, @NonNull RelativeLayout rlGold,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView shopRedDot, @NonNull CustomTextView tvCoinNum,
      @NonNull View viewSwitchLeftChectBg, @NonNull View viewSwitchRightChectBg,
      @NonNull RegressionViewPage vpRegression) {
    this.rootView = rootView;
    this.ctvRewards = ctvRewards;
    this.ctvTask = ctvTask;
    this.flNewGuild = flNewGuild;
    this.flSwitchRewards = flSwitchRewards;
    this.flSwitchTask = flSwitchTask;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.ivSwitchRewards = ivSwitchRewards;
    this.ivSwitchTask = ivSwitchTask;
    this.radioGroupSwitch = radioGroupSwitch;
    this.rlGold = rlGold;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.shopRedDot = shopRedDot;
    this.tvCoinNum = tvCoinNum;
    this.viewSwitchLeftChectBg = viewSwitchLeftChectBg;
    this.viewSwitchRightChectBg = viewSwitchRightChectBg;
    this.vpRegression = vpRegression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegressionHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegressionHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent here only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.regression_home_task, parent, false);
    // addView needs a non-null parent, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves seventeen children by id in order and stops at the first one missing. For example,
   * with ctv_task and tv_coin_num both absent, ctv_rewards is found, ctv_task breaks out, and the
   * error names only ctv_task.
   */
  @NonNull
  public static RegressionHomeTaskBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id behind for the
      // message below.
      id = R.id.ctv_rewards;
      CustomTextView ctvRewards = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvRewards == null) {
        break missingId;
      }

      id = R.id.ctv_task;
      CustomTextView ctvTask = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTask == null) {
        break missingId;
      }

      id = R.id.fl_new_guild;
      FrameLayout flNewGuild = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNewGuild == null) {
        break missingId;
      }

      id = R.id.fl_switch_rewards;
      FrameLayout flSwitchRewards = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSwitchRewards == null) {
        break missingId;
      }

      id = R.id.fl_switch_task;
      FrameLayout flSwitchTask = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSwitchTask == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.iv_switch_rewards;
      ImageView ivSwitchRewards = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRewards == null) {
        break missingId;
      }

      id = R.id.iv_switch_task;
      ImageView ivSwitchTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTask == null) {
        break missingId;
      }

      id = R.id.radio_group_switch;
      LinearLayout radioGroupSwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSwitch == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root is cast and
      // used directly. No id is checked and no break can happen for this field.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shop_red_dot;
      ImageView shopRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shopRedDot == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      CustomTextView tvCoinNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.view_switch_left_chect_bg;
      View viewSwitchLeftChectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchLeftChectBg == null) {
        break missingId;
      }

      id = R.id.view_switch_right_chect_bg;
      View viewSwitchRightChectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchRightChectBg == null) {
        break missingId;
      }

      id = R.id.vp_regression;
      // A view under this id that is not a RegressionViewPage throws ClassCastException here
      // rather than the missing-view error.
      RegressionViewPage vpRegression = (RegressionViewPage) ViewBindings.findChildViewById(rootView, id);
      if (vpRegression == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the root and once as rlMain.
      return new RegressionHomeTaskBinding((RelativeLayout) rootView, ctvRewards, ctvTask,
          flNewGuild, flSwitchRewards, flSwitchTask, ivClose, ivRules, ivSwitchRewards,
          ivSwitchTask, radioGroupSwitch, rlGold, rlMain, rlTitle, shopRedDot, tvCoinNum,
          viewSwitchLeftChectBg, viewSwitchRightChectBg, vpRegression);
    }
    // Reached only by a break. The message names the failed resource, such as the one for
    // R.id.rl_title if that lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
