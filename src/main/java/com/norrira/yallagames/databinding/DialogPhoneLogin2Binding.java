/*
 * Holds typed references to the four views of the dialog_phone_login2 layout: a stroke button, a
 * password field, a tip text and a phone input. inflate requires a parent, inflates the layout
 * into it and then calls bind on that same parent, so the parent becomes the root. bind looks each
 * child up by id in a fixed order and either builds the binding from all four or throws for the
 * first one absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.PwdEdiText;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.view.PhoneInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneLogin2Binding implements ViewBinding {
  /**
   * This is whatever view bind received; after inflate it is the parent passed in, not a view
   * created from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btLogin;

  @NonNull
  public final PwdEdiText etLoginPassword1Phone;

  @NonNull
  public final CustomTextView loginTip;

  @NonNull
  public final PhoneInputView phoneInputView;

  private DialogPhoneLogin2Binding(@NonNull View rootView, @NonNull StrokeButton btLogin,
      @NonNull PwdEdiText etLoginPassword1Phone, @NonNull CustomTextView loginTip,
      @NonNull PhoneInputView phoneInputView) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etLoginPassword1Phone = etLoginPassword1Phone;
    this.loginTip = loginTip;
    this.phoneInputView = phoneInputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a message
    // naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored because the children are then searched for under parent itself.
    inflater.inflate(R.layout.dialog_phone_login2, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogPhoneLogin2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.bt_login;
      StrokeButton btLogin = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password1_phone;
      PwdEdiText etLoginPassword1Phone = (PwdEdiText) ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword1Phone == null) {
        break missingId;
      }

      id = R.id.login_tip;
      CustomTextView loginTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.phone_input_view;
      PhoneInputView phoneInputView = (PhoneInputView) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      return new DialogPhoneLogin2Binding(rootView, btLogin, etLoginPassword1Phone, loginTip,
          phoneInputView);
    }
    // id still holds the id being checked when the block was left, so the message names the first
    // missing view in lookup order; for example, if bt_login is found but et_login_password1_phone
    // is not, this resolves R.id.et_login_password1_phone. getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
