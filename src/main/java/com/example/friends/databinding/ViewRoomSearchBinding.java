/*
 * Binds the view_room_search layout's views as children of a caller-supplied parent. Its inflate
 * always adds the layout into the parent and binds the parent itself, so getRoot returns that
 * parent. bind finds ll_no_friends and rcy_search_list among the root's children. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRoomSearchBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever parent the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llNoFriends;

  @NonNull
  public final RecyclerView rcySearchList;

  private ViewRoomSearchBinding(@NonNull View rootView, @NonNull LinearLayout llNoFriends,
      @NonNull RecyclerView rcySearchList) {
    this.rootView = rootView;
    this.llNoFriends = llNoFriends;
    this.rcySearchList = rcySearchList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull contract at runtime, failing with the parameter name before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so parent is the view
    // searched by bind.
    inflater.inflate(R.layout.view_room_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoomSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // A null lookup breaks here, leaving id on the missing view; ll_no_friends is checked before
    // rcy_search_list.
    missingId: {
      id = R.id.ll_no_friends;
      LinearLayout llNoFriends = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoFriends == null) {
        break missingId;
      }

      id = R.id.rcy_search_list;
      RecyclerView rcySearchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcySearchList == null) {
        break missingId;
      }

      // No cast is applied, so the parent may be any view type that contains both IDs.
      return new ViewRoomSearchBinding(rootView, llNoFriends, rcySearchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
