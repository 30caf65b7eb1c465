/*
 * Wraps the inflated room_item_interview_top layout, a FrameLayout holding one InterviewMicView,
 * so callers reach that view through a typed field instead of repeated lookups. Both inflate
 * overloads funnel into bind, which finds the child and builds the holder.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.interview.InterviewMicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemInterviewTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InterviewMicView interviewMicView;

  private RoomItemInterviewTopBinding(@NonNull FrameLayout rootView,
      @NonNull InterviewMicView interviewMicView) {
    this.rootView = rootView;
    this.interviewMicView = interviewMicView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemInterviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemInterviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_interview_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemInterviewTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interviewMicView;
      InterviewMicView interviewMicView = (InterviewMicView) ViewBindings.findChildViewById(rootView, id);
      if (interviewMicView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new RoomItemInterviewTopBinding((FrameLayout) rootView, interviewMicView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
