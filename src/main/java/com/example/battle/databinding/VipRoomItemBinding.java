/*
 * Wraps a VIP room list item whose root is a LinearLayout holding a header view and a
 * VipRoomItemView. Unlike the parent-based bindings, inflate creates a new root from
 * vip_room_item, optionally attaches it to a parent, and then binds that new root. bind throws if
 * either child is missing.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.battle.vip.view.VipRoomItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final VipRoomItemView vipRoomItem;

  private VipRoomItemBinding(@NonNull LinearLayout rootView, @NonNull View viewHeader,
      @NonNull VipRoomItemView vipRoomItem) {
    this.rootView = rootView;
    this.viewHeader = viewHeader;
    this.vipRoomItem = vipRoomItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies layout params without the view being
    // added yet; parent may be null only when attachToParent is false, because addView is then
    // skipped.
    View root = inflater.inflate(R.layout.vip_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRoomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      id = R.id.vip_room_item;
      VipRoomItemView vipRoomItem = (VipRoomItemView) ViewBindings.findChildViewById(rootView, id);
      if (vipRoomItem == null) {
        break missingId;
      }
      // The cast is done only after both children are found; a root of another type throws
      // ClassCastException.
      return new VipRoomItemBinding((LinearLayout) rootView, viewHeader, vipRoomItem);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
