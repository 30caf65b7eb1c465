/*
 * Maps the thirteen required views of a RelativeLayout-rooted dialog onto typed fields, including
 * three FrameLayout containers with their background and check images. Both inflate overloads call
 * bind, which searches for each child in field order. bind throws on the first absent one and
 * otherwise passes all thirteen to the private constructor. Every field is therefore non-null for
 * the life of the binding.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSetAppIconDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOriIcon;

  @NonNull
  public final FrameLayout flRoyalIcon1;

  @NonNull
  public final FrameLayout flRoyalIcon2;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivOriBg;

  @NonNull
  public final ImageView ivOriIconCheck;

  /**
   * Bound to R.id.iv_royal_bg1, which differs from R.id.iv_royal_bg_1 used by the same-named field
   * in ViewRoyalBorderSettingDialogBinding, so the two fields do not share an ID.
   */
  @NonNull
  public final ImageView ivRoyalBg1;

  @NonNull
  public final ImageView ivRoyalBg2;

  @NonNull
  public final ImageView ivRoyalIconCheck1;

  @NonNull
  public final ImageView ivRoyalIconCheck2;

  /**
   * R.id.ll_icon is cast to ConstraintLayout in ViewRoyalBorderSettingDialogBinding. The shared ID
   * says nothing about type, so this layout must declare a LinearLayout there.
   */
  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final StrokeTextView stvConfirm;

  @NonNull
  public final StrokeTextView tvTitle;

  private ViewSetAppIconDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flOriIcon, @NonNull FrameLayout flRoyalIcon1,
      @NonNull FrameLayout flRoyalIcon2, @NonNull ImageView ivAppLogo, @NonNull ImageView ivOriBg,
      @NonNull ImageView ivOriIconCheck, @NonNull ImageView ivRoyalBg1,
      @NonNull ImageView ivRoyalBg2, @NonNull ImageView ivRoyalIconCheck1,
      @NonNull ImageView ivRoyalIconCheck2, @NonNull LinearLayout llIcon,
      @NonNull StrokeTextView stvConfirm, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.flOriIcon = flOriIcon;
    this.flRoyalIcon1 = flRoyalIcon1;
    this.flRoyalIcon2 = flRoyalIcon2;
    this.ivAppLogo = ivAppLogo;
    this.ivOriBg = ivOriBg;
    this.ivOriIconCheck = ivOriIconCheck;
    this.ivRoyalBg1 = ivRoyalBg1;
    this.ivRoyalBg2 = ivRoyalBg2;
    this.ivRoyalIconCheck1 = ivRoyalIconCheck1;
    this.ivRoyalIconCheck2 = ivRoyalIconCheck2;
    this.llIcon = llIcon;
    this.stvConfirm = stvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetAppIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and its own layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetAppIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params, while attachment waits for the explicit add
    // below. That add runs only when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_set_app_icon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetAppIconDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Thirteen lookups run in field order. Because id is set before each search, a break leaves it
    // naming the first missing view, and no later view is searched.
    missingId: {
      id = R.id.fl_ori_icon;
      FrameLayout flOriIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOriIcon == null) {
        break missingId;
      }

      id = R.id.fl_royal_icon1;
      FrameLayout flRoyalIcon1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalIcon1 == null) {
        break missingId;
      }

      id = R.id.fl_royal_icon2;
      FrameLayout flRoyalIcon2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_ori_bg;
      ImageView ivOriBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOriBg == null) {
        break missingId;
      }

      id = R.id.iv_ori_icon_check;
      ImageView ivOriIconCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOriIconCheck == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg1;
      ImageView ivRoyalBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBg1 == null) {
        break missingId;
      }

      id = R.id.iv_royal_bg2;
      ImageView ivRoyalBg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalBg2 == null) {
        break missingId;
      }

      id = R.id.iv_royal_icon_check1;
      ImageView ivRoyalIconCheck1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalIconCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_royal_icon_check2;
      ImageView ivRoyalIconCheck2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalIconCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      StrokeTextView stvConfirm = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All views are present here; the cast requires the layout's root to be a RelativeLayout,
      // else ClassCastException.
      return new ViewSetAppIconDialogBinding((RelativeLayout) rootView, flOriIcon, flRoyalIcon1,
          flRoyalIcon2, ivAppLogo, ivOriBg, ivOriIconCheck, ivRoyalBg1, ivRoyalBg2,
          ivRoyalIconCheck1, ivRoyalIconCheck2, llIcon, stvConfirm, tvTitle);
    }
    // Example: if every lookup through iv_royal_icon_check2 succeeds but ll_icon is missing, id is
    // R.id.ll_icon, and stv_confirm and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
