/*
 * Gives typed access to the three StrokeTextView buttons of the pop_expression layout under a
 * FrameLayout root. The inflate overloads create the tree and pass its root to bind. bind looks up
 * btn_bye, btn_go and btn_hello in that order and constructs the binding only when all three
 * exist. Any missing button aborts with an exception naming its resource.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;

/**
 * The constructor is private, so every instance has passed bind's lookups and its button fields
 * are never null.
 */
public final class PopExpressionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView btnBye;

  @NonNull
  public final StrokeTextView btnGo;

  @NonNull
  public final StrokeTextView btnHello;

  private PopExpressionBinding(@NonNull FrameLayout rootView, @NonNull StrokeTextView btnBye,
      @NonNull StrokeTextView btnGo, @NonNull StrokeTextView btnHello) {
    this.rootView = rootView;
    this.btnBye = btnBye;
    this.btnGo = btnGo;
    this.btnHello = btnHello;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExpressionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExpressionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view not found.
    int id;
    // id is updated before each lookup, so the break carries the failing id out. With btn_go and
    // btn_hello both absent, btn_go is reported because it is checked first.
    missingId: {
      id = R.id.btn_bye;
      StrokeTextView btnBye = ViewBindings.findChildViewById(rootView, id);
      if (btnBye == null) {
        break missingId;
      }

      id = R.id.btn_go;
      StrokeTextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_hello;
      StrokeTextView btnHello = ViewBindings.findChildViewById(rootView, id);
      if (btnHello == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a wrong root type surfaces only once all
      // buttons were found.
      return new PopExpressionBinding((FrameLayout) rootView, btnBye, btnGo, btnHello);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
