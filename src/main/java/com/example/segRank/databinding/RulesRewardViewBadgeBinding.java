/*
 * Binds the rules_reward_view_badge layout, whose root is itself an ImageView, so bind does no
 * child lookup.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.segRank.R;

import androidx.viewbinding.ViewBinding;

public final class RulesRewardViewBadgeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView: bind casts the root and stores it under both names.
   */
  @NonNull
  public final ImageView ivMedal;

  private RulesRewardViewBadgeBinding(@NonNull ImageView rootView, @NonNull ImageView ivMedal) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesRewardViewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesRewardViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.rules_reward_view_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesRewardViewBadgeBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root passed in is not an ImageView.
    ImageView ivMedal = (ImageView) rootView;

    return new RulesRewardViewBadgeBinding((ImageView) rootView, ivMedal);
  }
}
