/*
 * Binds the room-info edit item layout, a ConstraintLayout, to seven children: a RoundImageView, a
 * Group, a nested room-info item, three CustomTextViews and a plain View. bind finds them in a
 * fixed order and hands the nested item's view to RoomItemRoomInfoBinding.bind, so roomItem holds
 * a binding rather than a raw view. The first missing child ends the lookup and its id names the
 * error.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomItemRoomInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView deleteBg;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides them together.
   */
  @NonNull
  public final Group deleteOperatorView;

  /**
   * Holds the nested layout's binding, not a View; its own fields reach that item's children.
   */
  @NonNull
  public final RoomItemRoomInfoBinding roomItem;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDelete;

  @NonNull
  public final CustomTextView tvOpDesc;

  @NonNull
  public final View vOperatorBg;

  private RoomItemRoomInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView deleteBg, @NonNull Group deleteOperatorView,
      @NonNull RoomItemRoomInfoBinding roomItem, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvDelete, @NonNull CustomTextView tvOpDesc,
      @NonNull View vOperatorBg) {
    this.rootView = rootView;
    this.deleteBg = deleteBg;
    this.deleteOperatorView = deleteOperatorView;
    this.roomItem = roomItem;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvOpDesc = tvOpDesc;
    this.vOperatorBg = vOperatorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_room_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, so when several children are absent the earliest is reported:
    // with tvCancel and tvDelete both gone, the message names tvCancel.
    missingId: {
      id = R.id.deleteBg;
      RoundImageView deleteBg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBg == null) {
        break missingId;
      }

      id = R.id.deleteOperatorView;
      Group deleteOperatorView = (Group) ViewBindings.findChildViewById(rootView, id);
      if (deleteOperatorView == null) {
        break missingId;
      }

      id = R.id.roomItem;
      // Fetched as a plain View and passed to RoomItemRoomInfoBinding.bind rather than stored
      // directly.
      View roomItem = ViewBindings.findChildViewById(rootView, id);
      if (roomItem == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, bypassing the error path
      // below.
      RoomItemRoomInfoBinding binding_roomItem = RoomItemRoomInfoBinding.bind(roomItem);

      id = R.id.tvCancel;
      CustomTextView tvCancel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      CustomTextView tvDelete = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvOpDesc;
      CustomTextView tvOpDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpDesc == null) {
        break missingId;
      }

      id = R.id.vOperatorBg;
      // Only presence is checked for this plain View, so any view type with this id is accepted.
      View vOperatorBg = ViewBindings.findChildViewById(rootView, id);
      if (vOperatorBg == null) {
        break missingId;
      }

      return new RoomItemRoomInfoEditBinding((ConstraintLayout) rootView, deleteBg,
          deleteOperatorView, binding_roomItem, tvCancel, tvDelete, tvOpDesc, vOperatorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
