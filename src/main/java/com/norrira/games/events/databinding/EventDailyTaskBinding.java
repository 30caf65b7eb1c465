/*
 * Wraps the view tree inflated from the event_daily_task layout, whose root is a
 * ScreenRateRelativeLayout, and exposes two required children plus the root. inflate creates the
 * view, optionally attaches it, and passes it to bind. bind looks up the children by id and throws
 * a NullPointerException naming the first missing one.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.ScreenRateRelativeLayout;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  @NonNull
  public final FragmentStateBindSVGAImageView imageDailyReceive;

  @NonNull
  public final RelativeLayout rlDailyReceive;

  /**
   * Holds the same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final ScreenRateRelativeLayout rlDailyTasks;

  private EventDailyTaskBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull FragmentStateBindSVGAImageView imageDailyReceive,
      @NonNull RelativeLayout rlDailyReceive, @NonNull ScreenRateRelativeLayout rlDailyTasks) {
    this.rootView = rootView;
    this.imageDailyReceive = imageDailyReceive;
    this.rlDailyReceive = rlDailyReceive;
    this.rlDailyTasks = rlDailyTasks;
  }

  @Override
  @NonNull
  public ScreenRateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned binding always wraps the layout's
    // own root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.event_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDailyTaskBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Unlike the other bindings here, the lookups come before the root cast.
      id = R.id.image_daily_receive;
      FragmentStateBindSVGAImageView imageDailyReceive =
          (FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDailyReceive == null) {
        break missingId;
      }

      id = R.id.rl_daily_receive;
      RelativeLayout rlDailyReceive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDailyReceive == null) {
        break missingId;
      }

      // The cast runs only after both children were found, so a missing child is reported before a
      // wrong root type can raise a ClassCastException.
      ScreenRateRelativeLayout rlDailyTasks = (ScreenRateRelativeLayout) rootView;

      // The root appears twice, as rootView and as rlDailyTasks.
      return new EventDailyTaskBinding((ScreenRateRelativeLayout) rootView, imageDailyReceive,
          rlDailyReceive, rlDailyTasks);
    }
    // id still holds image_daily_receive or rl_daily_receive, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
