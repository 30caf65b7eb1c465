/*
 * Wraps a layout rooted at a RelativeLayout that contains two RelativeLayout areas named local and
 * private, each with its own image and background image, plus a close image and an RtlViewPager,
 * and exposes each as a typed field. inflate builds the view tree and hands its root to bind. bind
 * looks up each id in order, stops at the first absent one and throws with its resource name, and
 * otherwise builds an unchanging holder. Callers then read the fields directly and place getRoot
 * into their hierarchy.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivateLocalSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLocal;

  @NonNull
  public final RelativeLayout btnPrivate;

  @NonNull
  public final ImageView imageLocal;

  @NonNull
  public final ImageView imagePrivate;

  @NonNull
  public final ImageView ivBgLocal;

  @NonNull
  public final ImageView ivBgPrivate;

  @NonNull
  public final ImageView ivClose;

  /**
   * This binding only finds the pager; any adapter or page setup is left to the caller.
   */
  @NonNull
  public final RtlViewPager vpPrivateLocal;

  /**
   * Only bind calls this, after every child view has been found, so no field is ever null.
   */
  private PrivateLocalSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLocal, @NonNull RelativeLayout btnPrivate,
      @NonNull ImageView imageLocal, @NonNull ImageView imagePrivate,
      @NonNull ImageView ivBgLocal, @NonNull ImageView ivBgPrivate, @NonNull ImageView ivClose,
      @NonNull RtlViewPager vpPrivateLocal) {
    this.rootView = rootView;
    this.btnLocal = btnLocal;
    this.btnPrivate = btnPrivate;
    this.imageLocal = imageLocal;
    this.imagePrivate = imagePrivate;
    this.ivBgLocal = ivBgLocal;
    this.ivBgPrivate = ivBgPrivate;
    this.ivClose = ivClose;
    this.vpPrivateLocal = vpPrivateLocal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static PrivateLocalSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateLocalSwitchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added by hand rather than through the inflater, so the value passed to bind is
    // always this layout's root and never the parent.
    View root = inflater.inflate(R.layout.private_local_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout; ids are searched only among its descendants, so the
   * same ids elsewhere in the window do not affect the result.
   */
  @NonNull
  public static PrivateLocalSwitchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_local;
      RelativeLayout btnLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnLocal == null) {
        break missingId;
      }

      id = R.id.btn_private;
      RelativeLayout btnPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivate == null) {
        break missingId;
      }

      id = R.id.image_local;
      ImageView imageLocal = ViewBindings.findChildViewById(rootView, id);
      if (imageLocal == null) {
        break missingId;
      }

      id = R.id.image_private;
      ImageView imagePrivate = ViewBindings.findChildViewById(rootView, id);
      if (imagePrivate == null) {
        break missingId;
      }

      id = R.id.iv_bg_local;
      ImageView ivBgLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLocal == null) {
        break missingId;
      }

      id = R.id.iv_bg_private;
      ImageView ivBgPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPrivate == null) {
        break missingId;
      }

      // iv_close also appears in another binding here, which does not clash because each lookup is
      // confined to this root's descendants.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vp_private_local;
      RtlViewPager vpPrivateLocal = ViewBindings.findChildViewById(rootView, id);
      if (vpPrivateLocal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a RelativeLayout.
      return new PrivateLocalSwitchBinding((RelativeLayout) rootView, btnLocal, btnPrivate,
          imageLocal, imagePrivate, ivBgLocal, ivBgPrivate, ivClose, vpPrivateLocal);
    }
    // Turns the failing id into its resource name, so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
