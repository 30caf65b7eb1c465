/*
 * Binds a team-matching fragment to its layout. The constructor pulls fourteen required views out
 * of the source hierarchy into the fragment's fields and forwards debounced clicks on the close
 * image to the fragment's onViewClicked. unbind reverses this once, nulling every bound field and
 * removing the only listener.
 */
package com.norrira.games.battle.team;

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

public class TeamMatchingFragment_ViewBinding implements Unbinder {
  public TeamMatchingFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's mIvClose is already
   * null.
   */
  public View ivCloseView;

  public TeamMatchingFragment_ViewBinding(final TeamMatchingFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException citing this field description when the id is absent
    // or the view has another class, so a layout missing any of these views fails at bind time.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mSvgaStartGame = Utils.findRequiredViewAsType(source, R.id.svga_start_game, "field 'mSvgaStartGame'", LudoSVGAView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mRlCoinFly = Utils.findRequiredViewAsType(source, R.id.rl_coin_fly, "field 'mRlCoinFly'", RelativeLayout.class);
    target.mIvStartGame = Utils.findRequiredViewAsType(source, R.id.iv_mating_bg, "field 'mIvStartGame'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", CustomTextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank1, "field 'mTvRank'", CustomTextView.class);
    // The four waiting views are bound from separate ids, so the fragment addresses them as four
    // fields, not a collection.
    target.mTeamMatchWaitingView1 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView1, "field 'mTeamMatchWaitingView1'", TeamMatchWaitingView.class);
    target.mTeamMatchWaitingView2 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView2, "field 'mTeamMatchWaitingView2'", TeamMatchWaitingView.class);
    target.mTeamMatchWaitingView3 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView3, "field 'mTeamMatchWaitingView3'", TeamMatchWaitingView.class);
    target.mTeamMatchWaitingView4 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView4, "field 'mTeamMatchWaitingView4'", TeamMatchWaitingView.class);
    target.svgaCoin = Utils.findRequiredViewAsType(source, R.id.svg_coin, "field 'svgaCoin'", LudoSVGAView.class);
    target.mIvCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'mIvCoin'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_cha, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing ignores a second tap until the main thread runs the runnable that re-enables
    // clicks, so fast repeated taps on close reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamMatchingFragment target = this.target;
    // Guards against a double unbind; without it the second call would fail with a
    // NullPointerException at ivCloseView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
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

    // The listener reaches the fragment through the captured constructor parameter, so removing it
    // is what releases the fragment from the view.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
