/*
 * Binds the pass_entrance_elite_key layout, whose sole bound view is its RecycleSVGAView root, so
 * bind only checks for null and casts. inflate creates the layout, attaches it to parent when
 * asked, and routes the root through bind.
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

public final class PassEntranceEliteKeyBinding implements ViewBinding {
  @NonNull
  private final RecycleSVGAView rootView;

  private PassEntranceEliteKeyBinding(@NonNull RecycleSVGAView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecycleSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassEntranceEliteKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true; in that case parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static PassEntranceEliteKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pass_entrance_elite_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws a NullPointerException with the message "rootView"; any view that is
   * not a RecycleSVGAView throws a ClassCastException at the cast.
   */
  @NonNull
  public static PassEntranceEliteKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PassEntranceEliteKeyBinding((RecycleSVGAView) rootView);
  }
}
