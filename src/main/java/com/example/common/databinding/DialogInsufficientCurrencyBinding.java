/*
 * Binds the dialog_insufficient_currency layout, whose FrameLayout root holds one action button
 * and one text view. inflate creates the tree, optionally adds it to a parent, and then calls
 * bind. bind checks btn_go and then ctv_content_tips and returns a holder only if both exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInsufficientCurrencyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btnGo;

  @NonNull
  public final CustomTextView ctvContentTips;

  private DialogInsufficientCurrencyBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeButton btnGo, @NonNull CustomTextView ctvContentTips) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ctvContentTips = ctvContentTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; passing parent only shapes the layout params,
    // and the branch below performs the attach.
    View root = inflater.inflate(R.layout.dialog_insufficient_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientCurrencyBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported when that view is missing.
    int id;
    missingId: {
      // btn_go is checked first, so if both views are missing the message names btn_go.
      id = R.id.btn_go;
      StrokeButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // This lookup is reached only once the button was found; a missing tips view reports
      // ctv_content_tips.
      id = R.id.ctv_content_tips;
      CustomTextView ctvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (ctvContentTips == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root has another class fails with
      // ClassCastException, not the missing-view message.
      return new DialogInsufficientCurrencyBinding((FrameLayout) rootView, btnGo, ctvContentTips);
    }
    // The resource name gives a readable package:type/entry form of whichever id the failed lookup
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
