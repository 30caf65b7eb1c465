/*
 * Binds the dialog_user_service layout, whose root must be a LinearLayout, to seven typed
 * child-view fields. Both inflate overloads build the layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up every field in turn. It either
 * returns a binding with all of them non-null or throws a NullPointerException naming the first
 * absent id, so callers never see a partly filled binding.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreementClose;

  @NonNull
  public final CustomTextView loginText;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvServiceData;

  @NonNull
  public final CustomTextView tvServiceRule;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogUserServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreementClose, @NonNull CustomTextView loginText,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollView,
      @NonNull CustomTextView tvServiceData, @NonNull CustomTextView tvServiceRule,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivAgreementClose = ivAgreementClose;
    this.loginText = loginText;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvServiceData = tvServiceData;
    this.tvServiceRule = tvServiceRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is built detached, with no parent to
    // resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters from the
    // parent without adding the view. Adding happens separately only when asked, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a check breaks out of this labeled block, id
    // holds the missing view's id. If both rl_title and tv_title are absent, only rl_title is
    // named.
    missingId: {
      id = R.id.iv_agreement_close;
      ImageView ivAgreementClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_agreement_close);
      if (ivAgreementClose == null) {
        break missingId;
      }

      id = R.id.login_text;
      CustomTextView loginText = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.login_text);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_service_data;
      CustomTextView tvServiceData = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_service_data);
      if (tvServiceData == null) {
        break missingId;
      }

      id = R.id.tv_service_rule;
      CustomTextView tvServiceRule = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_service_rule);
      if (tvServiceRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a root of another type
      // throws ClassCastException here.
      return new DialogUserServiceBinding((LinearLayout) rootView, ivAgreementClose, loginText,
          rlTitle, scrollView, tvServiceData, tvServiceRule, tvTitle);
    }
    // Only reached by a break. getResourceName turns the integer id into a name ending in
    // id/login_text or similar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
