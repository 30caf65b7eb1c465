/*
 * Wraps the inflated item_shop_division layout, whose root must be a FrameLayout. It exposes only
 * that root and declares no child view fields, so bind does no child lookups.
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

public final class ItemShopDivisionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemShopDivisionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while still
    // returning the new root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.item_shop_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDivisionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ItemShopDivisionBinding((FrameLayout) rootView);
  }
}
