/*
 * Binds the edit-user-info layout to typed view references under a FrameLayout root. Both inflate
 * overloads end in bind, which looks up fourteen descendants by id in a fixed order and stops at
 * the first one not found. A binding is built only when every lookup succeeds, so each public
 * field refers to a view inside the root. A failed lookup surfaces as a NullPointerException that
 * carries the resource name of the missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.UserEditItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEditUserInfoBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns it, and every public field is a
   * view found below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserEditItemView itemBirthDay;

  @NonNull
  public final UserEditItemView itemBirthMonth;

  @NonNull
  public final UserEditItemView itemCountry;

  @NonNull
  public final UserEditItemView itemName;

  @NonNull
  public final UserEditItemView itemSex;

  @NonNull
  public final UserEditItemView itemUserDes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditHead;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final ImageView ivHeadBand;

  @NonNull
  public final LinearLayout llBirthDay;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private ViewEditUserInfoBinding(@NonNull FrameLayout rootView, @NonNull UserEditItemView itemBirthDay,
      @NonNull UserEditItemView itemBirthMonth, @NonNull UserEditItemView itemCountry,
      @NonNull UserEditItemView itemName, @NonNull UserEditItemView itemSex,
      @NonNull UserEditItemView itemUserDes, @NonNull ImageView ivClose,
      @NonNull ImageView ivEditHead, @NonNull HeadView ivHead, @NonNull ImageView ivHeadBand,
      @NonNull LinearLayout llBirthDay, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.itemBirthDay = itemBirthDay;
    this.itemBirthMonth = itemBirthMonth;
    this.itemCountry = itemCountry;
    this.itemName = itemName;
    this.itemSex = itemSex;
    this.itemUserDes = itemUserDes;
    this.ivClose = ivClose;
    this.ivEditHead = ivEditHead;
    this.ivHead = ivHead;
    this.ivHeadBand = ivHeadBand;
    this.llBirthDay = llBirthDay;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, while parent still supplies its layout parameters;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_edit_user_info, parent, false);
    if (attachToParent) {
      // addView places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast at the end. Each child cast also throws
   * ClassCastException if the view under that id has a different type.
   */
  @NonNull
  public static ViewEditUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block early and skips the return, falling through to the error path
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.item_birth_day;
      // The search starts from rootView's children and goes down, so the first lookup to miss
      // decides which id is reported; for example, if only iv_close is absent, the six item
      // lookups pass and the error names iv_close.
      UserEditItemView itemBirthDay = (UserEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemBirthDay == null) {
        break missingId;
      }

      id = R.id.item_birth_month;
      UserEditItemView itemBirthMonth = (UserEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemBirthMonth == null) {
        break missingId;
      }

      id = R.id.item_country;
      UserEditItemView itemCountry = (UserEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemCountry == null) {
        break missingId;
      }

      id = R.id.item_name;
      UserEditItemView itemName = (UserEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_sex;
      UserEditItemView itemSex = (UserEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.item_user_des;
      UserEditItemView itemUserDes = (UserEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserDes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit_head;
      ImageView ivEditHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HeadView ivHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_band;
      ImageView ivHeadBand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBand == null) {
        break missingId;
      }

      id = R.id.ll_birth_day;
      LinearLayout llBirthDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBirthDay == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found, in the same order the constructor takes
      // them.
      return new ViewEditUserInfoBinding((FrameLayout) rootView, itemBirthDay, itemBirthMonth,
          itemCountry, itemName, itemSex, itemUserDes, ivClose, ivEditHead, ivHead, ivHeadBand,
          llBirthDay, rlMain, rlTitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id,
    // for example one ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
