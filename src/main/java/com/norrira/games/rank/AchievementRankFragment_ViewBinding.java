/*
 * Binds the achievement ranking screen: a background, the rank list, three podium slots that each
 * have name, head, number, privilege flag and badge views, a bottom and a top info row, and close
 * and rules icons. Six views forward their clicks to the fragment's single onViewClicked, which
 * receives the clicked view: the three podium containers, the bottom info row, close and rules.
 * Each of those six is also held in a field here so unbind can detach its listener. unbind may run
 * at most once, and afterwards target and every listed field are null.
 */
package com.norrira.games.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.segRank.R;

public class AchievementRankFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the bindings have already been released.
   */
  public AchievementRankFragment target;

  /**
   * viewStand1 to viewStand3 hold the containers for ids fl_star_1 to fl_star_3 and are kept only
   * so unbind can remove their click listeners.
   */
  public View viewStand1;

  public View viewStand2;

  public View viewStand3;

  public View viewBottomInfo;

  /**
   * Close and rules are not stored on the fragment, so these references are unbind's only handle
   * on their listeners.
   */
  public View viewClose;

  public View viewRules;

  /**
   * target is final so the anonymous listeners below can call onViewClicked on it. They keep
   * pointing at that fragment even after unbind clears this.target, until their listeners are
   * removed.
   */
  public AchievementRankFragment_ViewBinding(final AchievementRankFragment target, View source) {
    this.target = target;

    View view;
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mRcvRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_rank, "field 'mRcvRank'", RecyclerView.class);
    // The three podium slots repeat one pattern with suffixes 1, 2 and 3: a looping gradient name
    // label, a head view, a custom number label, a privilege flag and a badge view.
    target.mStvStandName1 = Utils
        .findRequiredViewAsType(source, R.id.tv_name_1, "field 'mStvStandName1'", LoopGradientTextView.class);
    target.mHvStandHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'mHvStandHead1'", HeadView.class);
    target.mCtvStandNum1 = Utils.findRequiredViewAsType(source, R.id.ctv_num1, "field 'mCtvStandNum1'", CustomTextView.class);
    target.mIvStandVipTag1 = Utils
        .findRequiredViewAsType(source, R.id.iv_vip_tag1, "field 'mIvStandVipTag1'", PrivilegeFlagView.class);
    target.mBadgeView1 = Utils.findRequiredViewAsType(source, R.id.badge_view_1, "field 'mBadgeView1'", BadgeView.class);
    target.mStvStandName2 = Utils
        .findRequiredViewAsType(source, R.id.tv_name_2, "field 'mStvStandName2'", LoopGradientTextView.class);
    target.mHvStandHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'mHvStandHead2'", HeadView.class);
    target.mCtvStandNum2 = Utils.findRequiredViewAsType(source, R.id.ctv_num2, "field 'mCtvStandNum2'", CustomTextView.class);
    target.mIvStandVipTag2 = Utils
        .findRequiredViewAsType(source, R.id.iv_vip_tag2, "field 'mIvStandVipTag2'", PrivilegeFlagView.class);
    target.mBadgeView2 = Utils.findRequiredViewAsType(source, R.id.badge_view_2, "field 'mBadgeView2'", BadgeView.class);
    target.mStvStandName3 = Utils
        .findRequiredViewAsType(source, R.id.tv_name_3, "field 'mStvStandName3'", LoopGradientTextView.class);
    target.mHvStandHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'mHvStandHead3'", HeadView.class);
    target.mCtvStandNum3 = Utils.findRequiredViewAsType(source, R.id.ctv_num3, "field 'mCtvStandNum3'", CustomTextView.class);
    target.mIvStandVipTag3 = Utils
        .findRequiredViewAsType(source, R.id.iv_vip_tag3, "field 'mIvStandVipTag3'", PrivilegeFlagView.class);
    target.mBadgeView3 = Utils.findRequiredViewAsType(source, R.id.badge_view_3, "field 'mBadgeView3'", BadgeView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses. The view is then cast to LinearLayout, which fails if the layout declares another
    // type.
    view = Utils
        .findRequiredView(source, R.id.fl_star_1, "field 'mRlStand1' and method 'onViewClicked'");
    target.mRlStand1 = Utils.castView(view, R.id.fl_star_1, "field 'mRlStand1'", LinearLayout.class);
    viewStand1 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // handling an earlier one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_star_2, "field 'mRlStand2' and method 'onViewClicked'");
    target.mRlStand2 = Utils.castView(view, R.id.fl_star_2, "field 'mRlStand2'", LinearLayout.class);
    viewStand2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_star_3, "field 'mRlStand3' and method 'onViewClicked'");
    target.mRlStand3 = Utils.castView(view, R.id.fl_star_3, "field 'mRlStand3'", LinearLayout.class);
    viewStand3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.rl_bottom_info, "field 'mRlBottomInfo' and method 'onViewClicked'");
    target.mRlBottomInfo = Utils.castView(view, R.id.rl_bottom_info, "field 'mRlBottomInfo'", RelativeLayout.class);
    viewBottomInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The top info row is looked up by item_rank_top and gets no listener here, unlike the bottom
    // row.
    target.mRlTopInfo = Utils.findRequiredViewAsType(source, R.id.item_rank_top, "field 'mRlTopInfo'", RelativeLayout.class);
    // The description mentions only the method because the close icon is not written into any
    // fragment field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AchievementRankFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRlMain = null;
    target.mIvBg = null;
    target.mRcvRank = null;
    target.mStvStandName1 = null;
    target.mHvStandHead1 = null;
    target.mCtvStandNum1 = null;
    target.mIvStandVipTag1 = null;
    target.mBadgeView1 = null;
    target.mStvStandName2 = null;
    target.mHvStandHead2 = null;
    target.mCtvStandNum2 = null;
    target.mIvStandVipTag2 = null;
    target.mBadgeView2 = null;
    target.mStvStandName3 = null;
    target.mHvStandHead3 = null;
    target.mCtvStandNum3 = null;
    target.mIvStandVipTag3 = null;
    target.mBadgeView3 = null;
    target.mRlStand1 = null;
    target.mRlStand2 = null;
    target.mRlStand3 = null;
    target.mRlBottomInfo = null;
    target.mRlTopInfo = null;

    // Each stored view gets a null listener so that a later click cannot reach the fragment. Only
    // then is the reference itself dropped.
    viewStand1.setOnClickListener(null);
    viewStand1 = null;
    viewStand2.setOnClickListener(null);
    viewStand2 = null;
    viewStand3.setOnClickListener(null);
    viewStand3 = null;
    viewBottomInfo.setOnClickListener(null);
    viewBottomInfo = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
  }
}
