/*
 * Wraps the room_item_singing_top layout: a FrameLayout root containing one required
 * SingingTopView. The inflate overloads inflate the layout and pass it to bind, which looks up
 * that view and throws if it is not found, so a returned binding always has both references set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SingingTopView;

public final class RoomItemSingingTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SingingTopView singingTopView;

  private RoomItemSingingTopBinding(@NonNull FrameLayout rootView,
      @NonNull SingingTopView singingTopView) {
    this.rootView = rootView;
    this.singingTopView = singingTopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSingingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemSingingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below so this call returns the inflated FrameLayout
    // while still taking layout params from the parent.
    View root = inflater.inflate(R.layout.room_item_singing_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSingingTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.singingTopView;
      SingingTopView singingTopView = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips construction; id still names singingTopView for the message.
      if (singingTopView == null) {
        break missingId;
      }

      // The cast throws if the root is not a FrameLayout.
      return new RoomItemSingingTopBinding((FrameLayout) rootView, singingTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
