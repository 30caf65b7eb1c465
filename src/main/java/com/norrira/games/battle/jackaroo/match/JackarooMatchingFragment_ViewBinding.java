/*
 * Binds a JackarooMatchingFragment to its inflated layout. The constructor looks up each required
 * view under source by id, casts it and stores it in the fragment's fields, then sends clicks on
 * R.id.iv_cha to the fragment's onViewClicked. unbind() undoes this by clearing those fields and
 * detaching the listener. It must follow construction and may run only once.
 */
package com.norrira.games.battle.jackaroo.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.battle.jackaroo.view.JackarooMatchWaitingView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class JackarooMatchingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is how a second unbind() call is
   * detected.
   */
  public JackarooMatchingFragment target;

  /**
   * Kept so unbind() can still reach R.id.iv_cha after the fragment's mIvClose field has been
   * nulled in the same call.
   */
  public View viewIvCha;

  public JackarooMatchingFragment_ViewBinding(final JackarooMatchingFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // and the quoted string names the field in that message, so a layout change fails here during
    // binding.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mSvgaStartGame = Utils.findRequiredViewAsType(source, R.id.svga_start_game, "field 'mSvgaStartGame'", LudoSVGAView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mRlCoinFly = Utils.findRequiredViewAsType(source, R.id.rl_coin_fly, "field 'mRlCoinFly'", RelativeLayout.class);
    // mIvStartGame is read from R.id.iv_mating_bg, so a search by the field's own name will not
    // find its layout id.
    target.mIvStartGame = Utils.findRequiredViewAsType(source, R.id.iv_mating_bg, "field 'mIvStartGame'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", CustomTextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank1, "field 'mTvRank'", CustomTextView.class);
    target.mTeamMatchWaitingView1 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView1, "field 'mTeamMatchWaitingView1'", JackarooMatchWaitingView.class);
    target.mTeamMatchWaitingView2 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView2, "field 'mTeamMatchWaitingView2'", JackarooMatchWaitingView.class);
    target.mTeamMatchWaitingView3 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView3, "field 'mTeamMatchWaitingView3'", JackarooMatchWaitingView.class);
    target.mTeamMatchWaitingView4 = Utils.findRequiredViewAsType(source, R.id.teamMatchWaitingView4, "field 'mTeamMatchWaitingView4'", JackarooMatchWaitingView.class);
    target.svgaCoin = Utils.findRequiredViewAsType(source, R.id.svg_coin, "field 'svgaCoin'", LudoSVGAView.class);
    target.mIvCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'mIvCoin'", ImageView.class);
    View view;
    // Fetched untyped first so the one View can be cast into mIvClose and also kept in viewIvCha.
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_cha, "field 'mIvClose'", ImageView.class);
    viewIvCha = view;
    // The listener calls through the final constructor parameter target, not this.target, so
    // clearing the field in unbind() does not silence it; only the setOnClickListener(null) there
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a repeated call throws
    // instead of clearing fields a second time.
    JackarooMatchingFragment target = this.target;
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

    // Removing the listener drops the view's reference to the anonymous listener, which still
    // holds the fragment.
    viewIvCha.setOnClickListener(null);
    viewIvCha = null;
  }
}
