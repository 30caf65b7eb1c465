/*
 * Wraps the inflated cash_game_marching_stub layout, whose root is itself a CashGameView with no
 * child views to look up, so the binding holds only that root. Callers either inflate the layout
 * through one of the two factory methods or wrap an existing view with bind, and both inflate
 * paths end in bind.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.games.battle.match.view.CashGameView;

import androidx.viewbinding.ViewBinding;

public final class CashGameMarchingStubBinding implements ViewBinding {
  @NonNull
  private final CashGameView rootView;

  private CashGameMarchingStubBinding(@NonNull CashGameView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CashGameView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashGameMarchingStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashGameMarchingStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view; adding happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.cash_game_marching_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashGameMarchingStubBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the argument; a non-null view of another type fails
    // instead at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CashGameMarchingStubBinding((CashGameView) rootView);
  }
}
