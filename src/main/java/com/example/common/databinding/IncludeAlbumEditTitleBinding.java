/*
 * Binds the include_album_edit_title layout, whose ConstraintLayout root also serves as
 * includeTitleLayoutTitle, along with two ImageViews found by the iv_close and iv_done IDs.
 * inflate loads the layout and hands its root to bind. bind casts the root without a lookup and
 * searches the two children in order. It throws a NullPointerException with the name of the first
 * missing ID.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeAlbumEditTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout includeTitleLayoutTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  private IncludeAlbumEditTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeTitleLayoutTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivDone) {
    this.rootView = rootView;
    this.includeTitleLayoutTitle = includeTitleLayoutTitle;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlbumEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout params, and addView attaches to it only when attachToParent is true,
   * which then requires it to be non-null.
   */
  @NonNull
  public static IncludeAlbumEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_album_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlbumEditTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a wrong root type throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout includeTitleLayoutTitle = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      return new IncludeAlbumEditTitleBinding((ConstraintLayout) rootView,
          includeTitleLayoutTitle, ivClose, ivDone);
    }
    // Reports iv_close if both images are missing, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
