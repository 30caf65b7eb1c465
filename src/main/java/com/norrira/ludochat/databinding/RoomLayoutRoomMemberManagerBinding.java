/*
 * Wraps the inflated room member manager layout: a ConstraintLayout root holding a RecyclerView
 * and a SimpleTopBar. inflate creates the tree and calls bind. bind reuses the root as
 * clContainer, then finds the list and then the top bar by id. A missing child stops binding with
 * a NullPointerException naming the first id not found.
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

public final class RoomLayoutRoomMemberManagerBinding implements ViewBinding {
  /**
   * This is the same object as clContainer; it is kept separately so getRoot can return the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  private RoomLayoutRoomMemberManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView recyclerView,
      @NonNull SimpleTopBar simpleTopBar) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.recyclerView = recyclerView;
    this.simpleTopBar = simpleTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params; the view is added only if requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_layout_room_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomMemberManagerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root of another type raises ClassCastException before any child
      // lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // If recyclerView and simpleTopBar are both missing, only recyclerView is reported, because
      // its lookup runs first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Without this reassignment, a missing top bar would be reported under the recyclerView id.
      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as clContainer, so both fields point
      // to the same view.
      return new RoomLayoutRoomMemberManagerBinding((ConstraintLayout) rootView, clContainer,
          recyclerView, simpleTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
