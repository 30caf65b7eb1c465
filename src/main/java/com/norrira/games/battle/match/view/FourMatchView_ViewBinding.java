/*
 * Binds FourMatchView's child views with ButterKnife. Four MatchWaitingView slots, a logo, a money
 * text, a coin image, an SVGA coin view, three rank rows and their three rank labels are looked up
 * under source into the view's fields. No listeners are set, so unbind only nulls those fourteen
 * fields. unbind may run only once after construction.
 */
package com.norrira.games.battle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.Utils;

import com.example.battle.R;

public class FourMatchView_ViewBinding implements Unbinder {
  public FourMatchView target;

  public FourMatchView_ViewBinding(FourMatchView target, View source) {
    this.target = target;

    // The four slots come from match_four_view_1 through match_four_view_4 in that order. Each
    // must be a MatchWaitingView, and a missing or mistyped one throws IllegalStateException
    // before any later field is set.
    target.match4SelfView = Utils.findRequiredViewAsType(source, R.id.match_four_view_1, "field 'match4SelfView'", MatchWaitingView.class);
    target.match4SecondView = Utils.findRequiredViewAsType(source, R.id.match_four_view_2, "field 'match4SecondView'", MatchWaitingView.class);
    target.match4ThirdView = Utils.findRequiredViewAsType(source, R.id.match_four_view_3, "field 'match4ThirdView'", MatchWaitingView.class);
    target.match4FourthView = Utils.findRequiredViewAsType(source, R.id.match_four_view_4, "field 'match4FourthView'", MatchWaitingView.class);
    target.ivLogoFourMatch = Utils.findRequiredViewAsType(source, R.id.iv_logo_four_match, "field 'ivLogoFourMatch'", ImageView.class);
    // tv_money, iv_coin and svg_coin are searched only beneath the source this binding receives.
    // The same ids bound in TwoMatchView_ViewBinding therefore resolve within that binding's own
    // source.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", CustomTextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.svgaCoin = Utils.findRequiredViewAsType(source, R.id.svg_coin, "field 'svgaCoin'", LudoSVGAView.class);
    // Rank rows are fetched in the order 2, 1, 3. The order only decides which missing id is
    // reported first.
    target.llRank2 = Utils.findRequiredViewAsType(source, R.id.ll_rank_2, "field 'llRank2'", LinearLayout.class);
    target.llRank1 = Utils.findRequiredViewAsType(source, R.id.ll_rank_1, "field 'llRank1'", LinearLayout.class);
    target.llRank3 = Utils.findRequiredViewAsType(source, R.id.ll_rank_3, "field 'llRank3'", LinearLayout.class);
    target.tvRank1 = Utils.findRequiredViewAsType(source, R.id.tv_rank1, "field 'tvRank1'", TextView.class);
    target.tvRank2 = Utils.findRequiredViewAsType(source, R.id.tv_rank2, "field 'tvRank2'", TextView.class);
    target.tvRank3 = Utils.findRequiredViewAsType(source, R.id.tv_rank3, "field 'tvRank3'", TextView.class);
  }

  @Override
  public void unbind() {
    FourMatchView target = this.target;
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.match4SelfView = null;
    target.match4SecondView = null;
    target.match4ThirdView = null;
    target.match4FourthView = null;
    target.ivLogoFourMatch = null;
    target.tvMoney = null;
    target.ivCoin = null;
    target.svgaCoin = null;
    target.llRank2 = null;
    target.llRank1 = null;
    target.llRank3 = null;
    target.tvRank1 = null;
    target.tvRank2 = null;
    target.tvRank3 = null;
  }
}
