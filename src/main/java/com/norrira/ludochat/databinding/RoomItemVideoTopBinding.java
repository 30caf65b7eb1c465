/*
 * Wraps a layout whose root view is itself a RoomVideoTopView, so the binding exposes that one
 * view twice, as getRoot and as videoTopView. Both inflate overloads end in bind, which checks for
 * null and casts.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomVideoTopView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemVideoTopBinding implements ViewBinding {
  @NonNull
  private final RoomVideoTopView rootView;

  @NonNull
  public final RoomVideoTopView videoTopView;

  private RoomItemVideoTopBinding(@NonNull RoomVideoTopView rootView,
      @NonNull RoomVideoTopView videoTopView) {
    this.rootView = rootView;
    this.videoTopView = videoTopView;
  }

  @Override
  @NonNull
  public RoomVideoTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while the returned
    // root stays the inflated view. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.room_item_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemVideoTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RoomVideoTopView, and rootView
    // and videoTopView become the same object.
    RoomVideoTopView videoTopView = (RoomVideoTopView) rootView;

    return new RoomItemVideoTopBinding((RoomVideoTopView) rootView, videoTopView);
  }
}
