/*
 * Binds the daily-task layout: a FrameLayout root holding a FixedRecyclerView and a
 * SmartRefreshLayout. inflate creates R.layout.room_fragment_member_sub_daily_task and passes it
 * to bind. bind finds both children by ID, the recycler first, and throws naming the first one
 * absent. Otherwise the private constructor stores the three references.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixedRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentMemberSubDailyTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private RoomFragmentMemberSubDailyTaskBinding(@NonNull FrameLayout rootView,
      @NonNull FixedRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentMemberSubDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentMemberSubDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so parent only contributes layout params.
    // addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_fragment_member_sub_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentMemberSubDailyTaskBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // The IDs are snake_case while the fields are camelCase, so search the layout for
      // recycler_view and smart_refresh_layout.
      id = R.id.recycler_view;
      FixedRecyclerView recyclerView = (FixedRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a FrameLayout fails with
      // ClassCastException after both lookups pass.
      return new RoomFragmentMemberSubDailyTaskBinding((FrameLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // If both views are absent, only recycler_view is reported, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
