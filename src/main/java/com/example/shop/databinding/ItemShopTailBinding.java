/*
 * Wraps the inflated item_shop_tail layout, whose root must be a FrameLayout. It exposes only that
 * root and holds no child view fields, so bind checks nothing beyond the root itself.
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

public final class ItemShopTailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemShopTailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a given parent keeps parent layout params and returns the new root for
    // bind.
    View root = inflater.inflate(R.layout.item_shop_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTailBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, and a non-FrameLayout root fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShopTailBinding((FrameLayout) rootView);
  }
}
