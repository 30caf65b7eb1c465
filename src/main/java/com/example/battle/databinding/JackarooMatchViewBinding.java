/*
 * Binds a matching view whose views are inflated straight into the given parent; that parent is
 * then bound, so getRoot returns the caller's container. bind looks up six descendants by id in a
 * fixed order. The first missing one ends the search with a NullPointerException that carries its
 * resource name. The two LudoSVGAView fields are separate views, found under different ids.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JackarooMatchViewBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flMatching;

  @NonNull
  public final HeadView headImage;

  @NonNull
  public final ImageView ivLoadingFrame;

  @NonNull
  public final LudoSVGAView svgOpen;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final LoopGradientTextView tvPlayerName;

  private JackarooMatchViewBinding(@NonNull View rootView, @NonNull FrameLayout flMatching,
      @NonNull HeadView headImage, @NonNull ImageView ivLoadingFrame,
      @NonNull LudoSVGAView svgOpen, @NonNull LudoSVGAView svgaImage,
      @NonNull LoopGradientTextView tvPlayerName) {
    this.rootView = rootView;
    this.flMatching = flMatching;
    this.headImage = headImage;
    this.ivLoadingFrame = ivLoadingFrame;
    this.svgOpen = svgOpen;
    this.svgaImage = svgaImage;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JackarooMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message parent, since without a
    // container the layout's views have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the returned view is parent itself and is
    // dropped; bind then searches parent's children for the ids.
    inflater.inflate(R.layout.jackaroo_match_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JackarooMatchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, so rootView itself never matches one
      // of these ids. A view found with a different class makes the cast throw a
      // ClassCastException instead of the missing-id error.
      id = R.id.fl_matching;
      FrameLayout flMatching = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMatching == null) {
        break missingId;
      }

      id = R.id.head_image;
      HeadView headImage = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_loading_frame;
      ImageView ivLoadingFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingFrame == null) {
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

      id = R.id.tv_player_name;
      LoopGradientTextView tvPlayerName =
          (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      return new JackarooMatchViewBinding(rootView, flMatching, headImage, ivLoadingFrame, svgOpen,
          svgaImage, tvPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
