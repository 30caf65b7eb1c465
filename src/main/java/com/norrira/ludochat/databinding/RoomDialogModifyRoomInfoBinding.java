/*
 * Binds the room_dialog_modify_room_info layout, exposing a FixEditText content field and a
 * CustomTextView contentCount under a FrameLayout root. Callers use inflate, or bind on an
 * existing tree; both paths end in bind, which finds the two children in order and throws
 * NullPointerException naming the first missing one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogModifyRoomInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixEditText content;

  @NonNull
  public final CustomTextView contentCount;

  private RoomDialogModifyRoomInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FixEditText content, @NonNull CustomTextView contentCount) {
    this.rootView = rootView;
    this.content = content;
    this.contentCount = contentCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogModifyRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogModifyRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root, which bind casts to
    // FrameLayout. When attaching is requested, the root is added to parent by hand in the next
    // step.
    View root = inflater.inflate(R.layout.room_dialog_modify_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogModifyRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FixEditText content = (FixEditText) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentCount;
      CustomTextView contentCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; otherwise this cast fails even after both children
      // were found.
      return new RoomDialogModifyRoomInfoBinding((FrameLayout) rootView, content, contentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
