/*
 * Binds the skin_detail_theme layout, a FrameLayout root holding a loading image, a static image
 * and an LudoSVGAView, to a holder whose public fields give direct access to those views. inflate
 * produces the tree and calls bind, which casts the root, then searches the three children by id
 * in a fixed order and throws naming the first id it cannot find. flContainer and getRoot() return
 * the same root view.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

public final class SkinDetailThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from a child search.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final LudoSVGAView svgaImage;

  private SkinDetailThemeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivLoading, @NonNull ImageView staticImage,
      @NonNull LudoSVGAView svgaImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivLoading = ivLoading;
    this.staticImage = staticImage;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinDetailThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinDetailThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new layout root; any parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.skin_detail_theme, parent, false);
    // Manual attach; with a null parent this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinDetailThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // The order matters only for the error: iv_loading, then static_image, then svga_image, and
      // the first absent one ends the search.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.static_image;
      ImageView staticImage = ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.svga_image;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      return new SkinDetailThemeBinding((FrameLayout) rootView, flContainer, ivLoading, staticImage,
          svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
