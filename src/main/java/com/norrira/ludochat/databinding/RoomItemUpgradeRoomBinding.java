/*
 * Binds room_item_upgrade_room, which is inflated straight into a parent the caller supplies
 * rather than into a root of its own. The only inflate overload requires parent, inflates the
 * layout into it, and binds the parent itself. getRoot therefore returns that parent, and the six
 * child fields are searched beneath it. bind can also be called directly on a container that
 * already holds the layout's views.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemUpgradeRoomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LudoSVGAView ivRoomType;

  @NonNull
  public final ImageView ivSelectedTag1;

  @NonNull
  public final ImageView roomPic;

  @NonNull
  public final CustomTextView tvMine;

  @NonNull
  public final CustomTextView tvRoomTypeName;

  @NonNull
  public final View vMine;

  private RoomItemUpgradeRoomBinding(@NonNull View rootView, @NonNull LudoSVGAView ivRoomType,
      @NonNull ImageView ivSelectedTag1, @NonNull ImageView roomPic, @NonNull CustomTextView tvMine,
      @NonNull CustomTextView tvRoomTypeName, @NonNull View vMine) {
    this.rootView = rootView;
    this.ivRoomType = ivRoomType;
    this.ivSelectedTag1 = ivSelectedTag1;
    this.roomPic = roomPic;
    this.tvMine = tvMine;
    this.tvRoomTypeName = tvRoomTypeName;
    this.vMine = vMine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemUpgradeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with message parent
    // before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why its result is
    // ignored and parent is passed to bind instead.
    inflater.inflate(R.layout.room_item_upgrade_room, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomItemUpgradeRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_room_type, iv_selected_tag1, room_pic, tv_mine,
    // tv_room_type_name, v_mine. id keeps the first one that returns null, and the message names
    // it.
    missingId: {
      id = R.id.iv_room_type;
      LudoSVGAView ivRoomType = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.iv_selected_tag1;
      ImageView ivSelectedTag1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTag1 == null) {
        break missingId;
      }

      id = R.id.room_pic;
      ImageView roomPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomPic == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      CustomTextView tvMine = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_room_type_name;
      CustomTextView tvRoomTypeName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeName == null) {
        break missingId;
      }

      id = R.id.v_mine;
      View vMine = ViewBindings.findChildViewById(rootView, id);
      if (vMine == null) {
        break missingId;
      }

      // rootView is stored as a View without any cast, so any container type is accepted as the
      // root.
      return new RoomItemUpgradeRoomBinding(rootView, ivRoomType, ivSelectedTag1, roomPic, tvMine,
          tvRoomTypeName, vMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
