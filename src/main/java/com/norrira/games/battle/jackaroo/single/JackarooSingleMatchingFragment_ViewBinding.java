package com.norrira.games.battle.jackaroo.single;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.battle.jackaroo.view.JackarooMatchWaitingView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import binding.ClickListener;
import binding.ViewBindingUtils;

import res.R;

/**
 * Binds the single-player matching screen's views into the fragment and wires the close button;
 * unbind() reverses this and may run only once.
 */
public class JackarooSingleMatchingFragment_ViewBinding implements Unbinder {
  public JackarooSingleMatchingFragment target;

  /**
   * Kept apart from target.mIvClose so the listener can still be detached after that field is
   * nulled in unbind().
   */
  public View viewIvCha;

  public JackarooSingleMatchingFragment_ViewBinding(final JackarooSingleMatchingFragment target,
      View source) {
    this.target = target;

    target.mIvLogo = ViewBindingUtils.findRequiredViewAsType(source, R.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mSvgaStartGame = ViewBindingUtils.findRequiredViewAsType(source, R.svga_start_game, "field 'mSvgaStartGame'", LudoSVGAView.class);
    target.mRlMain = ViewBindingUtils.findRequiredViewAsType(source, R.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mRlCoinFly = ViewBindingUtils.findRequiredViewAsType(source, R.rl_coin_fly, "field 'mRlCoinFly'", RelativeLayout.class);
    target.mIvStartGame = ViewBindingUtils.findRequiredViewAsType(source, R.iv_mating_bg, "field 'mIvStartGame'", ImageView.class);
    target.mTvMoney = ViewBindingUtils.findRequiredViewAsType(source, R.tv_money, "field 'mTvMoney'", CustomTextView.class);
    target.mTvRank = ViewBindingUtils.findRequiredViewAsType(source, R.tv_rank1, "field 'mTvRank'", CustomTextView.class);
    target.mTeamMatchWaitingView1 = ViewBindingUtils.findRequiredViewAsType(source, R.teamMatchWaitingView1, "field 'mTeamMatchWaitingView1'", JackarooMatchWaitingView.class);
    target.mTeamMatchWaitingView2 = ViewBindingUtils.findRequiredViewAsType(source, R.teamMatchWaitingView2, "field 'mTeamMatchWaitingView2'", JackarooMatchWaitingView.class);
    target.mTeamMatchWaitingView3 = ViewBindingUtils.findRequiredViewAsType(source, R.teamMatchWaitingView3, "field 'mTeamMatchWaitingView3'", JackarooMatchWaitingView.class);
    target.mTeamMatchWaitingView4 = ViewBindingUtils.findRequiredViewAsType(source, R.teamMatchWaitingView4, "field 'mTeamMatchWaitingView4'", JackarooMatchWaitingView.class);
    target.svgaCoin = ViewBindingUtils.findRequiredViewAsType(source, R.svg_coin, "field 'svgaCoin'", LudoSVGAView.class);
    target.mIvCoin = ViewBindingUtils.findRequiredViewAsType(source, R.iv_coin, "field 'mIvCoin'", ImageView.class);
    View view;
    // A single lookup feeds both the mIvClose field and the click handler.
    view = ViewBindingUtils.findRequiredView(source, R.iv_cha, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = ViewBindingUtils.castView(view, R.iv_cha, "field 'mIvClose'", ImageView.class);
    viewIvCha = view;
    // The anonymous listener holds the final target, keeping the fragment reachable from the view
    // until unbind() removes it.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JackarooSingleMatchingFragment target = this.target;
    // Repeated unbind() calls throw here, since this.target is set to null immediately after.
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

    // Clearing the listener releases the fragment reference it captured; viewIvCha is used because
    // mIvClose is already null.
    viewIvCha.setOnClickListener(null);
    viewIvCha = null;
  }
}
