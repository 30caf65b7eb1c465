/*
 * Gives typed access to the views of the activity_jackaroo_matching layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree without letting the inflater attach
 * it, then hand the root to bind. bind resolves twenty child views by ID in a fixed sequence and
 * casts each to its declared class. It calls the private constructor only once all of them are
 * found; any gap ends in a NullPointerException naming the absent ID.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.games.battle.jackaroo.view.JackarooMatchWaitingView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJackarooMatchingBinding implements ViewBinding {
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
   * rlMain is the same RelativeLayout object as the private rootView; bind fills both from one
   * cast of the root.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgCoin;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final LudoSVGAView svgaStartGame;

  /**
   * The four waiting views are separate fields, each resolved by its own ID rather than by
   * position in the layout.
   */
  @NonNull
  public final JackarooMatchWaitingView teamMatchWaitingView1;

  @NonNull
  public final JackarooMatchWaitingView teamMatchWaitingView2;

  @NonNull
  public final JackarooMatchWaitingView teamMatchWaitingView3;

  @NonNull
  public final JackarooMatchWaitingView teamMatchWaitingView4;

  @NonNull
  public final CustomTextView tvMoney;

  @NonNull
  public final CustomTextView tvRank1;

  @NonNull
  public final CustomTextView tvRank3;

  /**
   * Reachable only from bind, which passes references already checked for null; every argument is
   * stored unchanged in a final field.
   */
  private ActivityJackarooMatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ivBetss, @NonNull ImageView ivCha, @NonNull ImageView ivCoin,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMatingBg, @NonNull LinearLayout llRank1,
      @NonNull LinearLayout llRank3, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl7,
      @NonNull RelativeLayout rlCoinFly, @NonNull RelativeLayout rlMain,
      @NonNull LudoSVGAView svgCoin, @NonNull LudoSVGAView svgaImage,
      @NonNull LudoSVGAView svgaStartGame, @NonNull JackarooMatchWaitingView teamMatchWaitingView1,
      @NonNull JackarooMatchWaitingView teamMatchWaitingView2,
      @NonNull JackarooMatchWaitingView teamMatchWaitingView3,
      @NonNull JackarooMatchWaitingView teamMatchWaitingView4, @NonNull CustomTextView tvMoney,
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
  public static ActivityJackarooMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any hierarchy and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackarooMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jackaroo_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJackarooMatchingBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left by a break it still holds the ID
    // that failed.
    int id;
    missingId: {
      // Lookups follow the same sequence as the field declarations, so if several views are
      // absent, only the first one in this sequence is reported.
      id = R.id.iv_betss;
      // If a view has this ID but a different class, the cast throws ClassCastException instead of
      // taking the missing-view path.
      CustomTextView ivBetss = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivBetss == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mating_bg;
      ImageView ivMatingBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMatingBg == null) {
        break missingId;
      }

      id = R.id.ll_rank_1;
      LinearLayout llRank1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRank1 == null) {
        break missingId;
      }

      id = R.id.ll_rank_3;
      LinearLayout llRank3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRank3 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rl_coin_fly;
      RelativeLayout rlCoinFly = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCoinFly == null) {
        break missingId;
      }

      // rlMain is not looked up: it is the root itself. A root that is not a RelativeLayout fails
      // this cast only after the ten lookups above have succeeded.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.svg_coin;
      LudoSVGAView svgCoin = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgCoin == null) {
        break missingId;
      }

      // svgaImage uses a camelCase ID, unlike svg_coin and svga_start_game. The R.id field name
      // must match the layout's android:id exactly, or the lookup returns null.
      id = R.id.svgaImage;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.svga_start_game;
      LudoSVGAView svgaStartGame = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaStartGame == null) {
        break missingId;
      }

      // Each waiting view needs its own successful lookup; one absent ID aborts the whole bind,
      // even if the other three exist.
      id = R.id.teamMatchWaitingView1;
      JackarooMatchWaitingView teamMatchWaitingView1 =
          (JackarooMatchWaitingView) ViewBindings.findChildViewById(rootView, id);
      if (teamMatchWaitingView1 == null) {
        break missingId;
      }

      id = R.id.teamMatchWaitingView2;
      JackarooMatchWaitingView teamMatchWaitingView2 =
          (JackarooMatchWaitingView) ViewBindings.findChildViewById(rootView, id);
      if (teamMatchWaitingView2 == null) {
        break missingId;
      }

      id = R.id.teamMatchWaitingView3;
      JackarooMatchWaitingView teamMatchWaitingView3 =
          (JackarooMatchWaitingView) ViewBindings.findChildViewById(rootView, id);
      if (teamMatchWaitingView3 == null) {
        break missingId;
      }

      id = R.id.teamMatchWaitingView4;
      JackarooMatchWaitingView teamMatchWaitingView4 =
          (JackarooMatchWaitingView) ViewBindings.findChildViewById(rootView, id);
      if (teamMatchWaitingView4 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      CustomTextView tvMoney = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rank1;
      CustomTextView tvRank1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tv_rank3;
      CustomTextView tvRank3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank3 == null) {
        break missingId;
      }

      // All 21 public views are non-null here. The root reaches the constructor twice, as rootView
      // and as rlMain, so both fields point to one object.
      return new ActivityJackarooMatchingBinding((RelativeLayout) rootView, ivBetss, ivCha, ivCoin,
          ivLogo, ivMatingBg, llRank1, llRank3, rl2, rl7, rlCoinFly, rlMain, svgCoin, svgaImage,
          svgaStartGame, teamMatchWaitingView1, teamMatchWaitingView2, teamMatchWaitingView3,
          teamMatchWaitingView4, tvMoney, tvRank1, tvRank3);
    }
    // Example: if the layout lacks tv_rank1, the eighteen lookups before it pass and the break
    // leaves id at R.id.tv_rank1. The exception message then ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
