/*
 * Binds the skin_detail_jackaroo layout, a FrameLayout root with a loading image, a static image
 * and an LudoSVGAView, to a holder of final view fields. Both inflate overloads inflate the
 * layout, optionally attach it, and call bind, which casts the root first and then resolves each
 * child by id, throwing on the first missing one. flContainer is the root itself, not a separate
 * child.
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

public final class SkinDetailJackarooBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned from the root cast in bind, so it equals getRoot() and needs no id lookup.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final LudoSVGAView svgaImage;

  private SkinDetailJackarooBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivLoading,
      @NonNull ImageView staticImage, @NonNull LudoSVGAView svgaImage) {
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
  public static SkinDetailJackarooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinDetailJackarooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, not the parent, so bind receives
    // the view it expects to cast.
    View root = inflater.inflate(R.layout.skin_detail_jackaroo, parent, false);
    // The parent is used without a null check, so passing true with a null parent throws from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinDetailJackarooBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // The id variable is overwritten before each lookup so that, on a break, it holds exactly
      // the id that was not found, for instance iv_loading when the first search fails.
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

      return new SkinDetailJackarooBinding((FrameLayout) rootView, flContainer, ivLoading,
          staticImage, svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
