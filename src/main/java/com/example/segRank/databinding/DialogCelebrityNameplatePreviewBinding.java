/*
 * Binds the dialog_celebrity_nameplate_preview layout to typed fields for its title, limit-day
 * row, SVGA player, description text and backgrounds. Each inflate overload inflates the layout
 * and forwards the root to bind. Bind resolves ten children by id in a fixed order and reuses the
 * root as rlMain, then builds an immutable binding. The lookup order determines which id appears
 * in the exception when more than one view is missing.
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

public final class DialogCelebrityNameplatePreviewBinding implements ViewBinding {
  /**
   * Holds the same instance as rlMain. getRoot returns it so callers can hand the whole tree to a
   * dialog or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llLimitDay;

  @NonNull
  public final LudoSVGAView lsvShowSvga;

  @NonNull
  public final FrameLayout mainDetail;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final StrokeTextView stvLimitDay;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final ImageView vpBg;

  private DialogCelebrityNameplatePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout llLimitDay,
      @NonNull LudoSVGAView lsvShowSvga, @NonNull FrameLayout mainDetail,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMain,
      @NonNull ImageView staticImage, @NonNull StrokeTextView stvLimitDay,
      @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvTitle,
      @NonNull ImageView vpBg) {
    // Assignments only. Bind guarantees that every argument is non-null before this constructor
    // runs.
    this.rootView = rootView;
    this.ivTitleBg = ivTitleBg;
    this.llLimitDay = llLimitDay;
    this.lsvShowSvga = lsvShowSvga;
    this.mainDetail = mainDetail;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.staticImage = staticImage;
    this.stvLimitDay = stvLimitDay;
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
  public static DialogCelebrityNameplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflate(inflater, null, false): the result is detached, and any root
    // layout params from the XML are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityNameplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, because with true the inflater would return
    // the parent instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_celebrity_nameplate_preview, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityNameplatePreviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when control leaves the labeled block it still holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.iv_title_bg;
      // findChildViewById looks only below the root, so a view that carries the root's own id
      // would not be found by this call.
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

      // The root doubles as rlMain. This cast throws a ClassCastException if the inflated or
      // supplied root is not a RelativeLayout.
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

      // Reached only when all ten lookups returned non-null views. The root is passed twice, once
      // as rootView and once as rlMain.
      return new DialogCelebrityNameplatePreviewBinding((RelativeLayout) rootView, ivTitleBg,
          llLimitDay, lsvShowSvga, mainDetail, rlContent, rlMain, staticImage, stvLimitDay,
          tvDescription, tvTitle, vpBg);
    }
    // Converts the numeric id into its full resource name, so the message identifies the view in
    // readable form rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
