/*
 * Binds the views of the room_sidebar_operation_activity layout, an ImageView and a CustomTextView
 * under a ConstraintLayout root, to typed fields. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up each child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSidebarOperationActivityBinding implements ViewBinding {
  /**
   * The root of the layout exactly as passed to bind; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivities;

  @NonNull
  public final CustomTextView tvRoomActivity;

  private RoomSidebarOperationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivities, @NonNull CustomTextView tvRoomActivity) {
    this.rootView = rootView;
    this.ivActivities = ivActivities;
    this.tvRoomActivity = tvRoomActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSidebarOperationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container and the view is
    // left unattached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSidebarOperationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params fit it, because attaching is always done
    // separately below; a null parent with attachToParent true throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.room_sidebar_operation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSidebarOperationActivityBinding bind(@NonNull View rootView) {
    // Look up each child; the first one missing leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_activities;
      ImageView ivActivities = ViewBindings.findChildViewById(rootView, id);
      if (ivActivities == null) {
        break missingId;
      }

      // Example: if iv_activities is found but tv_room_activity is not, id still holds
      // R.id.tv_room_activity when the block is left, so the error names that entry.
      id = R.id.tv_room_activity;
      CustomTextView tvRoomActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomActivity == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new RoomSidebarOperationActivityBinding((ConstraintLayout) rootView, ivActivities,
          tvRoomActivity);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
