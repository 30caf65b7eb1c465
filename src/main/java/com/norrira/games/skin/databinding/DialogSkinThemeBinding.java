/*
 * Gives typed access to every child view of the dialog_skin_theme layout, so callers skip their
 * own findViewById calls. Callers either use inflate, which inflates the layout and hands the root
 * to bind, or call bind directly on a root they already have. bind looks up 31 required children
 * in a fixed order and hands the main_detail child to SkinDetailThemeBinding.bind. It constructs
 * the object only if every lookup returns a view; otherwise it throws and names the first ID it
 * could not find. The object holds only view references, set once at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is final and
 * assigned exactly once, so a binding never changes which views it points to.
 */
public final class DialogSkinThemeBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout inside bind and handed out through getRoot; it is
   * the only private view reference.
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
   * Unlike its siblings this field is a binding, not a view. Its own fields reach the views inside
   * the main_detail subtree.
   */
  @NonNull
  public final SkinDetailThemeBinding mainDetail;

  @NonNull
  public final ProgressBar psSkin;

  @NonNull
  public final RelativeLayout rlBuyUnlock;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock1;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock2;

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
   * Declared as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final StrokeTextView viewGoDetail;

  @NonNull
  public final ImageView vpBg;

  @NonNull
  public final ImageView vpBgOut;

  /**
   * Only stores references. Many parameters share a type, such as the StrokeTextView and ImageView
   * groups. A reordered argument in bind would still compile but would wire a field to the wrong
   * view.
   */
  private DialogSkinThemeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBuy,
      @NonNull StrokeTextView btnGoActivity, @NonNull FrameLayout btnUnlock,
      @NonNull StrokeTextView btnUse, @NonNull RelativeLayout flCut, @NonNull FrameLayout flProcess,
      @NonNull ImageView ivDiamonds, @NonNull ImageView ivOldDiamonds, @NonNull ImageView ivPiece,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull LinearLayout llDiamonds,
      @NonNull LinearLayout llExceedPs, @NonNull LinearLayout llNotFound,
      @NonNull SkinDetailThemeBinding mainDetail, @NonNull ProgressBar psSkin,
      @NonNull RelativeLayout rlBuyUnlock, @NonNull RelativeLayout rlMain,
      @NonNull LudoSVGAView svgaLabel, @NonNull LudoSVGAView svgaOpenUnlock1,
      @NonNull LudoSVGAView svgaOpenUnlock2, @NonNull StrokeTextView tvDescription,
      @NonNull StrokeTextView tvNum, @NonNull StrokeTextView tvOldNum,
      @NonNull StrokeTextView tvPs, @NonNull StrokeTextView tvPsExceed,
      @NonNull StrokeTextView tvTitle, @NonNull View viewCover,
      @NonNull StrokeTextView viewGoDetail, @NonNull ImageView vpBg,
      @NonNull ImageView vpBgOut) {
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
    this.rlBuyUnlock = rlBuyUnlock;
    this.rlMain = rlMain;
    this.svgaLabel = svgaLabel;
    this.svgaOpenUnlock1 = svgaOpenUnlock1;
    this.svgaOpenUnlock2 = svgaOpenUnlock2;
    this.tvDescription = tvDescription;
    this.tvNum = tvNum;
    this.tvOldNum = tvOldNum;
    this.tvPs = tvPs;
    this.tvPsExceed = tvPsExceed;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
    this.viewGoDetail = viewGoDetail;
    this.vpBg = vpBg;
    this.vpBgOut = vpBgOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root bind received. Callers pass it to the dialog or window that shows this
    // layout.
    return rootView;
  }

  @NonNull
  public static DialogSkinThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_* attributes then have no parent to produce
    // layout params, so the caller's container decides the size when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkinThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and the attach is done by hand below. A non-null parent
    // still lets the inflater build layout params from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.dialog_skin_theme, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root whether or not it was attached. The lookups search only the inflated
    // tree, so attaching first does not change the result.
    return bind(root);
  }

  @NonNull
  public static DialogSkinThemeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then holds that view's ID.
    int id;
    // Each step assigns id before its lookup. Any break therefore leaves id set to the view that
    // failed, and the code after the block turns it into a message. Reaching the end of the block
    // means every view was found.
    missingId: {
      id = R.id.btn_buy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // Worked case: if btn_buy is found but btn_go_activity is not, the break below leaves id
      // equal to R.id.btn_go_activity. No later lookups run.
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

      id = R.id.iv_diamonds;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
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
      // Looked up as a plain View. Only the SkinDetailThemeBinding made from it is stored, not the
      // view itself.
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      // Runs before the ps_skin lookup and every later one. An exception thrown inside the nested
      // bind would leave this method before any of those checks run.
      SkinDetailThemeBinding binding_mainDetail = SkinDetailThemeBinding.bind(mainDetail);

      id = R.id.ps_skin;
      ProgressBar psSkin = ViewBindings.findChildViewById(rootView, id);
      if (psSkin == null) {
        break missingId;
      }

      id = R.id.rl_buy_unlock;
      RelativeLayout rlBuyUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyUnlock == null) {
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

      id = R.id.svga_open_unlock_1;
      LudoSVGAView svgaOpenUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock1 == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_2;
      LudoSVGAView svgaOpenUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock2 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      StrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.vp_bg_out;
      ImageView vpBgOut = ViewBindings.findChildViewById(rootView, id);
      if (vpBgOut == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout. The argument order must match the constructor's
      // parameter list exactly.
      return new DialogSkinThemeBinding((RelativeLayout) rootView, btnBuy, btnGoActivity, btnUnlock,
          btnUse, flCut, flProcess, ivDiamonds, ivOldDiamonds, ivPiece, ivPlay, ivTitle,
          llDiamonds, llExceedPs, llNotFound, binding_mainDetail, psSkin, rlBuyUnlock, rlMain,
          svgaLabel, svgaOpenUnlock1, svgaOpenUnlock2, tvDescription, tvNum, tvOldNum, tvPs,
          tvPsExceed, tvTitle, viewCover, viewGoDetail, vpBg, vpBgOut);
    }
    // Reached only through a break. getResourceName returns the full name of the failing ID, so a
    // missing tv_num gives a name ending in id/tv_num. Only the first missing view is reported,
    // even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever gets a binding with some fields unset.
    // The exception type is NullPointerException even though no null reference was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
