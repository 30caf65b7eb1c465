/*
 * Binds the horse_layout layout, a FrameLayout root with a single LudoSVGAView child, to a typed
 * field. inflate creates the tree and delegates to bind, which returns a binding only if iv_horse
 * is found under the root and throws a NullPointerException naming that id otherwise.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LudoSVGAView ivHorse;

  private HorseLayoutBinding(@NonNull FrameLayout rootView, @NonNull LudoSVGAView ivHorse) {
    this.rootView = rootView;
    this.ivHorse = ivHorse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off gives the root layout parameters while leaving
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.horse_layout, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_horse;
      LudoSVGAView ivHorse = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivHorse == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new HorseLayoutBinding((FrameLayout) rootView, ivHorse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
