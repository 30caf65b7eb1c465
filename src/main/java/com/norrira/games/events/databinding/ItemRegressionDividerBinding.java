/*
 * Wraps the root of the item_regression_divider layout, which has no child views bound, so the
 * holder is just the root typed as a FrameLayout. inflate creates the view, and bind wraps it
 * without any id lookups.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRegressionDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemRegressionDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegressionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegressionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_regression_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegressionDividerBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no children to look up, a null root is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new ItemRegressionDividerBinding((FrameLayout) rootView);
  }
}
