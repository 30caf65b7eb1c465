/*
 * Looks up the views of a SingleMatchingFragment layout by id, stores them in the fragment's
 * fields, and wires the close icon to the fragment's onViewClicked. The constructor does all
 * lookups at once against the given root view. unbind reverses this by nulling each field and
 * detaching the close listener. The constructor must run before the fields are read, and unbind
 * may run only once.
 */
package com.norrira.games.battle.team.single;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.battle.team.view.TeamMatchWaitingView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class SingleMatchingFragment_ViewBinding implements Unbinder {
  public SingleMatchingFragment target;

  /**
   * Kept apart from target.mIvClose because unbind nulls that field before it detaches the
   * listener, so this is the handle it still has.
   */
  public View viewClose;

  public SingleMatchingFragment_ViewBinding(final SingleMatchingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the description
    // string, if the layout lacks that id or the view has another type, so a renamed id fails at
    // bind time rather than later as a null.
    target.mSvgaStartGame = Utils.findRequiredViewAsType(source, R.id.svga_start_game, "field 'mSvgaStartGame'", LudoSVGAView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mRlCoinFly = Utils.findRequiredViewAsType(source, R.id.rl_coin_fly, "field 'mRlCoinFly'", RelativeLayout.class);
    target.mIvStartGame = Utils.findRequiredViewAsType(source, R.id.iv_mating_bg, "field 'mIvStartGame'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", CustomTextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank1, "field 'mTvRank'", CustomTextView.class);
    target.mTeamMatchWaitingView1 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView1, "field 'mTeamMatchWaitingView1'", TeamMatchWaitingView.class);
    target.mTeamMatchWaitingView2 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView2, "field 'mTeamMatchWaitingView2'", TeamMatchWaitingView.class);
    target.mTeamMatchWaitingView3 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView3, "field 'mTeamMatchWaitingView3'", TeamMatchWaitingView.class);
    target.mTeamMatchWaitingView4 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView4, "field 'mTeamMatchWaitingView4'", TeamMatchWaitingView.class);
    target.svgaCoin = Utils.findRequiredViewAsType(source, R.id.svg_coin, "field 'svgaCoin'", LudoSVGAView.class);
    target.mIvCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'mIvCoin'", ImageView.class);
    // Found as a plain View first so the same object can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_cha, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // rapid double tap on close reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SingleMatchingFragment target = this.target;
    // Clearing target before touching the fields makes a second unbind fail here rather than with
    // a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvgaStartGame = null;
    target.mRlMain = null;
    target.mRlCoinFly = null;
    target.mIvStartGame = null;
    target.mTvMoney = null;
    target.mTvRank = null;
    target.mTeamMatchWaitingView1 = null;
    target.mTeamMatchWaitingView2 = null;
    target.mTeamMatchWaitingView3 = null;
    target.mTeamMatchWaitingView4 = null;
    target.svgaCoin = null;
    target.mIvCoin = null;
    target.mIvClose = null;

    // The anonymous listener captures the fragment, so leaving it on the view would keep the
    // fragment reachable from the view hierarchy.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
