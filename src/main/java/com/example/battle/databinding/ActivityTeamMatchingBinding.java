/*
 * Holds typed references to the views of the activity_team_matching layout, so callers reach them
 * as fields rather than through repeated id lookups. Callers either inflate the layout with one of
 * the inflate methods or pass an existing tree to bind. Both paths end in bind, which looks up
 * every required child by id and throws on the first one that is absent. The root must be a
 * RelativeLayout and is exposed both through getRoot and as rlMain. All fields are final and set
 * once in the private constructor, so a binding never changes which views it points to.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.battle.team.view.TeamMatchWaitingView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeamMatchingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the same object is also stored in rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ivBetss;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMatingBg;

  @NonNull
  public final LinearLayout llRank1;

  @NonNull
  public final LinearLayout llRank3;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl7;

  @NonNull
  public final RelativeLayout rlCoinFly;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot
   * always return the same view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgCoin;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final LudoSVGAView svgaStartGame;

  @NonNull
  public final TeamMatchWaitingView teamMatchWaitingView1;

  @NonNull
  public final TeamMatchWaitingView teamMatchWaitingView2;

  @NonNull
  public final TeamMatchWaitingView teamMatchWaitingView3;

  @NonNull
  public final TeamMatchWaitingView teamMatchWaitingView4;

  @NonNull
  public final CustomTextView tvMoney;

  @NonNull
  public final CustomTextView tvRank1;

  @NonNull
  public final CustomTextView tvRank3;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null; the constructor just stores them.
   */
  private ActivityTeamMatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ivBetss, @NonNull ImageView ivCha, @NonNull ImageView ivCoin,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMatingBg, @NonNull LinearLayout llRank1,
      @NonNull LinearLayout llRank3, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl7,
      @NonNull RelativeLayout rlCoinFly, @NonNull RelativeLayout rlMain,
      @NonNull LudoSVGAView svgCoin, @NonNull LudoSVGAView svgaImage,
      @NonNull LudoSVGAView svgaStartGame, @NonNull TeamMatchWaitingView teamMatchWaitingView1,
      @NonNull TeamMatchWaitingView teamMatchWaitingView2,
      @NonNull TeamMatchWaitingView teamMatchWaitingView3,
      @NonNull TeamMatchWaitingView teamMatchWaitingView4, @NonNull CustomTextView tvMoney,
      @NonNull CustomTextView tvRank1, @NonNull CustomTextView tvRank3) {
    this.rootView = rootView;
    this.ivBetss = ivBetss;
    this.ivCha = ivCha;
    this.ivCoin = ivCoin;
    this.ivLogo = ivLogo;
    this.ivMatingBg = ivMatingBg;
    this.llRank1 = llRank1;
    this.llRank3 = llRank3;
    this.rl2 = rl2;
    this.rl7 = rl7;
    this.rlCoinFly = rlCoinFly;
    this.rlMain = rlMain;
    this.svgCoin = svgCoin;
    this.svgaImage = svgaImage;
    this.svgaStartGame = svgaStartGame;
    this.teamMatchWaitingView1 = teamMatchWaitingView1;
    this.teamMatchWaitingView2 = teamMatchWaitingView2;
    this.teamMatchWaitingView3 = teamMatchWaitingView3;
    this.teamMatchWaitingView4 = teamMatchWaitingView4;
    this.tvMoney = tvMoney;
    this.tvRank1 = tvRank1;
    this.tvRank3 = tvRank3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout attributes are not applied and the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMatchingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater build layout params that suit the
    // parent without attaching yet; attaching is then a separate step.
    View root = inflater.inflate(R.layout.activity_team_matching, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing, bind throws while the incomplete
    // tree stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMatchingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each lookup sets id first, and the first null result breaks out with id still
    // naming that view, skipping the constructor. Lookups run in this fixed order, so only the
    // first absent view is reported even when several are missing.
    missingId: {
      id = R.id.iv_betss;
      // findChildViewById searches the views below rootView. The assignment casts its result to
      // CustomTextView, so a view of another type under this id throws ClassCastException instead
      // of breaking out.
      CustomTextView ivBetss = ViewBindings.findChildViewById(rootView, id);
      if (ivBetss == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mating_bg;
      ImageView ivMatingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatingBg == null) {
        break missingId;
      }

      id = R.id.ll_rank_1;
      LinearLayout llRank1 = ViewBindings.findChildViewById(rootView, id);
      if (llRank1 == null) {
        break missingId;
      }

      id = R.id.ll_rank_3;
      LinearLayout llRank3 = ViewBindings.findChildViewById(rootView, id);
      if (llRank3 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rl_coin_fly;
      RelativeLayout rlCoinFly = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinFly == null) {
        break missingId;
      }

      // rlMain is the root itself, so rootView must be a RelativeLayout or this cast throws
      // ClassCastException. That happens before svg_coin and the later ids are checked, so a
      // missing view among those would go unreported.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.svg_coin;
      LudoSVGAView svgCoin = ViewBindings.findChildViewById(rootView, id);
      if (svgCoin == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.svga_start_game;
      LudoSVGAView svgaStartGame = ViewBindings.findChildViewById(rootView, id);
      if (svgaStartGame == null) {
        break missingId;
      }

      id = R.id.teamMatchWaitingView1;
      TeamMatchWaitingView teamMatchWaitingView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamMatchWaitingView1 == null) {
        break missingId;
      }

      id = R.id.teamMatchWaitingView2;
      TeamMatchWaitingView teamMatchWaitingView2 = ViewBindings.findChildViewById(rootView, id);
      if (teamMatchWaitingView2 == null) {
        break missingId;
      }

      id = R.id.teamMatchWaitingView3;
      TeamMatchWaitingView teamMatchWaitingView3 = ViewBindings.findChildViewById(rootView, id);
      if (teamMatchWaitingView3 == null) {
        break missingId;
      }

      id = R.id.teamMatchWaitingView4;
      TeamMatchWaitingView teamMatchWaitingView4 = ViewBindings.findChildViewById(rootView, id);
      if (teamMatchWaitingView4 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      CustomTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rank1;
      CustomTextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tv_rank3;
      CustomTextView tvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the rootView
      // field, giving the same object as rlMain.
      return new ActivityTeamMatchingBinding((RelativeLayout) rootView, ivBetss, ivCha, ivCoin,
          ivLogo, ivMatingBg, llRank1, llRank3, rl2, rl7, rlCoinFly, rlMain, svgCoin, svgaImage,
          svgaStartGame, teamMatchWaitingView1, teamMatchWaitingView2, teamMatchWaitingView3,
          teamMatchWaitingView4, tvMoney, tvRank1, tvRank3);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view, such as tv_rank3, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the non-null fields the
    // binding promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
