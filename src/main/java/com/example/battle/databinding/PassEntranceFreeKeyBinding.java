/*
 * Binds the pass_entrance_free_key layout, whose sole bound view is its RecycleSVGAView root, so
 * bind does no child lookups. inflate creates the layout, optionally adds it to parent, and passes
 * the root to bind.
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

public final class PassEntranceFreeKeyBinding implements ViewBinding {
  @NonNull
  private final RecycleSVGAView rootView;

  private PassEntranceFreeKeyBinding(@NonNull RecycleSVGAView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecycleSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassEntranceFreeKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only shapes the root's layout params; with true, parent must
   * be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static PassEntranceFreeKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pass_entrance_free_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException with the message "rootView" for null, or with a
   * ClassCastException when the view is not a RecycleSVGAView; no other check is made.
   */
  @NonNull
  public static PassEntranceFreeKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PassEntranceFreeKeyBinding((RecycleSVGAView) rootView);
  }
}
