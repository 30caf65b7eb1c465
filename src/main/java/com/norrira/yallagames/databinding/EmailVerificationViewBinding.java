/*
 * Binds the views of the email_verification_view layout into typed fields, so callers can reach
 * the two buttons, the verification-code input, the email text and the surrounding containers
 * without repeated lookups. inflate puts the layout's content straight into a caller-supplied
 * parent and then passes that parent to bind, so the parent itself becomes the root. Instances
 * come only from inflate or bind. Both throw when any of the nine required child views is absent,
 * naming the first one not found.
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

public final class EmailVerificationViewBinding implements ViewBinding {
  /**
   * Holds whichever view bind was given; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btGetVerificationCodeSign;

  @NonNull
  public final StrokeButton btSignUpConfirm;

  @NonNull
  public final CustomTextView etPhoneNumberSign;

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

  private EmailVerificationViewBinding(@NonNull View rootView,
      @NonNull StrokeButton btGetVerificationCodeSign, @NonNull StrokeButton btSignUpConfirm,
      @NonNull CustomTextView etPhoneNumberSign, @NonNull CustomEditText etVerificationCodeSign,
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

  /**
   * Returns the parent passed to inflate, or the view passed directly to bind, so its layout
   * parameters belong to the caller's hierarchy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument LayoutInflater.inflate, which with a non-null parent attaches the
   * inflated content to that parent; there is no separate inflated root to keep, so the children
   * are looked up inside parent.
   */
  @NonNull
  public static EmailVerificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with an exception named "parent" before inflating, because bind would
    // otherwise have no view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.email_verification_view,parent);
    return bind(parent);
  }

  @NonNull
  public static EmailVerificationViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a view is missing and control breaks out of the
    // labeled block, id still holds the ID of the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.bt_get_verification_code_sign;
      StrokeButton btGetVerificationCodeSign = ViewBindings.findChildViewById(rootView, id);
      if (btGetVerificationCodeSign == null) {
        break missingId;
      }

      id = R.id.bt_sign_up_confirm;
      StrokeButton btSignUpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btSignUpConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone_number_sign;
      CustomTextView etPhoneNumberSign = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumberSign == null) {
        break missingId;
      }

      id = R.id.et_verification_code_sign;
      CustomEditText etVerificationCodeSign = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCodeSign == null) {
        break missingId;
      }

      id = R.id.iv_country_sign;
      ImageView ivCountrySign = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrySign == null) {
        break missingId;
      }

      id = R.id.ll_area_code_sign_up;
      LinearLayout llAreaCodeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llAreaCodeSignUp == null) {
        break missingId;
      }

      id = R.id.ll_fog;
      RelativeLayout llFog = ViewBindings.findChildViewById(rootView, id);
      if (llFog == null) {
        break missingId;
      }

      id = R.id.ll_fog2;
      LinearLayout llFog2 = ViewBindings.findChildViewById(rootView, id);
      if (llFog2 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every public field of the new
      // binding is non-null.
      return new EmailVerificationViewBinding(rootView, btGetVerificationCodeSign, btSignUpConfirm,
          etPhoneNumberSign, etVerificationCodeSign, ivCountrySign, llAreaCodeSignUp, llFog,
          llFog2, tvEmail);
    }
    // Converts the numeric ID into its resource name, in the package:id/entry form, so the error
    // message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
