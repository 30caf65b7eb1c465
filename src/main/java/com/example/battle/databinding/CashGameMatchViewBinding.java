/*
 * Binds the cash_game_match_view layout, which is inflated straight into a caller-supplied parent
 * rather than as a standalone tree, so the parent itself becomes the binding's root. inflate adds
 * the layout's views to that parent, then bind walks the parent, looking up nine child views by id
 * in a fixed order and keeping each in a public field. The first id that cannot be found stops the
 * walk and is reported by name in the exception.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CashGameMatchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView ctvPoints;

  @NonNull
  public final CustomTextView ctvRatio;

  @NonNull
  public final HeadView headImage;

  @NonNull
  public final ImageView ivLoadingFrame;

  @NonNull
  public final LinearLayout llCashInfo;

  @NonNull
  public final LudoSVGAView svgOpen;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final CustomTextView tvMatch;

  @NonNull
  public final LoopGradientTextView tvPlayerName;

  private CashGameMatchViewBinding(@NonNull View rootView, @NonNull CustomTextView ctvPoints,
      @NonNull CustomTextView ctvRatio, @NonNull HeadView headImage,
      @NonNull ImageView ivLoadingFrame, @NonNull LinearLayout llCashInfo,
      @NonNull LudoSVGAView svgOpen, @NonNull LudoSVGAView svgaImage,
      @NonNull CustomTextView tvMatch, @NonNull LoopGradientTextView tvPlayerName) {
    this.rootView = rootView;
    this.ctvPoints = ctvPoints;
    this.ctvRatio = ctvRatio;
    this.headImage = headImage;
    this.ivLoadingFrame = ivLoadingFrame;
    this.llCashInfo = llCashInfo;
    this.svgOpen = svgOpen;
    this.svgaImage = svgaImage;
    this.tvMatch = tvMatch;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike a detached inflate, this one has no standalone form: the layout's views always go into
   * parent, and parent is what bind receives and what getRoot later returns.
   */
  @NonNull
  public static CashGameMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind(parent) afterwards
    // finds them among parent's children; the view this call returns is not kept.
    inflater.inflate(R.layout.cash_game_match_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CashGameMatchViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails and break leaves the block, id
    // names exactly the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the constructor;
    // the method returns only when all nine views are found. Example: if ctv_points and ctv_ratio
    // are found but head_image is not, id is R.id.head_image at the break and the exception
    // reports that name.
    missingId: {
      id = R.id.ctv_points;
      CustomTextView ctvPoints = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvPoints == null) {
        break missingId;
      }

      id = R.id.ctv_ratio;
      CustomTextView ctvRatio = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvRatio == null) {
        break missingId;
      }

      id = R.id.head_image;
      HeadView headImage = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_loading_frame;
      // A view that has this id but a different class throws ClassCastException at the cast and
      // never reaches the null check; the same holds for every lookup here.
      ImageView ivLoadingFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingFrame == null) {
        break missingId;
      }

      id = R.id.ll_cash_info;
      LinearLayout llCashInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCashInfo == null) {
        break missingId;
      }

      id = R.id.svg_open;
      LudoSVGAView svgOpen = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgOpen == null) {
        break missingId;
      }

      id = R.id.svga_image;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_match;
      CustomTextView tvMatch = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      LoopGradientTextView tvPlayerName =
          (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      return new CashGameMatchViewBinding(rootView, ctvPoints, ctvRatio, headImage, ivLoadingFrame,
          llCashInfo, svgOpen, svgaImage, tvMatch, tvPlayerName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names a layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
