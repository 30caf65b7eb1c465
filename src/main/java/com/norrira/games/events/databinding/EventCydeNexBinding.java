/*
 * Wraps the view tree inflated from the event_online_reward layout, whose root is a
 * ScreenRateRelativeLayout, and exposes three required children plus the root. inflate creates the
 * view, optionally adds it to a parent, and passes the root to bind. bind fills the fields by id
 * lookups and throws a NullPointerException naming the first id it cannot find.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.ScreenRateRelativeLayout;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventCydeNexBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ScreenRateRelativeLayout rlOnlinePrizes;

  @NonNull
  public final RelativeLayout rlTimeCount;

  @NonNull
  public final RelativeLayout rlTimeCountReceive;

  @NonNull
  public final CustomTextView tvTimeCount;

  private EventCydeNexBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull ScreenRateRelativeLayout rlOnlinePrizes, @NonNull RelativeLayout rlTimeCount,
      @NonNull RelativeLayout rlTimeCountReceive, @NonNull CustomTextView tvTimeCount) {
    this.rootView = rootView;
    this.rlOnlinePrizes = rlOnlinePrizes;
    this.rlTimeCount = rlTimeCount;
    this.rlTimeCountReceive = rlTimeCountReceive;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public ScreenRateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCydeNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCydeNexBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always the inflated layout view, never the parent. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.event_online_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCydeNexBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type raises a ClassCastException
      // and not the missing-id exception.
      ScreenRateRelativeLayout rlOnlinePrizes = (ScreenRateRelativeLayout) rootView;

      // If rl_time_count and tv_time_count are both absent, the break happens here with id set to
      // R.id.rl_time_count, and the message names only that id.
      id = R.id.rl_time_count;
      RelativeLayout rlTimeCount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTimeCount == null) {
        break missingId;
      }

      id = R.id.rl_time_count_receive;
      RelativeLayout rlTimeCountReceive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTimeCountReceive == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      CustomTextView tvTimeCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // Reached only after all three children were found.
      return new EventCydeNexBinding((ScreenRateRelativeLayout) rootView, rlOnlinePrizes,
          rlTimeCount, rlTimeCountReceive, tvTimeCount);
    }
    // Converts the id left at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
