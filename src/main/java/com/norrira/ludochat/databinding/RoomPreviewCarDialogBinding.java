/*
 * Binds the room_preview_car_dialog layout: a FrameLayout root holding a LoadingView and two
 * LudoSVGAView players, all required. inflate produces the tree and passes its root to bind, which
 * resolves loading_view, previewCarSvga and svgaUnlock in that order and throws on the first one
 * absent, so a returned binding has every field set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

public final class RoomPreviewCarDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LudoSVGAView previewCarSvga;

  @NonNull
  public final LudoSVGAView svgaUnlock;

  /**
   * Private, so instances come only from bind after each view has been checked non-null.
   */
  private RoomPreviewCarDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull LudoSVGAView previewCarSvga,
      @NonNull LudoSVGAView svgaUnlock) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.previewCarSvga = previewCarSvga;
    this.svgaUnlock = svgaUnlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPreviewCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPreviewCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_preview_car_dialog, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the view is added
    // only after inflate has returned the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPreviewCarDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loading_view;
      // findChildViewById searches only the descendants of rootView, and its generic result is
      // cast on assignment, so a view of another class under loading_view throws
      // ClassCastException here.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.previewCarSvga;
      LudoSVGAView previewCarSvga = ViewBindings.findChildViewById(rootView, id);
      if (previewCarSvga == null) {
        break missingId;
      }

      id = R.id.svgaUnlock;
      LudoSVGAView svgaUnlock = ViewBindings.findChildViewById(rootView, id);
      if (svgaUnlock == null) {
        break missingId;
      }

      return new RoomPreviewCarDialogBinding((FrameLayout) rootView, loadingView, previewCarSvga,
          svgaUnlock);
    }
    // id still holds the lookup that broke out, for example R.id.svgaUnlock when only that player
    // is missing, and getResourceName turns it into package:id/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
