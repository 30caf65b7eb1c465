/*
 * Wraps a FrameLayout-rooted item layout with one required StrokeTextView, tvNum. inflate creates
 * the root and may add it to a parent, and bind then verifies that tvNum is present.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemEventBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView tvNum;

  private RoomItemEventBinding(@NonNull FrameLayout rootView, @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never adds the view; parent, if non-null, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.room_item_event, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNum;
      // If tvNum is missing, control leaves the block and reaches the throw; if a view of another
      // type has this id, the cast throws first.
      StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Assumes a FrameLayout root; a different root type fails this cast.
      return new RoomItemEventBinding((FrameLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
