/*
 * Binds the skin_detail_dice layout, a FrameLayout root with a loading image, a static image and
 * an LudoSVGAView, to a typed holder. The inflate overloads create the view tree and defer to
 * bind, which casts the root, then searches the children by id in a fixed order and throws on the
 * first one not found. Because flContainer is the cast root, it is the same object getRoot()
 * returns.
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

public final class SkinDetailDiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind assigns the cast root here, so this field and rootView always match.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final LudoSVGAView svgaImage;

  private SkinDetailDiceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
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
  public static SkinDetailDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinDetailDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach the view itself, or it would return the parent instead of the
    // layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.skin_detail_dice, parent, false);
    // Requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinDetailDiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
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

      // svga_image is searched last, so it is reached only after iv_loading and static_image were
      // both found; a failure here names svga_image.
      id = R.id.svga_image;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      return new SkinDetailDiceBinding((FrameLayout) rootView, flContainer, ivLoading, staticImage,
          svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
