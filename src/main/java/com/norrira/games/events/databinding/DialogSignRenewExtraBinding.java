/*
 * Holds typed references to the root FrameLayout and the two StrokeButton children of the
 * dialog_sign_renew_extra layout. The inflate overloads build the tree and delegate to bind. bind
 * resolves btn_no and then btn_yes, and builds the binding only if both are found. Otherwise it
 * throws a NullPointerException whose message names the first id that was missing.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignRenewExtraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btnNo;

  @NonNull
  public final StrokeButton btnYes;

  private DialogSignRenewExtraBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btnNo,
      @NonNull StrokeButton btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignRenewExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignRenewExtraBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_renew_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignRenewExtraBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it still holds the
    // id that failed. For example, if btn_no is found but btn_yes is not, the message names
    // btn_yes.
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

      // The cast assumes the layout's root is a FrameLayout; any other root type would throw
      // ClassCastException here.
      return new DialogSignRenewExtraBinding((FrameLayout) rootView, btnNo, btnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
