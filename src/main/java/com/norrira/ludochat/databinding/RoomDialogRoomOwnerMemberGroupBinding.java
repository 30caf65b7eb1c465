/*
 * Binds the room_dialog_room_owner_member_group layout, whose CoordinatorLayout root holds an
 * AppBarLayout, a CollapsingToolbarLayout, an included header, an ImageView, a PageStatusView, a
 * TabLayout and a ViewPager2. inflate creates the tree and passes it to bind, which looks up the
 * seven ids in order and builds the binding only when all are present. The included header is not
 * stored as a view: bind hands it to RoomMemberGroupOwnerViewHeadBinding.bind and keeps the
 * resulting nested binding. Exceptions thrown by that nested bind are not caught and reach the
 * caller unchanged.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRoomOwnerMemberGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplMemberGroup;

  @NonNull
  public final CollapsingToolbarLayout ctlMemberGroupHead;

  /**
   * Holds the binding built from the included view, not the included view itself.
   */
  @NonNull
  public final RoomMemberGroupOwnerViewHeadBinding includeParentPageHead;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final PageStatusView pageStateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private RoomDialogRoomOwnerMemberGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplMemberGroup, @NonNull CollapsingToolbarLayout ctlMemberGroupHead,
      @NonNull RoomMemberGroupOwnerViewHeadBinding includeParentPageHead,
      @NonNull ImageView ivImageBg, @NonNull PageStatusView pageStateView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.aplMemberGroup = aplMemberGroup;
    this.ctlMemberGroupHead = ctlMemberGroupHead;
    this.includeParentPageHead = includeParentPageHead;
    this.ivImageBg = ivImageBg;
    this.pageStateView = pageStateView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogRoomOwnerMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogRoomOwnerMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_room_owner_member_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogRoomOwnerMemberGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aplMemberGroup;
      AppBarLayout aplMemberGroup = ViewBindings.findChildViewById(rootView, id);
      if (aplMemberGroup == null) {
        break missingId;
      }

      id = R.id.ctlMemberGroupHead;
      CollapsingToolbarLayout ctlMemberGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (ctlMemberGroupHead == null) {
        break missingId;
      }

      id = R.id.includeParentPageHead;
      // The header is looked up as a plain View because only its presence is checked here. Typed
      // access comes from the nested bind on the next step.
      View includeParentPageHead = ViewBindings.findChildViewById(rootView, id);
      if (includeParentPageHead == null) {
        break missingId;
      }
      // This runs before iv_image_bg and the later ids are checked, so a failure in the nested
      // bind surfaces ahead of any missing view further down.
      RoomMemberGroupOwnerViewHeadBinding binding_includeParentPageHead = RoomMemberGroupOwnerViewHeadBinding.bind(includeParentPageHead);

      id = R.id.iv_image_bg;
      ImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStatusView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      // This layout uses R.id.tabLayout, a different id from the R.id.tab_layout looked up by the
      // two rank bindings, so the ids cannot be swapped between these layouts.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all lookups, so a root of another type fails
      // here with ClassCastException.
      return new RoomDialogRoomOwnerMemberGroupBinding((CoordinatorLayout) rootView, aplMemberGroup,
          ctlMemberGroupHead, binding_includeParentPageHead, ivImageBg, pageStateView, tabLayout,
          viewPager2);
    }
    // id holds the last lookup attempted. For example, if every view through pageStateView is
    // found but tabLayout is absent, the message names tabLayout and viewPager2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
