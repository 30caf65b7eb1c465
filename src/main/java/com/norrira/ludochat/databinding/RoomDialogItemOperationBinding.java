/*
 * Binds the room_dialog_item_operation layout, whose root is a FrameLayout exposed as flContainer.
 * bind checks the view for null and reuses it for both fields, with no child lookup.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomDialogItemOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flContainer and rootView refer to one FrameLayout, so views added to flContainer become direct
   * children of the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  private RoomDialogItemOperationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_item_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogItemOperationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here, since nothing else in bind
    // checks its type.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new RoomDialogItemOperationBinding((FrameLayout) rootView, flContainer);
  }
}
