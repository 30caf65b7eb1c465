/*
 * Holds typed references to eleven child views of the view_phone_input layout: an edit field, five
 * images, three linear layouts, a relative layout and a text view. inflate adds the layout into a
 * required parent and binds against that parent, which becomes the root. bind resolves the ids one
 * after another in a fixed order and returns an instance only when all eleven exist. The first
 * missing id stops the remaining lookups and is reported by resource name.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPhoneInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomEditText etPhoneNumber;

  @NonNull
  public final ImageView ivCheckSms;

  @NonNull
  public final ImageView ivCheckWhatsApp;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llWhatApp;

  @NonNull
  public final RelativeLayout rlSendWay;

  @NonNull
  public final CustomTextView tvCode;

  private ViewPhoneInputBinding(@NonNull View rootView, @NonNull CustomEditText etPhoneNumber,
      @NonNull ImageView ivCheckSms, @NonNull ImageView ivCheckWhatsApp,
      @NonNull ImageView ivCountry, @NonNull ImageView ivSms, @NonNull ImageView ivWhatsApp,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llSms, @NonNull LinearLayout llWhatApp,
      @NonNull RelativeLayout rlSendWay, @NonNull CustomTextView tvCode) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCheckSms = ivCheckSms;
    this.ivCheckWhatsApp = ivCheckWhatsApp;
    this.ivCountry = ivCountry;
    this.ivSms = ivSms;
    this.ivWhatsApp = ivWhatsApp;
    this.llCode = llCode;
    this.llSms = llSms;
    this.llWhatApp = llWhatApp;
    this.rlSendWay = rlSendWay;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null with the message "parent", so the failure comes here rather than later inside
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent. The return value is ignored because bind works from
    // parent.
    inflater.inflate(R.layout.view_phone_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one; for example, et_phone_number is reported before tv_code.
      id = R.id.et_phone_number;
      CustomEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_check_sms;
      ImageView ivCheckSms = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSms == null) {
        break missingId;
      }

      id = R.id.iv_check_whats_app;
      ImageView ivCheckWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWhatsApp == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.iv_whats_app;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_what_app;
      LinearLayout llWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatApp == null) {
        break missingId;
      }

      id = R.id.rl_send_way;
      RelativeLayout rlSendWay = ViewBindings.findChildViewById(rootView, id);
      if (rlSendWay == null) {
        break missingId;
      }

      id = R.id.tv_code;
      CustomTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // All eleven references are known non-null at this point.
      return new ViewPhoneInputBinding(rootView, etPhoneNumber, ivCheckSms, ivCheckWhatsApp,
          ivCountry, ivSms, ivWhatsApp, llCode, llSms, llWhatApp, rlSendWay, tvCode);
    }
    // getResourceName gives the package-qualified name. For example, if ll_sms was the first
    // lookup to fail, the name ends in id/ll_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
