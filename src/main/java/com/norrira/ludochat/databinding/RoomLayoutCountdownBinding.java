/*
 * Gives typed access to the chronometer text view and the close and operator images of
 * room_layout_countdown, rooted at a LinearLayout. inflate expands the layout detached, adds it to
 * the parent only when asked, and passes it to bind. bind looks up the three children in a fixed
 * order and either builds the binding or throws with the resource name of the first absent ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView chronometer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOperator;

  private RoomLayoutCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView chronometer, @NonNull ImageView ivClose,
      @NonNull ImageView ivOperator) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivClose = ivClose;
    this.ivOperator = ivOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no parent to build layout params from,
    // so callers who add the root later supply their own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_layout_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutCountdownBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. If
    // several views are absent, only the first in the order chronometer, iv_close, iv_operator is
    // reported.
    missingId: {
      id = R.id.chronometer;
      CustomTextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_operator;
      ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
        break missingId;
      }

      return new RoomLayoutCountdownBinding((LinearLayout) rootView, chronometer, ivClose,
          ivOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
