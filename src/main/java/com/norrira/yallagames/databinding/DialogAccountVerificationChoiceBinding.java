/*
 * Connects the dialog_account_verification_choice layout, rooted in a LinearLayout, to two
 * required FrameLayout children, fl_email and fl_mobile. inflate builds the tree and calls bind.
 * bind looks up both by id and builds the binding only when both exist, so its fields are never
 * null.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class DialogAccountVerificationChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flMobile;

  private DialogAccountVerificationChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmail, @NonNull FrameLayout flMobile) {
    this.rootView = rootView;
    this.flEmail = flEmail;
    this.flMobile = flMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountVerificationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountVerificationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout itself. A non-null parent only shapes
    // its layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_account_verification_choice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountVerificationChoiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    // fl_email is checked before fl_mobile, so a layout missing both reports fl_email.
    missingId: {
      id = R.id.fl_email;
      FrameLayout flEmail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.fl_mobile;
      FrameLayout flMobile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMobile == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a LinearLayout, even
      // though both children were found.
      return new DialogAccountVerificationChoiceBinding((LinearLayout) rootView, flEmail, flMobile);
    }
    // The reported name is package-qualified, ending for example in id/fl_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
