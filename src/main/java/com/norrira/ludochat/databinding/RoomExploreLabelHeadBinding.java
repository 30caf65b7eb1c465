/*
 * Binds a layout whose ConstraintLayout root is also exposed as roomLabelHead and contains one
 * RecyclerView. bind casts the root, looks up rv_label beneath it, and throws with the resource
 * name if that child is absent. inflate feeds bind after attaching the root, but only on request.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;


public final class RoomExploreLabelHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout roomLabelHead;

  @NonNull
  public final RecyclerView rvLabel;

  private RoomExploreLabelHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomLabelHead, @NonNull RecyclerView rvLabel) {
    this.rootView = rootView;
    this.roomLabelHead = roomLabelHead;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExploreLabelHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExploreLabelHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params with attach set to false. A null parent combined with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.room_explore_label_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomExploreLabelHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout roomLabelHead = (ConstraintLayout) rootView;

      // There is only one lookup, so a break here always reports rv_label.
      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      return new RoomExploreLabelHeadBinding((ConstraintLayout) rootView, roomLabelHead, rvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
