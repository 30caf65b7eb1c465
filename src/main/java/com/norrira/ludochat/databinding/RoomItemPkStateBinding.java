/*
 * Wraps the PK state item layout, whose root is an ItemPKStateView, and exposes that root through
 * both getRoot and the itemPKStateView field. No child views are looked up, so bind comes down to
 * a null check and a cast.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.pk.ItemPKStateView;

public final class RoomItemPkStateBinding implements ViewBinding {
  @NonNull
  private final ItemPKStateView rootView;

  @NonNull
  public final ItemPKStateView itemPKStateView;

  private RoomItemPkStateBinding(@NonNull ItemPKStateView rootView,
      @NonNull ItemPKStateView itemPKStateView) {
    this.rootView = rootView;
    this.itemPKStateView = itemPKStateView;
  }

  @Override
  @NonNull
  public ItemPKStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemPkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemPkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_pk_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemPkStateBinding bind(@NonNull View rootView) {
    // @NonNull is only a hint, so a null root is rejected here with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ItemPKStateView itemPKStateView = (ItemPKStateView) rootView;

    return new RoomItemPkStateBinding((ItemPKStateView) rootView, itemPKStateView);
  }
}
