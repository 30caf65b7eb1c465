/*
 * Binds the pass_task_entrance_layout resource, whose root is a PassEntranceView, to a typed
 * wrapper. Both inflate overloads end in bind, which accepts the root after a null check and a
 * cast. getRoot returns that root unchanged, so callers reach the PassEntranceView's own API
 * through it.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.battle.R;
import com.norrira.games.battle.view.PassEntranceView;

public final class PassTaskEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final PassEntranceView rootView;

  private PassTaskEntranceLayoutBinding(@NonNull PassEntranceView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PassEntranceView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassTaskEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassTaskEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params; addView attaches the root only on
    // request.
    View root = inflater.inflate(R.layout.pass_task_entrance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassTaskEntranceLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PassEntranceView fails here with ClassCastException.
    return new PassTaskEntranceLayoutBinding((PassEntranceView) rootView);
  }
}
