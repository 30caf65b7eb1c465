/*
 * Binds the room_dialog_room_member_group_user_rank layout, a LinearLayout root holding a
 * ViewPager2 and a TabLayout. inflate produces the root and hands it to bind, which checks
 * rankViewPager2 before tab_layout and only then builds the binding. A missing child raises a
 * NullPointerException whose message carries the resource name of that id, so if both children are
 * absent the error names rankViewPager2.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRoomMemberGroupUserRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 rankViewPager2;

  @NonNull
  public final TabLayout tabLayout;

  private RoomDialogRoomMemberGroupUserRankBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 rankViewPager2, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rankViewPager2 = rankViewPager2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogRoomMemberGroupUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogRoomMemberGroupUserRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards, so the method returns this
    // layout's root and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_room_member_group_user_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogRoomMemberGroupUserRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rankViewPager2;
      ViewPager2 rankViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new RoomDialogRoomMemberGroupUserRankBinding((LinearLayout) rootView, rankViewPager2,
          tabLayout);
    }
    // getResourceName turns the failed id into package:id/entry text for the message, for example
    // naming tab_layout when only the ViewPager2 was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
