/*
 * Wraps the item_royal_store_lottery_waite_open layout without binding any child views, so the
 * binding carries only its FrameLayout root.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNormeTorLotteryWaiteOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemNormeTorLotteryWaiteOpenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormeTorLotteryWaiteOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormeTorLotteryWaiteOpenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to addView so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.item_royal_store_lottery_waite_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormeTorLotteryWaiteOpenBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case checked; a root that is not a
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNormeTorLotteryWaiteOpenBinding((FrameLayout) rootView);
  }
}
