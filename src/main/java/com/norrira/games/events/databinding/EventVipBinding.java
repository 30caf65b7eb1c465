/*
 * Holds typed references to the event_vip layout's root and its required children. Both inflate
 * overloads build the tree and hand it to bind. bind checks each child in order and either throws
 * naming the first absent ID or calls the private constructor; the root must be a
 * ScreenRateRelativeLayout.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.ScreenRateRelativeLayout;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EventVipBinding implements ViewBinding {
  @NonNull
  private final ScreenRateRelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCollectReceive;

  /**
   * Same object as the root view, taken by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final ScreenRateRelativeLayout rlEventVip;

  @NonNull
  public final StrokeTextView stvTitle;

  private EventVipBinding(@NonNull ScreenRateRelativeLayout rootView,
      @NonNull RelativeLayout rlCollectReceive, @NonNull ScreenRateRelativeLayout rlEventVip,
      @NonNull StrokeTextView stvTitle) {
    this.rootView = rootView;
    this.rlCollectReceive = rlCollectReceive;
    this.rlEventVip = rlEventVip;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ScreenRateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes have no container to build layout params from,
    // so the returned root carries none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rl_collect_receive;
      RelativeLayout rlCollectReceive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCollectReceive == null) {
        break missingId;
      }

      // Runs between the two lookups: a missing rl_collect_receive is reported before this cast,
      // while a wrongly typed root fails here with ClassCastException before stv_title is checked.
      ScreenRateRelativeLayout rlEventVip = (ScreenRateRelativeLayout) rootView;

      id = R.id.stv_title;
      StrokeTextView stvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      return new EventVipBinding((ScreenRateRelativeLayout) rootView, rlCollectReceive, rlEventVip,
          stvTitle);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
