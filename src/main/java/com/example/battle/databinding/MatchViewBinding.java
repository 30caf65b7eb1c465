/*
 * Binds the views of the match_view layout, but never creates a standalone root. inflate adds the
 * layout's contents to a parent supplied by the caller, and bind treats that parent as the root.
 * Six descendants are looked up by id, and bind throws at the first one that is missing.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

public final class MatchViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind receives, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HeadView headImage;

  @NonNull
  public final ImageView ivLoadingFrame;

  @NonNull
  public final LudoSVGAView svgOpen;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final CustomTextView tvMatch;

  @NonNull
  public final LoopGradientTextView tvPlayerName;

  private MatchViewBinding(@NonNull View rootView, @NonNull HeadView headImage,
      @NonNull ImageView ivLoadingFrame, @NonNull LudoSVGAView svgOpen,
      @NonNull LudoSVGAView svgaImage, @NonNull CustomTextView tvMatch,
      @NonNull LoopGradientTextView tvPlayerName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.ivLoadingFrame = ivLoadingFrame;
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
   * There is no variant without a parent, because the layout is inflated straight into one. The
   * two-argument inflate attaches the new views to parent and returns parent, so bind(parent)
   * searches the parent's whole subtree, including any children it already held.
   */
  @NonNull
  public static MatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.match_view, parent);
    return bind(parent);
  }

  /**
   * Accepts any View without a cast, so the root's type is not constrained; only the six ids must
   * resolve beneath it.
   */
  @NonNull
  public static MatchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.head_image;
      HeadView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_loading_frame;
      ImageView ivLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingFrame == null) {
        break missingId;
      }

      id = R.id.svg_open;
      LudoSVGAView svgOpen = ViewBindings.findChildViewById(rootView, id);
      if (svgOpen == null) {
        break missingId;
      }

      id = R.id.svga_image;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_match;
      CustomTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      LoopGradientTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      return new MatchViewBinding(rootView, headImage, ivLoadingFrame, svgOpen, svgaImage, tvMatch,
          tvPlayerName);
    }
    // For example, if head_image and iv_loading_frame are found but svg_open is not, id holds
    // R.id.svg_open here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
