/*
 * Binds dialog_check_clip_data, a LinearLayout root with two StrokeButton children, btn_no and
 * btn_yes. Each inflate method builds the tree and calls bind, which finds both buttons by id and
 * also exposes the root as llBaseDialog. If a button is absent, bind throws an exception naming
 * its id.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCheckClipDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btnNo;

  @NonNull
  public final StrokeButton btnYes;

  @NonNull
  public final LinearLayout llBaseDialog;

  private DialogCheckClipDataBinding(@NonNull LinearLayout rootView, @NonNull StrokeButton btnNo,
      @NonNull StrokeButton btnYes, @NonNull LinearLayout llBaseDialog) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llBaseDialog = llBaseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckClipDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckClipDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_clip_data, parent, false);
    // This branch calls parent.addView, so it depends on parent being non-null whenever
    // attachToParent is true; the view is added with the layout params the inflater derived from
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckClipDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_no;
      StrokeButton btnNo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeButton btnYes = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // llBaseDialog is the root view cast, not a looked-up child, so it and getRoot() are the
      // same LinearLayout.
      LinearLayout llBaseDialog = (LinearLayout) rootView;

      return new DialogCheckClipDataBinding((LinearLayout) rootView, btnNo, btnYes, llBaseDialog);
    }
    // Example: if btn_no is found but btn_yes is not, id equals R.id.btn_yes when the block is
    // left, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
