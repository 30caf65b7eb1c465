/*
 * Gives typed access to the image and name text inside room_item_join_room, whose root is a
 * RelativeLayout. inflate creates the tree and bind resolves both children by id, returning the
 * holder or throwing if either is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemJoinRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CustomTextView tvName;

  private RoomItemJoinRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root; attachToParent true then adds it
    // explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemJoinRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // A missing img breaks out first, so tvName is not checked and the error names img.
      if (img == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new RoomItemJoinRoomBinding((RelativeLayout) rootView, img, tvName);
    }
    // getResourceName turns the int id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
