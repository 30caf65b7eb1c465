/*
 * Binds the in-game user pop layout, a LinearLayout with two CustomTextView views, btnMute and
 * btnReport. Both inflate overloads go through bind, which requires both ids under the root and
 * reports the first missing one.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserPopInGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnMute;

  @NonNull
  public final CustomTextView btnReport;

  private ViewUserPopInGameBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnMute, @NonNull CustomTextView btnReport) {
    this.rootView = rootView;
    this.btnMute = btnMute;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPopInGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPopInGameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by addView below so it only happens when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_pop_in_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPopInGameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // btn_mute is checked before btn_report, so when both are absent only btn_mute is reported.
    missingId: {
      id = R.id.btn_mute;
      CustomTextView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_report;
      CustomTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      return new ViewUserPopInGameBinding((LinearLayout) rootView, btnMute, btnReport);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
