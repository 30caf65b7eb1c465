/*
 * Binds room_explore_gameplay_fragment to final fields. The tree is a LinearLayout root containing
 * a FrameLayout, a NestedScrollView, a PageStatusView and a RecyclerView. inflate builds the tree
 * and passes it to bind. bind checks the four IDs in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException carrying the first missing
 * resource name.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomExploreGameplayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGameplayList;

  @NonNull
  public final NestedScrollView nsvGameplayEmpty;

  @NonNull
  public final PageStatusView psvGameplayEmpty;

  @NonNull
  public final RecyclerView rvGameplayTag;

  /**
   * Called only from bind, after all four lookups have returned non-null views.
   */
  private RoomExploreGameplayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGameplayList, @NonNull NestedScrollView nsvGameplayEmpty,
      @NonNull PageStatusView psvGameplayEmpty, @NonNull RecyclerView rvGameplayTag) {
    this.rootView = rootView;
    this.flGameplayList = flGameplayList;
    this.nsvGameplayEmpty = nsvGameplayEmpty;
    this.psvGameplayEmpty = psvGameplayEmpty;
    this.rvGameplayTag = rvGameplayTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExploreGameplayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExploreGameplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_explore_gameplay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomExploreGameplayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if fl_gameplay_list and nsv_gameplay_empty are present but psv_gameplay_empty is
    // absent, id ends at R.id.psv_gameplay_empty. rv_gameplay_tag is then never searched.
    missingId: {
      id = R.id.fl_gameplay_list;
      FrameLayout flGameplayList = ViewBindings.findChildViewById(rootView, id);
      if (flGameplayList == null) {
        break missingId;
      }

      id = R.id.nsv_gameplay_empty;
      NestedScrollView nsvGameplayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nsvGameplayEmpty == null) {
        break missingId;
      }

      id = R.id.psv_gameplay_empty;
      PageStatusView psvGameplayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (psvGameplayEmpty == null) {
        break missingId;
      }

      id = R.id.rv_gameplay_tag;
      RecyclerView rvGameplayTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGameplayTag == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the view passed to bind has another
      // type.
      return new RoomExploreGameplayFragmentBinding((LinearLayout) rootView, flGameplayList,
          nsvGameplayEmpty, psvGameplayEmpty, rvGameplayTag);
    }
    // Reached only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
