/*
 * Holds the ImageView ivXDialog and RecyclerView rvInstructions of the
 * room_dialog_forbidden_enter_room_rule layout under a FrameLayout root. Either inflate overload
 * inflates the layout and calls bind. bind finds iv_x_dialog and rv_instructions by ID in that
 * order and throws a NullPointerException naming the first one absent. Otherwise it returns a
 * binding with all three references set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogForbiddenEnterRoomRuleBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed FrameLayout because bind casts the root to it, which fails for any
   * other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivXDialog;

  @NonNull
  public final RecyclerView rvInstructions;

  private RoomDialogForbiddenEnterRoomRuleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivXDialog, @NonNull RecyclerView rvInstructions) {
    this.rootView = rootView;
    this.ivXDialog = ivXDialog;
    this.rvInstructions = rvInstructions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogForbiddenEnterRoomRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogForbiddenEnterRoomRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_forbidden_enter_room_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogForbiddenEnterRoomRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps to the throw with id holding the failed lookup. If iv_x_dialog is found but
    // rv_instructions is not, id already holds R.id.rv_instructions when the break runs, so the
    // message names that ID.
    missingId: {
      id = R.id.iv_x_dialog;
      ImageView ivXDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivXDialog == null) {
        break missingId;
      }

      id = R.id.rv_instructions;
      RecyclerView rvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (rvInstructions == null) {
        break missingId;
      }

      return new RoomDialogForbiddenEnterRoomRuleBinding((FrameLayout) rootView, ivXDialog,
          rvInstructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
