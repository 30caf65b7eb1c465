/*
 * Holds typed references to the views of the activity_jackaroo_pre_start layout so callers do not
 * look them up by id. The inflate methods build the view tree and hand its root to bind. bind
 * finds each required child by id and casts it. It then either passes them all to the private
 * constructor or throws when any one is absent. The root is a RelativeLayout, returned by getRoot
 * and also stored in the rlMain field, and no field changes after construction.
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
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.jackaroo.view.JackarooSeatView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJackarooPreStartBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to RelativeLayout, so a layout whose root
   * has another type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btLudo;

  @NonNull
  public final LinearLayout flReadyStart;

  @NonNull
  public final CustomTextView ivBetss;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPreAdd;

  @NonNull
  public final LinearLayout llRank1;

  @NonNull
  public final LinearLayout llRank3;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl7;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final JackarooSeatView seatView1;

  @NonNull
  public final JackarooSeatView seatView2;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final CustomTextView tvMoney;

  @NonNull
  public final CustomTextView tvRank1;

  @NonNull
  public final CustomTextView tvRank3;

  @NonNull
  public final StrokeTextView tvReadyStart;

  @NonNull
  public final StrokeTextView tvReadyTime;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check by the time it is set here.
   */
  private ActivityJackarooPreStartBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btLudo, @NonNull LinearLayout flReadyStart,
      @NonNull CustomTextView ivBetss, @NonNull ImageView ivCha, @NonNull ImageView ivCoin,
      @NonNull ImageView ivLogo, @NonNull ImageView ivShare, @NonNull LinearLayout llPreAdd,
      @NonNull LinearLayout llRank1, @NonNull LinearLayout llRank3, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl7, @NonNull RelativeLayout rlMain,
      @NonNull JackarooSeatView seatView1, @NonNull JackarooSeatView seatView2,
      @NonNull LudoSVGAView svgaImage, @NonNull CustomTextView tvMoney,
      @NonNull CustomTextView tvRank1, @NonNull CustomTextView tvRank3,
      @NonNull StrokeTextView tvReadyStart, @NonNull StrokeTextView tvReadyTime) {
    this.rootView = rootView;
    this.btLudo = btLudo;
    this.flReadyStart = flReadyStart;
    this.ivBetss = ivBetss;
    this.ivCha = ivCha;
    this.ivCoin = ivCoin;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.llPreAdd = llPreAdd;
    this.llRank1 = llRank1;
    this.llRank3 = llRank3;
    this.rl2 = rl2;
    this.rl7 = rl7;
    this.rlMain = rlMain;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.svgaImage = svgaImage;
    this.tvMoney = tvMoney;
    this.tvRank1 = tvRank1;
    this.tvRank3 = tvRank3;
    this.tvReadyStart = tvReadyStart;
    this.tvReadyTime = tvReadyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJackarooPreStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackarooPreStartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater derive layout params from it
    // while the view is added explicitly below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jackaroo_pre_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated layout root, not the parent, because attaching was done separately.
    return bind(root);
  }

  @NonNull
  public static ActivityJackarooPreStartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view found
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and reaching
    // the return means every lookup in it found a view. Checks run in this fixed order, so if both
    // fl_ready_start and tv_money are absent, only fl_ready_start is reported.
    missingId: {
      id = R.id.bt_ludo;
      // findChildViewById searches beneath the root. A view found under this id but of another
      // class makes the cast throw ClassCastException, not the missing-view error.
      StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btLudo == null) {
        break missingId;
      }

      id = R.id.fl_ready_start;
      LinearLayout flReadyStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReadyStart == null) {
        break missingId;
      }

      id = R.id.iv_betss;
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

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_pre_add;
      LinearLayout llPreAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPreAdd == null) {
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

      // The root is cast directly instead of being looked up, because findChildViewById searches
      // only beneath the root and would not return the root itself.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.seat_view_1;
      JackarooSeatView seatView1 = (JackarooSeatView) ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }

      id = R.id.seat_view_2;
      JackarooSeatView seatView2 = (JackarooSeatView) ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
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

      id = R.id.tv_ready_start;
      StrokeTextView tvReadyStart = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadyStart == null) {
        break missingId;
      }

      id = R.id.tv_ready_time;
      StrokeTextView tvReadyTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadyTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlMain, so both fields refer to the same
      // RelativeLayout.
      return new ActivityJackarooPreStartBinding((RelativeLayout) rootView, btLudo, flReadyStart,
          ivBetss, ivCha, ivCoin, ivLogo, ivShare, llPreAdd, llRank1, llRank3, rl2, rl7, rlMain,
          seatView1, seatView2, svgaImage, tvMoney, tvRank1, tvRank3, tvReadyStart, tvReadyTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_ready_time yields a message ending in
    // id/tv_ready_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
