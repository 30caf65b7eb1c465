/*
 * Wraps the pass_entrance_unred_elite_key layout, whose root is itself a RecycleSVGAView with no
 * children bound by id. inflate builds the tree and passes its root to bind. bind only null-checks
 * and casts it, and getRoot returns that same view.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.battle.R;
import com.norrira.games.common.view.RecycleSVGAView;

public final class PassEntranceUnredEliteKeyBinding implements ViewBinding {
  @NonNull
  private final RecycleSVGAView rootView;

  private PassEntranceUnredEliteKeyBinding(@NonNull RecycleSVGAView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecycleSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassEntranceUnredEliteKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassEntranceUnredEliteKeyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pass_entrance_unred_elite_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassEntranceUnredEliteKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new PassEntranceUnredEliteKeyBinding((RecycleSVGAView) rootView);
  }
}
