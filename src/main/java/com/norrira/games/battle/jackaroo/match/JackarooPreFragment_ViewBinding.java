/*
 * Binds a JackarooPreFragment to its layout. The constructor fetches each required view from
 * source, casts it and stores it in the fragment. It also wires three clickable views,
 * R.id.bt_ludo, R.id.iv_share and R.id.iv_cha, to the fragment's single onViewClicked, which has
 * to tell them apart by the View it receives. unbind() may run once after construction; it clears
 * every stored field, then detaches all three listeners.
 */
package com.norrira.games.battle.jackaroo.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.jackaroo.view.JackarooSeatView;
import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class JackarooPreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a second unbind() finds it null and throws
   * IllegalStateException.
   */
  public JackarooPreFragment target;

  /**
   * These three fields keep the clickable views so unbind() can detach their listeners; two of the
   * matching fragment fields are nulled first, and R.id.iv_cha has no field at all.
   */
  public View viewBtLudo;

  public View viewIvShare;

  public View viewIvCha;

  public JackarooPreFragment_ViewBinding(final JackarooPreFragment target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mLlPreAdd = Utils.findRequiredViewAsType(source, R.id.ll_pre_add, "field 'mLlPreAdd'", LinearLayout.class);
    View view;
    // The local 'view' is reused for R.id.iv_cha further down, so the button must be stored in
    // viewBtLudo before that reassignment.
    view = Utils.findRequiredView(source, R.id.bt_ludo, "field 'mStrokeButton' and method 'onViewClicked'");
    // castView throws IllegalStateException naming mStrokeButton if the view under R.id.bt_ludo is
    // not a StrokeButton.
    target.mStrokeButton = Utils.castView(view, R.id.bt_ludo, "field 'mStrokeButton'", StrokeButton.class);
    viewBtLudo = view;
    // Each listener calls through the captured final parameter target, so it keeps firing after
    // this.target is cleared until unbind() removes it from its view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPeopleSeatView1 = Utils.findRequiredViewAsType(source, R.id.seat_view_1, "field 'mPeopleSeatView1'", JackarooSeatView.class);
    target.mPeopleSeatView2 = Utils.findRequiredViewAsType(source, R.id.seat_view_2, "field 'mPeopleSeatView2'", JackarooSeatView.class);
    // mTvTeamCode is looked up under R.id.tv_money, so renaming or removing that id in the layout
    // affects this field.
    target.mTvTeamCode = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvTeamCode'", CustomTextView.class);
    View view2;
    // A separate local, view2, holds the share view, and its reference is copied into viewIvShare
    // for unbind().
    view2 = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view2, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank1, "field 'mTvRank'", CustomTextView.class);
    // The two ready texts and their container are required lookups too; a missing id among them
    // throws during construction.
    target.mTvReadyStart = Utils.findRequiredViewAsType(source, R.id.tv_ready_start, "field 'mTvReadyStart'", StrokeTextView.class);
    target.mTvReadyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_ready_time, "field 'mTvReadyStartTime'", StrokeTextView.class);
    target.mLlReadyStart = Utils.findRequiredViewAsType(source, R.id.fl_ready_start, "field 'mLlReadyStart'", LinearLayout.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    // R.id.iv_cha is never stored on the fragment, so viewIvCha is the only reference unbind() has
    // for detaching its listener.
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
    viewIvCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, so a call that follows this one throws before
    // touching the fragment.
    JackarooPreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mLlPreAdd = null;
    target.mStrokeButton = null;
    target.mPeopleSeatView1 = null;
    target.mPeopleSeatView2 = null;
    target.mTvTeamCode = null;
    target.mIvShare = null;
    target.mTvRank = null;
    target.mTvReadyStart = null;
    target.mTvReadyStartTime = null;
    target.mLlReadyStart = null;
    target.mRlMain = null;

    // The listeners are removed after the fragment's fields are nulled. This works because the
    // three stored views are the binding's own references and do not depend on those fields.
    viewBtLudo.setOnClickListener(null);
    viewBtLudo = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvCha.setOnClickListener(null);
    viewIvCha = null;
  }
}
