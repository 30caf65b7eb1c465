/*
 * Wraps R.layout.room_fragment_top_data, whose root is a Vp2ChildSmartRefreshLayout. It exposes an
 * AppBarLayout, a RankRoomLastHourThree, a RecyclerView and a CoordinatorLayout, plus the root
 * again as refresh. The top_head child is wrapped in its own RoomTopDataHeadBinding rather than
 * exposed as a raw view. inflate inflates the layout and calls bind. bind checks each child in
 * order and throws a NullPointerException naming the first absent ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.ludochat.view.RankRoomLastHourThree;
import com.norrira.ludochat.view.recyclerview.Vp2ChildSmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomFragmentTopDataBinding implements ViewBinding {
  @NonNull
  private final Vp2ChildSmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RankRoomLastHourThree rankRoomLastHourThree;

  /**
   * Same object as rootView and getRoot(), because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final Vp2ChildSmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTopTank;

  @NonNull
  public final CoordinatorLayout scrollView;

  /**
   * A nested binding for the top_head subtree, made by RoomTopDataHeadBinding.bind, so its
   * children are reached through this object.
   */
  @NonNull
  public final RoomTopDataHeadBinding topHead;

  private RoomFragmentTopDataBinding(@NonNull Vp2ChildSmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RankRoomLastHourThree rankRoomLastHourThree,
      @NonNull Vp2ChildSmartRefreshLayout refresh, @NonNull RecyclerView rvTopTank,
      @NonNull CoordinatorLayout scrollView, @NonNull RoomTopDataHeadBinding topHead) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rankRoomLastHourThree = rankRoomLastHourThree;
    this.refresh = refresh;
    this.rvTopTank = rvTopTank;
    this.scrollView = scrollView;
    this.topHead = topHead;
  }

  @Override
  @NonNull
  public Vp2ChildSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static RoomFragmentTopDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind then casts to
    // Vp2ChildSmartRefreshLayout.
    View root = inflater.inflate(R.layout.room_fragment_top_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentTopDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // id tracks the lookup in progress, so a break reports that exact view; the refresh cast sets
    // no id because it is not a lookup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rank_room_last_hour_three;
      RankRoomLastHourThree rankRoomLastHourThree =
          (RankRoomLastHourThree) ViewBindings.findChildViewById(rootView, id);
      if (rankRoomLastHourThree == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      Vp2ChildSmartRefreshLayout refresh = (Vp2ChildSmartRefreshLayout) rootView;

      // The root cast for refresh runs before this line, so a root of the wrong type throws
      // ClassCastException before rv_top_tank is checked.
      id = R.id.rv_top_tank;
      RecyclerView rvTopTank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopTank == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CoordinatorLayout scrollView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_head;
      // Fetched as a plain View, because top_head is handed to its own binding's bind instead of
      // being cast here.
      View topHead = ViewBindings.findChildViewById(rootView, id);
      if (topHead == null) {
        break missingId;
      }
      // Any checks on top_head's own children happen inside RoomTopDataHeadBinding.bind; this line
      // runs only after top_head itself was found.
      RoomTopDataHeadBinding binding_topHead = RoomTopDataHeadBinding.bind(topHead);

      return new RoomFragmentTopDataBinding((Vp2ChildSmartRefreshLayout) rootView, appBarLayout,
          rankRoomLastHourThree, refresh, rvTopTank, scrollView, binding_topHead);
    }
    // The ID left after the break is turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
