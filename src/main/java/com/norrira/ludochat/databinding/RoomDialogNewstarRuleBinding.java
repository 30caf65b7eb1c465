/*
 * Binds the new-star rule dialog layout: a FrameLayout root with an ImageView, a LinearLayout row,
 * a RecyclerView and a CheckedTextView. inflate builds the tree from
 * R.layout.room_dialog_newstar_rule and passes it to bind. bind looks up each view by id and
 * returns a binding only when all four are found; otherwise it throws with the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogNewstarRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivXDialog;

  @NonNull
  public final LinearLayout llSwitchNewStar;

  @NonNull
  public final RecyclerView rvInstructions;

  /**
   * Found by R.id.swRight. It is a CheckedTextView, so its checked state is kept by the view
   * itself, not by this binding.
   */
  @NonNull
  public final CheckedTextView swRight;

  private RoomDialogNewstarRuleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivXDialog,
      @NonNull LinearLayout llSwitchNewStar, @NonNull RecyclerView rvInstructions,
      @NonNull CheckedTextView swRight) {
    this.rootView = rootView;
    this.ivXDialog = ivXDialog;
    this.llSwitchNewStar = llSwitchNewStar;
    this.rvInstructions = rvInstructions;
    this.swRight = swRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogNewstarRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogNewstarRuleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the attach is done by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.room_dialog_newstar_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogNewstarRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Snake_case ids fill camelCase fields: R.id.iv_x_dialog fills ivXDialog,
    // R.id.ll_switch_new_star fills llSwitchNewStar, and R.id.rv_instructions fills
    // rvInstructions. A null result breaks out with id still set, so the first missing view is the
    // one reported.
    missingId: {
      id = R.id.iv_x_dialog;
      ImageView ivXDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivXDialog == null) {
        break missingId;
      }

      id = R.id.ll_switch_new_star;
      LinearLayout llSwitchNewStar = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchNewStar == null) {
        break missingId;
      }

      id = R.id.rv_instructions;
      RecyclerView rvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (rvInstructions == null) {
        break missingId;
      }

      id = R.id.swRight;
      CheckedTextView swRight = ViewBindings.findChildViewById(rootView, id);
      if (swRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after every lookup has passed.
      return new RoomDialogNewstarRuleBinding((FrameLayout) rootView, ivXDialog, llSwitchNewStar,
          rvInstructions, swRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
