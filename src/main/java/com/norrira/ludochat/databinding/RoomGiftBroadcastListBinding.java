/*
 * Binds the room_gift_broadcast_list layout to its LinearLayout root, a RecyclerView, a
 * SimpleTopBar and a SmartRefreshLayout, exposed as final fields. inflate produces the tree and
 * passes it to bind. bind casts the root first and then looks up the three children by id in
 * order, so a wrong root type fails before any search runs. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGiftBroadcastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, so it refers to the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private RoomGiftBroadcastListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView recyclerView,
      @NonNull SimpleTopBar simpleTopBar, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.simpleTopBar = simpleTopBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGiftBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are derived for the root until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGiftBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_gift_broadcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGiftBroadcastListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before id is assigned, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view error. The child search only visits descendants and could not
      // return the root anyway.
      LinearLayout mainContainer = (LinearLayout) rootView;

      // id records each target before its lookup, so a break leaves it pointing at the view that
      // was not found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and the earlier cast has already
      // proved it succeeds.
      return new RoomGiftBroadcastListBinding((LinearLayout) rootView, mainContainer, recyclerView,
          simpleTopBar, smartRefreshLayout);
    }
    // For example, with recycler_view present but simpleTopBar absent, the message ends in
    // "<package>:id/simpleTopBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
