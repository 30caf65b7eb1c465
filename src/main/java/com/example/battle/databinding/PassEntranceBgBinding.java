/*
 * Binds the pass_entrance_bg layout, whose only bound view is its RecycleSVGAView root, so there
 * are no child lookups and no missing-id error. inflate creates the layout, attaches it to parent
 * only on request, and wraps the root through bind.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.battle.R;
import com.norrira.games.common.view.RecycleSVGAView;

public final class PassEntranceBgBinding implements ViewBinding {
  @NonNull
  private final RecycleSVGAView rootView;

  private PassEntranceBgBinding(@NonNull RecycleSVGAView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecycleSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassEntranceBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; with attachToParent true it must be non-null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static PassEntranceBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pass_entrance_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException with the message "rootView" for null, and a ClassCastException
   * when the view is not a RecycleSVGAView; nothing else is checked.
   */
  @NonNull
  public static PassEntranceBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PassEntranceBgBinding((RecycleSVGAView) rootView);
  }
}
