/*
 * Gives typed access to room_view_web_floating, a layout made of a single ImageView that is both
 * the root and ivWeb. inflate creates the view, adds it to parent only when asked, and then calls
 * bind, which just casts the root. There are no child lookups, so no missing-ID error can occur.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomViewWebFloatingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivWeb;

  private RoomViewWebFloatingBinding(@NonNull ImageView rootView, @NonNull ImageView ivWeb) {
    this.rootView = rootView;
    this.ivWeb = ivWeb;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewWebFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewWebFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_view_web_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewWebFloatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivWeb and the root are the same object, so a root that is not an ImageView throws a
    // ClassCastException here.
    ImageView ivWeb = (ImageView) rootView;

    return new RoomViewWebFloatingBinding((ImageView) rootView, ivWeb);
  }
}
