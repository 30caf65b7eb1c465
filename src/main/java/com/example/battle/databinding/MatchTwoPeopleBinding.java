/*
 * Binds the match_two_people layout, whose root must be a RelativeLayout, to an object with one
 * non-null field for each required view. inflate creates the layout, optionally attaches it, and
 * calls bind. bind resolves fifteen descendants by id in declaration order and then either builds
 * the binding or throws, naming the first id it could not find. Unlike MatchRoomLudoBinding, no
 * field refers to the root, so getRoot is the only handle on it.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.games.battle.match.view.MatchWaitingView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

public final class MatchTwoPeopleBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv0;

  /**
   * Declared as a CustomTextView despite the prefix; bind assigns the lookup result to this type,
   * so the view with id iv1 must be a CustomTextView or a ClassCastException follows. ivBets2
   * below follows the same rule.
   */
  @NonNull
  public final CustomTextView iv1;

  @NonNull
  public final CustomTextView ivBets2;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLogoTwoMatch;

  /**
   * matchTwoView1 and matchTwoView2 come from the separate ids match_two_view_1 and
   * match_two_view_2, so the number in each field name matches the number in its id.
   */
  @NonNull
  public final MatchWaitingView matchTwoView1;

  @NonNull
  public final MatchWaitingView matchTwoView2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final LudoSVGAView svgCoin;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final CustomTextView tvMoney;

  @NonNull
  public final CustomTextView tvRank;

  @NonNull
  public final CustomTextView tvSup;

  /**
   * Called only from bind, once all fifteen views have been resolved.
   */
  private MatchTwoPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv0,
      @NonNull CustomTextView iv1, @NonNull CustomTextView ivBets2, @NonNull ImageView ivCoin,
      @NonNull ImageView ivLogoTwoMatch, @NonNull MatchWaitingView matchTwoView1,
      @NonNull MatchWaitingView matchTwoView2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlRank, @NonNull LudoSVGAView svgCoin,
      @NonNull LudoSVGAView svgaImage, @NonNull CustomTextView tvMoney,
      @NonNull CustomTextView tvRank, @NonNull CustomTextView tvSup) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.ivBets2 = ivBets2;
    this.ivCoin = ivCoin;
    this.ivLogoTwoMatch = ivLogoTwoMatch;
    this.matchTwoView1 = matchTwoView1;
    this.matchTwoView2 = matchTwoView2;
    this.rl3 = rl3;
    this.rlBg = rlBg;
    this.rlRank = rlRank;
    this.svgCoin = svgCoin;
    this.svgaImage = svgaImage;
    this.tvMoney = tvMoney;
    this.tvRank = tvRank;
    this.tvSup = tvSup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller is responsible for placing getRoot().
   */
  @NonNull
  public static MatchTwoPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; the root is added to it only when
   * attachToParent is true, and in that case parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MatchTwoPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_two_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves id pointing at the missing view. A rootView that
   * is not a RelativeLayout fails at the final cast even when every child is found.
   */
  @NonNull
  public static MatchTwoPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv0;
      // findChildViewById yields null when no descendant has this id; the null check then ends the
      // search.
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      CustomTextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_bets2;
      CustomTextView ivBets2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBets2 == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_logo_two_match;
      ImageView ivLogoTwoMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTwoMatch == null) {
        break missingId;
      }

      id = R.id.match_two_view_1;
      MatchWaitingView matchTwoView1 = ViewBindings.findChildViewById(rootView, id);
      if (matchTwoView1 == null) {
        break missingId;
      }

      id = R.id.match_two_view_2;
      MatchWaitingView matchTwoView2 = ViewBindings.findChildViewById(rootView, id);
      if (matchTwoView2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.svg_coin;
      LudoSVGAView svgCoin = ViewBindings.findChildViewById(rootView, id);
      if (svgCoin == null) {
        break missingId;
      }

      id = R.id.svga_image;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      CustomTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      CustomTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sup;
      CustomTextView tvSup = ViewBindings.findChildViewById(rootView, id);
      if (tvSup == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null.
      return new MatchTwoPeopleBinding((RelativeLayout) rootView, iv0, iv1, ivBets2, ivCoin,
          ivLogoTwoMatch, matchTwoView1, matchTwoView2, rl3, rlBg, rlRank, svgCoin, svgaImage,
          tvMoney, tvRank, tvSup);
    }
    // For example, if iv0 through match_two_view_1 are found but match_two_view_2 is not, id holds
    // R.id.match_two_view_2, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
