/*
 * Gives typed access to the two FrameLayout entries, fl_add_friend and fl_create_group, of the
 * social_pop_add_friend_group layout under a LinearLayout root. inflate builds the view and hands
 * it to bind. bind finds both ids or throws, naming the first one missing.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SocialPopAddFriendGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddFriend;

  @NonNull
  public final FrameLayout flCreateGroup;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private SocialPopAddFriendGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddFriend, @NonNull FrameLayout flCreateGroup) {
    this.rootView = rootView;
    this.flAddFriend = flAddFriend;
    this.flCreateGroup = flCreateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialPopAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialPopAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; a requested attach is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.social_pop_add_friend_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialPopAddFriendGroupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // If fl_add_friend is missing, the block exits at once and fl_create_group is never searched.
    missingId: {
      id = R.id.fl_add_friend;
      FrameLayout flAddFriend = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAddFriend == null) {
        break missingId;
      }

      id = R.id.fl_create_group;
      FrameLayout flCreateGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCreateGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new SocialPopAddFriendGroupBinding((LinearLayout) rootView, flAddFriend, flCreateGroup
          );
    }
    // id holds whichever of the two lookups failed; getResourceName names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
