/*
 * Binds the dialog_royall_store_car_preview layout, whose FrameLayout root is exposed both by
 * getRoot() and as flMain. inflate builds the tree and hands it to bind. bind takes the root
 * first, then looks up previewCarSvga and svgaUnlock in that order beneath it, and throws a
 * NullPointerException naming the first of the two it cannot find.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallStoreCarPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LudoSVGAView previewCarSvga;

  @NonNull
  public final LudoSVGAView svgaUnlock;

  private DialogRoyallStoreCarPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain, @NonNull LudoSVGAView previewCarSvga,
      @NonNull LudoSVGAView svgaUnlock) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.previewCarSvga = previewCarSvga;
    this.svgaUnlock = svgaUnlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyallStoreCarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; a null parent with attachToParent true
   * throws NullPointerException at addView.
   */
  @NonNull
  public static DialogRoyallStoreCarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_royall_store_car_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoyallStoreCarPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as flMain, and this cast runs before any lookup, so a root that is not a
      // FrameLayout throws ClassCastException before either child is searched.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.previewCarSvga;
      LudoSVGAView previewCarSvga = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (previewCarSvga == null) {
        break missingId;
      }

      id = R.id.svgaUnlock;
      LudoSVGAView svgaUnlock = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaUnlock == null) {
        break missingId;
      }

      return new DialogRoyallStoreCarPreviewBinding((FrameLayout) rootView, flMain, previewCarSvga,
          svgaUnlock);
    }
    // Only previewCarSvga or svgaUnlock can be named here, since flMain is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
