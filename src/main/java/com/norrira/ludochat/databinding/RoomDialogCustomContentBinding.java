/*
 * Binds room_dialog_custom_content, whose root is itself a RecyclerView, so the root and its
 * single field are the same object and no id lookup is done.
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

public final class RoomDialogCustomContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDialogContent;

  private RoomDialogCustomContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDialogContent) {
    this.rootView = rootView;
    this.rvDialogContent = rvDialogContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_custom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCustomContentBinding bind(@NonNull View rootView) {
    // The explicit check is needed because there is no lookup to fail: the cast below accepts
    // null, so without the check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvDialogContent = (RecyclerView) rootView;

    // Both constructor arguments are the same reference, so getRoot and rvDialogContent return one
    // and the same view.
    return new RoomDialogCustomContentBinding((RecyclerView) rootView, rvDialogContent);
  }
}
