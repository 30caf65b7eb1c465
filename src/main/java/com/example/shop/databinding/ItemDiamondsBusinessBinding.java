/*
 * Gives typed access to the views of the item_diamonds_business layout. Unlike the
 * FrameLayout-rooted bindings, its root is a RelativeLayout. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds an ImageView and three CustomTextView children by
 * ID and keeps them in final fields, or throws a NullPointerException naming the first missing
 * one.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiamondsBusinessBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout to match the cast in bind, and getRoot returns this narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBusinessIcon;

  @NonNull
  public final CustomTextView tvDiamondsNum;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private and used only by bind after all four lookups succeed, so no field of an instance is
   * null.
   */
  private ItemDiamondsBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBusinessIcon, @NonNull CustomTextView tvDiamondsNum,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivBusinessIcon = ivBusinessIcon;
    this.tvDiamondsNum = tvDiamondsNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondsBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondsBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is deferred to addView. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diamonds_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondsBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Order is iv_business_icon, tv_diamonds_num, tv_time, tv_title. id tracks the current lookup,
    // so on a break it identifies the first absent view.
    missingId: {
      id = R.id.iv_business_icon;
      ImageView ivBusinessIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessIcon == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_num;
      CustomTextView tvDiamondsNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four children were found. It throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ItemDiamondsBusinessBinding((RelativeLayout) rootView, ivBusinessIcon,
          tvDiamondsNum, tvTime, tvTitle);
    }
    // Turns the failing numeric ID into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
