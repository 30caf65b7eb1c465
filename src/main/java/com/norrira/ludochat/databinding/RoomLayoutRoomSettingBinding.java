/*
 * Turns the room settings layout into a typed holder for its ConstraintLayout root, a RecyclerView
 * and a SimpleTopBar. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id and either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; clSetting points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  private RoomLayoutRoomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetting, @NonNull RecyclerView rvSetting,
      @NonNull SimpleTopBar simpleTopBar) {
    this.rootView = rootView;
    this.clSetting = clSetting;
    this.rvSetting = rvSetting;
    this.simpleTopBar = simpleTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters, then attaches
    // below; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.room_layout_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed because the root itself is this view; a root of another type throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout clSetting = (ConstraintLayout) rootView;

      id = R.id.rvSetting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      return new RoomLayoutRoomSettingBinding((ConstraintLayout) rootView, clSetting, rvSetting,
          simpleTopBar);
    }
    // Only reached by a break, so id holds the failed lookup: with rvSetting found and
    // simpleTopBar absent, the message ends with the resource name of R.id.simpleTopBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
