/*
 * Holds typed references to the views of the skin theme detail layout, whose root is a
 * FrameLayout. The inflate methods create the layout and pass its root to bind. The enclosing
 * dialog binding also calls bind directly on its own included detail view. bind checks each
 * required child in a fixed order and throws, naming the first one it cannot find.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallStoreSkinThemeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, not a separate child. bind passes the cast root for this
   * field and does not look it up.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flStaticImage;

  @NonNull
  public final ImageView ivFragment;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final LudoSVGAView svgaImage;

  /**
   * Private. Only bind calls it, once every child lookup has returned non-null.
   */
  private DialogRoyallStoreSkinThemeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flStaticImage,
      @NonNull ImageView ivFragment, @NonNull ImageView ivLoading, @NonNull ImageView staticImage,
      @NonNull LudoSVGAView svgaImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flStaticImage = flStaticImage;
    this.ivFragment = ivFragment;
    this.ivLoading = ivLoading;
    this.staticImage = staticImage;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static DialogRoyallStoreSkinThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it after
   * inflating. When false, parent only supplies layout params.
   */
  @NonNull
  public static DialogRoyallStoreSkinThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_royall_store_skin_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoyallStoreSkinThemeDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout therefore fails here
      // with ClassCastException, before any missing-view check.
      FrameLayout rootView2 = (FrameLayout) rootView;

      // The lookups search only the root's descendants, so each of these must be a child of the
      // root.
      id = R.id.fl_static_image;
      FrameLayout flStaticImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStaticImage == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      ImageView ivFragment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.static_image;
      ImageView staticImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.svga_image;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // The root appears twice: once as the value getRoot returns and once as flContainer.
      return new DialogRoyallStoreSkinThemeDetailBinding((FrameLayout) rootView, rootView2,
          flStaticImage, ivFragment, ivLoading, staticImage, svgaImage);
    }
    // id holds the ID of the first lookup that returned null. Example: if iv_loading is absent,
    // fl_static_image and iv_fragment pass and the message names iv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
