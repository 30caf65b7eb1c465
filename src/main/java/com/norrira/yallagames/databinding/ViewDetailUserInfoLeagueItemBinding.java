/*
 * Binds the layout view_detail_user_info_league_item and exposes fourteen child views as typed
 * public fields. Twelve of them form parallel Current and Highest sets (frame, star icon, star
 * row, star count, SVGA view, text), plus ivLegead and tvLegend. The inflate overloads create the
 * view tree and pass its root to bind. bind searches the ids in order, stops at the first absent
 * one, and otherwise calls the private constructor once with all of them. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDetailUserInfoLeagueItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, after being cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSegCurrent;

  @NonNull
  public final FrameLayout flSegHighest;

  @NonNull
  public final ImageView ivLegead;

  @NonNull
  public final ImageView ivUserStarCurrent;

  @NonNull
  public final ImageView ivUserStarHighest;

  @NonNull
  public final LinearLayout llUserStarCurrent;

  @NonNull
  public final LinearLayout llUserStarHighest;

  @NonNull
  public final StrokeTextView stvStarNumCurrent;

  @NonNull
  public final StrokeTextView stvStarNumHighest;

  /**
   * Both SVGA fields are cast from the views that bind finds, so the layout must declare
   * LudoSVGAView or a subclass for svga_current and svga_highest.
   */
  @NonNull
  public final LudoSVGAView svgaCurrent;

  @NonNull
  public final LudoSVGAView svgaHighest;

  @NonNull
  public final CustomTextView tvCurrent;

  @NonNull
  public final CustomTextView tvHighest;

  @NonNull
  public final CustomTextView tvLegend;

  /**
   * Private and reached only from bind, so the fields are assigned exactly once, with views that
   * were all found.
   */
  private ViewDetailUserInfoLeagueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSegCurrent, @NonNull FrameLayout flSegHighest,
      @NonNull ImageView ivLegead, @NonNull ImageView ivUserStarCurrent,
      @NonNull ImageView ivUserStarHighest, @NonNull LinearLayout llUserStarCurrent,
      @NonNull LinearLayout llUserStarHighest, @NonNull StrokeTextView stvStarNumCurrent,
      @NonNull StrokeTextView stvStarNumHighest, @NonNull LudoSVGAView svgaCurrent,
      @NonNull LudoSVGAView svgaHighest, @NonNull CustomTextView tvCurrent,
      @NonNull CustomTextView tvHighest, @NonNull CustomTextView tvLegend) {
    this.rootView = rootView;
    this.flSegCurrent = flSegCurrent;
    this.flSegHighest = flSegHighest;
    this.ivLegead = ivLegead;
    this.ivUserStarCurrent = ivUserStarCurrent;
    this.ivUserStarHighest = ivUserStarHighest;
    this.llUserStarCurrent = llUserStarCurrent;
    this.llUserStarHighest = llUserStarHighest;
    this.stvStarNumCurrent = stvStarNumCurrent;
    this.stvStarNumHighest = stvStarNumHighest;
    this.svgaCurrent = svgaCurrent;
    this.svgaHighest = svgaHighest;
    this.tvCurrent = tvCurrent;
    this.tvHighest = tvHighest;
    this.tvLegend = tvLegend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailUserInfoLeagueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams and nothing is
    // attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailUserInfoLeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind expects, not
    // parent; if attachToParent is true, parent must be non-null, since addView is called on it
    // before bind.
    View root = inflater.inflate(R.layout.view_detail_user_info_league_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailUserInfoLeagueItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks to the throw below, while success returns from
    // inside the block, so the throw can run only on a miss.
    missingId: {
      id = R.id.fl_seg_current;
      // findChildViewById yields null when the id is absent under rootView, which triggers the
      // break; a present view of the wrong class throws ClassCastException at the cast instead.
      FrameLayout flSegCurrent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSegCurrent == null) {
        break missingId;
      }

      id = R.id.fl_seg_highest;
      FrameLayout flSegHighest = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSegHighest == null) {
        break missingId;
      }

      id = R.id.iv_legead;
      ImageView ivLegead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLegead == null) {
        break missingId;
      }

      id = R.id.iv_user_star_current;
      ImageView ivUserStarCurrent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserStarCurrent == null) {
        break missingId;
      }

      id = R.id.iv_user_star_highest;
      ImageView ivUserStarHighest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserStarHighest == null) {
        break missingId;
      }

      id = R.id.ll_user_star_current;
      LinearLayout llUserStarCurrent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserStarCurrent == null) {
        break missingId;
      }

      id = R.id.ll_user_star_highest;
      LinearLayout llUserStarHighest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserStarHighest == null) {
        break missingId;
      }

      id = R.id.stv_star_num_current;
      StrokeTextView stvStarNumCurrent = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvStarNumCurrent == null) {
        break missingId;
      }

      id = R.id.stv_star_num_highest;
      StrokeTextView stvStarNumHighest = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvStarNumHighest == null) {
        break missingId;
      }

      id = R.id.svga_current;
      LudoSVGAView svgaCurrent = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaCurrent == null) {
        break missingId;
      }

      id = R.id.svga_highest;
      LudoSVGAView svgaHighest = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaHighest == null) {
        break missingId;
      }

      id = R.id.tv_current;
      CustomTextView tvCurrent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      CustomTextView tvHighest = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_legend;
      CustomTextView tvLegend = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      // rootView is cast only after all fourteen children were found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ViewDetailUserInfoLeagueItemBinding((RelativeLayout) rootView, flSegCurrent,
          flSegHighest, ivLegead, ivUserStarCurrent, ivUserStarHighest, llUserStarCurrent,
          llUserStarHighest, stvStarNumCurrent, stvStarNumHighest, svgaCurrent, svgaHighest,
          tvCurrent, tvHighest, tvLegend);
    }
    // Reached only through a break. The message names the first missing id in lookup order, e.g.
    // "com.norrira.yallagames:id/tv_legend", and says nothing of any later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
