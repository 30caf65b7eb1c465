/*
 * Binds a fragment's views and click handling to its layout with the Butter Knife helpers, and
 * releases those links again. The constructor looks up each view by id under the given root view,
 * stores the typed views in the fragment's fields and attaches debounced click listeners. Every
 * listener forwards to the same fragment method, onViewClicked, which receives the tapped view.
 * The fragment must call unbind exactly once, after construction, to clear the fields and
 * listeners.
 */
package com.norrira.games.rank.celebrity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.segRank.R;

public class CelebrityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value means the bindings were already released.
   */
  public CelebrityFragment target;

  /**
   * Each of these View fields keeps a clicked view only so unbind can later remove its listener.
   * The fragment fields are cleared separately.
   */
  public View view1050;

  public View view1067;

  public View view1064;

  public View view1002;

  public View view1040;

  public View view1023;

  public View view605;

  public View view604;

  public View viewLlFriends;

  /**
   * For each id the code looks up the view, casts it when the fragment needs a typed field,
   * records it for unbind and then attaches the listener. Any id missing from source makes the
   * lookup throw, so the layout must contain every view named here.
   */
  public CelebrityFragment_ViewBinding(final CelebrityFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    // castView checks the found view against the requested class and fails with the field
    // description if the type differs.
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view1050 = view;
    // The debouncing listener ignores a rapid second tap. The anonymous class captures the final
    // target parameter, which ties this view to the fragment until the listener is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_honor, "field 'mTvHonor' and method 'onViewClicked'");
    target.mTvHonor = Utils.castView(view, R.id.tv_honor, "field 'mTvHonor'", StrokeTextView.class);
    view1067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClicked'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", StrokeTextView.class);
    view1064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get a field but no listener, so no View field is kept for them.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", RtlViewPager.class);
    target.mFlExt = Utils.findRequiredViewAsType(source, R.id.fl_ext, "field 'mFlExt'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'onViewClicked'");
    target.mRlShare = Utils.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    view1002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mClMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view1040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'mIvReward' and method 'onViewClicked'");
    target.mIvReward = Utils.castView(view, R.id.iv_reward, "field 'mIvReward'", LudoSVGAView.class);
    view1023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This one is stored as a plain View, so no cast is needed.
    target.mViewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'mViewTopBg'");
    target.mFlEnd = Utils.findRequiredViewAsType(source, R.id.fl_end, "field 'mFlEnd'", FrameLayout.class);
    // This view and the two after it only receive listeners. The fragment has no field for them,
    // so the View fields here are the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
    view605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onViewClicked'");
    view604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onViewClicked'");
    viewLlFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable while the field is nulled.
    CelebrityFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected while the fragment object lives
    // on.
    target.mIvClose = null;
    target.mTvHonor = null;
    target.mTvHistory = null;
    target.mViewPager = null;
    target.mFlExt = null;
    target.mRlShare = null;
    target.mClMain = null;
    target.mIvShare = null;
    target.mIvReward = null;
    target.mViewTopBg = null;
    target.mFlEnd = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listener holds.
    view1050.setOnClickListener(null);
    view1050 = null;
    view1067.setOnClickListener(null);
    view1067 = null;
    view1064.setOnClickListener(null);
    view1064 = null;
    view1002.setOnClickListener(null);
    view1002 = null;
    view1040.setOnClickListener(null);
    view1040 = null;
    view1023.setOnClickListener(null);
    view1023 = null;
    view605.setOnClickListener(null);
    view605 = null;
    view604.setOnClickListener(null);
    view604 = null;
    viewLlFriends.setOnClickListener(null);
    viewLlFriends = null;
  }
}
