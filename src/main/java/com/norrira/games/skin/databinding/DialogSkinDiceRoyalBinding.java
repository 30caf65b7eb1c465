/*
 * Holds direct references to the views of the dialog_skin_dice_royal layout, a RelativeLayout root
 * with twenty-seven required child views, so callers reach them as fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which looks up every id under the root in a fixed
 * order and builds the instance only when all are present. The view at main_detail is wrapped in
 * its own SkinDetailBinding. A missing id ends binding with a NullPointerException naming that
 * id's resource, so a caller gets either a complete object or none.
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

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSkinDiceRoyalBinding implements ViewBinding {
  /**
   * The layout root itself; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView ivDiamonds;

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
   * A nested binding rather than a view: bind wraps the view found at main_detail, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final SkinDetailBinding mainDetail;

  @NonNull
  public final ProgressBar psSkin;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final StrokeTextView tvDescription;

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
   * Typed as plain View, so no cast is made when it is found and any view class at view_cover is
   * accepted.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final StrokeTextView viewGoDetail;

  @NonNull
  public final ImageView vpBg;

  private DialogSkinDiceRoyalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBuy, @NonNull StrokeTextView btnGoActivity,
      @NonNull FrameLayout btnUnlock, @NonNull StrokeTextView btnUse,
      @NonNull RelativeLayout flCut, @NonNull FrameLayout flProcess,
      @NonNull ImageView ivDiamonds, @NonNull ImageView ivOldDiamonds, @NonNull ImageView ivPiece,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull LinearLayout llDiamonds,
      @NonNull LinearLayout llExceedPs, @NonNull LinearLayout llNotFound,
      @NonNull SkinDetailBinding mainDetail, @NonNull ProgressBar psSkin,
      @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel,
      @NonNull StrokeTextView tvDescription, @NonNull StrokeTextView tvNum,
      @NonNull StrokeTextView tvOldNum, @NonNull StrokeTextView tvPs,
      @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle, @NonNull View viewCover,
      @NonNull StrokeTextView viewGoDetail, @NonNull ImageView vpBg) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnGoActivity = btnGoActivity;
    this.btnUnlock = btnUnlock;
    this.btnUse = btnUse;
    this.flCut = flCut;
    this.flProcess = flProcess;
    this.ivDiamonds = ivDiamonds;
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
    this.tvNum = tvNum;
    this.tvOldNum = tvOldNum;
    this.tvPs = tvPs;
    this.tvPsExceed = tvPsExceed;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
    this.viewGoDetail = viewGoDetail;
    this.vpBg = vpBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkinDiceRoyalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkinDiceRoyalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is always
    // left false here and done by hand below, so the returned root is the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_skin_dice_royal, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Matches only views below rootView; a view whose id is present but of another class fails at
   * its cast with a ClassCastException, not the NullPointerException below.
   */
  @NonNull
  public static DialogSkinDiceRoyalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed;
      // lookups run in this order, and the first missing one is the one reported.
      id = R.id.btn_buy;
      LinearLayout btnBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_go_activity;
      StrokeTextView btnGoActivity = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoActivity == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      FrameLayout btnUnlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_use;
      StrokeTextView btnUse = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.fl_cut;
      RelativeLayout flCut = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCut == null) {
        break missingId;
      }

      id = R.id.fl_process;
      FrameLayout flProcess = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProcess == null) {
        break missingId;
      }

      id = R.id.iv_diamonds;
      ImageView ivDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_old_diamonds;
      ImageView ivOldDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOldDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_piece;
      ImageView ivPiece = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPiece == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_diamonds;
      LinearLayout llDiamonds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.ll_exceed_ps;
      LinearLayout llExceedPs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExceedPs == null) {
        break missingId;
      }

      id = R.id.ll_not_found;
      LinearLayout llNotFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.main_detail;
      // Looked up without a cast, because it is handed to SkinDetailBinding.bind rather than
      // stored.
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups run, so this call happens
      // even when a later id turns out to be missing.
      SkinDetailBinding binding_mainDetail = SkinDetailBinding.bind(mainDetail);

      id = R.id.ps_skin;
      ProgressBar psSkin = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (psSkin == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_label;
      LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaLabel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_num;
      StrokeTextView tvOldNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldNum == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      StrokeTextView tvPs = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_ps_exceed;
      StrokeTextView tvPsExceed = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPsExceed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_go_detail;
      StrokeTextView viewGoDetail = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewGoDetail == null) {
        break missingId;
      }

      id = R.id.vp_bg;
      ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups, so a root of another
      // class passes every lookup and then fails with a ClassCastException.
      return new DialogSkinDiceRoyalBinding((RelativeLayout) rootView, btnBuy, btnGoActivity,
          btnUnlock, btnUse, flCut, flProcess, ivDiamonds, ivOldDiamonds, ivPiece, ivPlay, ivTitle,
          llDiamonds, llExceedPs, llNotFound, binding_mainDetail, psSkin, rlMain, svgaLabel,
          tvDescription, tvNum, tvOldNum, tvPs, tvPsExceed, tvTitle, viewCover, viewGoDetail,
          vpBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so a missing tv_num gives a message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
