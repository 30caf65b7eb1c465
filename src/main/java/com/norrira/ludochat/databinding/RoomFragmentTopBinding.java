/*
 * Wraps R.layout.room_fragment_top, whose root is a LinearLayout. It exposes three children: a
 * NestedScrollableHost, a TabLayout and a ViewPager2. inflate inflates the layout and calls bind.
 * bind looks up the three IDs in order and either builds the binding or throws a
 * NullPointerException naming the first absent one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.view.viewpager.base.vp2.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomFragmentTopBinding implements ViewBinding {
  /**
   * The layout root as given to bind, typed LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpPager;

  private RoomFragmentTopBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with NullPointerException.
   */
  @NonNull
  public static RoomFragmentTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.room_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Order is nestedScrollableHost, tab_layout, vp_pager; if both tab_layout and vp_pager are
    // absent, only tab_layout is reported.
    missingId: {
      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost =
          (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RoomFragmentTopBinding((LinearLayout) rootView, nestedScrollableHost, tabLayout,
          vpPager);
    }
    // Builds a readable package:type/entry name from the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
