/*
 * Turns the include_album_select_title layout into typed view references. inflate builds the view
 * tree and passes its root to bind, which finds the close and select views below that root and
 * keeps them, with the root, in final fields. The root also serves as includeTitleLayoutTitle, so
 * the layout's top view must be a ConstraintLayout, and bind throws if either child is missing.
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
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeAlbumSelectTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very same object as rootView, because the root view itself carries this id.
   */
  @NonNull
  public final ConstraintLayout includeTitleLayoutTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StrokeTextView ivSelect;

  private IncludeAlbumSelectTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeTitleLayoutTitle, @NonNull ImageView ivClose,
      @NonNull StrokeTextView ivSelect) {
    this.rootView = rootView;
    this.includeTitleLayoutTitle = includeTitleLayoutTitle;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlbumSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAlbumSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_album_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlbumSelectTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      ConstraintLayout includeTitleLayoutTitle = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      StrokeTextView ivSelect = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new IncludeAlbumSelectTitleBinding((ConstraintLayout) rootView,
          includeTitleLayoutTitle, ivClose, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
