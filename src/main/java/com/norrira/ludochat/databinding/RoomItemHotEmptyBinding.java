/*
 * Binds the row shown when a hot room list has nothing to display. The room_item_hot_empty layout
 * is inflated and its root passed to bind, which finds the change-country button and the
 * empty-state image by ID. The resulting binding exposes both views as final fields alongside the
 * ConstraintLayout root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemHotEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnChangeCountry;

  @NonNull
  public final ImageView ivEmpty;

  private RoomItemHotEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView btnChangeCountry, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.btnChangeCountry = btnChangeCountry;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemHotEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemHotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself, even when a parent is given for layout
    // params.
    View root = inflater.inflate(R.layout.room_item_hot_empty, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemHotEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If either lookup returns null, control breaks to the throw with id naming the view that was
    // not found; btnChangeCountry is checked first.
    missingId: {
      id = R.id.btnChangeCountry;
      CustomStrokeTextView btnChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCountry == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RoomItemHotEmptyBinding((ConstraintLayout) rootView, btnChangeCountry, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
