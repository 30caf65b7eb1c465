/*
 * Inflates or wraps a layout whose root is a FrameLayout and has no bound child views. The only
 * thing exposed is that root, through getRoot.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. Attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no children to look up, so bind only rejects a null rootView with a
   * NullPointerException and casts it to FrameLayout. A root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDividerBinding((FrameLayout) rootView);
  }
}
