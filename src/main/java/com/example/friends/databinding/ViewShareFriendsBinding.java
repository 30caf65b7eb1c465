/*
 * Binds the share-friends layout's three ViewShareTab tabs and its RtlViewPager into one object.
 * inflate adds the layout's views straight into the given parent and then binds that parent, so
 * the parent itself becomes the root and must not be null. bind can also be called directly on a
 * view that already holds those children. Lookups run in the order tabFb, tabGame, tabRecent,
 * vpList, and the first one missing stops binding with a NullPointerException naming its resource.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.friends.R;
import com.norrira.games.friends.view.ViewShareTab;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewShareFriendsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewShareTab tabFb;

  @NonNull
  public final ViewShareTab tabGame;

  @NonNull
  public final ViewShareTab tabRecent;

  @NonNull
  public final RtlViewPager vpList;

  private ViewShareFriendsBinding(@NonNull View rootView, @NonNull ViewShareTab tabFb,
      @NonNull ViewShareTab tabGame, @NonNull ViewShareTab tabRecent,
      @NonNull RtlViewPager vpList) {
    this.rootView = rootView;
    this.tabFb = tabFb;
    this.tabGame = tabGame;
    this.tabRecent = tabRecent;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The run-time check gives a plain "parent" message, because the @NonNull annotation is not
    // enforced when the method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_share_friends, parent);
    // With a parent supplied, LayoutInflater attaches the views and returns that parent, so
    // binding parent yields the same root the inflater produced.
    return bind(parent);
  }

  @NonNull
  public static ViewShareFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_fb;
      ViewShareTab tabFb = ViewBindings.findChildViewById(rootView, id);
      if (tabFb == null) {
        break missingId;
      }

      id = R.id.tab_game;
      ViewShareTab tabGame = ViewBindings.findChildViewById(rootView, id);
      if (tabGame == null) {
        break missingId;
      }

      id = R.id.tab_recent;
      ViewShareTab tabRecent = ViewBindings.findChildViewById(rootView, id);
      if (tabRecent == null) {
        break missingId;
      }

      id = R.id.vp_list;
      RtlViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      return new ViewShareFriendsBinding(rootView, tabFb, tabGame, tabRecent, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
