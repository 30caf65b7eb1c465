/*
 * Binds the login_bottom layout: two CustomTextView labels and two plain divider views inside a
 * RelativeLayout root. The inflate overloads inflate the layout detached, optionally add the root
 * to parent, and call bind. bind checks each child in order and throws a NullPointerException
 * naming the first id it cannot find. rlLoginBottom is the root itself, not a child.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout rlLoginBottom;

  @NonNull
  public final CustomTextView tvForgetPwd;

  @NonNull
  public final CustomTextView tvSignUp;

  /**
   * Kept as plain View because the dividers are only located by id, with no cast to a widget type.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  private LoginBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoginBottom, @NonNull CustomTextView tvForgetPwd,
      @NonNull CustomTextView tvSignUp, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.rlLoginBottom = rlLoginBottom;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSignUp = tvSignUp;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs a RelativeLayout root; any other root type throws ClassCastException before
      // any child is searched.
      RelativeLayout rlLoginBottom = (RelativeLayout) rootView;

      id = R.id.tv_forget_pwd;
      CustomTextView tvForgetPwd = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      CustomTextView tvSignUp = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new LoginBottomBinding((RelativeLayout) rootView, rlLoginBottom, tvForgetPwd, tvSignUp,
          viewDivider1, viewDivider2);
    }
    // Reached only through a break, with id naming the missing child, for example view_divider_2
    // when the other three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
