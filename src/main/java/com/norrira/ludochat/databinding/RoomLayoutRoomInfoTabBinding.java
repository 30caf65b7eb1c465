/*
 * Wraps the inflated room info tab layout, whose root is itself a TabLayout, so tabLayout and
 * getRoot refer to one view. Nothing is looked up by id; bind only rejects null and casts.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomLayoutRoomInfoTabBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private RoomLayoutRoomInfoTabBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when asked; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.room_layout_room_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomInfoTabBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so null is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabLayout throws ClassCastException here.
    TabLayout tabLayout = (TabLayout) rootView;

    return new RoomLayoutRoomInfoTabBinding((TabLayout) rootView, tabLayout);
  }
}
