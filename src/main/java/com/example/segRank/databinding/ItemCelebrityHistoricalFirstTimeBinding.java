/*
 * Binds the item_celebrity_historical_first_time layout, whose FrameLayout root holds a
 * StrokeTextView for a time label and a plain View used as a line. Both inflate overloads defer to
 * bind, which requires both children before building the object.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCelebrityHistoricalFirstTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView stvTimeShow;

  @NonNull
  public final View viewTimeLine;

  /**
   * Private; bind calls it only after both children were found.
   */
  private ItemCelebrityHistoricalFirstTimeBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView stvTimeShow, @NonNull View viewTimeLine) {
    this.rootView = rootView;
    this.stvTimeShow = stvTimeShow;
    this.viewTimeLine = viewTimeLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebrityHistoricalFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebrityHistoricalFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the new root itself; when attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_celebrity_historical_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebrityHistoricalFirstTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.stv_time_show;
      StrokeTextView stvTimeShow = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvTimeShow == null) {
        break missingId;
      }

      id = R.id.view_time_line;
      // No cast is applied, so a view of any class with this id is accepted; only its absence ends
      // the lookup.
      View viewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout or this cast throws ClassCastException.
      return new ItemCelebrityHistoricalFirstTimeBinding((FrameLayout) rootView, stvTimeShow,
          viewTimeLine);
    }
    // If stv_time_show is absent it is reported even when view_time_line is missing too, because
    // its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
