/*
 * Binds a JackarooSingleMatchingFragment to its layout. The constructor reads each required view
 * from source by id, checks its type and assigns it to the fragment. It then sends clicks on
 * R.id.iv_cha to the fragment's onViewClicked. unbind() must follow construction and can succeed
 * only once; it nulls the assigned fields and removes that listener.
 */
package com.norrira.games.battle.jackaroo.single;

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

public class JackarooSingleMatchingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(), which uses a null here to reject a
   * repeated call.
   */
  public JackarooSingleMatchingFragment target;

  /**
   * Kept only to detach the close view's listener, since unbind() nulls the fragment's mIvClose.
   */
  public View viewIvCha;

  public JackarooSingleMatchingFragment_ViewBinding(final JackarooSingleMatchingFragment target,
      View source) {
    this.target = target;

    // Any id missing from the layout, or a view of another class, makes this constructor throw
    // IllegalStateException with the quoted field description.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mSvgaStartGame = Utils.findRequiredViewAsType(source, R.id.svga_start_game, "field 'mSvgaStartGame'", LudoSVGAView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mRlCoinFly = Utils.findRequiredViewAsType(source, R.id.rl_coin_fly, "field 'mRlCoinFly'", RelativeLayout.class);
    // The field mIvStartGame comes from R.id.iv_mating_bg, whose name differs from the field's.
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
    // Looked up once as a plain View, then cast into mIvClose and also kept in viewIvCha.
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_cha, "field 'mIvClose'", ImageView.class);
    viewIvCha = view;
    // DebouncingOnClickListener filters repeated clicks before doClick runs. Because the listener
    // uses the final parameter target, it reaches the fragment even after unbind() clears
    // this.target, until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local first lets the field be nulled before any fragment field, so a
    // second call throws at once.
    JackarooSingleMatchingFragment target = this.target;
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

    // Clearing the listener releases the view's hold on the anonymous listener and, through it, on
    // the fragment.
    viewIvCha.setOnClickListener(null);
    viewIvCha = null;
  }
}
