/*
 * Connects a RegressionHomeFragment to its inflated layout. The constructor looks up each required
 * view under the given root, stores most of them in the fragment's fields, and attaches debounced
 * click listeners to five views. All five listeners forward to the fragment's single
 * onViewClicked, which must tell clicks apart by the view it receives. unbind undoes this by
 * nulling the fragment's view fields and detaching every listener, and it works only once per
 * binding.
 */
package com.norrira.games.events.regression;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.regression.view.RegressionViewPage;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.common.R;

public class RegressionHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment. Setting it to null there is what makes a second
   * unbind fail.
   */
  public RegressionHomeFragment target;

  public View viewFlNewGuild;

  /**
   * The close button, both switch frames and the rules icon have no fragment field, so these
   * binding fields are the only references unbind can use to remove their listeners.
   */
  public View viewIvClose;

  public View viewFlSwitchTask;

  public View viewFlSwitchRewards;

  public View viewIvRules;

  public RegressionHomeFragment_ViewBinding(final RegressionHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is absent or the view
    // has another class. The constructor then stops partway, and fields assigned before that point
    // stay set.
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mViewSwitchLeftCheckBg = Utils.findRequiredView(source, R.id.view_switch_left_chect_bg, "field 'mViewSwitchLeftCheckBg'");
    target.mViewSwitchRightCheckBg = Utils.findRequiredView(source, R.id.view_switch_right_chect_bg, "field 'mViewSwitchRightCheckBg'");
    target.mIvSwitchTask = Utils.findRequiredViewAsType(source, R.id.iv_switch_task, "field 'mIvSwitchTask'", ImageView.class);
    target.mIvSwitchReward = Utils.findRequiredViewAsType(source, R.id.iv_switch_rewards, "field 'mIvSwitchReward'", ImageView.class);
    target.mCtvTask = Utils.findRequiredViewAsType(source, R.id.ctv_task, "field 'mCtvTask'", CustomTextView.class);
    target.mCtvReward = Utils.findRequiredViewAsType(source, R.id.ctv_rewards, "field 'mCtvReward'", CustomTextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_regression, "field 'mViewPager'", RegressionViewPage.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // uses so that an error message points at each one.
    view = Utils.findRequiredView(source, R.id.fl_new_guild, "field 'mFlNewGuild' and method 'onViewClicked'");
    target.mFlNewGuild = Utils.castView(view, R.id.fl_new_guild, "field 'mFlNewGuild'", FrameLayout.class);
    viewFlNewGuild = view;
    // The listener calls the captured constructor parameter, not this.target, so clearing the
    // field alone would not stop clicks reaching the fragment; unbind removes each listener
    // explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'mCoinNum'", CustomTextView.class);
    target.mShopRedDot = Utils.findRequiredViewAsType(source, R.id.shop_red_dot, "field 'mShopRedDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_switch_task, "method 'onViewClicked'");
    viewFlSwitchTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_switch_rewards, "method 'onViewClicked'");
    viewFlSwitchRewards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
    viewIvRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegressionHomeFragment target = this.target;
    // A repeated call throws instead of silently doing nothing, because this.target is already
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMain = null;
    target.mViewSwitchLeftCheckBg = null;
    target.mViewSwitchRightCheckBg = null;
    target.mIvSwitchTask = null;
    target.mIvSwitchReward = null;
    target.mCtvTask = null;
    target.mCtvReward = null;
    target.mViewPager = null;
    target.mFlNewGuild = null;
    target.mCoinNum = null;
    target.mShopRedDot = null;

    // Each listener holds the fragment, so it is detached through the binding's own view
    // reference; leaving it attached would keep the fragment reachable from the view tree.
    viewFlNewGuild.setOnClickListener(null);
    viewFlNewGuild = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewFlSwitchTask.setOnClickListener(null);
    viewFlSwitchTask = null;
    viewFlSwitchRewards.setOnClickListener(null);
    viewFlSwitchRewards = null;
    viewIvRules.setOnClickListener(null);
    viewIvRules = null;
  }
}
