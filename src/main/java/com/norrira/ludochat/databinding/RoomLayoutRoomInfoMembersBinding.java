/*
 * Wraps the inflated room info members layout, whose SmartRefreshLayout root contains a
 * FixedRecyclerView for the list. inflate builds the view tree and calls bind. bind finds the list
 * by id and reuses the root as the refresh layout, so srlMember and getRoot return the same
 * object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixedRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomInfoMembersBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FixedRecyclerView rvMember;

  @NonNull
  public final SmartRefreshLayout srlMember;

  /**
   * The constructor is private, so bind is the only way in and runs only after rv_Member has been
   * found.
   */
  private RoomLayoutRoomInfoMembersBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FixedRecyclerView rvMember, @NonNull SmartRefreshLayout srlMember) {
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.srlMember = srlMember;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomInfoMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomInfoMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching the view, and the optional
    // addView follows; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.room_layout_room_info_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomInfoMembersBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // There is a single lookup, so when the block is left, id can only be R.id.rv_Member.
    missingId: {
      id = R.id.rv_Member;
      FixedRecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a missing rv_Member is reported even
      // when the root has the wrong type.
      SmartRefreshLayout srlMember = (SmartRefreshLayout) rootView;

      return new RoomLayoutRoomInfoMembersBinding((SmartRefreshLayout) rootView, rvMember, srlMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
