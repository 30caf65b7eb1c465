/*
 * Holds typed references to the four views of the ban-enter-room dialog layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout, optionally add it to a parent, and pass
 * the new root to bind. bind looks up each child by id and throws, naming the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_dialog_ban_enter_room.xml
 */
public final class RoomDialogBanEnterRoomBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoveRoom;

  @NonNull
  public final CustomTextView mrContent;

  @NonNull
  public final ImageView mrSelect;

  @NonNull
  public final CustomTextView mrTitle;

  private RoomDialogBanEnterRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoveRoom, @NonNull CustomTextView mrContent,
      @NonNull ImageView mrSelect, @NonNull CustomTextView mrTitle) {
    this.rootView = rootView;
    this.llMoveRoom = llMoveRoom;
    this.mrContent = mrContent;
    this.mrSelect = mrSelect;
    this.mrTitle = mrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogBanEnterRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out with id holding the failing id; falling through to the return
    // means llMoveRoom, mrContent, mrSelect and mrTitle were all found.
    missingId: {
      id = R.id.llMoveRoom;
      LinearLayout llMoveRoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoveRoom == null) {
        break missingId;
      }

      id = R.id.mrContent;
      CustomTextView mrContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (mrContent == null) {
        break missingId;
      }

      id = R.id.mrSelect;
      ImageView mrSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mrSelect == null) {
        break missingId;
      }

      id = R.id.mrTitle;
      CustomTextView mrTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (mrTitle == null) {
        break missingId;
      }

      return new RoomDialogBanEnterRoomBinding((LinearLayout) rootView, llMoveRoom, mrContent,
          mrSelect, mrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomDialogBanEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is created without layout params from any
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogBanEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it; attaching is
    // done by hand below, so inflate is always told false.
    View root = inflater.inflate(R.layout.room_dialog_ban_enter_room, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
