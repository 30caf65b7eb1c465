/*
 * Wraps the room_item_singing_mic layout: a FrameLayout root holding a required RecyclerView,
 * rvSingingMic. Both inflate overloads delegate to bind, which looks up the list by id and refuses
 * to build a binding without it, so callers get either a complete binding or an exception.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomItemSingingMicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSingingMic;

  private RoomItemSingingMicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSingingMic) {
    this.rootView = rootView;
    this.rvSingingMic = rvSingingMic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSingingMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemSingingMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so the return
    // value is the inflated FrameLayout.
    View root = inflater.inflate(R.layout.room_item_singing_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSingingMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSingingMic;
      RecyclerView rvSingingMic = ViewBindings.findChildViewById(rootView, id);
      // A miss leaves id set to R.id.rvSingingMic, which the code after the block turns into a
      // resource name for the exception.
      if (rvSingingMic == null) {
        break missingId;
      }

      return new RoomItemSingingMicBinding((FrameLayout) rootView, rvSingingMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
