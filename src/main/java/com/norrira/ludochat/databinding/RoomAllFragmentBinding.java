/*
 * Wraps the room_all_fragment layout, whose root is a SmartRefreshLayout containing a
 * BlockScrollRecycleView. inflate creates the tree and optionally attaches it, then delegates to
 * bind. bind looks up the recycler by ID and throws, naming the ID, if it is absent. The root is
 * exposed both through getRoot and through smartRefreshLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomAllFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BlockScrollRecycleView recyclerView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind after the recycler lookup has succeeded.
   */
  private RoomAllFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BlockScrollRecycleView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching applies its LayoutParams. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.room_all_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAllFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      BlockScrollRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here, because the refresh layout is the root itself, cast directly.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // Both the rootView and smartRefreshLayout arguments are the same cast root.
      return new RoomAllFragmentBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Reached only when the recycler lookup fails, so the message always names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
