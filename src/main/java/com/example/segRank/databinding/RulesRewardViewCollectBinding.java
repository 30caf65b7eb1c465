/*
 * Binds the rules_reward_view_collect layout, a single ImageView that is both the root and
 * ivColllect.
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

public final class RulesRewardViewCollectBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * ivColllect and rootView reference one view; changing the image through either changes the same
   * widget.
   */
  @NonNull
  public final ImageView ivColllect;

  private RulesRewardViewCollectBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivColllect) {
    this.rootView = rootView;
    this.ivColllect = ivColllect;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesRewardViewCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root of this layout are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesRewardViewCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it comes back for bind; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.rules_reward_view_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesRewardViewCollectBinding bind(@NonNull View rootView) {
    // A null cast would pass, so a null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivColllect = (ImageView) rootView;

    return new RulesRewardViewCollectBinding((ImageView) rootView, ivColllect);
  }
}
