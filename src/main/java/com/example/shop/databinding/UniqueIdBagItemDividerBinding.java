/*
 * Wraps a divider layout that has no child views to look up. bind only checks for null and casts
 * the root, so the binding exposes nothing beyond getRoot.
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

public final class UniqueIdBagItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UniqueIdBagItemDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniqueIdBagItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniqueIdBagItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.unique_id_bag_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniqueIdBagItemDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new UniqueIdBagItemDividerBinding((FrameLayout) rootView);
  }
}
