/*
 * Holds typed references to the views of the activity_team_pre_start layout, including the two
 * seat views, the ready-start texts and the share image. Inflation through either inflate method,
 * or a call to bind on an existing tree, ends in bind. bind resolves each required child by id, in
 * a fixed order, and stops with an exception at the first one it cannot find. The root must be a
 * RelativeLayout and is both the getRoot result and the rlMain field, and every reference is final
 * once the private constructor has stored it.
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
import com.norrira.games.battle.room.view.TeamSeatView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeamPreStartBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot and identical to rlMain.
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
   * Filled in bind by casting the root, not by an id lookup, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TeamSeatView seatView1;

  @NonNull
  public final TeamSeatView seatView2;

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
   * Only bind calls this, after every lookup has succeeded, so no argument here is ever null.
   */
  private ActivityTeamPreStartBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btLudo, @NonNull LinearLayout flReadyStart,
      @NonNull CustomTextView ivBetss, @NonNull ImageView ivCha, @NonNull ImageView ivCoin,
      @NonNull ImageView ivLogo, @NonNull ImageView ivShare, @NonNull LinearLayout llPreAdd,
      @NonNull LinearLayout llRank1, @NonNull LinearLayout llRank3, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl7, @NonNull RelativeLayout rlMain,
      @NonNull TeamSeatView seatView1, @NonNull TeamSeatView seatView2,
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
  public static ActivityTeamPreStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes have no container to be resolved
    // against; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPreStartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so suitable layout params can be built; false keeps the inflater
    // from attaching, and the branch below does that instead.
    View root = inflater.inflate(R.layout.activity_team_pre_start, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView, the root that was just added is left inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPreStartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so breaking out of this block on a null result leaves it
    // naming the view that was not found.
    missingId: {
      id = R.id.bt_ludo;
      // The view found under this id is cast to StrokeButton on assignment; a view of a different
      // class throws ClassCastException rather than taking the missing-view path.
      StrokeButton btLudo = ViewBindings.findChildViewById(rootView, id);
      if (btLudo == null) {
        break missingId;
      }

      id = R.id.fl_ready_start;
      LinearLayout flReadyStart = ViewBindings.findChildViewById(rootView, id);
      if (flReadyStart == null) {
        break missingId;
      }

      id = R.id.iv_betss;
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_pre_add;
      LinearLayout llPreAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPreAdd == null) {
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

      // The root cast to RelativeLayout happens between the rl7 and seat_view_1 lookups, so a root
      // of another type fails with ClassCastException before the seat views and later ids are ever
      // checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.seat_view_1;
      TeamSeatView seatView1 = ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }

      id = R.id.seat_view_2;
      TeamSeatView seatView2 = ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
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

      id = R.id.tv_ready_start;
      StrokeTextView tvReadyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyStart == null) {
        break missingId;
      }

      id = R.id.tv_ready_time;
      StrokeTextView tvReadyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyTime == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast once more for the rootView field, so it and
      // rlMain are the same object.
      return new ActivityTeamPreStartBinding((RelativeLayout) rootView, btLudo, flReadyStart,
          ivBetss, ivCha, ivCoin, ivLogo, ivShare, llPreAdd, llRank1, llRank3, rl2, rl7, rlMain,
          seatView1, seatView2, svgaImage, tvMoney, tvRank1, tvRank3, tvReadyStart, tvReadyTime);
    }
    // The numeric id is turned into its package:id/entry name so the message shows which view,
    // such as tv_ready_time, is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
