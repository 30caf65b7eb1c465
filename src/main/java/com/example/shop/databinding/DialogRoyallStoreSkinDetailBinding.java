/*
 * Gives typed access to the views of the skin detail layout. The layout can be inflated on its own
 * or bound from a subtree, as the skin-other binding does with its included main_detail view. bind
 * checks each required child and either returns a complete instance or throws. As in the
 * room-theme binding, the root itself is flContainer.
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

public final class DialogRoyallStoreSkinDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID: this is the root, cast to FrameLayout.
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

  private DialogRoyallStoreSkinDetailBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static DialogRoyallStoreSkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoyallStoreSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_royall_store_skin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoyallStoreSkinDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    // Lookups run in a fixed order, and the first absent view ends the block, so later views are
    // not checked.
    missingId: {
      id = R.id.fl_static_image;
      FrameLayout flStaticImage = ViewBindings.findChildViewById(rootView, id);
      if (flStaticImage == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      ImageView ivFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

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

      return new DialogRoyallStoreSkinDetailBinding((FrameLayout) rootView, flContainer,
          flStaticImage, ivFragment, ivLoading, staticImage, svgaImage);
    }
    // The reported name is whichever ID was assigned last; for example, an absent iv_fragment is
    // reported even if iv_loading is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
