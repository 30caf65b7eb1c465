/*
 * Holds typed references to nine child views of the view_phone_verification layout: two buttons,
 * two text views, an edit field, an image, two linear layouts and a relative layout. inflate adds
 * the layout into a required parent and then binds against that parent, so getRoot returns the
 * parent. bind looks the ids up in a fixed order and builds an instance only when every one is
 * present; otherwise it throws with the resource name of the first absent id.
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

public final class ViewPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btGetVerificationCodeSign;

  @NonNull
  public final StrokeButton btSignUpConfirm;

  /**
   * Declared as a CustomTextView, not an edit field, so callers read and set its text as a text
   * view.
   */
  @NonNull
  public final CustomTextView etPhoneNumberSign;

  @NonNull
  public final CustomEditText etVerificationCodeSign;

  @NonNull
  public final ImageView ivCountrySign;

  @NonNull
  public final LinearLayout llAreaCodeSignUp;

  /**
   * Bound as a RelativeLayout while llFog2 is a LinearLayout. Each lookup result is cast to its
   * declared type, so a view of another type under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llFog;

  @NonNull
  public final LinearLayout llFog2;

  @NonNull
  public final CustomTextView tvCodeSign;

  private ViewPhoneVerificationBinding(@NonNull View rootView,
      @NonNull StrokeButton btGetVerificationCodeSign, @NonNull StrokeButton btSignUpConfirm,
      @NonNull CustomTextView etPhoneNumberSign, @NonNull CustomEditText etVerificationCodeSign,
      @NonNull ImageView ivCountrySign, @NonNull LinearLayout llAreaCodeSignUp,
      @NonNull RelativeLayout llFog, @NonNull LinearLayout llFog2,
      @NonNull CustomTextView tvCodeSign) {
    this.rootView = rootView;
    this.btGetVerificationCodeSign = btGetVerificationCodeSign;
    this.btSignUpConfirm = btSignUpConfirm;
    this.etPhoneNumberSign = etPhoneNumberSign;
    this.etVerificationCodeSign = etVerificationCodeSign;
    this.ivCountrySign = ivCountrySign;
    this.llAreaCodeSignUp = llAreaCodeSignUp;
    this.llFog = llFog;
    this.llFog2 = llFog2;
    this.tvCodeSign = tvCodeSign;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent"; nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so repeating the call on one
    // parent adds them again.
    inflater.inflate(R.layout.view_phone_verification, parent);
    // Binding against parent means the lookups search all of parent's children, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent.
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

      id = R.id.tv_code_sign;
      CustomTextView tvCodeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSign == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no field of the new instance is null.
      return new ViewPhoneVerificationBinding(rootView, btGetVerificationCodeSign, btSignUpConfirm,
          etPhoneNumberSign, etVerificationCodeSign, ivCountrySign, llAreaCodeSignUp, llFog,
          llFog2, tvCodeSign);
    }
    // Example: if bt_get_verification_code_sign is found but bt_sign_up_confirm is missing, id
    // holds R.id.bt_sign_up_confirm and the remaining seven lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
