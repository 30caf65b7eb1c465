/*
 * Wraps the view tree inflated from the event_room layout, whose root is a
 * ScreenRateRelativeLayout, and exposes two required children. inflate creates the view,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up both children by
 * id and throws a NullPointerException naming the first missing one.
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

public final class EventRoomBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSignReceive;

  @NonNull
  public final StrokeTextView stvTitle;

  private EventRoomBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull RelativeLayout rlSignReceive, @NonNull StrokeTextView stvTitle) {
    this.rootView = rootView;
    this.rlSignReceive = rlSignReceive;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ScreenRateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRoomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the binding wraps the layout root and never the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.event_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRoomBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The root type is not checked until the constructor call, so a missing child is reported
      // before any ClassCastException.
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

      // The root is cast only here and is kept only as rootView, with no separate public field for
      // it.
      return new EventRoomBinding((ScreenRateRelativeLayout) rootView, rlSignReceive, stvTitle);
    }
    // id is R.id.rl_sign_receive or R.id.stv_title, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
