/*
 * Binds the room_dialog_select_activity_duration_time layout to an object holding its
 * ConstraintLayout root plus four required views: a LinearLayout, two text views and one
 * WheelView. inflate creates the tree and passes the root to bind. bind looks up each id in turn
 * and throws with the first missing id's name instead of returning a partial binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.wheel.WheelView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so all four public fields are non-null.
 */
public final class RoomDialogSelectActivityDurationTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvOk;

  @NonNull
  public final WheelView wheelView1;

  private RoomDialogSelectActivityDurationTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTime, @NonNull CustomTextView tvCancel, @NonNull CustomTextView tvOk,
      @NonNull WheelView wheelView1) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelView1 = wheelView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogSelectActivityDurationTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unparented and unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogSelectActivityDurationTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is handed to bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.room_dialog_select_activity_duration_time, parent,
      false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogSelectActivityDurationTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The fields use camel-case forms of the layout ids, so the id tv_cancel backs tvCancel and
      // tv_ok backs tvOk.
      id = R.id.tv_cancel;
      CustomTextView tvCancel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      CustomTextView tvOk = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheelView1;
      WheelView wheelView1 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new RoomDialogSelectActivityDurationTimeBinding((ConstraintLayout) rootView, llTime,
          tvCancel, tvOk, wheelView1);
    }
    // Reached only through a break, so id names the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
