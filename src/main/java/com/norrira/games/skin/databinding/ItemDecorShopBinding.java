/*
 * Inflates or wraps the decor shop item layout and exposes sixteen of its child views as typed
 * fields, among them three LudoSVGAView and a ProgressBar. Both inflate overloads delegate to
 * bind, and only bind constructs the binding. It first confirms that each required child exists,
 * checking in field order and stopping at the first absent id. The root is kept as a
 * RelativeLayout and returned by getRoot, and every field is final and assigned once in the
 * private constructor.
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

public final class ItemDecorShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller. The same holds
   * for viewSkinCover.
   */
  @NonNull
  public final View decorSelectCover;

  @NonNull
  public final FrameLayout flProcess;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLimitTime;

  @NonNull
  public final ImageView ivPiece;

  @NonNull
  public final LudoSVGAView ivSkin;

  @NonNull
  public final LinearLayout llLimitTimeTips;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final ProgressBar psSkin;

  /**
   * Found among the root's children by R.id.rl_main, so it is a view inside rootView and not
   * rootView itself, although both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaCheck;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final StrokeTextView tvLimitTimeTips;

  @NonNull
  public final StrokeTextView tvPs;

  @NonNull
  public final StrokeTextView tvSkinTitle;

  @NonNull
  public final View viewSkinCover;

  /**
   * Several parameters share a type: three ImageView, three LudoSVGAView, three StrokeTextView,
   * two LinearLayout and two plain View. Swapping two of them in a call would still compile but
   * would bind the wrong views, so the argument order in bind must match this list.
   */
  private ItemDecorShopBinding(@NonNull RelativeLayout rootView, @NonNull View decorSelectCover,
      @NonNull FrameLayout flProcess, @NonNull ImageView ivCheck, @NonNull ImageView ivLimitTime,
      @NonNull ImageView ivPiece, @NonNull LudoSVGAView ivSkin,
      @NonNull LinearLayout llLimitTimeTips, @NonNull LinearLayout llNotFound,
      @NonNull ProgressBar psSkin, @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaCheck,
      @NonNull LudoSVGAView svgaLabel, @NonNull StrokeTextView tvLimitTimeTips,
      @NonNull StrokeTextView tvPs, @NonNull StrokeTextView tvSkinTitle,
      @NonNull View viewSkinCover) {
    this.rootView = rootView;
    this.decorSelectCover = decorSelectCover;
    this.flProcess = flProcess;
    this.ivCheck = ivCheck;
    this.ivLimitTime = ivLimitTime;
    this.ivPiece = ivPiece;
    this.ivSkin = ivSkin;
    this.llLimitTimeTips = llLimitTimeTips;
    this.llNotFound = llNotFound;
    this.psSkin = psSkin;
    this.rlMain = rlMain;
    this.svgaCheck = svgaCheck;
    this.svgaLabel = svgaLabel;
    this.tvLimitTimeTips = tvLimitTimeTips;
    this.tvPs = tvPs;
    this.tvSkinTitle = tvSkinTitle;
    this.viewSkinCover = viewSkinCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, which leaves the root
    // without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorShopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches. Attaching, if requested, happens only
    // through the addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decor_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing child throws even though parent already
    // holds the new view.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child. rootView must be a RelativeLayout,
   * or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ItemDecorShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.decor_select_cover;
      View decorSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (decorSelectCover == null) {
        break missingId;
      }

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

      id = R.id.iv_limit_time;
      ImageView ivLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitTime == null) {
        break missingId;
      }

      id = R.id.iv_piece;
      ImageView ivPiece = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      // The lookup is generic, so the found view is cast to LudoSVGAView at this assignment. A
      // view of another class carrying this id throws ClassCastException here instead of being
      // reported as missing.
      LudoSVGAView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ll_limit_time_tips;
      LinearLayout llLimitTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTimeTips == null) {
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

      id = R.id.tv_limit_time_tips;
      StrokeTextView tvLimitTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTimeTips == null) {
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

      // Reached only when all sixteen lookups returned a view.
      return new ItemDecorShopBinding((RelativeLayout) rootView, decorSelectCover, flProcess,
          ivCheck, ivLimitTime, ivPiece, ivSkin, llLimitTimeTips, llNotFound, psSkin, rlMain,
          svgaCheck, svgaLabel, tvLimitTimeTips, tvPs, tvSkinTitle, viewSkinCover);
    }
    // The message names the id from the last assignment before the break. For example, if every
    // view up to ps_skin is present but rl_main is absent, id holds R.id.rl_main, and the text
    // ends in id/rl_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
