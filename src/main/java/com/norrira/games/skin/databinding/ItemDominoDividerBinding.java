/*
 * Inflates or wraps a layout with a FrameLayout root and no child views of its own. It offers the
 * same three entry points as the other bindings, but the only thing it exposes is the root,
 * through getRoot.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDominoDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDominoDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDominoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDominoDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_domino_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only that rootView is non-null, throwing NullPointerException otherwise, and casts it
   * to FrameLayout. Any other type throws ClassCastException.
   */
  @NonNull
  public static ItemDominoDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDominoDividerBinding((FrameLayout) rootView);
  }
}
