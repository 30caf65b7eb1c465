/*
 * Typed wrapper for room_welcome_tips, whose root is a LinearLayout and which exposes no child
 * views. inflate creates the layout, adds it to parent only when attachToParent is true, and
 * passes the root to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomWelcomeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RoomWelcomeTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomWelcomeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomWelcomeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_welcome_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomWelcomeTipsBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only validation. A null root
    // gives a NullPointerException naming rootView, and a root that is not a LinearLayout gives a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomWelcomeTipsBinding((LinearLayout) rootView);
  }
}
