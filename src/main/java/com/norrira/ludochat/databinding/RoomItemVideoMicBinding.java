/*
 * Binds the room_item_video_mic layout, a FrameLayout root holding one RecyclerView, to typed
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind either returns
 * a binding with rvVideoMic present or throws, naming the missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemVideoMicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvVideoMic;

  private RoomItemVideoMicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvVideoMic) {
    this.rootView = rootView;
    this.rvVideoMic = rvVideoMic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemVideoMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemVideoMicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. The view is attached by addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_video_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemVideoMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvVideoMic;
      RecyclerView rvVideoMic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVideoMic == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RoomItemVideoMicBinding((FrameLayout) rootView, rvVideoMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
