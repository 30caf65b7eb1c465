/*
 * Binds the email_login_view layout into a caller-supplied container instead of a root of its own.
 * inflate adds the layout's views straight into parent and then binds parent itself. So getRoot
 * returns that container, and the nine fields are looked up among its children. There is no
 * overload without a parent and no attach flag, since the views always end up inside parent. bind
 * works on any View root, with no cast, and either fills all fields or throws naming the first
 * missing id.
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
import com.norrira.games.common.view.PwdEdiText;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmailLoginViewBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever container the views were inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btLogin;

  @NonNull
  public final PwdEdiText etLoginPassword1Phone;

  @NonNull
  public final CustomEditText etPhoneNumberLogin;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final RelativeLayout ll3;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final CustomTextView loginNotice;

  @NonNull
  public final CustomTextView loginTip;

  @NonNull
  public final CustomTextView tvEmail;

  private EmailLoginViewBinding(@NonNull View rootView, @NonNull StrokeButton btLogin,
      @NonNull PwdEdiText etLoginPassword1Phone, @NonNull CustomEditText etPhoneNumberLogin,
      @NonNull ImageView ivCountry, @NonNull RelativeLayout ll3, @NonNull LinearLayout llCode,
      @NonNull CustomTextView loginNotice, @NonNull CustomTextView loginTip,
      @NonNull CustomTextView tvEmail) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etLoginPassword1Phone = etLoginPassword1Phone;
    this.etPhoneNumberLogin = etPhoneNumberLogin;
    this.ivCountry = ivCountry;
    this.ll3 = ll3;
    this.llCode = llCode;
    this.loginNotice = loginNotice;
    this.loginTip = loginTip;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull does not stop a null at run time. Without a parent, the
    // inflated views would have nowhere to go and bind(parent) could not run.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the inflated
    // views become its children. Its return value is not needed because binding starts from
    // parent.
    inflater.inflate(R.layout.email_login_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmailLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // Fields are resolved in a fixed order, with id updated before each lookup, so a break reports
    // only the first absent view. For example, if ll3 and tv_email are both missing, the message
    // names ll3.
    missingId: {
      id = R.id.bt_login;
      StrokeButton btLogin = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.bt_login);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password1_phone;
      PwdEdiText etLoginPassword1Phone = (PwdEdiText) ViewBindings.findChildViewById(rootView, R.id.et_login_password1_phone);
      if (etLoginPassword1Phone == null) {
        break missingId;
      }

      id = R.id.et_phone_number_login;
      CustomEditText etPhoneNumberLogin = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.et_phone_number_login);
      if (etPhoneNumberLogin == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_country);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ll3;
      RelativeLayout ll3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll3);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.login_notice;
      CustomTextView loginNotice = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.login_notice);
      if (loginNotice == null) {
        break missingId;
      }

      id = R.id.login_tip;
      CustomTextView loginTip = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.login_tip);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomTextView tvEmail = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View root works as long as every child was
      // found.
      return new EmailLoginViewBinding(rootView, btLogin, etLoginPassword1Phone, etPhoneNumberLogin,
          ivCountry, ll3, llCode, loginNotice, loginTip, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
