/*
 * Binds the dialog_friend_add_request layout, whose LinearLayout root also serves as etButtom and
 * which contains a RecyclerView and a LinearLayout found by id. Both inflate overloads inflate the
 * layout and hand the result to bind. bind either returns a binding with all three views or
 * throws, naming the id that was not found.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.friends.R;

public final class DialogFriendAddRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout etButtom;

  @NonNull
  public final RecyclerView friendsListView;

  @NonNull
  public final LinearLayout llNoFriends;

  private DialogFriendAddRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout etButtom, @NonNull RecyclerView friendsListView,
      @NonNull LinearLayout llNoFriends) {
    this.rootView = rootView;
    this.etButtom = etButtom;
    this.friendsListView = friendsListView;
    this.llNoFriends = llNoFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendAddRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendAddRequestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so here parent only provides layout params.
    // A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friend_add_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendAddRequestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // etButtom is the root view cast, not a lookup, so the root must be a LinearLayout and
      // etButtom and rootView end up as the same object.
      LinearLayout etButtom = (LinearLayout) rootView;

      id = R.id.friends_list_view;
      RecyclerView friendsListView = ViewBindings.findChildViewById(rootView, id);
      if (friendsListView == null) {
        break missingId;
      }

      id = R.id.ll_no_friends;
      LinearLayout llNoFriends = ViewBindings.findChildViewById(rootView, id);
      if (llNoFriends == null) {
        break missingId;
      }

      return new DialogFriendAddRequestBinding((LinearLayout) rootView, etButtom, friendsListView,
          llNoFriends);
    }
    // id here is either R.id.friends_list_view or R.id.ll_no_friends, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
