/*
 * Wraps the inflated room rank page layout: a ConstraintLayout root containing a
 * NestedScrollableHost, a TabLayout and a ViewPager2. inflate creates the tree and calls bind,
 * which looks up the three children by id in that order. The binding is built only if all three
 * exist. It does not connect the tabs to the pager; it only holds references to them.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.viewpager.base.vp2.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomRankPageBinding implements ViewBinding {
  /**
   * The root has no public field of its own and is reached through getRoot; it is not found by id
   * but cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * The constructor is reached only through bind, after all three lookups have returned non-null
   * views.
   */
  private RoomLayoutRoomRankPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params, and attaching is done by addView only
    // on request; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.room_layout_room_rank_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomRankPageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // If several children are missing, the first in the order nestedScrollableHost, tab_layout,
    // vp_pager is the one named.
    missingId: {
      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // vp_pager is the same id constant the info bottom binding looks up; each lookup searches
      // only under its own root.
      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type appears as ClassCastException
      // only after all three children are found.
      return new RoomLayoutRoomRankPageBinding((ConstraintLayout) rootView, nestedScrollableHost,
          tabLayout, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
