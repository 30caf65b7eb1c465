/*
 * Binds the views of the event_activity_chest layout to typed fields; the layout's root is a
 * ScreenRateRelativeLayout. inflate builds the tree and passes it to bind. bind finds the progress
 * frame, the ProgressBar, the receive area and two text views by id, and it stops at the first one
 * that is missing. The root is used directly and also fills rlOnlinePrizes.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.ScreenRateRelativeLayout;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 宝箱view
 */
public final class EventActivityChestBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ProgressBar psArrival;

  /**
   * This is the same object as rootView: bind assigns the root itself here rather than searching
   * for it, so getRoot and this field reach one view.
   */
  @NonNull
  public final ScreenRateRelativeLayout rlOnlinePrizes;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final CustomTextView tvArrival;

  @NonNull
  public final StrokeTextView tvTitle;

  private EventActivityChestBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull ProgressBar psArrival,
      @NonNull ScreenRateRelativeLayout rlOnlinePrizes, @NonNull RelativeLayout rlReceive,
      @NonNull CustomTextView tvArrival, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.psArrival = psArrival;
    this.rlOnlinePrizes = rlOnlinePrizes;
    this.rlReceive = rlReceive;
    this.tvArrival = tvArrival;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScreenRateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventActivityChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventActivityChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams for the root here; addView attaches the root
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.event_activity_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventActivityChestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ps_arrival;
      ProgressBar psArrival = ViewBindings.findChildViewById(rootView, id);
      if (psArrival == null) {
        break missingId;
      }

      // The root needs no lookup, so this step has no null check and cannot trigger the
      // missing-view error; a root of another type fails with ClassCastException instead.
      ScreenRateRelativeLayout rlOnlinePrizes = (ScreenRateRelativeLayout) rootView;

      id = R.id.rl_receive;
      RelativeLayout rlReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlReceive == null) {
        break missingId;
      }

      id = R.id.tv_arrival;
      CustomTextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlOnlinePrizes receive the same reference, so the binding exposes one root
      // under two names.
      return new EventActivityChestBinding((ScreenRateRelativeLayout) rootView, flProgress,
          psArrival, rlOnlinePrizes, rlReceive, tvArrival, tvTitle);
    }
    // This is reached only through a break, with id still set to the lookup that returned null;
    // for example, when only tv_arrival is absent, the name of tv_arrival is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
