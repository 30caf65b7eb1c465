/*
 * Gives typed access to the progress bar, zoomable photo view and error-background container of
 * the item_image_preview_layout layout. inflate creates the tree and hands it to bind, which
 * fetches each child by ID and fails fast when one is missing. An instance therefore always holds
 * all three children and the RelativeLayout root.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.thirdpart.photoview.PhotoView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PhotoView ptvPhoto;

  @NonNull
  public final RelativeLayout rlErrorBg;

  private ItemImagePreviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull PhotoView ptvPhoto,
      @NonNull RelativeLayout rlErrorBg) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ptvPhoto = ptvPhoto;
    this.rlErrorBg = rlErrorBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with parent used only for layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks go progress_bar, ptv_photo, rl_error_bg; the first null jumps out with id pointing at
    // that child, so later children are not looked up.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ptv_photo;
      PhotoView ptvPhoto = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ptvPhoto == null) {
        break missingId;
      }

      id = R.id.rl_error_bg;
      RelativeLayout rlErrorBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlErrorBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and must be one; rlErrorBg is a separate RelativeLayout
      // found beneath it, not the root itself.
      return new ItemImagePreviewLayoutBinding((RelativeLayout) rootView, progressBar, ptvPhoto,
          rlErrorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
