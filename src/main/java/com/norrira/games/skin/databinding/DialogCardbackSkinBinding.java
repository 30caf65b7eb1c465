/*
 * Wraps the view tree of the dialog_cardback_skin layout in an object with one typed, final field
 * per required view, so callers can reach the buttons, labels, images, progress bar and nested
 * card-back detail without repeated lookups. Control enters through either inflate overload, which
 * builds the tree and hands its root to bind, or directly through bind when the tree already
 * exists. bind looks up each id in a fixed order, casts it to the declared type, and constructs
 * the binding only once every lookup has succeeded. The first absent id aborts with an exception
 * naming that resource, and no instance is ever built from a partial tree.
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

/**
 * Each instance belongs to exactly one inflated tree, and its fields are never reassigned, so
 * holding a binding keeps that whole view hierarchy reachable.
 */
public final class DialogCardbackSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind, and none can be null
   * for the lifetime of the binding.
   */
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
   * This holds a child binding over the included detail layout rather than a view, so its widgets
   * are reached through this field's own members.
   */
  @NonNull
  public final SkinCardbackDetailBinding mainDetail;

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
   * Typed as a plain View, so bind stores it without a cast and accepts any widget class under
   * view_cover.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final StrokeTextView viewGoDetail;

  @NonNull
  public final ImageView vpBg;

  /**
   * Private, so instances come only from bind, which has already rejected every null before this
   * runs; the constructor only copies references and does no checking of its own.
   */
  private DialogCardbackSkinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBuy,
      @NonNull StrokeTextView btnGoActivity, @NonNull FrameLayout btnUnlock,
      @NonNull StrokeTextView btnUse, @NonNull RelativeLayout flCut, @NonNull FrameLayout flProcess,
      @NonNull ImageView ivDiamonds, @NonNull ImageView ivOldDiamonds, @NonNull ImageView ivPiece,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull LinearLayout llDiamonds,
      @NonNull LinearLayout llExceedPs, @NonNull LinearLayout llNotFound,
      @NonNull SkinCardbackDetailBinding mainDetail, @NonNull ProgressBar psSkin,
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
    // Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
    // layout-specific APIs on the root.
    return rootView;
  }

  @NonNull
  public static DialogCardbackSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardbackSkinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout params for the root;
    // attachToRoot stays false, so nothing is added to the parent here.
    View root = inflater.inflate(R.layout.dialog_cardback_skin, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws. The view is added
    // before bind runs, so it is already in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardbackSkinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name the resource.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the earliest is
      // reported; a layout lacking both btn_buy and tv_num names btn_buy.
      id = R.id.btn_buy;
      // A view that has this id but a different class makes the cast throw ClassCastException
      // before the null check is reached.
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
      // Fetched as a plain View because the included layout is wrapped by its own binding class
      // just below.
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      // Binding the include runs its own required-view checks at this point, before ps_skin and
      // later ids are looked up, so a fault inside the detail layout surfaces ahead of any missing
      // view further down this list.
      SkinCardbackDetailBinding binding_mainDetail = SkinCardbackDetailBinding.bind(mainDetail);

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

      // Reached only when all 27 lookups found a view; the cast of rootView here is the only check
      // on the type of the root itself.
      return new DialogCardbackSkinBinding((RelativeLayout) rootView, btnBuy, btnGoActivity,
          btnUnlock, btnUse, flCut, flProcess, ivDiamonds, ivOldDiamonds, ivPiece, ivPlay, ivTitle,
          llDiamonds, llExceedPs, llNotFound, binding_mainDetail, psSkin, rlMain, svgaLabel,
          tvDescription, tvNum, tvOldNum, tvPs, tvPsExceed, tvTitle, viewCover, viewGoDetail,
          vpBg);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // expands it to the package:type/entry form, so a missing tv_num gives a message ending in
    // id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view, not a null argument
    // passed by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
