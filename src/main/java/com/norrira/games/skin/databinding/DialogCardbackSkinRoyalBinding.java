/*
 * Gives typed, final access to the views of the dialog_cardback_skin_royal layout, using the same
 * ids, field names and view classes as DialogCardbackSkinBinding, though the two share no type
 * besides ViewBinding. Either inflate overload builds the tree from that layout and passes its
 * root to bind, and bind can also be called directly on an existing tree. bind resolves each id in
 * a fixed order, casts it to its declared type, and constructs the binding only after every lookup
 * has succeeded. The first id not found stops the process with an exception naming that resource.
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
 * An instance is tied to one inflated tree, and its final fields keep every bound view reachable
 * for as long as the binding is held.
 */
public final class DialogCardbackSkinRoyalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once from a successful lookup in bind, so none is null while
   * the binding exists.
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
   * This is the child binding built over the included detail layout, not a view, and the detail
   * widgets are reached through its members.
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
   * Declared as a plain View, so whatever widget the layout places under view_cover is stored
   * without a cast.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final StrokeTextView viewGoDetail;

  @NonNull
  public final ImageView vpBg;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees non-null arguments;
   * the constructor just copies the references.
   */
  private DialogCardbackSkinRoyalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBuy, @NonNull StrokeTextView btnGoActivity,
      @NonNull FrameLayout btnUnlock, @NonNull StrokeTextView btnUse, @NonNull RelativeLayout flCut,
      @NonNull FrameLayout flProcess, @NonNull ImageView ivDiamonds, @NonNull ImageView ivOldDiamonds,
      @NonNull ImageView ivPiece, @NonNull ImageView ivPlay, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llDiamonds, @NonNull LinearLayout llExceedPs,
      @NonNull LinearLayout llNotFound, @NonNull SkinCardbackDetailBinding mainDetail,
      @NonNull ProgressBar psSkin, @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel,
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
    // Returns the root typed as RelativeLayout, narrower than the ViewBinding contract, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static DialogCardbackSkinRoyalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container-derived layout params, and the caller
    // is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardbackSkinRoyalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create suitable layout params; attachToRoot
    // is false, so any attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_cardback_skin_royal, parent, false);
    // attachToParent set to true requires a non-null parent for addView. Attaching precedes bind,
    // so the view stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardbackSkinRoyalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name the resource.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; for
      // example, a layout without iv_piece and vp_bg names iv_piece.
      id = R.id.btn_buy;
      // If the id resolves to a view of another class, this cast throws ClassCastException instead
      // of the missing-view error.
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
      // Kept as an untyped View because the include is wrapped by its own binding class on the
      // following step.
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks right here, so a problem inside the
      // detail layout is raised before ps_skin and the remaining ids are examined.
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

      // Only reached after all 27 lookups succeeded; the root's own type is checked solely by this
      // cast.
      return new DialogCardbackSkinRoyalBinding((RelativeLayout) rootView, btnBuy, btnGoActivity,
          btnUnlock, btnUse, flCut, flProcess, ivDiamonds, ivOldDiamonds, ivPiece, ivPlay, ivTitle,
          llDiamonds, llExceedPs, llNotFound, binding_mainDetail, psSkin, rlMain, svgaLabel,
          tvDescription, tvNum, tvOldNum, tvPs, tvPsExceed, tvTitle, viewCover, viewGoDetail,
          vpBg);
    }
    // Control arrives here only via a break, leaving id set to the lookup that failed, and
    // getResourceName renders it as package:type/entry, so a missing svga_label yields a message
    // ending in id/svga_label.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException marks a royal layout missing a required view, not a null value
    // passed in by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
