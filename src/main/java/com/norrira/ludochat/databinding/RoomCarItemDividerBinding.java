/*
 * Wraps the room_car_item_divider layout, which has no child views bound by id, so the binding
 * holds only its FrameLayout root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomCarItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RoomCarItemDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCarItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCarItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so bind always receives the layout's FrameLayout and never the
    // parent.
    View root = inflater.inflate(R.layout.room_car_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCarItemDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test is the only check. It throws before the cast. A
    // root that is not a FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomCarItemDividerBinding((FrameLayout) rootView);
  }
}
