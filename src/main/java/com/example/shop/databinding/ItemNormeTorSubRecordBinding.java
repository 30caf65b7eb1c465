/*
 * Binds the item_royal_store_sub_record layout by finding six children of a FrameLayout root by id
 * and keeping them in public final fields. Both inflate overloads lead into bind, which either
 * returns a complete binding or throws a NullPointerException naming the first absent id, so
 * callers never get a partly filled object. getRoot returns the root FrameLayout, which the caller
 * uses as the item view.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormeTorSubRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvTime;

  @NonNull
  public final CustomTextView ctvWay;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout llContentBg;

  /**
   * Typed as a plain View, so bind stores it without a cast and accepts any view class for this
   * id.
   */
  @NonNull
  public final View viewLine;

  private ItemNormeTorSubRecordBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvTime, @NonNull CustomTextView ctvWay,
      @NonNull FrameLayout flDetail, @NonNull ImageView ivDetail,
      @NonNull LinearLayout llContentBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ctvTime = ctvTime;
    this.ctvWay = ctvWay;
    this.flDetail = flDetail;
    this.ivDetail = ivDetail;
    this.llContentBg = llContentBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormeTorSubRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormeTorSubRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent is applied by the addView call
    // below, so the returned root is the inflated view in both cases.
    View root = inflater.inflate(R.layout.item_royal_store_sub_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormeTorSubRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, and the first null result exits to the throw with its id still
    // held in id.
    missingId: {
      id = R.id.ctv_time;
      CustomTextView ctvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTime == null) {
        break missingId;
      }

      id = R.id.ctv_way;
      CustomTextView ctvWay = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvWay == null) {
        break missingId;
      }

      id = R.id.fl_detail;
      FrameLayout flDetail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Unlike the other lookups there is no cast here, so this step can fail only when the id is
      // absent.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemNormeTorSubRecordBinding((FrameLayout) rootView, ctvTime, ctvWay, flDetail,
          ivDetail, llContentBg, viewLine);
    }
    // If, for example, ctv_time and ctv_way are found but fl_detail is not, id holds
    // R.id.fl_detail, and the message ends with that resource's full name. Views after it, such as
    // view_line, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
