/*
 * Holds typed references to the five custom views inside the dialog_email_login layout, all under
 * one LinearLayout root: a country selector plus the login, sign-up, find-password and
 * set-password views. inflate builds the hierarchy and defers to bind. bind looks each view up in
 * a fixed order and constructs the binding only once all five are found. A caller therefore gets
 * either a fully populated instance or a NullPointerException naming the first missing ID, and the
 * binding keeps no other state.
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
import com.norrira.yallagames.login.email.FindPasswordView;
import com.norrira.yallagames.login.email.LoginView;
import com.norrira.yallagames.login.email.SetPasswordView;
import com.norrira.yallagames.login.email.SignUpView;
import com.norrira.yallagames.ui.view.CommonCountrySelectView;

public final class DialogEmailLoginBinding implements ViewBinding {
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

  private DialogEmailLoginBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DialogEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the inflater build the root's layout parameters. Attaching stays manual
    // because with attach true the inflater would return the parent, and bind must receive the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. A layout missing both find_pass_view
    // and sign_up_view therefore reports only find_pass_view.
    missingId: {
      id = R.id.area_select_view;
      CommonCountrySelectView areaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectView == null) {
        break missingId;
      }

      id = R.id.find_pass_view;
      FindPasswordView findPassView = ViewBindings.findChildViewById(rootView, id);
      if (findPassView == null) {
        break missingId;
      }

      id = R.id.login_view;
      LoginView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.set_pass_view;
      SetPasswordView setPassView = ViewBindings.findChildViewById(rootView, id);
      if (setPassView == null) {
        break missingId;
      }

      id = R.id.sign_up_view;
      SignUpView signUpView = ViewBindings.findChildViewById(rootView, id);
      if (signUpView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new DialogEmailLoginBinding((LinearLayout) rootView, areaSelectView, findPassView,
          loginView, setPassView, signUpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
