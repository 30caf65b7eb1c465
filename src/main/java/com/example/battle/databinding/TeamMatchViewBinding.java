/*
 * Holds typed references to the six views that make up a team match display so callers can reach
 * them without repeated lookups. inflate places the team_match_view layout inside a required
 * parent and passes that parent to bind. bind finds each view by ID and builds an instance only
 * when all six are present; otherwise it throws, naming the first ID it could not find.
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

public final class TeamMatchViewBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build an instance, and every field it sets is already
   * known to be non-null.
   */
  private TeamMatchViewBinding(@NonNull View rootView, @NonNull FrameLayout flMatching,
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
  public static TeamMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here, before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent
    // and returns parent, so the result can be ignored.
    inflater.inflate(R.layout.team_match_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TeamMatchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view; if
    // head_image and svga_image are both absent, only head_image is reported.
    missingId: {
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
      LoopGradientTextView tvPlayerName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }
      return new TeamMatchViewBinding(rootView, flMatching, headImage, ivLoadingFrame, svgOpen,
          svgaImage, tvPlayerName);
    }
    // Reached only by a break; a missing tv_player_name gives a message ending in its
    // package:id/tv_player_name resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
