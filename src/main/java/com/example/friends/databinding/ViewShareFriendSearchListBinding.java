/*
 * Holds the friend-search list layout's views: a FrameLayout root with an iv_no_result image, an
 * ll_no_friends panel and a rcy_list RecyclerView. Callers can inflate the layout, which binds the
 * new root, or call bind on a view that is already inflated. bind looks up each required child by
 * id and stops at the first one it cannot find, throwing a NullPointerException that names that
 * view's resource.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewShareFriendSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final LinearLayout llNoFriends;

  @NonNull
  public final RecyclerView rcyList;

  private ViewShareFriendSearchListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoResult, @NonNull LinearLayout llNoFriends,
      @NonNull RecyclerView rcyList) {
    this.rootView = rootView;
    this.ivNoResult = ivNoResult;
    this.llNoFriends = llNoFriends;
    this.rcyList = rcyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareFriendSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareFriendSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the returned view is the layout's own
    // root. When attaching is asked for, addView does it separately, so the parent still receives
    // the root.
    View root = inflater.inflate(R.layout.view_share_friend_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareFriendSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. After a break, id names the first view not found,
    // checked in the order image, panel, list.
    missingId: {
      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.ll_no_friends;
      LinearLayout llNoFriends = ViewBindings.findChildViewById(rootView, id);
      if (llNoFriends == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so bind expects the
      // layout's own root and not an ancestor.
      return new ViewShareFriendSearchListBinding((FrameLayout) rootView, ivNoResult,
          llNoFriends, rcyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
