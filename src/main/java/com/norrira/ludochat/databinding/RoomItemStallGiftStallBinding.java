/*
 * Wraps the room_item_stall_gift_stall layout: a FrameLayout root with one required ImageView,
 * ivStallGift. Either inflate overload produces the tree and hands it to bind; bind can also be
 * called on an existing tree, and it throws instead of returning a binding that lacks the image.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomItemStallGiftStallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStallGift;

  private RoomItemStallGiftStallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStallGift) {
    this.rootView = rootView;
    this.ivStallGift = ivStallGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemStallGiftStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemStallGiftStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated FrameLayout is what bind receives; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_stall_gift_stall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemStallGiftStallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStallGift;
      ImageView ivStallGift = ViewBindings.findChildViewById(rootView, id);
      // The id already set above lets the code after the block report ivStallGift as the missing
      // view.
      if (ivStallGift == null) {
        break missingId;
      }

      return new RoomItemStallGiftStallBinding((FrameLayout) rootView, ivStallGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
