/*
 * Binds the game_type_jackaroo layout, a LinearLayout root holding three FrameLayouts, to typed
 * fields. Both inflate overloads create the tree and hand it to bind, which looks up fl_classic,
 * fl_complex and fl_jackroo_vip in that order. The first lookup that returns null stops the
 * search, and bind then throws a NullPointerException with that id's resource name, so a binding
 * is either complete or never created.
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

public final class GameTypeJackarooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClassic;

  @NonNull
  public final FrameLayout flComplex;

  @NonNull
  public final FrameLayout flJackrooVip;

  private GameTypeJackarooBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClassic,
      @NonNull FrameLayout flComplex, @NonNull FrameLayout flJackrooVip) {
    this.rootView = rootView;
    this.flClassic = flClassic;
    this.flComplex = flComplex;
    this.flJackrooVip = flJackrooVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTypeJackarooBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTypeJackarooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is done separately below so
    // the value bound is the layout's own root.
    View root = inflater.inflate(R.layout.game_type_jackaroo, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTypeJackarooBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; if fl_classic and fl_complex are found but fl_jackroo_vip is
    // not, it still holds fl_jackroo_vip when the exception is built.
    int id;
    missingId: {
      id = R.id.fl_classic;
      FrameLayout flClassic = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClassic == null) {
        break missingId;
      }

      id = R.id.fl_complex;
      FrameLayout flComplex = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flComplex == null) {
        break missingId;
      }

      id = R.id.fl_jackroo_vip;
      FrameLayout flJackrooVip = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flJackrooVip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast assumes a LinearLayout top
      // element.
      return new GameTypeJackarooBinding((LinearLayout) rootView, flClassic, flComplex,
          flJackrooVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
