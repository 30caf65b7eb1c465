/*
 * Binds the email forgot-password layout by inflating it straight into a caller-supplied parent
 * and then treating that parent as the binding's root. Because the layout's views become children
 * of parent, bind searches the whole parent for nine ids in a fixed order. The first id not found
 * ends the search with a NullPointerException naming it. Only a complete set of views produces a
 * binding.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmailForgotPwdBinding implements ViewBinding {
  /**
   * Whatever view was bound; when created through inflate this is the parent itself, not a view
   * made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btForgetConfirm;

  @NonNull
  public final StrokeButton btGetVerificationCodeForgot;

  @NonNull
  public final CustomEditText etPhoneNumberForgot;

  @NonNull
  public final CustomEditText etVerificationCode;

  @NonNull
  public final ImageView ivCountrySign;

  @NonNull
  public final LinearLayout llAreaCodeFogot;

  @NonNull
  public final RelativeLayout llFog;

  @NonNull
  public final LinearLayout llFog2;

  @NonNull
  public final CustomTextView tvEmail;

  private ViewEmailForgotPwdBinding(@NonNull View rootView, @NonNull StrokeButton btForgetConfirm,
      @NonNull StrokeButton btGetVerificationCodeForgot,
      @NonNull CustomEditText etPhoneNumberForgot, @NonNull CustomEditText etVerificationCode,
      @NonNull ImageView ivCountrySign, @NonNull LinearLayout llAreaCodeFogot,
      @NonNull RelativeLayout llFog, @NonNull LinearLayout llFog2,
      @NonNull CustomTextView tvEmail) {
    this.rootView = rootView;
    this.btForgetConfirm = btForgetConfirm;
    this.btGetVerificationCodeForgot = btGetVerificationCodeForgot;
    this.etPhoneNumberForgot = etPhoneNumberForgot;
    this.etVerificationCode = etVerificationCode;
    this.ivCountrySign = ivCountrySign;
    this.llAreaCodeFogot = llAreaCodeFogot;
    this.llFog = llFog;
    this.llFog2 = llFog2;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag is offered: the content always goes into parent. Lookups then run against all
   * of parent's descendants, so other children of parent that use the same ids are candidates too.
   */
  @NonNull
  public static ViewEmailForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so a null parent is rejected here with an
    // exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, this call adds the inflated content to parent; its return value is not
    // needed because bind starts from parent.
    inflater.inflate(R.layout.view_email_forgot_pwd, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmailForgotPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and leads to the error path, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.bt_forget_confirm;
      StrokeButton btForgetConfirm = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btForgetConfirm == null) {
        break missingId;
      }

      id = R.id.bt_get_verification_code_forgot;
      StrokeButton btGetVerificationCodeForgot = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btGetVerificationCodeForgot == null) {
        break missingId;
      }

      id = R.id.et_phone_number_forgot;
      CustomEditText etPhoneNumberForgot = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumberForgot == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      CustomEditText etVerificationCode = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_country_sign;
      ImageView ivCountrySign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountrySign == null) {
        break missingId;
      }

      id = R.id.ll_area_code_fogot;
      LinearLayout llAreaCodeFogot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAreaCodeFogot == null) {
        break missingId;
      }

      // The view under this id is cast to RelativeLayout, whatever its name prefix suggests; a
      // different type here throws ClassCastException.
      id = R.id.ll_fog;
      RelativeLayout llFog = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFog == null) {
        break missingId;
      }

      id = R.id.ll_fog2;
      LinearLayout llFog2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFog2 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomTextView tvEmail = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View can serve as the root.
      return new ViewEmailForgotPwdBinding(rootView, btForgetConfirm, btGetVerificationCodeForgot,
          etPhoneNumberForgot, etVerificationCode, ivCountrySign, llAreaCodeFogot, llFog, llFog2,
          tvEmail);
    }
    // Builds a message with the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
