/*
 * Gives typed access to the views of the room-theme detail dialog layout. Callers either inflate
 * that layout or bind a root that is already inflated, and both paths end in bind. bind finds each
 * required child and builds one immutable instance. The root doubles as flContainer, so getRoot
 * and flContainer return the same FrameLayout.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallStoreRoomThemeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it as both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLimitDay;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final StrokeTextView stvLimitDay;

  @NonNull
  public final LudoSVGAView svgaImage;

  private DialogRoyallStoreRoomThemeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llLimitDay, @NonNull ImageView staticImage,
      @NonNull StrokeTextView stvLimitDay, @NonNull LudoSVGAView svgaImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivLoading = ivLoading;
    this.llLimitDay = llLimitDay;
    this.staticImage = staticImage;
    this.stvLimitDay = stvLimitDay;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyallStoreRoomThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoyallStoreRoomThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_royall_store_room_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoyallStoreRoomThemeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, skipping the
    // constructor and falling through to the throw.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_limit_day;
      LinearLayout llLimitDay = ViewBindings.findChildViewById(rootView, id);
      if (llLimitDay == null) {
        break missingId;
      }

      id = R.id.static_image;
      ImageView staticImage = ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.stv_limit_day;
      StrokeTextView stvLimitDay = ViewBindings.findChildViewById(rootView, id);
      if (stvLimitDay == null) {
        break missingId;
      }

      id = R.id.svga_image;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      return new DialogRoyallStoreRoomThemeDetailBinding((FrameLayout) rootView, flContainer,
          ivLoading, llLimitDay, staticImage, stvLimitDay, svgaImage);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // stv_limit_day is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
