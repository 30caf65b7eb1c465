/*
 * Binds a dialog layout with a ConstraintLayout root that holds a CustomTextView button, a header
 * RoundImageView, a RecyclerView and three CustomTextView fields. Both inflate overloads end in
 * bind. bind resolves every child by ID in a fixed order and either returns a fully populated
 * binding or throws for the first child it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomJoinRoomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btRoomJoin;

  @NonNull
  public final RoundImageView ivRoomHeader;

  @NonNull
  public final RecyclerView rvJoin;

  @NonNull
  public final CustomTextView tvRoomId;

  @NonNull
  public final CustomTextView tvRoomMember;

  @NonNull
  public final CustomTextView tvRoomName;

  private RoomJoinRoomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btRoomJoin, @NonNull RoundImageView ivRoomHeader,
      @NonNull RecyclerView rvJoin, @NonNull CustomTextView tvRoomId,
      @NonNull CustomTextView tvRoomMember, @NonNull CustomTextView tvRoomName) {
    this.rootView = rootView;
    this.btRoomJoin = btRoomJoin;
    this.ivRoomHeader = ivRoomHeader;
    this.rvJoin = rvJoin;
    this.tvRoomId = tvRoomId;
    this.tvRoomMember = tvRoomMember;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomJoinRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomJoinRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding's root is this view rather than parent. Attaching,
    // when asked for, is a separate addView call that needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_join_room_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomJoinRoomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ID bt_room_join maps to the field btRoomJoin. id is updated before each lookup so
      // the error path can report which one failed.
      id = R.id.bt_room_join;
      CustomTextView btRoomJoin = ViewBindings.findChildViewById(rootView, id);
      if (btRoomJoin == null) {
        break missingId;
      }

      id = R.id.ivRoomHeader;
      RoundImageView ivRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHeader == null) {
        break missingId;
      }

      id = R.id.rvJoin;
      // A missing rvJoin, like any other missing child, jumps straight to the error path, and the
      // lookups after it do not run.
      RecyclerView rvJoin = ViewBindings.findChildViewById(rootView, id);
      if (rvJoin == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      CustomTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tvRoomMember;
      CustomTextView tvRoomMember = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMember == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      CustomTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The ConstraintLayout cast throws
      // ClassCastException if the layout root is of a different type.
      return new RoomJoinRoomDialogBinding((ConstraintLayout) rootView, btRoomJoin, ivRoomHeader,
          rvJoin, tvRoomId, tvRoomMember, tvRoomName);
    }
    // Builds a message of the form "Missing required view with ID: package:id/name" from the last
    // ID tried, for example tvRoomId if that lookup alone returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
