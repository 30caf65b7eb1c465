/*
 * Binds the dialog_royal_setting layout, whose root is a FrameLayout, to fourteen typed fields:
 * five switch images, four row containers and five text views. inflate creates the tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every child id in a
 * fixed sequence and builds the instance only when all fourteen are present. The first absent id
 * ends the lookups with a NullPointerException that carries that id's resource name. Callers then
 * read the views from the public final fields and the root from getRoot.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyalSettingBinding implements ViewBinding {
  /**
   * Holds the FrameLayout given to bind; getRoot returns exactly this object, narrowed from View
   * by the covariant return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSwitchHideVisitRecord;

  @NonNull
  public final ImageView ivSwitchNameAnimation;

  @NonNull
  public final ImageView ivSwitchRoyalAlbum;

  /**
   * ivSwitchRoyalLogo is the only switch image without a matching rl row field; its label is
   * tvRoyalLogoTitle.
   */
  @NonNull
  public final ImageView ivSwitchRoyalLogo;

  @NonNull
  public final ImageView ivSwitchRoyalNameplate;

  @NonNull
  public final RelativeLayout rlHideVisitRecord;

  @NonNull
  public final RelativeLayout rlShowNameAnimation;

  @NonNull
  public final RelativeLayout rlShowRoyalAlbum;

  @NonNull
  public final RelativeLayout rlShowRoyalNameplate;

  @NonNull
  public final CustomTextView tvHideVisitRecord;

  @NonNull
  public final CustomTextView tvNameAnimation;

  @NonNull
  public final CustomTextView tvRoyalAlbum;

  @NonNull
  public final CustomTextView tvRoyalLogoTitle;

  @NonNull
  public final CustomTextView tvRoyalNameplate;

  /**
   * Reachable only through bind, which guarantees that each argument is non-null; the constructor
   * does no checking of its own.
   */
  private DialogRoyalSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSwitchHideVisitRecord, @NonNull ImageView ivSwitchNameAnimation,
      @NonNull ImageView ivSwitchRoyalAlbum, @NonNull ImageView ivSwitchRoyalLogo,
      @NonNull ImageView ivSwitchRoyalNameplate, @NonNull RelativeLayout rlHideVisitRecord,
      @NonNull RelativeLayout rlShowNameAnimation, @NonNull RelativeLayout rlShowRoyalAlbum,
      @NonNull RelativeLayout rlShowRoyalNameplate, @NonNull CustomTextView tvHideVisitRecord,
      @NonNull CustomTextView tvNameAnimation, @NonNull CustomTextView tvRoyalAlbum,
      @NonNull CustomTextView tvRoyalLogoTitle, @NonNull CustomTextView tvRoyalNameplate) {
    this.rootView = rootView;
    this.ivSwitchHideVisitRecord = ivSwitchHideVisitRecord;
    this.ivSwitchNameAnimation = ivSwitchNameAnimation;
    this.ivSwitchRoyalAlbum = ivSwitchRoyalAlbum;
    this.ivSwitchRoyalLogo = ivSwitchRoyalLogo;
    this.ivSwitchRoyalNameplate = ivSwitchRoyalNameplate;
    this.rlHideVisitRecord = rlHideVisitRecord;
    this.rlShowNameAnimation = rlShowNameAnimation;
    this.rlShowRoyalAlbum = rlShowRoyalAlbum;
    this.rlShowRoyalNameplate = rlShowRoyalNameplate;
    this.tvHideVisitRecord = tvHideVisitRecord;
    this.tvNameAnimation = tvNameAnimation;
    this.tvRoyalAlbum = tvRoyalAlbum;
    this.tvRoyalLogoTitle = tvRoyalLogoTitle;
    this.tvRoyalNameplate = tvRoyalNameplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: there is no parent to supply LayoutParams, so the root's size attributes take
   * effect only once a container adopts the view.
   */
  @NonNull
  public static DialogRoyalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoyalSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams but false for attaching, so it returns the
    // inflated root rather than parent, and bind receives the layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_royal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so on a missing child the root has already been added to parent
    // before the exception propagates.
    return bind(root);
  }

  @NonNull
  public static DialogRoyalSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The fourteen lookups run in declaration order and stop at the first miss: with both
      // iv_switch_royal_album and tv_royal_album absent, only iv_switch_royal_album is reported.
      id = R.id.iv_switch_hide_visit_record;
      ImageView ivSwitchHideVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHideVisitRecord == null) {
        break missingId;
      }

      id = R.id.iv_switch_name_animation;
      ImageView ivSwitchNameAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchNameAnimation == null) {
        break missingId;
      }

      id = R.id.iv_switch_royal_album;
      ImageView ivSwitchRoyalAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRoyalAlbum == null) {
        break missingId;
      }

      id = R.id.iv_switch_royal_logo;
      ImageView ivSwitchRoyalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRoyalLogo == null) {
        break missingId;
      }

      id = R.id.iv_switch_royal_nameplate;
      ImageView ivSwitchRoyalNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRoyalNameplate == null) {
        break missingId;
      }

      id = R.id.rl_hide_visit_record;
      RelativeLayout rlHideVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlHideVisitRecord == null) {
        break missingId;
      }

      id = R.id.rl_show_name_animation;
      RelativeLayout rlShowNameAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlShowNameAnimation == null) {
        break missingId;
      }

      id = R.id.rl_show_royal_album;
      RelativeLayout rlShowRoyalAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlShowRoyalAlbum == null) {
        break missingId;
      }

      id = R.id.rl_show_royal_nameplate;
      RelativeLayout rlShowRoyalNameplate = ViewBindings.findChildViewById(rootView, id);
      if (rlShowRoyalNameplate == null) {
        break missingId;
      }

      id = R.id.tv_hide_visit_record;
      CustomTextView tvHideVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHideVisitRecord == null) {
        break missingId;
      }

      id = R.id.tv_name_animation;
      CustomTextView tvNameAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAnimation == null) {
        break missingId;
      }

      id = R.id.tv_royal_album;
      CustomTextView tvRoyalAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalAlbum == null) {
        break missingId;
      }

      id = R.id.tv_royal_logo_title;
      CustomTextView tvRoyalLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_royal_nameplate;
      CustomTextView tvRoyalNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalNameplate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root is a
      // FrameLayout, and any other root type throws ClassCastException here.
      return new DialogRoyalSettingBinding((FrameLayout) rootView, ivSwitchHideVisitRecord,
          ivSwitchNameAnimation, ivSwitchRoyalAlbum, ivSwitchRoyalLogo, ivSwitchRoyalNameplate,
          rlHideVisitRecord, rlShowNameAnimation, rlShowRoyalAlbum, rlShowRoyalNameplate,
          tvHideVisitRecord, tvNameAnimation, tvRoyalAlbum, tvRoyalLogoTitle, tvRoyalNameplate);
    }
    // id still holds the last value assigned before the break, and getResourceName turns it into a
    // package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
