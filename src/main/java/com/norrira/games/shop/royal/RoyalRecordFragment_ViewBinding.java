/*
 * Binds RoyalRecordFragment's views and routes clicks on four of them to onViewClicked, then
 * undoes this in unbind. The constructor fills 10 fragment fields. It keeps the four clickable
 * views in this binding's own fields, because only through them can unbind detach the listeners.
 * Only mViewMonthShowed is both a fragment field and a click source. The other three clickable
 * views exist here only. unbind may run once and throws on a second call.
 */
package com.norrira.games.shop.royal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.view.ChooseMonthView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class RoyalRecordFragment_ViewBinding implements Unbinder {
  public RoyalRecordFragment target;

  public View monthShowedView;

  public View closeView;

  public View timeSelectView;

  public View rulesView;

  public RoyalRecordFragment_ViewBinding(final RoyalRecordFragment target, View source) {
    View view;
    this.target = target;

    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    // mRcyRecord is bound from rl_detail, and the lookup fails at bind time unless that view is a
    // RecyclerView.
    target.mRcyRecord = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'mRcyRecord'", RecyclerView.class);
    target.mChooseMonthView = Utils.findRequiredViewAsType(source, R.id.chooseMonthView, "field 'mChooseMonthView'", ChooseMonthView.class);
    // One required lookup feeds both the field and the listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.view_month_showed, "field 'mViewMonthShowed' and method 'onViewClicked'");
    target.mViewMonthShowed = view;
    monthShowedView = view;
    // The debounced listener ignores a click arriving before the previous one is handled. It then
    // passes the view to onViewClicked, which also receives the other three sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    target.mCtvCurrentDate = Utils.findRequiredViewAsType(source, R.id.ctv_date, "field 'mCtvCurrentDate'", CustomTextView.class);
    target.mCtvCurrentGrowth = Utils.findRequiredViewAsType(source, R.id.ctv_current_growth, "field 'mCtvCurrentGrowth'", CustomTextView.class);
    // SmartRefreshLayout comes from the refresh library imported above and is checked against that
    // class.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlNoRecord = Utils.findRequiredViewAsType(source, R.id.fl_no_record, "field 'mFlNoRecord'", FrameLayout.class);
    target.mSvgaRoyalLevel = Utils.findRequiredViewAsType(source, R.id.svga_royal_level, "field 'mSvgaRoyalLevel'", LudoSVGAView.class);
    target.mStvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.ctv_current_level, "field 'mStvCurrentLevel'", StrokeTextView.class);
    // iv_close, rl_time_select and iv_rules have no fragment field, so closeView, timeSelectView
    // and rulesView are their only references for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_select, "method 'onViewClicked'");
    timeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
  }

  @Override
  public void unbind() {
    RoyalRecordFragment target = this.target;
    // target is the marker for whether unbinding has happened, so it is read and cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The ten fields nulled here match the ten assigned in the constructor.
    target.mRlMain = null;
    target.mRcyRecord = null;
    target.mChooseMonthView = null;
    target.mViewMonthShowed = null;
    target.mCtvCurrentDate = null;
    target.mCtvCurrentGrowth = null;
    target.mSmartRefreshLayout = null;
    target.mFlNoRecord = null;
    target.mSvgaRoyalLevel = null;
    target.mStvCurrentLevel = null;

    // Removing each listener breaks the view's reference to the fragment captured by the anonymous
    // class.
    monthShowedView.setOnClickListener(null);
    monthShowedView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    timeSelectView.setOnClickListener(null);
    timeSelectView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
