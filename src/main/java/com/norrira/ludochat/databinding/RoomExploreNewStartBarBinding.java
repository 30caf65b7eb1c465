/*
 * Wraps a layout whose root is a NewStarsBar and exposes it both as root and as newStarsBar.
 * inflate loads the layout without attaching it, adds it to parent when asked, and then calls
 * bind, which only checks for null and casts.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.view.NewStarsBar;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomExploreNewStartBarBinding implements ViewBinding {
  @NonNull
  private final NewStarsBar rootView;

  @NonNull
  public final NewStarsBar newStarsBar;

  private RoomExploreNewStartBarBinding(@NonNull NewStarsBar rootView,
      @NonNull NewStarsBar newStarsBar) {
    this.rootView = rootView;
    this.newStarsBar = newStarsBar;
  }

  @Override
  @NonNull
  public NewStarsBar getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExploreNewStartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExploreNewStartBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.room_explore_new_start_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomExploreNewStartBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // No children are looked up here, and a root of any other type throws ClassCastException.
    NewStarsBar newStarsBar = (NewStarsBar) rootView;
    return new RoomExploreNewStartBarBinding((NewStarsBar) rootView, newStarsBar);
  }
}
