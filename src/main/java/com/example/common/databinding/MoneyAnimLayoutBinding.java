/*
 * Binds the money_anim_layout layout, a LinearLayout holding an image and a number text. inflate
 * builds the views, and bind looks both up below the root, then stores them for callers.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoneyAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Declared as CustomTextView, so bind throws ClassCastException if tv_num is a plain TextView.
   */
  @NonNull
  public final CustomTextView tvNum;

  private MoneyAnimLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull CustomTextView tvNum) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new LinearLayout, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.money_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyAnimLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_type;
      // iv_type is checked before tv_num, so when both are missing the message names iv_type.
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast comes last, after both children were found.
      return new MoneyAnimLayoutBinding((LinearLayout) rootView, ivType, tvNum);
    }
    // getResourceName turns id back into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
