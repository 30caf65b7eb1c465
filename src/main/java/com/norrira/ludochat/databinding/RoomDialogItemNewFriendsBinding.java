/*
 * Binds the room_dialog_item_new_friends layout, which exposes one child, a RoundImageView, under
 * a ConstraintLayout root. inflate builds the tree and hands it to bind, and bind looks up that
 * single child and either returns the binding or throws.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogItemNewFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivRequestUserHead;

  private RoomDialogItemNewFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivRequestUserHead) {
    this.rootView = rootView;
    this.ivRequestUserHead = ivRequestUserHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogItemNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogItemNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens through addView below.
    View root = inflater.inflate(R.layout.room_dialog_item_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogItemNewFriendsBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is iv_request_user_head while the field is ivRequestUserHead; the lookup
      // goes by the resource id.
      id = R.id.iv_request_user_head;
      RoundImageView ivRequestUserHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRequestUserHead == null) {
        break missingId;
      }

      return new RoomDialogItemNewFriendsBinding((ConstraintLayout) rootView, ivRequestUserHead);
    }
    // With a single lookup, id here is always R.id.iv_request_user_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
