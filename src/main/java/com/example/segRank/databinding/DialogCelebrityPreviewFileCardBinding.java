/*
 * Maps the dialog_celebrity_preview_file_card layout onto typed fields: background frames and
 * images, static images, title, description, button text, limit-day row and an SVGA card view.
 * Either inflate overload inflates the layout and sends the root to bind. Bind checks twelve child
 * ids in a fixed order and reuses the root as mainDetail. The first missing child stops binding
 * with a NullPointerException naming its resource. When bind returns, all fourteen references
 * (root included) are non-null and final.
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

public final class DialogCelebrityPreviewFileCardBinding implements ViewBinding {
  /**
   * The same instance as mainDetail. getRoot exposes it as the single view to attach or show.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivStatic;

  @NonNull
  public final ImageView ivStaticPlat;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llLimitDay;

  @NonNull
  public final RelativeLayout mainDetail;

  @NonNull
  public final RelativeLayout rlContent;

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

  private DialogCelebrityPreviewFileCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBg, @NonNull ImageView ivStatic, @NonNull ImageView ivStaticPlat,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout llLimitDay,
      @NonNull RelativeLayout mainDetail, @NonNull RelativeLayout rlContent,
      @NonNull StrokeTextView stvLimitDay, @NonNull LudoSVGAView svgaCard,
      @NonNull CustomTextView tvBtn, @NonNull CustomTextView tvDescription,
      @NonNull StrokeTextView tvTitle, @NonNull ImageView vpBg) {
    // Stores references only. Validation already happened in bind.
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivStatic = ivStatic;
    this.ivStaticPlat = ivStaticPlat;
    this.ivTitleBg = ivTitleBg;
    this.llLimitDay = llLimitDay;
    this.mainDetail = mainDetail;
    this.rlContent = rlContent;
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
  public static DialogCelebrityPreviewFileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the view is not attached, and its root does
    // not get layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityPreviewFileCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the layout's own root, which bind
    // relies on to cast mainDetail and search its children.
    View root = inflater.inflate(R.layout.dialog_celebrity_preview_file_card, parent, false);
    if (attachToParent) {
      // A true flag combined with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityPreviewFileCardBinding bind(@NonNull View rootView) {
    // Records each id just before it is resolved, so after any break it names the failed lookup.
    int id;
    missingId: {
      id = R.id.fl_bg;
      // findChildViewById searches only the root's descendants. Views are matched by id, and the
      // cast assumes the layout declares each one with the matching class.
      FrameLayout flBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_static;
      ImageView ivStatic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatic == null) {
        break missingId;
      }

      id = R.id.iv_static_plat;
      ImageView ivStaticPlat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStaticPlat == null) {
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

      // The root serves as mainDetail without a lookup. A non-RelativeLayout root causes a
      // ClassCastException here, after the first five children have already been found.
      RelativeLayout mainDetail = (RelativeLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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
      // Both tvBtn and tvDescription are cast to CustomTextView, so a plain TextView with either
      // id would fail the cast rather than the null check.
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
      ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView and mainDetail receive the same
      // object.
      return new DialogCelebrityPreviewFileCardBinding((RelativeLayout) rootView, flBg, ivStatic,
          ivStaticPlat, ivTitleBg, llLimitDay, mainDetail, rlContent, stvLimitDay, svgaCard, tvBtn,
          tvDescription, tvTitle, vpBg);
    }
    // For example, if iv_static_plat and tv_btn are both missing, bind breaks at iv_static_plat,
    // the third lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
