/*
 * Binds the dialog_phone_login_set_pwd layout: a password field, a set button, a title text, a
 * view called viewEyes, and a container with six numbered requirement rows, each an ImageView and
 * a CustomTextView sharing a number. inflate needs a parent, inflates the layout into it and binds
 * that parent, so the parent is the root. bind resolves all seventeen children in a fixed order
 * and either returns a binding holding every one or throws for the first one it cannot find.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.PwdEdiText;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneLoginSetPwdBinding implements ViewBinding {
  /**
   * This is the view bind received; after inflate it is the caller's parent rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btSetPwd;

  @NonNull
  public final PwdEdiText etSetPassword1;

  /**
   * ivReq1 to ivReq6 and tvReq1 to tvReq6 share the suffixes 1 to 6 of their ids; the binding
   * links an image to its text only through that shared number.
   */
  @NonNull
  public final ImageView ivReq1;

  @NonNull
  public final ImageView ivReq2;

  @NonNull
  public final ImageView ivReq3;

  @NonNull
  public final ImageView ivReq4;

  @NonNull
  public final ImageView ivReq5;

  @NonNull
  public final ImageView ivReq6;

  /**
   * Found by id under the root like every other view; bind does not check that the requirement
   * images and texts sit inside this container.
   */
  @NonNull
  public final LinearLayout llPwdRequirements;

  @NonNull
  public final CustomTextView tvReq1;

  @NonNull
  public final CustomTextView tvReq2;

  @NonNull
  public final CustomTextView tvReq3;

  @NonNull
  public final CustomTextView tvReq4;

  @NonNull
  public final CustomTextView tvReq5;

  @NonNull
  public final CustomTextView tvReq6;

  @NonNull
  public final CustomTextView tvSetPwd;

  /**
   * Held as a plain View, so bind takes it without a cast and any view type carrying this id is
   * accepted.
   */
  @NonNull
  public final View viewEyes;

  private DialogPhoneLoginSetPwdBinding(@NonNull View rootView, @NonNull StrokeButton btSetPwd,
      @NonNull PwdEdiText etSetPassword1, @NonNull ImageView ivReq1, @NonNull ImageView ivReq2,
      @NonNull ImageView ivReq3, @NonNull ImageView ivReq4, @NonNull ImageView ivReq5,
      @NonNull ImageView ivReq6, @NonNull LinearLayout llPwdRequirements,
      @NonNull CustomTextView tvReq1, @NonNull CustomTextView tvReq2, @NonNull CustomTextView tvReq3,
      @NonNull CustomTextView tvReq4, @NonNull CustomTextView tvReq5,
      @NonNull CustomTextView tvReq6, @NonNull CustomTextView tvSetPwd, @NonNull View viewEyes) {
    this.rootView = rootView;
    this.btSetPwd = btSetPwd;
    this.etSetPassword1 = etSetPassword1;
    this.ivReq1 = ivReq1;
    this.ivReq2 = ivReq2;
    this.ivReq3 = ivReq3;
    this.ivReq4 = ivReq4;
    this.ivReq5 = ivReq5;
    this.ivReq6 = ivReq6;
    this.llPwdRequirements = llPwdRequirements;
    this.tvReq1 = tvReq1;
    this.tvReq2 = tvReq2;
    this.tvReq3 = tvReq3;
    this.tvReq4 = tvReq4;
    this.tvReq5 = tvReq5;
    this.tvReq6 = tvReq6;
    this.tvSetPwd = tvSetPwd;
    this.viewEyes = viewEyes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here, before the
    // layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content is attached to parent, and the inflate result is dropped because bind
    // searches under parent.
    inflater.inflate(R.layout.dialog_phone_login_set_pwd, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogPhoneLoginSetPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.bt_set_pwd;
      StrokeButton btSetPwd = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btSetPwd == null) {
        break missingId;
      }

      id = R.id.et_set_password1;
      PwdEdiText etSetPassword1 = (PwdEdiText) ViewBindings.findChildViewById(rootView, id);
      if (etSetPassword1 == null) {
        break missingId;
      }

      // The six image lookups run before the container and the six texts, so when several views
      // are missing the error names the one checked first; for example, with iv_req_3 and tv_req_1
      // both absent, iv_req_3 is reported.
      id = R.id.iv_req_1;
      ImageView ivReq1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReq1 == null) {
        break missingId;
      }

      id = R.id.iv_req_2;
      ImageView ivReq2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReq2 == null) {
        break missingId;
      }

      id = R.id.iv_req_3;
      ImageView ivReq3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReq3 == null) {
        break missingId;
      }

      id = R.id.iv_req_4;
      ImageView ivReq4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReq4 == null) {
        break missingId;
      }

      id = R.id.iv_req_5;
      ImageView ivReq5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReq5 == null) {
        break missingId;
      }

      id = R.id.iv_req_6;
      ImageView ivReq6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReq6 == null) {
        break missingId;
      }

      id = R.id.ll_pwd_requirements;
      LinearLayout llPwdRequirements = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPwdRequirements == null) {
        break missingId;
      }

      id = R.id.tv_req_1;
      CustomTextView tvReq1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReq1 == null) {
        break missingId;
      }

      id = R.id.tv_req_2;
      CustomTextView tvReq2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReq2 == null) {
        break missingId;
      }

      id = R.id.tv_req_3;
      CustomTextView tvReq3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReq3 == null) {
        break missingId;
      }

      id = R.id.tv_req_4;
      CustomTextView tvReq4 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReq4 == null) {
        break missingId;
      }

      id = R.id.tv_req_5;
      CustomTextView tvReq5 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReq5 == null) {
        break missingId;
      }

      id = R.id.tv_req_6;
      CustomTextView tvReq6 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReq6 == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      CustomTextView tvSetPwd = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.view_eyes;
      // Without a cast, only absence and never the view's type can make this step fail.
      View viewEyes = ViewBindings.findChildViewById(rootView, id);
      if (viewEyes == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which has runs of same-typed
      // parameters (six ImageViews, six CustomTextViews); swapping two of them still compiles but
      // binds the wrong views.
      return new DialogPhoneLoginSetPwdBinding(rootView, btSetPwd, etSetPassword1, ivReq1, ivReq2,
          ivReq3, ivReq4, ivReq5, ivReq6, llPwdRequirements, tvReq1, tvReq2, tvReq3, tvReq4, tvReq5,
          tvReq6, tvSetPwd, viewEyes);
    }
    // The resource name comes from id as it stood at the break, which is the first view in lookup
    // order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
