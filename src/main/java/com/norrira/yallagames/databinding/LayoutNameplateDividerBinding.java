/*
 * Binds layout_nameplate_divider and keeps only its FrameLayout root, since no child views are
 * referenced. The inflater never attaches the view itself; when attachToParent is true, the root
 * is added to parent afterwards, and then bind wraps it.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNameplateDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutNameplateDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameplateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNameplateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_nameplate_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNameplateDividerBinding bind(@NonNull View rootView) {
    // Guards against null even though the parameter is annotated; a root that is not a FrameLayout
    // fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNameplateDividerBinding((FrameLayout) rootView);
  }
}
