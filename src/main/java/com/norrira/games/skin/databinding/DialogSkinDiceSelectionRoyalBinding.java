/*
 * Holds references to the eight required views of the dialog_skin_dice_selection_royal layout,
 * whose root is a RelativeLayout; these ids are a subset of the ones the royal dice dialog binding
 * looks up. Both inflate overloads end in bind, which checks the ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so no partly filled instance is
 * returned. The view at main_detail is wrapped in a nested SkinDetailBinding.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSkinDiceSelectionRoyalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Nested binding built from the view at main_detail, so its children are reached through this
   * object.
   */
  @NonNull
  public final SkinDetailBinding mainDetail;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final View viewCover;

  @NonNull
  public final ImageView vpBg;

  private DialogSkinDiceSelectionRoyalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull SkinDetailBinding mainDetail,
      @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel,
      @NonNull StrokeTextView tvTitle, @NonNull View viewCover, @NonNull ImageView vpBg) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivTitle = ivTitle;
    this.mainDetail = mainDetail;
    this.rlMain = rlMain;
    this.svgaLabel = svgaLabel;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
    this.vpBg = vpBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkinDiceSelectionRoyalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkinDiceSelectionRoyalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_skin_dice_selection_royal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkinDiceSelectionRoyalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that failed; a
      // view of the wrong class throws a ClassCastException at its cast instead.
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

      id = R.id.main_detail;
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      SkinDetailBinding binding_mainDetail = SkinDetailBinding.bind(mainDetail);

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

      id = R.id.vp_bg;
      ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      return new DialogSkinDiceSelectionRoyalBinding((RelativeLayout) rootView, ivPlay, ivTitle,
          binding_mainDetail, rlMain, svgaLabel, tvTitle, viewCover, vpBg);
    }
    // getResourceName gives the package:type/name form, so a missing vp_bg yields a message ending
    // in id/vp_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
