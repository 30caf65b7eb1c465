/*
 * Binds rules_reward_view_frame, whose single root view is a LudoSVGAView; bind only casts that
 * root and stores it as both rootView and ivFrame.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.segRank.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;

public final class RulesRewardViewFrameBinding implements ViewBinding {
  @NonNull
  private final LudoSVGAView rootView;

  @NonNull
  public final LudoSVGAView ivFrame;

  private RulesRewardViewFrameBinding(@NonNull LudoSVGAView rootView,
      @NonNull LudoSVGAView ivFrame) {
    this.rootView = rootView;
    this.ivFrame = ivFrame;
  }

  @Override
  @NonNull
  public LudoSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesRewardViewFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesRewardViewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself comes back for bind; with attachToParent true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.rules_reward_view_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesRewardViewFrameBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so this check is what makes a null root fail with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LudoSVGAView ivFrame = (LudoSVGAView) rootView;

    return new RulesRewardViewFrameBinding((LudoSVGAView) rootView, ivFrame);
  }
}
