/*
 * Binds a small title layout whose ConstraintLayout root is exposed twice, once as the root and
 * once as clYlTabLayoutIndicator, plus two text views found by id. Both inflate methods end in
 * bind. bind needs both text views to be present and throws with the name of the first one that is
 * missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomBaseIndicatorTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clYlTabLayoutIndicator;

  @NonNull
  public final CustomTextView tvRedPoint;

  @NonNull
  public final CustomTextView tvRoomTitle;

  private RoomBaseIndicatorTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clYlTabLayoutIndicator, @NonNull CustomTextView tvRedPoint,
      @NonNull CustomTextView tvRoomTitle) {
    this.rootView = rootView;
    this.clYlTabLayoutIndicator = clYlTabLayoutIndicator;
    this.tvRedPoint = tvRedPoint;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBaseIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBaseIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the root by hand, so bind gets the layout root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.room_base_indicator_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBaseIndicatorTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This field is the root itself, with no lookup, so the field and getRoot return the same
      // object. The cast runs first, so a root of another type throws ClassCastException before
      // any child is checked.
      ConstraintLayout clYlTabLayoutIndicator = (ConstraintLayout) rootView;

      // The ids here are snake_case (tv_red_point, tv_room_title) while the fields are camelCase.
      id = R.id.tv_red_point;
      CustomTextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      CustomTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      return new RoomBaseIndicatorTitleBinding((ConstraintLayout) rootView,
          clYlTabLayoutIndicator, tvRedPoint, tvRoomTitle);
    }
    // Reached only after a break, when id still holds the text view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
