/*
 * Binds a ConstraintLayout layout that holds a tab strip, a ViewPager2 inside a
 * NestedScrollableHost, a Group, a LinearLayout and a join button text view. inflate builds the
 * tree detached and hands it to bind, which finds all six children by id before it constructs the
 * binding. Callers then drive the tabs, pager and other views through the public fields; the
 * binding keeps no state beyond those references.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.viewpager.base.vp2.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutMomentParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnJoinRoom;

  @NonNull
  public final LinearLayout llNoJoin;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ConstraintLayout Group is not a container: setting its visibility applies to whatever views
   * the layout lists for it, so those views can be toggled together without reparenting them.
   */
  @NonNull
  public final Group viewPageGroup;

  @NonNull
  public final ViewPager2 vpPager;

  private RoomLayoutMomentParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnJoinRoom, @NonNull LinearLayout llNoJoin,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TabLayout tabLayout,
      @NonNull Group viewPageGroup, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.btnJoinRoom = btnJoinRoom;
    this.llNoJoin = llNoJoin;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.viewPageGroup = viewPageGroup;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutMomentParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout parameters, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutMomentParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_layout_moment_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutMomentParentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent view, so the exception names
    // only that id. If btn_join_room and vp_pager are both missing, only btn_join_room is
    // reported.
    missingId: {
      id = R.id.btn_join_room;
      CustomTextView btnJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinRoom == null) {
        break missingId;
      }

      id = R.id.ll_no_join;
      LinearLayout llNoJoin = ViewBindings.findChildViewById(rootView, id);
      if (llNoJoin == null) {
        break missingId;
      }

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

      id = R.id.viewPageGroup;
      Group viewPageGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewPageGroup == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The unchecked cast means a root other than ConstraintLayout throws ClassCastException even
      // when all six children were found.
      return new RoomLayoutMomentParentBinding((ConstraintLayout) rootView, btnJoinRoom, llNoJoin,
          nestedScrollableHost, tabLayout, viewPageGroup, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
