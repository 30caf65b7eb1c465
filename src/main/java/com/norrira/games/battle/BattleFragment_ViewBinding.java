/*
 * Looks up the fragment's views in the inflated layout root and stores them in the fragment's
 * fields. It also sends clicks on four game-selector containers to the fragment's onViewClick. The
 * constructor does every lookup in one pass. unbind reverses it by nulling the same fields and
 * detaching the four listeners. Between the two calls the binding holds the fragment and the
 * clickable views, and unbind may run only once per binding.
 */
package com.norrira.games.battle;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class BattleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  public BattleFragment target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners; the Jackaroo
   * one is the only clickable view with no matching fragment field.
   */
  public View viewLudoSelect;

  public View viewDominoSelect;

  public View viewOtherSelect;

  public View viewJackarooSelect;

  /**
   * Each required lookup throws, naming the quoted field or method, if the id is absent from
   * source or a typed lookup finds another class. So a layout edit that drops or retypes one of
   * these ids fails here rather than leaving a null field.
   */
  public BattleFragment_ViewBinding(final BattleFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_battle, "field 'mViewPager'", ViewPager.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank_my, "field 'rlRank'", RelativeLayout.class);
    target.rlGlobalRank = Utils.findRequiredViewAsType(source, R.id.rl_rank_global, "field 'rlGlobalRank'", RelativeLayout.class);
    target.ivRankLock = Utils.findRequiredViewAsType(source, R.id.iv_rank_lock, "field 'ivRankLock'", ImageView.class);
    target.svgCup = Utils.findRequiredViewAsType(source, R.id.svg_seg, "field 'svgCup'", LudoSVGAView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank_my, "field 'mTvRank'", StrokeTextView.class);
    target.mTvRankGlobal = Utils.findRequiredViewAsType(source, R.id.tv_rank_global, "field 'mTvRankGlobal'", StrokeTextView.class);
    target.mTvSeg = Utils.findRequiredViewAsType(source, R.id.tv_seg, "field 'mTvSeg'", StrokeTextView.class);
    target.vgaOpenRank = Utils.findRequiredViewAsType(source, R.id.svga_open_rank, "field 'vgaOpenRank'", LudoSVGAView.class);
    // Left as a plain View, like the red dot below, so the layout may use any view type for these
    // ids.
    target.mViewNoLeagueTip = Utils.findRequiredView(source, R.id.view_no_league_tip, "field 'mViewNoLeagueTip'");
    target.mVfAdP1 = Utils.findRequiredViewAsType(source, R.id.vf_ad_p1, "field 'mVfAdP1'", ViewFlipper.class);
    target.mVfAdP2 = Utils.findRequiredViewAsType(source, R.id.vf_ad_p2, "field 'mVfAdP2'", ViewFlipper.class);
    target.mVfAdP3 = Utils.findRequiredViewAsType(source, R.id.vf_ad_p3, "field 'mVfAdP3'", ViewFlipper.class);
    target.mVfAdP4 = Utils.findRequiredViewAsType(source, R.id.vf_ad_p4, "field 'mVfAdP4'", ViewFlipper.class);
    // Looked up once and then cast, so the field, the listener and viewLudoSelect all refer to the
    // same instance; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_ludo_select, "field 'mLlLudoSelect' and method 'onViewClick'");
    target.mLlLudoSelect = Utils.castView(view, R.id.ll_ludo_select, "field 'mLlLudoSelect'", LinearLayout.class);
    viewLudoSelect = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // fragment until unbind detaches it. The debouncing base drops clicks that arrive while an
    // earlier click is still being debounced, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four selectors share onViewClick; the fragment can only tell them apart by the id of
        // v.
        target.onViewClick(v);
      }
    });
    // fl_jackaroo_select is a different id from the clickable ll_jackaroo_select bound at the end,
    // and this field gets no listener.
    target.mFlJackarooSelect = Utils.findRequiredViewAsType(source, R.id.fl_jackaroo_select, "field 'mFlJackarooSelect'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_domino_select, "field 'mLlDominoSelect' and method 'onViewClick'");
    target.mLlDominoSelect = Utils.castView(view, R.id.ll_domino_select, "field 'mLlDominoSelect'", LinearLayout.class);
    viewDominoSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_select, "field 'mLlOtherSelect' and method 'onViewClick'");
    target.mLlOtherSelect = Utils.castView(view, R.id.ll_other_select, "field 'mLlOtherSelect'", LinearLayout.class);
    viewOtherSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLlGameSwitch = Utils.findRequiredViewAsType(source, R.id.ll_game_switch, "field 'mLlGameSwitch'", LinearLayout.class);
    target.ivLudo = Utils.findRequiredViewAsType(source, R.id.iv_ludo, "field 'ivLudo'", ImageView.class);
    target.ivJackaroo = Utils.findRequiredViewAsType(source, R.id.iv_jackaroo, "field 'ivJackaroo'", ImageView.class);
    target.ivDomino = Utils.findRequiredViewAsType(source, R.id.iv_domino, "field 'ivDomino'", ImageView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    target.tvLudo = Utils.findRequiredViewAsType(source, R.id.tv_ludo, "field 'tvLudo'", TextView.class);
    target.tvJackaroo = Utils.findRequiredViewAsType(source, R.id.tv_jackaroo, "field 'tvJackaroo'", TextView.class);
    target.tvDomino = Utils.findRequiredViewAsType(source, R.id.tv_domino, "field 'tvDomino'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    // The dot ids are numbered rather than named: iv_dot_1, iv_dot_2 and iv_dot_3 map to Ludo,
    // Domino and Other, and Jackaroo's dot uses iv_dot_jackroo.
    target.mIvDotLudo = Utils.findRequiredViewAsType(source, R.id.iv_dot_1, "field 'mIvDotLudo'", ImageView.class);
    target.mIvDotJackaroo = Utils.findRequiredViewAsType(source, R.id.iv_dot_jackroo, "field 'mIvDotJackaroo'", ImageView.class);
    target.mIvDotDomino = Utils.findRequiredViewAsType(source, R.id.iv_dot_2, "field 'mIvDotDomino'", ImageView.class);
    target.mIvDotOther = Utils.findRequiredViewAsType(source, R.id.iv_dot_3, "field 'mIvDotOther'", ImageView.class);
    // Bound as ViewStub objects only; nothing here inflates them.
    target.mViewStubPassTask = Utils.findRequiredViewAsType(source, R.id.view_stub_pass_task, "field 'mViewStubPassTask'", ViewStub.class);
    target.mViewStubPassTaskGuildFinger = Utils.findRequiredViewAsType(source, R.id.vsb_csv_pass_task_finger, "field 'mViewStubPassTaskGuildFinger'", ViewStub.class);
    target.mViewStubRegressionTask = Utils.findRequiredViewAsType(source, R.id.view_stub_regression, "field 'mViewStubRegressionTask'", ViewStub.class);
    target.mViewStubRegressionGuildFinger = Utils.findRequiredViewAsType(source, R.id.vsb_csv_regression_finger, "field 'mViewStubRegressionGuildFinger'", ViewStub.class);
    target.mIvJackarooRedDot = Utils.findRequiredView(source, R.id.iv_jackaroo_red_dot, "field 'mIvJackarooRedDot'");
    target.mSvgaBirth = Utils.findRequiredViewAsType(source, R.id.svga_birth, "field 'mSvgaBirth'", LudoSVGAView.class);
    // Bound for the click only, with no fragment field, so a missing id is reported against
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.ll_jackaroo_select, "method 'onViewClick'");
    viewJackarooSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fragment's fields can still be nulled after this.target is
    // cleared. Clearing this.target first makes a second unbind throw instead of touching the
    // fragment again.
    BattleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references so it no longer keeps views from this layout alive.
    target.mViewPager = null;
    target.rlRank = null;
    target.rlGlobalRank = null;
    target.ivRankLock = null;
    target.svgCup = null;
    target.mTvRank = null;
    target.mTvRankGlobal = null;
    target.mTvSeg = null;
    target.vgaOpenRank = null;
    target.mViewNoLeagueTip = null;
    target.mVfAdP1 = null;
    target.mVfAdP2 = null;
    target.mVfAdP3 = null;
    target.mVfAdP4 = null;
    target.mLlLudoSelect = null;
    target.mFlJackarooSelect = null;
    target.mLlDominoSelect = null;
    target.mLlOtherSelect = null;
    target.mLlGameSwitch = null;
    target.ivLudo = null;
    target.ivJackaroo = null;
    target.ivDomino = null;
    target.ivOther = null;
    target.tvLudo = null;
    target.tvJackaroo = null;
    target.tvDomino = null;
    target.tvOther = null;
    target.mIvDotLudo = null;
    target.mIvDotJackaroo = null;
    target.mIvDotDomino = null;
    target.mIvDotOther = null;
    target.mViewStubPassTask = null;
    target.mViewStubPassTaskGuildFinger = null;
    target.mViewStubRegressionTask = null;
    target.mViewStubRegressionGuildFinger = null;
    target.mIvJackarooRedDot = null;
    target.mSvgaBirth = null;

    // Removing the listeners releases the anonymous classes that hold target, so clicks on a
    // still-attached view stop reaching the fragment. None of these fields is null here, because
    // the constructor set all four and only this once-only method clears them.
    viewLudoSelect.setOnClickListener(null);
    viewLudoSelect = null;
    viewDominoSelect.setOnClickListener(null);
    viewDominoSelect = null;
    viewOtherSelect.setOnClickListener(null);
    viewOtherSelect = null;
    viewJackarooSelect.setOnClickListener(null);
    viewJackarooSelect = null;
  }
}
