/*
 * Binds the dialog_phone_login layout, whose root must be a LinearLayout, to five child views: a
 * country selector and four views for login, sign-up, finding and setting a password. Unlike the
 * parent-taking bindings, inflate here creates its own root and only optionally adds it to a
 * parent. bind looks up each child by id in order and throws for the first missing one; if all are
 * found it casts the root to LinearLayout and builds the binding.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.yallagames.R;
import com.norrira.yallagames.login.password.FindPasswordView;
import com.norrira.yallagames.login.password.LoginView;
import com.norrira.yallagames.login.password.SetPasswordView;
import com.norrira.yallagames.login.password.SignUpView;
import com.norrira.yallagames.ui.view.CommonCountrySelectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneLoginBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it, so getRoot returns a
   * LinearLayout with no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonCountrySelectView areaSelectView;

  @NonNull
  public final FindPasswordView findPassView;

  @NonNull
  public final LoginView loginView;

  @NonNull
  public final SetPasswordView setPassView;

  @NonNull
  public final SignUpView signUpView;

  private DialogPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCountrySelectView areaSelectView, @NonNull FindPasswordView findPassView,
      @NonNull LoginView loginView, @NonNull SetPasswordView setPassView,
      @NonNull SignUpView signUpView) {
    this.rootView = rootView;
    this.areaSelectView = areaSelectView;
    this.findPassView = findPassView;
    this.loginView = loginView;
    this.setPassView = setPassView;
    this.signUpView = signUpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root: there is no parent and nothing is added, so the caller must place
   * getRoot into a window or dialog itself.
   */
  @NonNull
  public static DialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.dialog_phone_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.area_select_view;
      CommonCountrySelectView areaSelectView =
          (CommonCountrySelectView) ViewBindings.findChildViewById(rootView, id);
      if (areaSelectView == null) {
        break missingId;
      }

      id = R.id.find_pass_view;
      FindPasswordView findPassView = (FindPasswordView) ViewBindings.findChildViewById(rootView, id);
      if (findPassView == null) {
        break missingId;
      }

      id = R.id.login_view;
      LoginView loginView = (LoginView) ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.set_pass_view;
      SetPasswordView setPassView = (SetPasswordView) ViewBindings.findChildViewById(rootView, id);
      if (setPassView == null) {
        break missingId;
      }

      id = R.id.sign_up_view;
      SignUpView signUpView = (SignUpView) ViewBindings.findChildViewById(rootView, id);
      if (signUpView == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new DialogPhoneLoginBinding((LinearLayout) rootView, areaSelectView, findPassView,
          loginView, setPassView, signUpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
