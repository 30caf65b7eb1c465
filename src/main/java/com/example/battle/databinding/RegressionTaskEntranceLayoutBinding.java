/*
 * Wraps a layout whose root is a RegressionEntranceView and returns that root with its own type.
 * With no child ids to find, bind only rejects null and casts; inflate creates the tree and passes
 * it to bind.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.battle.view.RegressionEntranceView;

import androidx.viewbinding.ViewBinding;

public final class RegressionTaskEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final RegressionEntranceView rootView;

  private RegressionTaskEntranceLayoutBinding(@NonNull RegressionEntranceView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RegressionEntranceView getRoot() {
    // Returned as the custom type, so callers can use its methods without casting.
    return rootView;
  }

  @NonNull
  public static RegressionTaskEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegressionTaskEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind casts to
    // RegressionEntranceView.
    View root = inflater.inflate(R.layout.regression_task_entrance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegressionTaskEntranceLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException here.
    return new RegressionTaskEntranceLayoutBinding((RegressionEntranceView) rootView);
  }
}
