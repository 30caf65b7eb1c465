/*
 * Binds the views of the dialog_decor_skin layout to typed public fields that callers use to drive
 * the dialog. inflate builds the tree from that layout and passes its root to bind, which looks up
 * thirty-one child ids in a fixed order and builds the binding from the results plus the root. One
 * of those ids, main_detail, is not kept as a view but wrapped in a SkinDetailDecorBinding built
 * from it. Every field is final and set once in the private constructor, so each binding stays
 * tied to one inflated tree.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDecorSkinBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView activityBuyTvDescription;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final StrokeTextView btnGoActivity;

  @NonNull
  public final FrameLayout btnUnlock;

  @NonNull
  public final StrokeTextView btnUse;

  @NonNull
  public final RelativeLayout flCut;

  @NonNull
  public final FrameLayout flProcess;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final ImageView ivLimitTime;

  @NonNull
  public final ImageView ivOldDiamonds;

  @NonNull
  public final ImageView ivPiece;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final LinearLayout llExceedPs;

  @NonNull
  public final LinearLayout llNotFound;

  /**
   * Holds a nested binding rather than a view: bind finds the main_detail view and passes it to
   * SkinDetailDecorBinding.bind, so callers reach that part through this object's fields.
   */
  @NonNull
  public final SkinDetailDecorBinding mainDetail;

  @NonNull
  public final ProgressBar psSkin;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final StrokeTextView tvDescription;

  @NonNull
  public final StrokeTextView tvDiscountDes;

  @NonNull
  public final StrokeTextView tvNum;

  @NonNull
  public final StrokeTextView tvOldNum;

  @NonNull
  public final StrokeTextView tvPs;

  @NonNull
  public final StrokeTextView tvPsExceed;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under view_cover.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final StrokeTextView viewGoDetail;

  @NonNull
  public final ImageView vpBg;

  /**
   * Takes one resolved view or binding per field, in field order; only bind calls it, after every
   * lookup has succeeded, so no field is ever null.
   */
  private DialogDecorSkinBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView activityBuyTvDescription, @NonNull LinearLayout btnBuy,
      @NonNull StrokeTextView btnGoActivity, @NonNull FrameLayout btnUnlock,
      @NonNull StrokeTextView btnUse, @NonNull RelativeLayout flCut,
      @NonNull FrameLayout flProcess, @NonNull FrameLayout flTitle, @NonNull ImageView ivDiamonds,
      @NonNull ImageView ivLimitTime, @NonNull ImageView ivOldDiamonds, @NonNull ImageView ivPiece,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull LinearLayout llDiamonds,
      @NonNull LinearLayout llExceedPs, @NonNull LinearLayout llNotFound,
      @NonNull SkinDetailDecorBinding mainDetail, @NonNull ProgressBar psSkin,
      @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel,
      @NonNull StrokeTextView tvDescription, @NonNull StrokeTextView tvDiscountDes,
      @NonNull StrokeTextView tvNum, @NonNull StrokeTextView tvOldNum, @NonNull StrokeTextView tvPs,
      @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle, @NonNull View viewCover,
      @NonNull StrokeTextView viewGoDetail, @NonNull ImageView vpBg) {
    this.rootView = rootView;
    this.activityBuyTvDescription = activityBuyTvDescription;
    this.btnBuy = btnBuy;
    this.btnGoActivity = btnGoActivity;
    this.btnUnlock = btnUnlock;
    this.btnUse = btnUse;
    this.flCut = flCut;
    this.flProcess = flProcess;
    this.flTitle = flTitle;
    this.ivDiamonds = ivDiamonds;
    this.ivLimitTime = ivLimitTime;
    this.ivOldDiamonds = ivOldDiamonds;
    this.ivPiece = ivPiece;
    this.ivPlay = ivPlay;
    this.ivTitle = ivTitle;
    this.llDiamonds = llDiamonds;
    this.llExceedPs = llExceedPs;
    this.llNotFound = llNotFound;
    this.mainDetail = mainDetail;
    this.psSkin = psSkin;
    this.rlMain = rlMain;
    this.svgaLabel = svgaLabel;
    this.tvDescription = tvDescription;
    this.tvDiscountDes = tvDiscountDes;
    this.tvNum = tvNum;
    this.tvOldNum = tvOldNum;
    this.tvPs = tvPs;
    this.tvPsExceed = tvPsExceed;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
    this.viewGoDetail = viewGoDetail;
    this.vpBg = vpBg;
  }

  /**
   * Returns the root as a RelativeLayout, narrower than the View that ViewBinding declares, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecorSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecorSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false for attaching, then adds the root itself when
    // asked; this keeps the returned value the layout root, and attachToParent true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_decor_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecorSkinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view; lookups
    // run in alphabetical order of id name, which decides the report when several are absent, e.g.
    // with both btn_buy and tv_num missing, btn_buy is named.
    missingId: {
      id = R.id.activity_buy_tv_description;
      StrokeTextView activityBuyTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyTvDescription == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      // The generic lookup casts to the declared type on assignment, so a view under btn_buy that
      // is not a LinearLayout throws ClassCastException here instead of reaching the missing-id
      // report.
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_go_activity;
      StrokeTextView btnGoActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnGoActivity == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      FrameLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_use;
      StrokeTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.fl_cut;
      RelativeLayout flCut = ViewBindings.findChildViewById(rootView, id);
      if (flCut == null) {
        break missingId;
      }

      id = R.id.fl_process;
      FrameLayout flProcess = ViewBindings.findChildViewById(rootView, id);
      if (flProcess == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_diamonds;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_limit_time;
      ImageView ivLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitTime == null) {
        break missingId;
      }

      id = R.id.iv_old_diamonds;
      ImageView ivOldDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivOldDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_piece;
      ImageView ivPiece = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_diamonds;
      LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.ll_exceed_ps;
      LinearLayout llExceedPs = ViewBindings.findChildViewById(rootView, id);
      if (llExceedPs == null) {
        break missingId;
      }

      id = R.id.ll_not_found;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.main_detail;
      // Looked up as a plain View because only its nested binding is kept; a missing main_detail
      // breaks out here before any nested binding is built.
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      // Built only after the null check above; if the nested bind throws, that exception leaves
      // this method directly rather than going through the missing-id report below.
      SkinDetailDecorBinding binding_mainDetail = SkinDetailDecorBinding.bind(mainDetail);

      id = R.id.ps_skin;
      ProgressBar psSkin = ViewBindings.findChildViewById(rootView, id);
      if (psSkin == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_label;
      LudoSVGAView svgaLabel = ViewBindings.findChildViewById(rootView, id);
      if (svgaLabel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      StrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount_des;
      StrokeTextView tvDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_num;
      StrokeTextView tvOldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOldNum == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      StrokeTextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_ps_exceed;
      StrokeTextView tvPsExceed = ViewBindings.findChildViewById(rootView, id);
      if (tvPsExceed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_go_detail;
      StrokeTextView viewGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewGoDetail == null) {
        break missingId;
      }

      id = R.id.vp_bg;
      ImageView vpBg = ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed; rootView must be a RelativeLayout or the
      // cast throws ClassCastException, and arguments follow the constructor order with the nested
      // binding in place of the main_detail view.
      return new DialogDecorSkinBinding((RelativeLayout) rootView, activityBuyTvDescription, btnBuy,
          btnGoActivity, btnUnlock, btnUse, flCut, flProcess, flTitle, ivDiamonds, ivLimitTime,
          ivOldDiamonds, ivPiece, ivPlay, ivTitle, llDiamonds, llExceedPs, llNotFound,
          binding_mainDetail, psSkin, rlMain, svgaLabel, tvDescription, tvDiscountDes, tvNum,
          tvOldNum, tvPs, tvPsExceed, tvTitle, viewCover, viewGoDetail, vpBg);
    }
    // getResourceName returns the full package:type/name form of the id, so the message names the
    // exact layout child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
