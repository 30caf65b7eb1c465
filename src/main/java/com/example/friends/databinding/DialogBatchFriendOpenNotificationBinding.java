/*
 * Binds the dialog_batch_friend_open_notification layout: a LinearLayout root whose subviews are a
 * header LinearLayout, two CustomTextViews, a StrokeTextView and a ViewPager. Both inflate
 * overloads funnel into bind, which resolves the five children in declaration order and wraps them
 * with the root. Any caller therefore gets either a fully populated binding or an exception. All
 * fields are final and set once in the private constructor, and only the static methods create
 * instances.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

public final class DialogBatchFriendOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final CustomTextView tvNotificationFacebookFriend;

  @NonNull
  public final CustomTextView tvNotificationGameFriend;

  @NonNull
  public final StrokeTextView tvNotificationSave;

  @NonNull
  public final ViewPager vpNotificationFriend;

  private DialogBatchFriendOpenNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHead, @NonNull CustomTextView tvNotificationFacebookFriend,
      @NonNull CustomTextView tvNotificationGameFriend, @NonNull StrokeTextView tvNotificationSave,
      @NonNull ViewPager vpNotificationFriend) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.tvNotificationFacebookFriend = tvNotificationFacebookFriend;
    this.tvNotificationGameFriend = tvNotificationGameFriend;
    this.tvNotificationSave = tvNotificationSave;
    this.vpNotificationFriend = vpNotificationFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchFriendOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchFriendOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated from it, and addView below
    // attaches when asked, so parent must be non-null in that case. With the one-argument overload
    // parent is null, and the root's layout params from the XML are not applied.
    View root = inflater.inflate(R.layout.dialog_batch_friend_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchFriendOpenNotificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that child.
    // For example, with ll_head present but tv_notification_game_friend absent, the message names
    // tv_notification_game_friend and the later views are never looked up.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_notification_facebook_friend;
      CustomTextView tvNotificationFacebookFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationFacebookFriend == null) {
        break missingId;
      }

      id = R.id.tv_notification_game_friend;
      CustomTextView tvNotificationGameFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationGameFriend == null) {
        break missingId;
      }

      id = R.id.tv_notification_save;
      StrokeTextView tvNotificationSave = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSave == null) {
        break missingId;
      }

      id = R.id.vp_notification_friend;
      ViewPager vpNotificationFriend = ViewBindings.findChildViewById(rootView, id);
      if (vpNotificationFriend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogBatchFriendOpenNotificationBinding((LinearLayout) rootView, llHead,
          tvNotificationFacebookFriend, tvNotificationGameFriend, tvNotificationSave,
          vpNotificationFriend);
    }
    // getResourceName turns the failed int id into its full resource name, so the message names a
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
