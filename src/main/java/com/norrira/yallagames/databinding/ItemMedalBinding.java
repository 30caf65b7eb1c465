/*
 * Gives typed access to the seven children of the item_medal layout: add, check, light, new-tag
 * images, a badge view, a stroked honor text and a medal-name text. inflate builds an unattached
 * tree, optionally adds it to the parent, and hands it to bind. bind fetches the children one by
 * one in a fixed order and creates the holder only after all seven are found, so no field is ever
 * null.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCircleLight;

  @NonNull
  public final BadgeDynamicView ivMedalDynamic;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final StrokeTextView tvHonorValue;

  @NonNull
  public final CustomTextView tvMedalName;

  private ItemMedalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCircleLight,
      @NonNull BadgeDynamicView ivMedalDynamic, @NonNull ImageView ivNewTag,
      @NonNull StrokeTextView tvHonorValue, @NonNull CustomTextView tvMedalName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivCircleLight = ivCircleLight;
    this.ivMedalDynamic = ivMedalDynamic;
    this.ivNewTag = ivNewTag;
    this.tvHonorValue = tvHonorValue;
    this.tvMedalName = tvMedalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent supplies layout parameters and addView does
    // any attaching, throwing when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first null with id still naming that child, so later IDs go
    // unchecked. For example, if iv_add, iv_check and iv_circle_light exist but iv_medal_dynamic
    // does not, the message names iv_medal_dynamic even if iv_new_tag is also missing.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_circle_light;
      ImageView ivCircleLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLight == null) {
        break missingId;
      }

      id = R.id.iv_medal_dynamic;
      // The looked-up view must really be a BadgeDynamicView; a view of another type under this ID
      // throws ClassCastException here rather than being reported as missing.
      BadgeDynamicView ivMedalDynamic = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedalDynamic == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      ImageView ivNewTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.tv_honor_value;
      StrokeTextView tvHonorValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHonorValue == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      CustomTextView tvMedalName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMedalBinding((RelativeLayout) rootView, ivAdd, ivCheck, ivCircleLight,
          ivMedalDynamic, ivNewTag, tvHonorValue, tvMedalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
