/*
 * Binds the room_dialog_timing layout, a ConstraintLayout root with a RecyclerView and a title
 * text. inflate builds the tree and passes it to bind. bind requires both children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomDialogTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTiming;

  @NonNull
  public final CustomTextView tvTitle;

  private RoomDialogTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTiming, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.rvTiming = rvTiming;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies parent's layout params without adding the view;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogTimingBinding bind(@NonNull View rootView) {
    int id;
    // If rv_timing is missing, the break happens with id still R.id.rv_timing, so tv_title is
    // never searched and the message names rv_timing.
    missingId: {
      id = R.id.rv_timing;
      RecyclerView rvTiming = ViewBindings.findChildViewById(rootView, id);
      if (rvTiming == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new RoomDialogTimingBinding((ConstraintLayout) rootView, rvTiming, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
