/*
 * Wraps the dialog_setting2 layout root as a FrameLayout with no child views bound, so a binding
 * offers only getRoot. It follows the same inflate-then-bind path as the other bindings.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSetting2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogSetting2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }


  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static DialogSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static DialogSetting2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaches by hand after inflating so bind gets the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static DialogSetting2Binding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. Its message names
    // the parameter rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new DialogSetting2Binding((FrameLayout) rootView);
  }
}
