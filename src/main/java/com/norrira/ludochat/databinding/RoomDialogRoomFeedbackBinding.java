/*
 * Binds the room_dialog_room_feedback layout, a LinearLayout root holding a RecyclerView and a
 * CustomStrokeTextView that bind requires. inflate builds the view tree and hands it to bind. bind
 * checks the two children in order and throws a NullPointerException naming the first one that is
 * absent. Only bind reaches the private constructor, so every field is set and non-null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRoomFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoomFeedbackDialog;

  @NonNull
  public final RecyclerView rvRoomFeedBack;

  @NonNull
  public final CustomStrokeTextView submitRoomFeedback;

  private RoomDialogRoomFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoomFeedbackDialog, @NonNull RecyclerView rvRoomFeedBack,
      @NonNull CustomStrokeTextView submitRoomFeedback) {
    this.rootView = rootView;
    this.llRoomFeedbackDialog = llRoomFeedbackDialog;
    this.rvRoomFeedBack = rvRoomFeedBack;
    this.submitRoomFeedback = submitRoomFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogRoomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogRoomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned root is the
    // layout's own view. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.room_dialog_room_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogRoomFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llRoomFeedbackDialog = (LinearLayout) rootView;

      id = R.id.rvRoomFeedBack;
      RecyclerView rvRoomFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomFeedBack == null) {
        break missingId;
      }

      id = R.id.submitRoomFeedback;
      CustomStrokeTextView submitRoomFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitRoomFeedback == null) {
        break missingId;
      }

      return new RoomDialogRoomFeedbackBinding((LinearLayout) rootView, llRoomFeedbackDialog,
          rvRoomFeedBack, submitRoomFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
