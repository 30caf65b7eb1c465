/*
 * Binds the event_arrival_bonus layout, which inflate loads, to typed fields for a ProgressBar, a
 * receive area, two text views and the ScreenRateRelativeLayout root. bind looks the four children
 * up by id and uses the root itself as rlOnlinePrizes. If a child cannot be found, bind throws an
 * exception that names the first missing id.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EventAlreNiaBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  @NonNull
  public final ProgressBar psArrival;

  /**
   * This field shares its object with rootView, because bind fills it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final ScreenRateRelativeLayout rlOnlinePrizes;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final CustomTextView tvArrival;

  @NonNull
  public final StrokeTextView tvTitle;

  private EventAlreNiaBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull ProgressBar psArrival, @NonNull ScreenRateRelativeLayout rlOnlinePrizes,
      @NonNull RelativeLayout rlReceive, @NonNull CustomTextView tvArrival,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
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
  public static EventAlreNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds getRoot() to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAlreNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout loaded here is event_arrival_bonus, so the ids searched in bind must exist in
    // that layout file.
    View root = inflater.inflate(R.layout.event_arrival_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAlreNiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ps_arrival is tried first, so a tree lacking both it and tv_title reports ps_arrival.
      id = R.id.ps_arrival;
      ProgressBar psArrival = ViewBindings.findChildViewById(rootView, id);
      if (psArrival == null) {
        break missingId;
      }

      // The root is cast without a search, so this step never breaks out of the block; a root of
      // another type throws ClassCastException.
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

      // rootView and rlOnlinePrizes are passed as the same object, so the binding holds one root
      // under two names.
      return new EventAlreNiaBinding((ScreenRateRelativeLayout) rootView, psArrival,
          rlOnlinePrizes, rlReceive, tvArrival, tvTitle);
    }
    // id here is always one of the R.id values just tried, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
