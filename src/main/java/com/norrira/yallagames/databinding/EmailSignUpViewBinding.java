/*
 * Binds the email_sign_up_view layout into an existing container, which then serves as the
 * binding's root. inflate adds the layout's views to parent and calls bind on parent. bind
 * resolves nine children: two buttons, two edit fields, an image, three layout groups and a text
 * view. It throws a NullPointerException naming the first child it cannot find, so a returned
 * binding always has every field set. getRoot gives back the same container passed to inflate.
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

public final class EmailSignUpViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btGetVerificationCodeSign;

  @NonNull
  public final StrokeButton btSignUpConfirm;

  @NonNull
  public final CustomEditText etPhoneNumberSign;

  @NonNull
  public final CustomEditText etVerificationCodeSign;

  @NonNull
  public final ImageView ivCountrySign;

  @NonNull
  public final LinearLayout llAreaCodeSignUp;

  @NonNull
  public final RelativeLayout llFog;

  @NonNull
  public final LinearLayout llFog2;

  @NonNull
  public final CustomTextView tvEmail;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null and fixed
   * for the binding's life.
   */
  private EmailSignUpViewBinding(@NonNull View rootView,
      @NonNull StrokeButton btGetVerificationCodeSign, @NonNull StrokeButton btSignUpConfirm,
      @NonNull CustomEditText etPhoneNumberSign, @NonNull CustomEditText etVerificationCodeSign,
      @NonNull ImageView ivCountrySign, @NonNull LinearLayout llAreaCodeSignUp,
      @NonNull RelativeLayout llFog, @NonNull LinearLayout llFog2, @NonNull CustomTextView tvEmail) {
    this.rootView = rootView;
    this.btGetVerificationCodeSign = btGetVerificationCodeSign;
    this.btSignUpConfirm = btSignUpConfirm;
    this.etPhoneNumberSign = etPhoneNumberSign;
    this.etVerificationCodeSign = etVerificationCodeSign;
    this.ivCountrySign = ivCountrySign;
    this.llAreaCodeSignUp = llAreaCodeSignUp;
    this.llFog = llFog;
    this.llFog2 = llFog2;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException carrying the message "parent" before
    // anything is inflated, because both the attach and the later bind need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes the inflater attach the views to it. The returned view is ignored
    // and parent is bound instead, which works because the views now live under it.
    inflater.inflate(R.layout.email_sign_up_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmailSignUpViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id and then looks the view up. On a null result, the break skips the
    // constructor with id still holding that step's resource id. Order matters for the report:
    // with ll_fog and tv_email both missing, only ll_fog is named.
    missingId: {
      id = R.id.bt_get_verification_code_sign;
      StrokeButton btGetVerificationCodeSign = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.bt_get_verification_code_sign);
      if (btGetVerificationCodeSign == null) {
        break missingId;
      }

      id = R.id.bt_sign_up_confirm;
      StrokeButton btSignUpConfirm = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.bt_sign_up_confirm);
      if (btSignUpConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone_number_sign;
      CustomEditText etPhoneNumberSign = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.et_phone_number_sign);
      if (etPhoneNumberSign == null) {
        break missingId;
      }

      id = R.id.et_verification_code_sign;
      CustomEditText etVerificationCodeSign = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.et_verification_code_sign);
      if (etVerificationCodeSign == null) {
        break missingId;
      }

      id = R.id.iv_country_sign;
      ImageView ivCountrySign = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_country_sign);
      if (ivCountrySign == null) {
        break missingId;
      }

      id = R.id.ll_area_code_sign_up;
      LinearLayout llAreaCodeSignUp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_area_code_sign_up);
      if (llAreaCodeSignUp == null) {
        break missingId;
      }

      id = R.id.ll_fog;
      RelativeLayout llFog = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_fog);
      if (llFog == null) {
        break missingId;
      }

      id = R.id.ll_fog2;
      LinearLayout llFog2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_fog2);
      if (llFog2 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomTextView tvEmail = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      return new EmailSignUpViewBinding(rootView, btGetVerificationCodeSign, btSignUpConfirm,
          etPhoneNumberSign, etVerificationCodeSign, ivCountrySign, llAreaCodeSignUp, llFog,
          llFog2, tvEmail);
    }
    // getResourceName resolves the id against the root's resources to give a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
