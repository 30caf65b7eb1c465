/*
 * Binds the mic item layout, whose root is itself an ItemMicView, so the binding holds nothing but
 * that root; both inflate overloads end in bind, which only checks for null and casts.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ItemMicView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemMicBinding implements ViewBinding {
  @NonNull
  private final ItemMicView rootView;

  private RoomItemMicBinding(@NonNull ItemMicView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ItemMicView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMicBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null argument fails here with the message rootView; a
    // root of any other type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomItemMicBinding((ItemMicView) rootView);
  }
}
