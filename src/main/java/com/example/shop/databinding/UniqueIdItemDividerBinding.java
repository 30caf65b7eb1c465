/*
 * Wraps a divider layout from R.layout.unique_id_item_divider that has no child views. inflate
 * hands the inflated root to bind, which rejects null and casts it to FrameLayout, leaving getRoot
 * as the only accessor.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;

public final class UniqueIdItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UniqueIdItemDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniqueIdItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniqueIdItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unique_id_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniqueIdItemDividerBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException labelled rootView before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UniqueIdItemDividerBinding((FrameLayout) rootView);
  }
}
