/*
 * Wraps a layout whose root is itself a RecycleSVGAView, so there are no children to look up, and
 * bind only checks for null and casts.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.RecycleSVGAView;

import androidx.viewbinding.ViewBinding;

public final class RegressionSvgaFingerBinding implements ViewBinding {
  @NonNull
  private final RecycleSVGAView rootView;

  /**
   * The root is the only state; no child references are kept.
   */
  private RegressionSvgaFingerBinding(@NonNull RecycleSVGAView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecycleSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegressionSvgaFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegressionSvgaFingerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.regression_svga_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegressionSvgaFingerBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a named NullPointerException before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is anything other than a RecycleSVGAView.
    return new RegressionSvgaFingerBinding((RecycleSVGAView) rootView);
  }
}
