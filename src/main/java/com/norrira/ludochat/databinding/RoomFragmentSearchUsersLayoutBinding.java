/*
 * Binds the room_fragment_search_users_layout layout: a LinearLayout root with the rv_search_users
 * list and the tv_search_users_tip text view. inflate creates the layout and hands its root to
 * bind. bind looks the two children up in that order and returns an instance only when both are
 * found. If one is missing, it throws a NullPointerException naming that id.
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

public final class RoomFragmentSearchUsersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchUsers;

  @NonNull
  public final CustomTextView tvSearchUsersTip;

  private RoomFragmentSearchUsersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchUsers, @NonNull CustomTextView tvSearchUsersTip) {
    this.rootView = rootView;
    this.rvSearchUsers = rvSearchUsers;
    this.tvSearchUsersTip = tvSearchUsersTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentSearchUsersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentSearchUsersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. A true attachToParent adds it to parent afterwards, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.room_fragment_search_users_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentSearchUsersLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rv_search_users;
      // Looked up first, so when both views are absent the message names rv_search_users.
      RecyclerView rvSearchUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchUsers == null) {
        break missingId;
      }

      id = R.id.tv_search_users_tip;
      CustomTextView tvSearchUsersTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUsersTip == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other type throws ClassCastException.
      return new RoomFragmentSearchUsersLayoutBinding((LinearLayout) rootView, rvSearchUsers,
          tvSearchUsersTip);
    }
    // id is left at the failed lookup, e.g. R.id.tv_search_users_tip when only the tip is missing,
    // and is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
