/*
 * Binds the skin_detail layout, a FrameLayout holding a loading image, a static image and an
 * LudoSVGAView, to a typed holder. Both inflate overloads inflate the layout and hand its root to
 * bind, which resolves the three children in a fixed order and throws on the first one absent. The
 * root also serves as flContainer, so getRoot() and flContainer give the same object.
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

public final class SkinDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final LudoSVGAView svgaImage;

  private SkinDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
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
  public static SkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent; a
    // supplied parent only provides layout params.
    View root = inflater.inflate(R.layout.skin_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // Lookups go iv_loading, static_image, svga_image; if both iv_loading and svga_image are
      // absent, the message names iv_loading and the later ids are never searched.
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

      return new SkinDetailBinding((FrameLayout) rootView, flContainer, ivLoading, staticImage,
          svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
