/*
 * Wraps the associate_ready_des_pop layout, whose top view is a FrameLayout that also serves as
 * llMain; inflate builds the view tree and hands it to bind, which null-checks and casts the root.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.games.events.R;

public final class AssociateReadyDesPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llMain;

  private AssociateReadyDesPopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociateReadyDesPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociateReadyDesPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params
    // while keeping the returned view the inflated root rather than parent.
    View root = inflater.inflate(R.layout.associate_ready_des_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociateReadyDesPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llMain is the root itself, so both fields hold the same object; a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout llMain = (FrameLayout) rootView;

    return new AssociateReadyDesPopBinding((FrameLayout) rootView, llMain);
  }
}
