/*
 * Binds the layout_detail_album layout, a FrameLayout root holding one required image. bind looks
 * up iv_detail below the root and reuses the root itself as layoutMediaEdit.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDetailAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout layoutMediaEdit;

  private LayoutDetailAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDetail,
      @NonNull FrameLayout layoutMediaEdit) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.layoutMediaEdit = layoutMediaEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs.
    View root = inflater.inflate(R.layout.layout_detail_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailAlbumBinding bind(@NonNull View rootView) {
    // With a single required child, the missing case throws right away instead of going through a
    // labeled block.
    ImageView ivDetail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_detail);
    if (ivDetail == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_detail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up, since findChildViewById searches only below
    // rootView. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout layoutMediaEdit = (FrameLayout) rootView;

    return new LayoutDetailAlbumBinding((FrameLayout) rootView, ivDetail, layoutMediaEdit);
  }
}
