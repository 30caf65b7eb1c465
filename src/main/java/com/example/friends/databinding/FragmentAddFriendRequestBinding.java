/*
 * Gives typed access to the views of the fragment_add_friend_request layout, whose root is a
 * TouchListenRelativeLayout. The inflate overloads create the layout, optionally add it to a
 * parent, and pass the new root to bind. bind looks up eleven child views by id in a fixed order,
 * takes a twelfth field from the root itself, and throws naming the first id it cannot find.
 * Fields are final, so a binding always reflects the views present at bind time.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddFriendRequestBinding implements ViewBinding {
  /**
   * Holds the same object as rlMain, because bind uses the root itself for that field.
   */
  @NonNull
  private final TouchListenRelativeLayout rootView;

  @NonNull
  public final TouchListenRelativeLayout contentMain;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RecyclerView friendsListView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFriendsNoFriends;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoFriends;

  @NonNull
  public final TouchListenRelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvFriendsNoFriends;

  @NonNull
  public final CustomTextView tvName;

  private FragmentAddFriendRequestBinding(@NonNull TouchListenRelativeLayout rootView,
      @NonNull TouchListenRelativeLayout contentMain, @NonNull FrameLayout flMain,
      @NonNull RecyclerView friendsListView, @NonNull ImageView ivArrow, @NonNull ImageView ivClose,
      @NonNull ImageView ivFriendsNoFriends, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNoFriends, @NonNull TouchListenRelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull CustomTextView tvFriendsNoFriends,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.flMain = flMain;
    this.friendsListView = friendsListView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivFriendsNoFriends = ivFriendsNoFriends;
    this.llMain = llMain;
    this.llNoFriends = llNoFriends;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvFriendsNoFriends = tvFriendsNoFriends;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TouchListenRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view, so the following addView is the
    // only attachment and happens at most once.
    View root = inflater.inflate(R.layout.fragment_add_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids below it, which lets the method bind views that were
   * inflated elsewhere, such as by a fragment.
   */
  @NonNull
  public static FragmentAddFriendRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is updated before each lookup, the exception names the failing view; for example,
    // if content_main and fl_main are found but friends_list_view is missing, id equals
    // R.id.friends_list_view at the throw.
    missingId: {
      id = R.id.content_main;
      TouchListenRelativeLayout contentMain = (TouchListenRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.friends_list_view;
      RecyclerView friendsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (friendsListView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_friends_no_friends;
      ImageView ivFriendsNoFriends = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsNoFriends == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_no_friends;
      LinearLayout llNoFriends = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoFriends == null) {
        break missingId;
      }

      // rl_main is the layout's root, so it is taken from rootView rather than searched for, and
      // no id check applies. A root of another type fails this cast before the remaining lookups
      // run.
      TouchListenRelativeLayout rlMain = (TouchListenRelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_friends_no_friends;
      CustomTextView tvFriendsNoFriends = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsNoFriends == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and rlMain are passed as the same
      // object.
      return new FragmentAddFriendRequestBinding((TouchListenRelativeLayout) rootView, contentMain,
          flMain, friendsListView, ivArrow, ivClose, ivFriendsNoFriends, llMain, llNoFriends, rlMain,
          rlTitle, tvFriendsNoFriends, tvName);
    }
    // Only the first missing id appears in the message, because the later lookups were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
