/*
 * Fills an ActivityChestFragment's view fields from an inflated layout and sends taps on seven
 * controls to the fragment's single onViewClicked handler. The constructor looks up each view by
 * resource id inside the given source view and assigns it to the fragment. For each clickable
 * control it also keeps its own reference, so unbind() can later detach that control's listener.
 * unbind() is meant to run once after construction: it nulls every fragment field set here and
 * removes every listener, and a second call throws IllegalStateException.
 */
package com.norrira.games.events.events.activitychest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.games.events.R;

public class ActivityChestFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind(), and that null is how a repeated
   * unbind() is detected.
   */
  public ActivityChestFragment target;

  // Views with click listeners, released in unbind()
  public View viewClose;

  public View viewRules;

  public View viewReceiveAll;

  public View viewBottomBuy;

  public View viewEliteBtnBuy;

  public View viewRoyalBtnBuy;

  public View viewVipMoney;

  /**
   * source must contain every id below. findRequiredViewAsType throws IllegalStateException if an
   * id is absent or the view is not of the requested class, and the quoted string names the field
   * in that message.
   */
  public ActivityChestFragment_ViewBinding(final ActivityChestFragment target, View source) {
    this.target = target;

    // Reused for each clickable control so the found view can be stored, and its listener set,
    // before the next id is looked up.
    View view;
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", FrameLayout.class);
    target.mRcvTask = Utils.findRequiredViewAsType(source, R.id.rcv_chest, "field 'mRcvTask'", RecyclerView.class);
    target.mFlPayingUpgradeAnim = Utils.findRequiredViewAsType(source, R.id.fl_playing_upgrade_anim, "field 'mFlPayingUpgradeAnim'", FrameLayout.class);
    target.mCtvEndTimePre = Utils.findRequiredViewAsType(source, R.id.ctv_end_time_pre, "field 'mCtvEndTimePre'", CustomTextView.class);
    target.mCtvEndTime = Utils.findRequiredViewAsType(source, R.id.ctv_end_time, "field 'mCtvEndTime'", CustomTextView.class);
    target.mIvTimeIcon = Utils.findRequiredViewAsType(source, R.id.iv_time_icon, "field 'mIvTimeIcon'", ImageView.class);
    target.mFlBottomPointBuy = Utils.findRequiredViewAsType(source, R.id.fl_bottom_point_buy, "field 'mFlBottomPointBuy'", FrameLayout.class);
    target.mFlBottomReceiveAll = Utils.findRequiredViewAsType(source, R.id.fl_bottom_receive_all, "field 'mFlBottomReceiveAll'", FrameLayout.class);
    // The class argument, not the field name, decides what the view must be; here the view at
    // fl_item_reward_tip has to be a LinearLayout.
    target.mFlItemRewardTip = Utils.findRequiredViewAsType(source, R.id.fl_item_reward_tip, "field 'mFlItemRewardTip'", LinearLayout.class);
    target.mFlEliteBuy = Utils.findRequiredViewAsType(source, R.id.fl_elite_buy, "field 'mFlEliteBuy'", FrameLayout.class);
    target.mFlRoyalBuy = Utils.findRequiredViewAsType(source, R.id.fl_royal_buy, "field 'mFlRoyalBuy'", FrameLayout.class);
    target.mRlEliteOldBuy = Utils.findRequiredViewAsType(source, R.id.rl_elite_old_buy, "field 'mRlEliteOldBuy'", RelativeLayout.class);
    target.mCtvEliteOldMoney = Utils.findRequiredViewAsType(source, R.id.ctv_elite_old_diamond, "field 'mCtvEliteOldMoney'", CustomTextView.class);
    target.mLlEliteNewBuy = Utils.findRequiredViewAsType(source, R.id.ll_elite_buy, "field 'mLlEliteNewBuy'", LinearLayout.class);
    target.mIvEliteBuyIcon = Utils.findRequiredViewAsType(source, R.id.iv_elite_buy_icon, "field 'mIvEliteBuyIcon'", ImageView.class);
    target.mStvEliteNewMoney = Utils.findRequiredViewAsType(source, R.id.stv_elite_buy, "field 'mStvEliteNewMoney'", StrokeTextView.class);
    target.mRlRoyalOldBuy = Utils.findRequiredViewAsType(source, R.id.rl_royal_old_buy, "field 'mRlRoyalOldBuy'", RelativeLayout.class);
    target.mCtvRoyalOldMoney = Utils.findRequiredViewAsType(source, R.id.ctv_royal_old_diamond, "field 'mCtvRoyalOldMoney'", CustomTextView.class);
    target.mLlRoyalNewBuy = Utils.findRequiredViewAsType(source, R.id.ll_royal_buy, "field 'mLlRoyalNewBuy'", LinearLayout.class);
    target.mIvRoyalBuyIcon = Utils.findRequiredViewAsType(source, R.id.iv_royal_buy_icon, "field 'mIvRoyalBuyIcon'", ImageView.class);
    target.mStvRoyalNewMoney = Utils.findRequiredViewAsType(source, R.id.stv_royal_buy, "field 'mStvRoyalNewMoney'", StrokeTextView.class);
    target.mStvFreetitle = Utils.findRequiredViewAsType(source, R.id.stv_free_title, "field 'mStvFreetitle'", StrokeTextView.class);
    target.mFlEliteTitle = Utils.findRequiredViewAsType(source, R.id.fl_elite_title, "field 'mFlEliteTitle'", FrameLayout.class);
    target.mFlRoyalTitle = Utils.findRequiredViewAsType(source, R.id.fl_royal_title, "field 'mFlRoyalTitle'", FrameLayout.class);
    // Click-only controls use findRequiredView with no cast because no fragment field receives
    // them, so the message string names only the handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap on close or a buy control calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so one handler can tell the seven controls apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_receive_all, "method 'onViewClicked'");
    viewReceiveAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_buy, "method 'onViewClicked'");
    viewBottomBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_elite_btn_buy, "method 'onViewClicked'");
    viewEliteBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_royal_btn_buy, "method 'onViewClicked'");
    viewRoyalBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_money, "method 'onViewClicked'");
    viewVipMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared so the fragment's view fields can
    // still be reached below.
    ActivityChestFragment target = this.target;
    // A second unbind() stops here, before it would call setOnClickListener on view fields that
    // the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to a view hierarchy it no
    // longer shows.
    target.mRlMain = null;
    target.mRcvTask = null;
    target.mFlPayingUpgradeAnim = null;
    target.mCtvEndTimePre = null;
    target.mCtvEndTime = null;
    target.mIvTimeIcon = null;
    target.mFlBottomPointBuy = null;
    target.mFlBottomReceiveAll = null;
    target.mFlItemRewardTip = null;
    target.mFlEliteBuy = null;
    target.mFlRoyalBuy = null;
    target.mRlEliteOldBuy = null;
    target.mCtvEliteOldMoney = null;
    target.mLlEliteNewBuy = null;
    target.mIvEliteBuyIcon = null;
    target.mStvEliteNewMoney = null;
    target.mRlRoyalOldBuy = null;
    target.mCtvRoyalOldMoney = null;
    target.mLlRoyalNewBuy = null;
    target.mIvRoyalBuyIcon = null;
    target.mStvRoyalNewMoney = null;
    target.mStvFreetitle = null;
    target.mFlEliteTitle = null;
    target.mFlRoyalTitle = null;

    // Each anonymous listener captures target, so removing the listeners keeps these views from
    // holding the fragment; the view fields are then cleared as well.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
    viewReceiveAll.setOnClickListener(null);
    viewReceiveAll = null;
    viewBottomBuy.setOnClickListener(null);
    viewBottomBuy = null;
    viewEliteBtnBuy.setOnClickListener(null);
    viewEliteBtnBuy = null;
    viewRoyalBtnBuy.setOnClickListener(null);
    viewRoyalBtnBuy = null;
    viewVipMoney.setOnClickListener(null);
    viewVipMoney = null;
  }
}
