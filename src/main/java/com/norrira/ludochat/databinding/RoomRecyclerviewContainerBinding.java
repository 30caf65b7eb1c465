/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding holds one view under two
 * names, rootView and rvMoreActionHeader. inflate passes the tree to bind, which does no id
 * lookups and only checks for null before casting.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomRecyclerviewContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMoreActionHeader;

  private RoomRecyclerviewContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMoreActionHeader) {
    this.rootView = rootView;
    this.rvMoreActionHeader = rvMoreActionHeader;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRecyclerviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRecyclerviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_recyclerview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRecyclerviewContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name, since casting null succeeds and would otherwise put
    // null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rvMoreActionHeader = (RecyclerView) rootView;

    return new RoomRecyclerviewContainerBinding((RecyclerView) rootView, rvMoreActionHeader);
  }
}
