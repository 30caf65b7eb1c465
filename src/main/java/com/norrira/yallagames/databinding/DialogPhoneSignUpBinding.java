/*
 * Binds the dialog_phone_sign_up layout: a phone input, a verification-code field, two stroke
 * buttons and a LinearLayout named llFog2. inflate needs a non-null parent, inflates the layout
 * into that parent and binds the parent, so the parent becomes the root. bind resolves the five
 * children in declaration order and throws naming the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.view.PhoneInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneSignUpBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, since bind is called on the parent rather than on
   * an inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btGetVerificationCodeSign;

  @NonNull
  public final StrokeButton btSignUpConfirm;

  @NonNull
  public final CustomEditText etVerificationCodeSign;

  @NonNull
  public final LinearLayout llFog2;

  @NonNull
  public final PhoneInputView phoneInputView;

  private DialogPhoneSignUpBinding(@NonNull View rootView,
      @NonNull StrokeButton btGetVerificationCodeSign, @NonNull StrokeButton btSignUpConfirm,
      @NonNull CustomEditText etVerificationCodeSign, @NonNull LinearLayout llFog2,
      @NonNull PhoneInputView phoneInputView) {
    this.rootView = rootView;
    this.btGetVerificationCodeSign = btGetVerificationCodeSign;
    this.btSignUpConfirm = btSignUpConfirm;
    this.etVerificationCodeSign = etVerificationCodeSign;
    this.llFog2 = llFog2;
    this.phoneInputView = phoneInputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, because the annotation alone
    // does not stop it at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout content is attached to parent and the return value is not needed, as bind
    // searches under parent.
    inflater.inflate(R.layout.dialog_phone_sign_up, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogPhoneSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Both buttons are StrokeButton, so only their ids decide which field each ends up in.
      id = R.id.bt_get_verification_code_sign;
      StrokeButton btGetVerificationCodeSign =
          (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btGetVerificationCodeSign == null) {
        break missingId;
      }

      id = R.id.bt_sign_up_confirm;
      StrokeButton btSignUpConfirm = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btSignUpConfirm == null) {
        break missingId;
      }

      id = R.id.et_verification_code_sign;
      CustomEditText etVerificationCodeSign =
          (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCodeSign == null) {
        break missingId;
      }

      id = R.id.ll_fog2;
      LinearLayout llFog2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFog2 == null) {
        break missingId;
      }

      id = R.id.phone_input_view;
      PhoneInputView phoneInputView = (PhoneInputView) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      // btGetVerificationCodeSign and btSignUpConfirm share a type, so their order here must match
      // the constructor's parameters; swapped arguments would still compile.
      return new DialogPhoneSignUpBinding(rootView, btGetVerificationCodeSign, btSignUpConfirm,
          etVerificationCodeSign, llFog2, phoneInputView);
    }
    // id holds the last id tried, so the message names the first view in lookup order that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
