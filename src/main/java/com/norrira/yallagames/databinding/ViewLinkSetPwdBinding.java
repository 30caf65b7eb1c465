/*
 * Holds the three views of the view_link_set_pwd layout: a StrokeButton, a CustomEditText and a
 * CustomTextView. inflate adds the layout's views into a required parent and binds that parent, so
 * the parent is what getRoot returns. bind either finds all three ids under the root or throws,
 * naming the first one that is absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLinkSetPwdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btSetPwd;

  @NonNull
  public final CustomEditText etSetPassword;

  @NonNull
  public final CustomTextView tvSetPwd;

  /**
   * Reached only from bind once all three lookups have returned non-null views.
   */
  private ViewLinkSetPwdBinding(@NonNull View rootView, @NonNull StrokeButton btSetPwd,
      @NonNull CustomEditText etSetPassword, @NonNull CustomTextView tvSetPwd) {
    this.rootView = rootView;
    this.btSetPwd = btSetPwd;
    this.etSetPassword = etSetPassword;
    this.tvSetPwd = tvSetPwd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, since the layout's views need a parent to attach to and bind needs
    // it as the search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so parent is the view passed to bind.
    inflater.inflate(R.layout.view_link_set_pwd, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLinkSetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the error code, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.bt_set_pwd;
      StrokeButton btSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btSetPwd == null) {
        break missingId;
      }

      id = R.id.et_set_password;
      CustomEditText etSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      CustomTextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      return new ViewLinkSetPwdBinding(rootView, btSetPwd, etSetPassword, tvSetPwd);
    }
    // The resource name of the failed id makes the exception message point at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
