/*
 * Binds TwoMatchView's seven child views with ButterKnife. The two MatchWaitingView slots, coin
 * image, SVGA coin view, logo, money text and rank label are looked up under source into the
 * view's fields, and unbind sets them back to null. There are no listeners, so nothing else is
 * released.
 */
package com.norrira.games.battle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.Utils;

import com.example.battle.R;

public class TwoMatchView_ViewBinding implements Unbinder {
  public TwoMatchView target;

  public TwoMatchView_ViewBinding(TwoMatchView target, View source) {
    this.target = target;

    // match_two_view_1 fills match2SelfView and match_two_view_2 fills match2OtherView. An id that
    // is missing or is not a MatchWaitingView throws IllegalStateException.
    target.match2SelfView = Utils.findRequiredViewAsType(source, R.id.match_two_view_1, "field 'match2SelfView'", MatchWaitingView.class);
    target.match2OtherView = Utils.findRequiredViewAsType(source, R.id.match_two_view_2, "field 'match2OtherView'", MatchWaitingView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.svgaCoin = Utils.findRequiredViewAsType(source, R.id.svg_coin, "field 'svgaCoin'", LudoSVGAView.class);
    target.ivLogoTwoMatch = Utils.findRequiredViewAsType(source, R.id.iv_logo_two_match, "field 'ivLogoTwoMatch'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", CustomTextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoMatchView target = this.target;
    // Calling unbind again throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.match2SelfView = null;
    target.match2OtherView = null;
    target.ivCoin = null;
    target.svgaCoin = null;
    target.ivLogoTwoMatch = null;
    target.tvMoney = null;
    target.tvRank = null;
  }
}
