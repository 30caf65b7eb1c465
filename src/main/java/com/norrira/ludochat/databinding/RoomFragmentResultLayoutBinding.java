/*
 * Gives typed access to the room_fragment_result_layout views: a FrameLayout root, also exposed as
 * flSearchResultContainer, over a PageStatusView and a RecyclerView for search results. inflate
 * builds the tree and hands it to bind. bind checks pageLoadingView and then rv_search_result, and
 * throws with the first missing one's resource name, so a returned instance always carries both
 * children.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentResultLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final FrameLayout flSearchResultContainer;

  @NonNull
  public final PageStatusView pageLoadingView;

  @NonNull
  public final RecyclerView rvSearchResult;

  private RoomFragmentResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSearchResultContainer, @NonNull PageStatusView pageLoadingView,
      @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.flSearchResultContainer = flSearchResultContainer;
    this.pageLoadingView = pageLoadingView;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The explicit addView below keeps the
    // FrameLayout root as the value passed to bind.
    View root = inflater.inflate(R.layout.room_fragment_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before the lookups, because the root itself cannot be found through
      // findChildViewById. A root of another type throws ClassCastException instead of the
      // missing-view exception.
      FrameLayout flSearchResultContainer = (FrameLayout) rootView;
      id = R.id.pageLoadingView;
      PageStatusView pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      return new RoomFragmentResultLayoutBinding((FrameLayout) rootView, flSearchResultContainer,
          pageLoadingView, rvSearchResult);
    }
    // Reached only through a break, when id holds the ID of whichever child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
