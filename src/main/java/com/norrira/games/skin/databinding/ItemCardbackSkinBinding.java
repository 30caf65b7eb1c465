/*
 * Wraps the view tree of the item_cardback_skin layout in one object with a typed, non-null field
 * for each view the program uses. A caller gets an instance from inflate, which builds a new tree,
 * or from bind, which works on a tree that already exists. Both end in bind, which finds each view
 * by id under the root and throws on the first one missing. The root must be a FrameLayout. Unlike
 * FragmentSkinBinding, every public field here, rlMain included, comes from a lookup by id.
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

public final class ItemCardbackSkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProcess;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPiece;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final ProgressBar psSkin;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaCheck;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final StrokeTextView tvPs;

  @NonNull
  public final StrokeTextView tvSkinTitle;

  @NonNull
  public final View viewSkinCover;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private ItemCardbackSkinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flProcess,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPiece, @NonNull ImageView ivSkin,
      @NonNull LinearLayout llNotFound, @NonNull ProgressBar psSkin, @NonNull RelativeLayout rlMain,
      @NonNull LudoSVGAView svgaCheck, @NonNull LudoSVGAView svgaLabel, @NonNull StrokeTextView tvPs,
      @NonNull StrokeTextView tvSkinTitle, @NonNull View viewSkinCover) {
    this.rootView = rootView;
    this.flProcess = flProcess;
    this.ivCheck = ivCheck;
    this.ivPiece = ivPiece;
    this.ivSkin = ivSkin;
    this.llNotFound = llNotFound;
    this.psSkin = psSkin;
    this.rlMain = rlMain;
    this.svgaCheck = svgaCheck;
    this.svgaLabel = svgaLabel;
    this.tvPs = tvPs;
    this.tvSkinTitle = tvSkinTitle;
    this.viewSkinCover = viewSkinCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardbackSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardbackSkinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams, and the root is added to
    // it in the next step when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_cardback_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardbackSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_process;
      FrameLayout flProcess = ViewBindings.findChildViewById(rootView, id);
      if (flProcess == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_piece;
      ImageView ivPiece = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ll_not_found;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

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

      id = R.id.svga_check;
      LudoSVGAView svgaCheck = ViewBindings.findChildViewById(rootView, id);
      if (svgaCheck == null) {
        break missingId;
      }

      id = R.id.svga_label;
      LudoSVGAView svgaLabel = ViewBindings.findChildViewById(rootView, id);
      if (svgaLabel == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      StrokeTextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_skin_title;
      StrokeTextView tvSkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTitle == null) {
        break missingId;
      }

      id = R.id.view_skin_cover;
      View viewSkinCover = ViewBindings.findChildViewById(rootView, id);
      if (viewSkinCover == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups have succeeded, so a missing id is always
      // reported before a root of the wrong type would fail here.
      return new ItemCardbackSkinBinding((FrameLayout) rootView, flProcess, ivCheck, ivPiece,
          ivSkin, llNotFound, psSkin, rlMain, svgaCheck, svgaLabel, tvPs, tvSkinTitle,
          viewSkinCover);
    }
    // For example, if ll_not_found is absent, flProcess through ivSkin are found, and id still
    // holds R.id.ll_not_found, so the message names it in the form package:id/ll_not_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
