/*
 * Wraps the room_include_room_number layout, whose LinearLayout root holds four image views, in
 * one object with direct references to them. Both inflate overloads pass the inflated root to
 * bind, which looks up each view by id and either builds the holder or throws.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomIncludeRoomNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNumber1;

  @NonNull
  public final ImageView ivNumber2;

  @NonNull
  public final ImageView ivNumber3;

  @NonNull
  public final ImageView ivNumber4;

  /**
   * Private, so instances come only from bind, after every lookup there has returned a non-null
   * view.
   */
  private RoomIncludeRoomNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNumber1,
      @NonNull ImageView ivNumber2, @NonNull ImageView ivNumber3, @NonNull ImageView ivNumber4) {
    this.rootView = rootView;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
    this.ivNumber4 = ivNumber4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; use the three-argument
   * overload when the view is going into one.
   */
  @NonNull
  public static RoomIncludeRoomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomIncludeRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // new view, and bind would search the wrong tree. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.room_include_room_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomIncludeRoomNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labeled block is left at the first null lookup, so id still holds the failing id; with
    // ivNumber2 and ivNumber4 both absent, the message names ivNumber2.
    missingId: {
      id = R.id.ivNumber1;
      ImageView ivNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.ivNumber2;
      ImageView ivNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.ivNumber3;
      ImageView ivNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      id = R.id.ivNumber4;
      ImageView ivNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber4 == null) {
        break missingId;
      }

      return new RoomIncludeRoomNumberBinding((LinearLayout) rootView, ivNumber1, ivNumber2,
          ivNumber3, ivNumber4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
