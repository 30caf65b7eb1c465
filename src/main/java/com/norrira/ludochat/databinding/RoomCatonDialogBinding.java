/*
 * Binds the caton dialog layout, whose root is a ConstraintLayout, to one checked toggle and four
 * custom text views. The one-argument inflate builds it detached, and the three-argument form can
 * add it to a parent. Either way the root goes to bind, which finds the five children in order and
 * throws a NullPointerException naming the first missing one. The root is cast to ConstraintLayout
 * only after all five children are found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomCatonDialogBinding implements ViewBinding {
  /**
   * Root of the dialog content, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckedTextView, so its checked state can serve as an on/off toggle.
   */
  @NonNull
  public final CheckedTextView toggleCaton;

  @NonNull
  public final CustomTextView tvCatonDes1;

  @NonNull
  public final CustomTextView tvCatonDes2;

  @NonNull
  public final CustomTextView tvCatonSwitch;

  @NonNull
  public final CustomTextView tvCatonTitle;

  private RoomCatonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView toggleCaton, @NonNull CustomTextView tvCatonDes1,
      @NonNull CustomTextView tvCatonDes2, @NonNull CustomTextView tvCatonSwitch,
      @NonNull CustomTextView tvCatonTitle) {
    this.rootView = rootView;
    this.toggleCaton = toggleCaton;
    this.tvCatonDes1 = tvCatonDes1;
    this.tvCatonDes2 = tvCatonDes2;
    this.tvCatonSwitch = tvCatonSwitch;
    this.tvCatonTitle = tvCatonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCatonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCatonDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the return value is always the layout root. It
    // is added to parent afterwards if requested.
    View root = inflater.inflate(R.layout.room_caton_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCatonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow this order, and id always holds the current ID, so a break reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.toggleCaton;
      CheckedTextView toggleCaton = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (toggleCaton == null) {
        break missingId;
      }

      id = R.id.tvCatonDes1;
      CustomTextView tvCatonDes1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatonDes1 == null) {
        break missingId;
      }

      id = R.id.tvCatonDes2;
      CustomTextView tvCatonDes2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatonDes2 == null) {
        break missingId;
      }

      id = R.id.tvCatonSwitch;
      CustomTextView tvCatonSwitch = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatonSwitch == null) {
        break missingId;
      }

      id = R.id.tvCatonTitle;
      CustomTextView tvCatonTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RoomCatonDialogBinding((ConstraintLayout) rootView, toggleCaton, tvCatonDes1,
          tvCatonDes2, tvCatonSwitch, tvCatonTitle);
    }
    // The message uses the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
