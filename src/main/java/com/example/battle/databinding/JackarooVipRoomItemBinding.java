/*
 * Binds the VIP room list item: a LinearLayout root that holds a header view and a
 * JackarooVipRoomItemView. inflate builds the layout's own root and hands it to bind, which finds
 * both children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.games.battle.vip.jackaroo.view.JackarooVipRoomItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JackarooVipRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind needs no cast for it and accepts any view class under that id.
   */
  @NonNull
  public final View viewHeader;

  @NonNull
  public final JackarooVipRoomItemView vipRoomItem;

  private JackarooVipRoomItemBinding(@NonNull LinearLayout rootView, @NonNull View viewHeader,
      @NonNull JackarooVipRoomItemView vipRoomItem) {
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
  public static JackarooVipRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackarooVipRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root, and a given parent only shapes its LayoutParams.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.jackaroo_vip_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackarooVipRoomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.vip_room_item;
      JackarooVipRoomItemView vipRoomItem =
          (JackarooVipRoomItemView) ViewBindings.findChildViewById(rootView, id);
      if (vipRoomItem == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new JackarooVipRoomItemBinding((LinearLayout) rootView, viewHeader, vipRoomItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
