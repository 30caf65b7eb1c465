/*
 * Holds typed references to the views of the fragment_battle_main layout so that callers can reach
 * each one directly without repeated lookups. Callers either call inflate, which inflates the
 * layout and hands its root to bind, or call bind on a view tree that already exists. bind looks
 * up every required child id in a fixed order inside a labeled block. The first id that is not
 * found leaves the block and is reported by name in a NullPointerException. When all ids are
 * found, the private constructor stores them in final fields, and the instance keeps no other
 * state.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBattleMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCollectPacket;

  @NonNull
  public final FrameLayout flJackarooSelect;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivCollectPacketRed;

  @NonNull
  public final ImageView ivDomino;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDotJackroo;

  @NonNull
  public final ImageView ivJackaroo;

  @NonNull
  public final ImageView ivJackarooRedDot;

  @NonNull
  public final ImageView ivLudo;

  @NonNull
  public final ImageView ivRankLock;

  @NonNull
  public final LinearLayout llDominoSelect;

  @NonNull
  public final LinearLayout llGameSwitch;

  @NonNull
  public final LinearLayout llJackarooSelect;

  @NonNull
  public final LinearLayout llLudoSelect;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RelativeLayout rlRankGlobal;

  @NonNull
  public final RelativeLayout rlRankMy;

  @NonNull
  public final FragmentStateBindSVGAImageView svgRankGlobal;

  @NonNull
  public final FragmentStateBindSVGAImageView svgSeg;

  @NonNull
  public final LudoSVGAView svgaBirth;

  @NonNull
  public final LudoSVGAView svgaCollectPacket;

  @NonNull
  public final FragmentStateBindSVGAImageView svgaOpenRank;

  @NonNull
  public final StrokeTextView tvDomino;

  @NonNull
  public final StrokeTextView tvJackaroo;

  @NonNull
  public final StrokeTextView tvLudo;

  @NonNull
  public final StrokeTextView tvRankGlobal;

  @NonNull
  public final StrokeTextView tvRankMy;

  @NonNull
  public final StrokeTextView tvSeg;

  @NonNull
  public final ViewFlipper vfAdP1;

  @NonNull
  public final ViewFlipper vfAdP2;

  @NonNull
  public final ViewFlipper vfAdP3;

  @NonNull
  public final ViewFlipper vfAdP4;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View viewNoLeagueTip;

  /**
   * A ViewStub is replaced in its parent once inflated, so after that this field points at a
   * detached stub; use the view that inflate returns instead.
   */
  @NonNull
  public final ViewStub viewStubPassTask;

  @NonNull
  public final ViewStub viewStubRegression;

  @NonNull
  public final ViewPager vpBattle;

  @NonNull
  public final ViewStub vsbCsvPassTaskFinger;

  @NonNull
  public final ViewStub vsbCsvRegressionFinger;

  private FragmentBattleMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCollectPacket, @NonNull FrameLayout flJackarooSelect,
      @NonNull FrameLayout flMain, @NonNull ImageView ivCollectPacketRed,
      @NonNull ImageView ivDomino, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2,
      @NonNull ImageView ivDot3, @NonNull ImageView ivDotJackroo, @NonNull ImageView ivJackaroo,
      @NonNull ImageView ivJackarooRedDot, @NonNull ImageView ivLudo,
      @NonNull ImageView ivRankLock, @NonNull LinearLayout llDominoSelect,
      @NonNull LinearLayout llGameSwitch, @NonNull LinearLayout llJackarooSelect,
      @NonNull LinearLayout llLudoSelect, @NonNull LinearLayout llRank,
      @NonNull RelativeLayout rlRankGlobal, @NonNull RelativeLayout rlRankMy,
      @NonNull FragmentStateBindSVGAImageView svgRankGlobal,
      @NonNull FragmentStateBindSVGAImageView svgSeg, @NonNull LudoSVGAView svgaBirth,
      @NonNull LudoSVGAView svgaCollectPacket,
      @NonNull FragmentStateBindSVGAImageView svgaOpenRank, @NonNull StrokeTextView tvDomino,
      @NonNull StrokeTextView tvJackaroo, @NonNull StrokeTextView tvLudo,
      @NonNull StrokeTextView tvRankGlobal, @NonNull StrokeTextView tvRankMy,
      @NonNull StrokeTextView tvSeg, @NonNull ViewFlipper vfAdP1, @NonNull ViewFlipper vfAdP2,
      @NonNull ViewFlipper vfAdP3, @NonNull ViewFlipper vfAdP4, @NonNull View viewNoLeagueTip,
      @NonNull ViewStub viewStubPassTask, @NonNull ViewStub viewStubRegression,
      @NonNull ViewPager vpBattle, @NonNull ViewStub vsbCsvPassTaskFinger,
      @NonNull ViewStub vsbCsvRegressionFinger) {
    this.rootView = rootView;
    this.flCollectPacket = flCollectPacket;
    this.flJackarooSelect = flJackarooSelect;
    this.flMain = flMain;
    this.ivCollectPacketRed = ivCollectPacketRed;
    this.ivDomino = ivDomino;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDotJackroo = ivDotJackroo;
    this.ivJackaroo = ivJackaroo;
    this.ivJackarooRedDot = ivJackarooRedDot;
    this.ivLudo = ivLudo;
    this.ivRankLock = ivRankLock;
    this.llDominoSelect = llDominoSelect;
    this.llGameSwitch = llGameSwitch;
    this.llJackarooSelect = llJackarooSelect;
    this.llLudoSelect = llLudoSelect;
    this.llRank = llRank;
    this.rlRankGlobal = rlRankGlobal;
    this.rlRankMy = rlRankMy;
    this.svgRankGlobal = svgRankGlobal;
    this.svgSeg = svgSeg;
    this.svgaBirth = svgaBirth;
    this.svgaCollectPacket = svgaCollectPacket;
    this.svgaOpenRank = svgaOpenRank;
    this.tvDomino = tvDomino;
    this.tvJackaroo = tvJackaroo;
    this.tvLudo = tvLudo;
    this.tvRankGlobal = tvRankGlobal;
    this.tvRankMy = tvRankMy;
    this.tvSeg = tvSeg;
    this.vfAdP1 = vfAdP1;
    this.vfAdP2 = vfAdP2;
    this.vfAdP3 = vfAdP3;
    this.vfAdP4 = vfAdP4;
    this.viewNoLeagueTip = viewNoLeagueTip;
    this.viewStubPassTask = viewStubPassTask;
    this.viewStubRegression = viewStubRegression;
    this.vpBattle = vpBattle;
    this.vsbCsvPassTaskFinger = vsbCsvPassTaskFinger;
    this.vsbCsvRegressionFinger = vsbCsvRegressionFinger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created without a container, and its XML layout_
   * attributes are not turned into layout params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBattleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentBattleMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than the
    // parent, while parent still supplies the layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_battle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves views built here and views supplied from elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a RelativeLayout; if every id is found
   * but the root has another type, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentBattleMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Any break jumps past the return straight to the exception code, with id still holding the
    // lookup that failed; for example, if fl_main is absent, the first two lookups succeed, id is
    // set to R.id.fl_main, the third check breaks, and the message names fl_main.
    missingId: {
      // The lookup order decides which id is reported when several are missing, since only the
      // first failure is named.
      id = R.id.fl_collect_packet;
      // findChildViewById searches the children of rootView, so an id carried only by rootView
      // itself does not count as found.
      FrameLayout flCollectPacket = ViewBindings.findChildViewById(rootView, id);
      if (flCollectPacket == null) {
        break missingId;
      }

      id = R.id.fl_jackaroo_select;
      FrameLayout flJackarooSelect = ViewBindings.findChildViewById(rootView, id);
      if (flJackarooSelect == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_collect_packet_red;
      ImageView ivCollectPacketRed = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectPacketRed == null) {
        break missingId;
      }

      id = R.id.iv_domino;
      ImageView ivDomino = ViewBindings.findChildViewById(rootView, id);
      if (ivDomino == null) {
        break missingId;
      }

      id = R.id.iv_dot_1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_dot_jackroo;
      ImageView ivDotJackroo = ViewBindings.findChildViewById(rootView, id);
      if (ivDotJackroo == null) {
        break missingId;
      }

      id = R.id.iv_jackaroo;
      ImageView ivJackaroo = ViewBindings.findChildViewById(rootView, id);
      if (ivJackaroo == null) {
        break missingId;
      }

      id = R.id.iv_jackaroo_red_dot;
      ImageView ivJackarooRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivJackarooRedDot == null) {
        break missingId;
      }

      id = R.id.iv_ludo;
      ImageView ivLudo = ViewBindings.findChildViewById(rootView, id);
      if (ivLudo == null) {
        break missingId;
      }

      id = R.id.iv_rank_lock;
      ImageView ivRankLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRankLock == null) {
        break missingId;
      }

      id = R.id.ll_domino_select;
      LinearLayout llDominoSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDominoSelect == null) {
        break missingId;
      }

      id = R.id.ll_game_switch;
      LinearLayout llGameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llGameSwitch == null) {
        break missingId;
      }

      id = R.id.ll_jackaroo_select;
      LinearLayout llJackarooSelect = ViewBindings.findChildViewById(rootView, id);
      if (llJackarooSelect == null) {
        break missingId;
      }

      id = R.id.ll_ludo_select;
      LinearLayout llLudoSelect = ViewBindings.findChildViewById(rootView, id);
      if (llLudoSelect == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.rl_rank_global;
      RelativeLayout rlRankGlobal = ViewBindings.findChildViewById(rootView, id);
      if (rlRankGlobal == null) {
        break missingId;
      }

      id = R.id.rl_rank_my;
      RelativeLayout rlRankMy = ViewBindings.findChildViewById(rootView, id);
      if (rlRankMy == null) {
        break missingId;
      }

      id = R.id.svg_rank_global;
      // The generic lookup returns whatever view carries the id, so a view of another class under
      // this id fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      FragmentStateBindSVGAImageView svgRankGlobal = ViewBindings.findChildViewById(rootView, id);
      if (svgRankGlobal == null) {
        break missingId;
      }

      id = R.id.svg_seg;
      FragmentStateBindSVGAImageView svgSeg = ViewBindings.findChildViewById(rootView, id);
      if (svgSeg == null) {
        break missingId;
      }

      id = R.id.svga_birth;
      LudoSVGAView svgaBirth = ViewBindings.findChildViewById(rootView, id);
      if (svgaBirth == null) {
        break missingId;
      }

      id = R.id.svga_collect_packet;
      LudoSVGAView svgaCollectPacket = ViewBindings.findChildViewById(rootView, id);
      if (svgaCollectPacket == null) {
        break missingId;
      }

      id = R.id.svga_open_rank;
      FragmentStateBindSVGAImageView svgaOpenRank = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenRank == null) {
        break missingId;
      }

      id = R.id.tv_domino;
      StrokeTextView tvDomino = ViewBindings.findChildViewById(rootView, id);
      if (tvDomino == null) {
        break missingId;
      }

      id = R.id.tv_jackaroo;
      StrokeTextView tvJackaroo = ViewBindings.findChildViewById(rootView, id);
      if (tvJackaroo == null) {
        break missingId;
      }

      id = R.id.tv_ludo;
      StrokeTextView tvLudo = ViewBindings.findChildViewById(rootView, id);
      if (tvLudo == null) {
        break missingId;
      }

      id = R.id.tv_rank_global;
      StrokeTextView tvRankGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvRankGlobal == null) {
        break missingId;
      }

      id = R.id.tv_rank_my;
      StrokeTextView tvRankMy = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMy == null) {
        break missingId;
      }

      id = R.id.tv_seg;
      StrokeTextView tvSeg = ViewBindings.findChildViewById(rootView, id);
      if (tvSeg == null) {
        break missingId;
      }

      id = R.id.vf_ad_p1;
      ViewFlipper vfAdP1 = ViewBindings.findChildViewById(rootView, id);
      if (vfAdP1 == null) {
        break missingId;
      }

      id = R.id.vf_ad_p2;
      ViewFlipper vfAdP2 = ViewBindings.findChildViewById(rootView, id);
      if (vfAdP2 == null) {
        break missingId;
      }

      id = R.id.vf_ad_p3;
      ViewFlipper vfAdP3 = ViewBindings.findChildViewById(rootView, id);
      if (vfAdP3 == null) {
        break missingId;
      }

      id = R.id.vf_ad_p4;
      ViewFlipper vfAdP4 = ViewBindings.findChildViewById(rootView, id);
      if (vfAdP4 == null) {
        break missingId;
      }

      id = R.id.view_no_league_tip;
      View viewNoLeagueTip = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLeagueTip == null) {
        break missingId;
      }

      // After a stub is inflated it leaves the tree, so calling bind again on the same tree fails
      // here unless the inflated view reuses the stub's id.
      id = R.id.view_stub_pass_task;
      ViewStub viewStubPassTask = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPassTask == null) {
        break missingId;
      }

      id = R.id.view_stub_regression;
      ViewStub viewStubRegression = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRegression == null) {
        break missingId;
      }

      id = R.id.vp_battle;
      ViewPager vpBattle = ViewBindings.findChildViewById(rootView, id);
      if (vpBattle == null) {
        break missingId;
      }

      id = R.id.vsb_csv_pass_task_finger;
      ViewStub vsbCsvPassTaskFinger = ViewBindings.findChildViewById(rootView, id);
      if (vsbCsvPassTaskFinger == null) {
        break missingId;
      }

      id = R.id.vsb_csv_regression_finger;
      ViewStub vsbCsvRegressionFinger = ViewBindings.findChildViewById(rootView, id);
      if (vsbCsvRegressionFinger == null) {
        break missingId;
      }

      // Reached only when all required ids were found; the ViewStub entries must still be
      // uninflated at this point.
      return new FragmentBattleMainBinding((RelativeLayout) rootView, flCollectPacket,
          flJackarooSelect, flMain, ivCollectPacketRed, ivDomino, ivDot1, ivDot2, ivDot3,
          ivDotJackroo, ivJackaroo, ivJackarooRedDot, ivLudo, ivRankLock, llDominoSelect,
          llGameSwitch, llJackarooSelect, llLudoSelect, llRank, rlRankGlobal, rlRankMy,
          svgRankGlobal, svgSeg, svgaBirth, svgaCollectPacket, svgaOpenRank, tvDomino, tvJackaroo,
          tvLudo, tvRankGlobal, tvRankMy, tvSeg, vfAdP1, vfAdP2, vfAdP3, vfAdP4, viewNoLeagueTip,
          viewStubPassTask, viewStubRegression, vpBattle, vsbCsvPassTaskFinger,
          vsbCsvRegressionFinger);
    }
    // getResourceName gives the full package:type/entry form, and it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
