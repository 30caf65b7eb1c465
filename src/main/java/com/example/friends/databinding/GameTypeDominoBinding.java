/*
 * Binds the game_type_domino layout, a LinearLayout root with two FrameLayout children, into an
 * object with one typed field per child. inflate creates the tree and delegates to bind, which
 * looks up fl_private and then fl_vip. If either lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameTypeDominoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPrivate;

  @NonNull
  public final FrameLayout flVip;

  private GameTypeDominoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPrivate,
      @NonNull FrameLayout flVip) {
    this.rootView = rootView;
    this.flPrivate = flPrivate;
    this.flVip = flVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTypeDominoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTypeDominoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the bound root is always the inflated
    // LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.game_type_domino, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTypeDominoBinding bind(@NonNull View rootView) {
    // After a break this holds fl_vip if fl_private was found, and fl_private otherwise.
    int id;
    missingId: {
      id = R.id.fl_private;
      FrameLayout flPrivate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPrivate == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new GameTypeDominoBinding((LinearLayout) rootView, flPrivate, flVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
