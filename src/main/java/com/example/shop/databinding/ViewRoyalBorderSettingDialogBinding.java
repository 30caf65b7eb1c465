/*
 * Exposes the nine required views of a dialog layout rooted in a RelativeLayout as typed, non-null
 * fields. Callers either inflate through one of the two overloads, which both finish in bind, or
 * call bind on a view they already have. bind checks each child in field order and stops at the
 * first one absent, throwing with that child's resource name. Otherwise it hands all the views to
 * the private constructor, so no field of a returned instance is ever null.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRoyalBorderSettingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoyalBg1;

  @NonNull
  public final ImageView ivRoyalBgDefault;

  @NonNull
  public final ImageView ivRoyalBorderCheck1;

  @NonNull
  public final ImageView ivRoyalBorderCheckDefault;

  /**
   * R.id.ll_icon is also cast to LinearLayout in ViewSetAppIconDialogBinding. The ID constant is
   * shared, so the view's type comes only from the layout each binding inflates, and here that
   * view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llIcon;

  @NonNull
  public final StrokeTextView stvConfirm;

  @NonNull
  public final StrokeTextView tvContentTip;

  @NonNull
  public final ImageView viewRoyalBg1;

  @NonNull
  public final ImageView viewRoyalBgDefault;

  private ViewRoyalBorderSettingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRoyalBg1, @NonNull ImageView ivRoyalBgDefault,
      @NonNull ImageView ivRoyalBorderCheck1, @NonNull ImageView ivRoyalBorderCheckDefault,
      @NonNull ConstraintLayout llIcon, @NonNull StrokeTextView stvConfirm,
      @NonNull StrokeTextView tvContentTip, @NonNull ImageView viewRoyalBg1,
      @NonNull ImageView viewRoyalBgDefault) {
    this.rootView = rootView;
    this.ivRoyalBg1 = ivRoyalBg1;
    this.ivRoyalBgDefault = ivRoyalBgDefault;
    this.ivRoyalBorderCheck1 = ivRoyalBorderCheck1;
    this.ivRoyalBorderCheckDefault = ivRoyalBorderCheckDefault;
    this.llIcon = llIcon;
    this.stvConfirm = stvConfirm;
    this.tvContentTip = tvContentTip;
    this.viewRoyalBg1 = viewRoyalBg1;
    this.viewRoyalBgDefault = viewRoyalBgDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoyalBorderSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to build params from, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoyalBorderSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching by hand afterwards lets parent shape the layout
    // params. bind then runs after the add, and it fails on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_royal_border_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoyalBorderSettingDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The nine lookups run in the same order as the fields. Each assigns id before searching, so
    // whichever one breaks leaves id naming the view that was not found.
    missingId: {
      id = R.id.iv_royal_bg_1;
      ImageView ivRoyalBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBg1 == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg_default;
      ImageView ivRoyalBgDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBgDefault == null) {
        break missingId;
      }

      id = R.id.iv_royal_border_check1;
      ImageView ivRoyalBorderCheck1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBorderCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_royal_border_check_default;
      ImageView ivRoyalBorderCheckDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBorderCheckDefault == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      ConstraintLayout llIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      StrokeTextView stvConfirm = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      StrokeTextView tvContentTip = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.view_royal_bg1;
      ImageView viewRoyalBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewRoyalBg1 == null) {
        break missingId;
      }

      id = R.id.view_royal_bg_default;
      ImageView viewRoyalBgDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewRoyalBgDefault == null) {
        break missingId;
      }

      // Reaching here means all nine views exist; the cast needs the layout's root to be a
      // RelativeLayout, else ClassCastException is thrown.
      return new ViewRoyalBorderSettingDialogBinding((RelativeLayout) rootView, ivRoyalBg1,
          ivRoyalBgDefault, ivRoyalBorderCheck1, ivRoyalBorderCheckDefault, llIcon, stvConfirm,
          tvContentTip, viewRoyalBg1, viewRoyalBgDefault);
    }
    // Example: if the first four lookups succeed and ll_icon is absent, id is R.id.ll_icon,
    // stv_confirm and the later IDs are never searched, and only ll_icon appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
