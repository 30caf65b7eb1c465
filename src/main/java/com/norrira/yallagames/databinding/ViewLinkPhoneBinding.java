/*
 * Holds typed references to the ten views of the view_link_phone layout, so callers can reach them
 * without repeated id lookups. inflate places the layout's views directly into a caller-supplied
 * parent and then hands that same parent to bind. That makes the parent, not a view from the
 * layout, the root returned by getRoot. bind resolves every required id in a fixed order. It
 * either returns a binding whose fields are all set or throws at the first id it cannot find, so
 * no instance ever has a null field.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLinkPhoneBinding implements ViewBinding {
  /**
   * The container the views were found under: the parent given to inflate, or the view given to
   * bind. It is typed as plain View because nothing requires a particular container class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btGetVerificationCodeLink;

  @NonNull
  public final StrokeButton btLinkConfirm;

  @NonNull
  public final CustomEditText etPhoneNumberLink;

  @NonNull
  public final CustomEditText etVerificationCode;

  @NonNull
  public final ImageView ivCountryLink;

  @NonNull
  public final ImageView ivLinkStyle;

  @NonNull
  public final LinearLayout llAreaCodeLink;

  @NonNull
  public final LinearLayout llFog2;

  @NonNull
  public final CustomTextView tvAresCodeLink;

  @NonNull
  public final CustomTextView tvLinkName;

  /**
   * Private so the only way to obtain an instance is through bind, which calls this only after all
   * ten lookups succeeded.
   */
  private ViewLinkPhoneBinding(@NonNull View rootView,
      @NonNull StrokeButton btGetVerificationCodeLink, @NonNull StrokeButton btLinkConfirm,
      @NonNull CustomEditText etPhoneNumberLink, @NonNull CustomEditText etVerificationCode,
      @NonNull ImageView ivCountryLink, @NonNull ImageView ivLinkStyle,
      @NonNull LinearLayout llAreaCodeLink, @NonNull LinearLayout llFog2,
      @NonNull CustomTextView tvAresCodeLink, @NonNull CustomTextView tvLinkName) {
    this.rootView = rootView;
    this.btGetVerificationCodeLink = btGetVerificationCodeLink;
    this.btLinkConfirm = btLinkConfirm;
    this.etPhoneNumberLink = etPhoneNumberLink;
    this.etVerificationCode = etVerificationCode;
    this.ivCountryLink = ivCountryLink;
    this.ivLinkStyle = ivLinkStyle;
    this.llAreaCodeLink = llAreaCodeLink;
    this.llFog2 = llFog2;
    this.tvAresCodeLink = tvAresCodeLink;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" before anything is inflated. Without a parent there
    // is nowhere to attach the views and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is therefore ignored and parent itself is searched next.
    inflater.inflate(R.layout.view_link_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLinkPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the id that failed. Falling through to the return means all ten views were found.
    missingId: {
      id = R.id.bt_get_verification_code_link;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class fails with ClassCastException instead of yielding null.
      StrokeButton btGetVerificationCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (btGetVerificationCodeLink == null) {
        break missingId;
      }

      id = R.id.bt_link_confirm;
      StrokeButton btLinkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btLinkConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone_number_link;
      CustomEditText etPhoneNumberLink = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumberLink == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      CustomEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_country_link;
      ImageView ivCountryLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLink == null) {
        break missingId;
      }

      id = R.id.iv_link_style;
      ImageView ivLinkStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkStyle == null) {
        break missingId;
      }

      id = R.id.ll_area_code_link;
      LinearLayout llAreaCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (llAreaCodeLink == null) {
        break missingId;
      }

      id = R.id.ll_fog2;
      LinearLayout llFog2 = ViewBindings.findChildViewById(rootView, id);
      if (llFog2 == null) {
        break missingId;
      }

      id = R.id.tv_ares_code_link;
      CustomTextView tvAresCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAresCodeLink == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      CustomTextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile and silently bind the wrong view.
      return new ViewLinkPhoneBinding(rootView, btGetVerificationCodeLink, btLinkConfirm,
          etPhoneNumberLink, etVerificationCode, ivCountryLink, ivLinkStyle, llAreaCodeLink, llFog2,
          tvAresCodeLink, tvLinkName);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only the
    // fifth lookup fails, the message names iv_country_link.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as a NullPointerException carrying the missing id's name, thrown
    // before any binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
