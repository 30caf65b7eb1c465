/*
 * Wraps the mic model layout, whose root is itself an ItemPKView, so the binding needs no child
 * lookups. bind only casts the given view, and getRoot and the itemPKView field both return that
 * same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.pk.ItemPKView;

public final class RoomItemPkMicModelBinding implements ViewBinding {
  @NonNull
  private final ItemPKView rootView;

  @NonNull
  public final ItemPKView itemPKView;

  private RoomItemPkMicModelBinding(@NonNull ItemPKView rootView,
      @NonNull ItemPKView itemPKView) {
    this.rootView = rootView;
    this.itemPKView = itemPKView;
  }

  @Override
  @NonNull
  public ItemPKView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemPkMicModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemPkMicModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_pk_mic_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemPkMicModelBinding bind(@NonNull View rootView) {
    // The explicit null check is kept despite @NonNull because the annotation is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view came from a layout whose root is not an
    // ItemPKView.
    ItemPKView itemPKView = (ItemPKView) rootView;

    return new RoomItemPkMicModelBinding((ItemPKView) rootView, itemPKView);
  }
}
