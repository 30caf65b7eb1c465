/*
 * Wraps the item_fast_shop_division layout, which has no bound children, so the binding carries
 * only its FrameLayout root. inflate creates the layout and passes it to bind, which null-checks
 * and casts the root.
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

public final class ItemFastShopDivisionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemFastShopDivisionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastShopDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastShopDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it directly.
    View root = inflater.inflate(R.layout.item_fast_shop_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastShopDivisionBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at run time, so this guard turns a null
    // root into an explicit, named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ItemFastShopDivisionBinding((FrameLayout) rootView);
  }
}
