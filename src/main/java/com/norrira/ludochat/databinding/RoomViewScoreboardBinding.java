/*
 * Binds a layout whose root is a LinearLayoutCompat holding a Chronometer and an ImageView.
 * inflate creates a separate root view and only optionally adds it to a parent, and getRoot
 * returns that root typed as LinearLayoutCompat.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewScoreboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivClose;

  private RoomViewScoreboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewScoreboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The layout id is iv_close while the field is ivClose; the id name, not the field name, is
      // what must exist in the layout.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayoutCompat; any other view type throws
      // ClassCastException even when both children were found.
      return new RoomViewScoreboardBinding((LinearLayoutCompat) rootView, chronometer, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent
    // without adding the view. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.room_view_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
