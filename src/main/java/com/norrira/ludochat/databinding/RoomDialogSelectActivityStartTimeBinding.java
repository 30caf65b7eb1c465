/*
 * Binds the room_dialog_select_activity_start_time layout to an object holding its
 * ConstraintLayout root, a LinearLayout, two text views and three WheelViews. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves the six ids in sequence and
 * constructs the binding only if all are found. Otherwise it throws with the resource name of the
 * first id that was missing.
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
 * Created only by bind, so every public field refers to a view that was present at bind time.
 */
public final class RoomDialogSelectActivityStartTimeBinding implements ViewBinding {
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

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  /**
   * Keeps the resolved views without checking them again.
   */
  private RoomDialogSelectActivityStartTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTime, @NonNull CustomTextView tvCancel, @NonNull CustomTextView tvOk,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2, @NonNull WheelView wheelView3) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogSelectActivityStartTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogSelectActivityStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.room_dialog_select_activity_start_time, parent, false);
    // If this is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogSelectActivityStartTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The snake-case ids tv_cancel and tv_ok back the camel-case fields tvCancel and tvOk.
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

      // The three wheel views are resolved in numeric order, so if wheelView2 and wheelView3 are
      // both missing, the error names wheelView2.
      id = R.id.wheelView1;
      WheelView wheelView1 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      WheelView wheelView2 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      id = R.id.wheelView3;
      WheelView wheelView3 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelView3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout for this
      // cast.
      return new RoomDialogSelectActivityStartTimeBinding((ConstraintLayout) rootView, llTime,
          tvCancel, tvOk, wheelView1, wheelView2, wheelView3);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
