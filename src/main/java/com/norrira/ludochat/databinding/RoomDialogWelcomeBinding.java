/*
 * Wraps the inflated room_dialog_welcome layout so callers reach its ImageView and CustomTextView
 * as typed fields instead of looking them up. Both inflate overloads end in bind, which checks
 * that each required ID exists before it builds the object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseWelcome;

  @NonNull
  public final CustomTextView tvWelcomeGo;

  private RoomDialogWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseWelcome, @NonNull CustomTextView tvWelcomeGo) {
    this.rootView = rootView;
    this.ivCloseWelcome = ivCloseWelcome;
    this.tvWelcomeGo = tvWelcomeGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutInflater can build the root's layout params from it.
    // Attaching happens separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.room_dialog_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was missing. The
    // exception then names it through getResourceName, for example a name ending in
    // id/tv_welcome_go.
    missingId: {
      id = R.id.iv_close_welcome;
      ImageView ivCloseWelcome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_go;
      CustomTextView tvWelcomeGo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeGo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after both
      // lookups have succeeded.
      return new RoomDialogWelcomeBinding((FrameLayout) rootView, ivCloseWelcome, tvWelcomeGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
