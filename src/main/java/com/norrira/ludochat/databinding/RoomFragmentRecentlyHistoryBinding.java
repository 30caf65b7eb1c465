/*
 * Wraps the room_fragment_recently_history layout, whose root is a SmartRefreshLayout holding a
 * BlockScrollRecycleView. inflate creates the tree and bind attaches names to it. The root appears
 * twice, as rootView and as refreshRecently, and only the list is looked up. rv_recently is
 * therefore the single ID whose absence makes bind throw.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentRecentlyHistoryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same SmartRefreshLayout as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshRecently;

  @NonNull
  public final BlockScrollRecycleView rvRecently;

  private RoomFragmentRecentlyHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshRecently, @NonNull BlockScrollRecycleView rvRecently) {
    this.rootView = rootView;
    this.refreshRecently = refreshRecently;
    this.rvRecently = rvRecently;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentRecentlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentRecentlyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.room_fragment_recently_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentRecentlyHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView. A differently typed root throws ClassCastException before any lookup.
      SmartRefreshLayout refreshRecently = (SmartRefreshLayout) rootView;
      id = R.id.rv_recently;
      BlockScrollRecycleView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      return new RoomFragmentRecentlyHistoryBinding((SmartRefreshLayout) rootView, refreshRecently,
          rvRecently);
    }
    // Only the rv_recently lookup can lead here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
