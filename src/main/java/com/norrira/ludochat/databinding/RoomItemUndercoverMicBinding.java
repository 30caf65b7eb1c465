/*
 * Binds room_item_undercover_mic, a layout whose root is itself an ItemUndercoverMicView, so the
 * binding has no children to look up. bind only casts the root, and the root field and
 * itemUndercoverMicView end up referring to the same object. getRoot and the public field are
 * therefore interchangeable.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.undercover.ItemUndercoverMicView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemUndercoverMicBinding implements ViewBinding {
  @NonNull
  private final ItemUndercoverMicView rootView;

  @NonNull
  public final ItemUndercoverMicView itemUndercoverMicView;

  private RoomItemUndercoverMicBinding(@NonNull ItemUndercoverMicView rootView,
      @NonNull ItemUndercoverMicView itemUndercoverMicView) {
    this.rootView = rootView;
    this.itemUndercoverMicView = itemUndercoverMicView;
  }

  @Override
  @NonNull
  public ItemUndercoverMicView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemUndercoverMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemUndercoverMicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_undercover_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemUndercoverMicBinding bind(@NonNull View rootView) {
    // The explicit null check turns a null root into a NullPointerException with message rootView
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ItemUndercoverMicView view = (ItemUndercoverMicView) rootView;

    return new RoomItemUndercoverMicBinding((ItemUndercoverMicView) rootView, view);
  }
}
