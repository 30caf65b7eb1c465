/*
 * Binds the views of the item_regression_day_task layout, whose root must be a RelativeLayout.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up five
 * children by id in a fixed order and, only when all are found, stores them with the root in a
 * holder whose fields never change. rlTask is not a child but the root itself, so it and getRoot
 * return the same object.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionDayTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LudoSVGAView csvgaLockKey;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final StrokeTextView tvTask;

  @NonNull
  public final StrokeTextView tvTaskProgress;

  @NonNull
  public final View viewLock;

  /**
   * Private, so instances come only from bind, which checks every argument first.
   */
  private ItemRegressionDayTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull LudoSVGAView csvgaLockKey, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTask, @NonNull StrokeTextView tvTask,
      @NonNull StrokeTextView tvTaskProgress, @NonNull View viewLock) {
    this.rootView = rootView;
    this.csvgaLockKey = csvgaLockKey;
    this.rlMain = rlMain;
    this.rlTask = rlTask;
    this.tvTask = tvTask;
    this.tvTaskProgress = tvTaskProgress;
    this.viewLock = viewLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegressionDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegressionDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_regression_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegressionDayTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, then leaves the block at the first null, and no later
    // lookups are made. For example, if tv_task is absent, csvga_lock_key and rl_main are found,
    // the break comes with id equal to R.id.tv_task, and tv_task_progress and view_lock are never
    // searched.
    missingId: {
      id = R.id.csvga_lock_key;
      LudoSVGAView csvgaLockKey = ViewBindings.findChildViewById(rootView, id);
      if (csvgaLockKey == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // Taken from rootView without a search, because findChildViewById looks only among the views
      // under the root. If the root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout rlTask = (RelativeLayout) rootView;

      id = R.id.tv_task;
      StrokeTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      StrokeTextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.view_lock;
      View viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      return new ItemRegressionDayTaskBinding((RelativeLayout) rootView, csvgaLockKey, rlMain,
          rlTask, tvTask, tvTaskProgress, viewLock);
    }
    // Only the first missing id is reported, so a layout lacking several children shows them one
    // at a time across runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
