/*
 * Binds the include_album_title layout. inflate creates the views and hands the root to bind,
 * which looks up four required views below the root, reuses the root as includeTitleLayoutTitle,
 * and returns a holder of final references. A missing view stops bind with a NullPointerException
 * naming that view's resource, and a top view that is not a ConstraintLayout ends in a
 * ClassCastException.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeAlbumTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMiddleTitleWrapper;

  @NonNull
  public final ConstraintLayout includeTitleLayoutTitle;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBottom;

  private IncludeAlbumTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMiddleTitleWrapper,
      @NonNull ConstraintLayout includeTitleLayoutTitle, @NonNull TextView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.clMiddleTitleWrapper = clMiddleTitleWrapper;
    this.includeTitleLayoutTitle = includeTitleLayoutTitle;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlbumTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAlbumTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_album_title, parent, false);
    // addView runs only after inflating without attaching, so one call path serves both cases.
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlbumTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // first: clMiddleTitleWrapper, then iv_close, tv_title and tv_title_bottom.
      id = R.id.clMiddleTitleWrapper;
      ConstraintLayout clMiddleTitleWrapper =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMiddleTitleWrapper == null) {
        break missingId;
      }

      // No lookup is needed for the root, since findChildViewById searches only below rootView.
      // The cast throws if the root is another type.
      ConstraintLayout includeTitleLayoutTitle = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      TextView ivClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new IncludeAlbumTitleBinding((ConstraintLayout) rootView, clMiddleTitleWrapper,
          includeTitleLayoutTitle, ivClose, tvTitle, tvTitleBottom);
    }
    // Example: if only tv_title is absent, id was last set to R.id.tv_title, the break lands here,
    // and the message ends with the full resource name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
