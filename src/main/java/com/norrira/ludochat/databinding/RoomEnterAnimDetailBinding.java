/*
 * Wraps the room_enter_anim_detail layout, whose root is a FrameLayout holding a loading image, a
 * round avatar, a static image and an SVGA view. bind casts the given view to FrameLayout and
 * finds the four children by id, throwing with the resource name of the first one missing; both
 * inflate overloads inflate the layout detached, optionally add it to the parent, then call bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomEnterAnimDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind casts the one root view for both fields.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final LudoSVGAView svgaImage;

  private RoomEnterAnimDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivLoading,
      @NonNull RoundImageView ivUserAvatar, @NonNull ImageView staticImage,
      @NonNull LudoSVGAView svgaImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivLoading = ivLoading;
    this.ivUserAvatar = ivUserAvatar;
    this.staticImage = staticImage;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEnterAnimDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before any child
      // lookup.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      return new RoomEnterAnimDetailBinding((FrameLayout) rootView, flContainer, ivLoading,
          ivUserAvatar, staticImage, svgaImage);
    }
    // Reached only by break; getResourceName turns the last id tried, for example
    // R.id.static_image when iv_loading and ivUserAvatar were found, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomEnterAnimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEnterAnimDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only supplies layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.room_enter_anim_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
