/*
 * Wraps the root of one inflated layout as a ViewBinding typed FrameLayout, with no child
 * references. inflate builds the tree, optionally attaches it, then bind checks the root for null
 * and casts it.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.games.events.R;

public final class PassHomeEliteKeyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PassHomeEliteKeyLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassHomeEliteKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassHomeEliteKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.pass_home_elite_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassHomeEliteKeyLayoutBinding bind(@NonNull View rootView) {
    // A null root fails with a message naming the parameter, before the cast; a root that is not a
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PassHomeEliteKeyLayoutBinding((FrameLayout) rootView);
  }
}
