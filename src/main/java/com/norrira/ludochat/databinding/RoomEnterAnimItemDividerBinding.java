/*
 * Wraps the room_enter_anim_item_divider layout, a single FrameLayout with no child views looked
 * up, so bind only checks for null and casts the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomEnterAnimItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RoomEnterAnimItemDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEnterAnimItemDividerBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check; a root that is not a FrameLayout still fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomEnterAnimItemDividerBinding((FrameLayout) rootView);
  }

  @NonNull
  public static RoomEnterAnimItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEnterAnimItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching happens once, through addView when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_enter_anim_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
