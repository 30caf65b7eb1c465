/*
 * Binds the room_layout_preview_refresh_foot layout, which adds a ProgressBar named loading to a
 * parent. inflate puts the layout's views directly into the required parent and binds against that
 * parent. As a result, getRoot returns the parent rather than a newly created view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutPreviewRefreshFootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loading;

  private RoomLayoutPreviewRefreshFootBinding(@NonNull View rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutPreviewRefreshFootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_layout_preview_refresh_foot, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutPreviewRefreshFootBinding bind(@NonNull View rootView) {
    // When reached through inflate, rootView is the parent. The search therefore covers all of the
    // parent's children, not only the views this layout added.
    int id = R.id.loading;
    ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (loading == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new RoomLayoutPreviewRefreshFootBinding(rootView, loading);
  }
}
