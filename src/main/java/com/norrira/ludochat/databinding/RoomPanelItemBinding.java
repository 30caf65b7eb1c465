/*
 * Wraps a layout whose only view is a RecyclerView root and has no child fields. bind checks for
 * null and casts; the inflate methods differ only in whether the root gets added to a parent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomPanelItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RoomPanelItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPanelItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this check is the only guard before
    // the cast. The cast throws ClassCastException for any root that is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomPanelItemBinding((RecyclerView) rootView);
  }
}
