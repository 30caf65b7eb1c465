/*
 * Holds references to a card-time layout whose root is a ConstraintLayout. The root contains an
 * ImageView, a Chronometer and two CustomTextViews. Either inflate overload creates the view tree
 * and passes it to bind. bind looks up the four children by ID in a fixed order and either builds
 * the holder or throws. The exception names the first ID that was not found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutTopCardTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final Chronometer tvCountdown;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTip;

  private RoomLayoutTopCardTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRule, @NonNull Chronometer tvCountdown, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTip) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.tvCountdown = tvCountdown;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutTopCardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutTopCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout params while leaving
    // attaching optional. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.room_layout_top_card_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutTopCardTimeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here. A break therefore leaves id on the first missing view.
    int id;
    missingId: {
      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      // tvCountdown is a Chronometer even though its ID and name follow the text-view naming, so
      // callers get the Chronometer API.
      Chronometer tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RoomLayoutTopCardTimeBinding((ConstraintLayout) rootView, ivRule, tvCountdown,
          tvTime, tvTip);
    }
    // Example: ivRule and tv_countdown are found but tv_time is absent. The block breaks with id
    // equal to R.id.tv_time, and the message ends with package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
