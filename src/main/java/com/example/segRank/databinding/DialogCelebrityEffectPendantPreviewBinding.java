/*
 * Binds the dialog_celebrity_effect_pendant_preview layout, whose root is a RelativeLayout, to
 * sixteen typed fields. Fifteen are child views found by id and one, rlMain, is the root itself.
 * Callers use inflate, which inflates the layout, optionally attaches it and calls bind, or call
 * bind directly on an inflated root. bind checks the ids in a fixed order and stops at the first
 * that is absent, throwing with its resource name. So a returned binding never holds a null field.
 * All fields are final and assigned once.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityEffectPendantPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llLimitDay;

  /**
   * One of two SVGA view fields, with svgaCard; both must be present in the layout or bind throws.
   */
  @NonNull
  public final LudoSVGAView lsvShowSvga;

  /**
   * In this layout main_detail is a FrameLayout; bind casts to that type, so another view class
   * there throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mainDetail;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not found by id; bind sets it to the root view, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final StrokeTextView stvLimitDay;

  @NonNull
  public final LudoSVGAView svgaCard;

  @NonNull
  public final CustomTextView tvBtn;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final ImageView vpBg;

  /**
   * Private so every instance comes from bind with all sixteen views already checked.
   */
  private DialogCelebrityEffectPendantPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivLoading, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout llLimitDay,
      @NonNull LudoSVGAView lsvShowSvga, @NonNull FrameLayout mainDetail,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMain,
      @NonNull ImageView staticImage, @NonNull StrokeTextView stvLimitDay,
      @NonNull LudoSVGAView svgaCard, @NonNull CustomTextView tvBtn,
      @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvTitle,
      @NonNull ImageView vpBg) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.ivTitleBg = ivTitleBg;
    this.llLimitDay = llLimitDay;
    this.lsvShowSvga = lsvShowSvga;
    this.mainDetail = mainDetail;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.staticImage = staticImage;
    this.stvLimitDay = stvLimitDay;
    this.svgaCard = svgaCard;
    this.tvBtn = tvBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vpBg = vpBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrityEffectPendantPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityEffectPendantPreviewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent, when given, only shapes the root's layout
    // params, and the addView below does the attaching, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.dialog_celebrity_effect_pendant_preview, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityEffectPendantPreviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    // The labelled block gives one shared failure path: any lookup that returns null breaks here
    // with id already set to the id that failed.
    missingId: {
      id = R.id.iv_card;
      // findChildViewById searches the root's descendants and returns null if nothing under the
      // root has the id, which is what triggers the break.
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_limit_day;
      LinearLayout llLimitDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLimitDay == null) {
        break missingId;
      }

      id = R.id.lsv_show_svga;
      LudoSVGAView lsvShowSvga = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (lsvShowSvga == null) {
        break missingId;
      }

      id = R.id.main_detail;
      FrameLayout mainDetail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast instead of searched. A root that is not a RelativeLayout throws
      // ClassCastException here, partway through the lookups.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.static_image;
      ImageView staticImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.stv_limit_day;
      StrokeTextView stvLimitDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvLimitDay == null) {
        break missingId;
      }

      id = R.id.svga_card;
      LudoSVGAView svgaCard = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaCard == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      CustomTextView tvBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_bg;
      // vp_bg is checked last, so its absence is only reported after all fourteen earlier lookups
      // have succeeded.
      ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      return new DialogCelebrityEffectPendantPreviewBinding((RelativeLayout) rootView, ivCard,
          ivLoading, ivPlay, ivTitleBg, llLimitDay, lsvShowSvga, mainDetail, rlContent, rlMain,
          staticImage, stvLimitDay, svgaCard, tvBtn, tvDescription, tvTitle, vpBg);
    }
    // Example: if iv_card, iv_loading and iv_play resolve but iv_title_bg does not, id is
    // R.id.iv_title_bg and the message names package:id/iv_title_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
