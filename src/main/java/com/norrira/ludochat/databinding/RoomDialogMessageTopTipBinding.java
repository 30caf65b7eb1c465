/*
 * Wraps the inflated room_dialog_message_top_tip layout, holding its ConstraintLayout root and the
 * single child view_test found under it. Either inflate overload builds the view tree and hands it
 * to bind, which looks the child up and fails fast if it is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMessageTopTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewTest;

  private RoomDialogMessageTopTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewTest) {
    this.rootView = rootView;
    this.viewTest = viewTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMessageTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMessageTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Passing attachToParent as true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.room_dialog_message_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMessageTopTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_test;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      return new RoomDialogMessageTopTipBinding((ConstraintLayout) rootView, viewTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
