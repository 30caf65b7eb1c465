/*
 * Binds fragment_fast_pay_shop_temp, whose root FrameLayout is the only bound view.
 * flMainContainer and getRoot return the same object, and bind does no child lookups, so it cannot
 * fail over missing views.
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

public final class FragmentFastPayShopTempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMainContainer;

  private FragmentFastPayShopTempBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMainContainer) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastPayShopTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastPayShopTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_fast_pay_shop_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastPayShopTempBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, an explicit check is what reports a null root, naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    FrameLayout flMainContainer = (FrameLayout) rootView;

    return new FragmentFastPayShopTempBinding((FrameLayout) rootView, flMainContainer);
  }
}
