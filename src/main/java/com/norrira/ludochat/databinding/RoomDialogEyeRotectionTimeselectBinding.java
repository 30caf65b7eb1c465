/*
 * Exposes the two WheelView children, wheelViewH and wheelViewM, of the
 * room_dialog_eye_rotection_timeselect layout, whose root is a LinearLayout. inflate builds the
 * tree and defers to bind. bind looks up wheel_view_h, then wheel_view_m, and throws a
 * NullPointerException naming the first of them not found. Only when both exist is the binding
 * constructed.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.wheel.WheelView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogEyeRotectionTimeselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelViewH;

  @NonNull
  public final WheelView wheelViewM;

  private RoomDialogEyeRotectionTimeselectBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelViewH, @NonNull WheelView wheelViewM) {
    this.rootView = rootView;
    this.wheelViewH = wheelViewH;
    this.wheelViewM = wheelViewM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogEyeRotectionTimeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogEyeRotectionTimeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.room_dialog_eye_rotection_timeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogEyeRotectionTimeselectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With two lookups the break has two outcomes. A missing wheel_view_h is reported without
    // wheel_view_m ever being searched; otherwise a missing wheel_view_m is the one reported.
    missingId: {
      id = R.id.wheel_view_h;
      WheelView wheelViewH = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewH == null) {
        break missingId;
      }

      id = R.id.wheel_view_m;
      WheelView wheelViewM = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewM == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new RoomDialogEyeRotectionTimeselectBinding((LinearLayout) rootView, wheelViewH,
          wheelViewM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
