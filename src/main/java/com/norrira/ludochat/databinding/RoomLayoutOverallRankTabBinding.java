/*
 * Wraps the room_layout_overall_rank_tab layout: a FrameLayout root holding a TabLayout and a
 * single-page title text view. Both inflate overloads build the tree and delegate to bind. bind
 * resolves each child by ID before it constructs the binding, and it casts the root to
 * FrameLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutOverallRankTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvSinglePageTitle;

  private RoomLayoutOverallRankTabBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull CustomTextView tvSinglePageTitle) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvSinglePageTitle = tvSinglePageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutOverallRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutOverallRankTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attachment happens separately
    // below. Calling with attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.room_layout_overall_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutOverallRankTabBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view that was not found. For example, if tab_layout is found but tvSinglePageTitle is
    // not, the exception reports tvSinglePageTitle.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tvSinglePageTitle;
      CustomTextView tvSinglePageTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePageTitle == null) {
        break missingId;
      }

      return new RoomLayoutOverallRankTabBinding((FrameLayout) rootView, tabLayout, tvSinglePageTitle
          );
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
