/*
 * Wraps the view tree inflated from the event_sign_in layout, whose root is a
 * ScreenRateRelativeLayout, and exposes two required children plus the root. inflate creates the
 * view, optionally adds it to a parent, and passes the root to bind. bind looks up the children by
 * id and throws a NullPointerException naming the first id it cannot find.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.ScreenRateRelativeLayout;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventSignInBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  /**
   * Holds the same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final ScreenRateRelativeLayout rlDailySign;

  @NonNull
  public final RelativeLayout rlSignReceive;

  @NonNull
  public final StrokeTextView stvTitle;

  private EventSignInBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull ScreenRateRelativeLayout rlDailySign, @NonNull RelativeLayout rlSignReceive,
      @NonNull StrokeTextView stvTitle) {
    this.rootView = rootView;
    this.rlDailySign = rlDailySign;
    this.rlSignReceive = rlSignReceive;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ScreenRateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSignInBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView. The binding always wraps the
    // inflated root.
    View root = inflater.inflate(R.layout.event_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSignInBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with a ClassCastException before any
      // id lookup.
      ScreenRateRelativeLayout rlDailySign = (ScreenRateRelativeLayout) rootView;

      // If rl_sign_receive and stv_title are both missing, the break happens here and only
      // rl_sign_receive is named.
      id = R.id.rl_sign_receive;
      RelativeLayout rlSignReceive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSignReceive == null) {
        break missingId;
      }

      id = R.id.stv_title;
      StrokeTextView stvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlDailySign.
      return new EventSignInBinding((ScreenRateRelativeLayout) rootView, rlDailySign, rlSignReceive,
          stvTitle);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
