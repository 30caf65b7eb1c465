/*
 * Binds the dialog_celebrity_preview_detail layout, a FrameLayout root holding two SVGA views.
 * Inflate produces the tree and calls bind, which uses the root as flMain and looks up
 * previewCarSvga and svgaUnlock by id. If either lookup fails, bind throws with the missing view's
 * resource name.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityPreviewDetailBinding implements ViewBinding {
  /**
   * Holds the same object as flMain.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LudoSVGAView previewCarSvga;

  @NonNull
  public final LudoSVGAView svgaUnlock;

  private DialogCelebrityPreviewDetailBinding(@NonNull FrameLayout rootView,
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
  public static DialogCelebrityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_celebrity_preview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityPreviewDetailBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this cast happens before the labeled block, so a root that is not
    // a FrameLayout fails with a ClassCastException before any lookup.
    FrameLayout flMain = (FrameLayout) rootView;

    int id;
    missingId: {
      // Checked first, so if both SVGA views are absent the exception names previewCarSvga.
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

      return new DialogCelebrityPreviewDetailBinding((FrameLayout) rootView, flMain, previewCarSvga,
          svgaUnlock);
    }
    // Runs only after a break, when id holds the view that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
