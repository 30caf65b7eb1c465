/*
 * Wraps the dialog_phone_verification layout, a LinearLayout root holding a single
 * PhoneVerificationView. inflate creates the root itself and optionally adds it to a parent; bind
 * checks for the one child and then casts the root.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.yallagames.R;
import com.norrira.yallagames.login.verification.PhoneVerificationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneVerificationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root; passing any other root type to bind fails
   * at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneVerificationView phoneVerificationView;

  private DialogPhoneVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneVerificationView phoneVerificationView) {
    this.rootView = rootView;
    this.phoneVerificationView = phoneVerificationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent only supplies layout params; the actual
    // attach is the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_phone_verification, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.phone_verification_view;
      PhoneVerificationView phoneVerificationView =
          (PhoneVerificationView) ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationView == null) {
        break missingId;
      }

      // The cast runs only after the child was found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogPhoneVerificationBinding((LinearLayout) rootView, phoneVerificationView);
    }
    // Only one lookup exists, so any message built here always names phone_verification_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
