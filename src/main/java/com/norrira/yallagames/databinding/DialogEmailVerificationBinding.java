/*
 * Wraps the dialog_email_verification layout, whose LinearLayout root holds a single
 * EmailVerificationView exposed as phoneVerificationView. Callers inflate through either overload
 * or bind an existing root. bind checks for that one child and throws a NullPointerException
 * naming its ID if it is absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.yallagames.R;
import com.norrira.yallagames.login.verification.EmailVerificationView;

public final class DialogEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmailVerificationView phoneVerificationView;

  private DialogEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull EmailVerificationView phoneVerificationView) {
    this.rootView = rootView;
    this.phoneVerificationView = phoneVerificationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so its root layout attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email_verification, parent, false);
    // If attachToParent is true, parent must be non-null, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the throw always means phone_verification_view was not
    // found under the root.
    missingId: {
      id = R.id.phone_verification_view;
      EmailVerificationView phoneVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationView == null) {
        break missingId;
      }

      return new DialogEmailVerificationBinding((LinearLayout) rootView, phoneVerificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
