/*
 * Binds the image_preview layout. inflate loads it, and bind looks up in order a close image, a
 * download image, loading and loading-failure images and a PhotoView, all beneath a
 * CatchTouchExceptionFrameLayout root. The first lookup returning null ends the search and raises
 * a NullPointerException naming that ID. Otherwise the five views and the root go to the private
 * constructor.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.thirdpart.photoview.PhotoView;
import com.norrira.games.common.view.CatchTouchExceptionFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its own type, so callers reach it without a cast.
   */
  @NonNull
  private final CatchTouchExceptionFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownPreviewImage;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingFail;

  /**
   * A PhotoView from the thirdpart photoview package rather than a plain ImageView, and bind casts
   * the found view to it.
   */
  @NonNull
  public final PhotoView ivOrigin;

  private ImagePreviewBinding(@NonNull CatchTouchExceptionFrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDownPreviewImage,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLoadingFail, @NonNull PhotoView ivOrigin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDownPreviewImage = ivDownPreviewImage;
    this.ivLoading = ivLoading;
    this.ivLoadingFail = ivLoadingFail;
    this.ivOrigin = ivOrigin;
  }

  @Override
  @NonNull
  public CatchTouchExceptionFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, so that case needs a non-null parent. Either
   * way the binding is rooted at the inflated layout.
   */
  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing several of these views reports iv_close before the
      // others.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_down_preview_image;
      ImageView ivDownPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownPreviewImage == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_fail;
      ImageView ivLoadingFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingFail == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      PhotoView ivOrigin = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      // A root of any type other than CatchTouchExceptionFrameLayout fails this cast with
      // ClassCastException.
      return new ImagePreviewBinding((CatchTouchExceptionFrameLayout) rootView, ivClose,
          ivDownPreviewImage, ivLoading, ivLoadingFail, ivOrigin);
    }
    // Example: if only iv_loading_fail is missing, three lookups succeed and the fourth breaks
    // out, so the message names iv_loading_fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
