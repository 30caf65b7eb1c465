/*
 * Binds the room_fragment_search_rooms_layout layout: a LinearLayout root with the rv_search_rooms
 * list and the tv_search_rooms_tip text view. inflate builds the layout and passes its root to
 * bind. bind looks both children up in that order and builds the instance only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomFragmentSearchRoomsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchRooms;

  @NonNull
  public final CustomTextView tvSearchRoomsTip;

  private RoomFragmentSearchRoomsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchRooms, @NonNull CustomTextView tvSearchRoomsTip) {
    this.rootView = rootView;
    this.rvSearchRooms = rvSearchRooms;
    this.tvSearchRoomsTip = tvSearchRoomsTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentSearchRoomsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentSearchRoomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, so a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.room_fragment_search_rooms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentSearchRoomsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rv_search_rooms;
      // Checked first, so if both children are missing the error names rv_search_rooms.
      RecyclerView rvSearchRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRooms == null) {
        break missingId;
      }

      id = R.id.tv_search_rooms_tip;
      CustomTextView tvSearchRoomsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRoomsTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new RoomFragmentSearchRoomsLayoutBinding((LinearLayout) rootView, rvSearchRooms,
          tvSearchRoomsTip);
    }
    // id still holds the id whose lookup failed, e.g. R.id.tv_search_rooms_tip when only the tip
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
