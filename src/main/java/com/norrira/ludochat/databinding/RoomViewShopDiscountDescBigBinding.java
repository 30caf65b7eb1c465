/*
 * Binds seven required views to typed fields: a Group, an AutoMirrorImageView, four
 * CustomTextViews and a plain View. inflate adds the layout's views into the caller's parent and
 * binds that parent, so the parent is the returned root. bind checks the ids in field order and
 * throws on the first one missing, so no binding with a null field is built.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewShopDiscountDescBigBinding implements ViewBinding {
  /**
   * The seven fields below are descendants of this view, never the view itself, because the lookup
   * searches only below it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupCouponDetail;

  @NonNull
  public final AutoMirrorImageView ivCouponArrow;

  @NonNull
  public final CustomTextView tvCouponColon;

  @NonNull
  public final CustomTextView tvCouponDesc;

  @NonNull
  public final CustomTextView tvCouponInfo;

  @NonNull
  public final CustomTextView tvDiscountInfo;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewClickArea;

  private RoomViewShopDiscountDescBigBinding(@NonNull View rootView,
      @NonNull Group groupCouponDetail, @NonNull AutoMirrorImageView ivCouponArrow,
      @NonNull CustomTextView tvCouponColon, @NonNull CustomTextView tvCouponDesc,
      @NonNull CustomTextView tvCouponInfo, @NonNull CustomTextView tvDiscountInfo,
      @NonNull View viewClickArea) {
    this.rootView = rootView;
    this.groupCouponDetail = groupCouponDetail;
    this.ivCouponArrow = ivCouponArrow;
    this.tvCouponColon = tvCouponColon;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponInfo = tvCouponInfo;
    this.tvDiscountInfo = tvDiscountInfo;
    this.viewClickArea = viewClickArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewShopDiscountDescBigBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tvCouponDesc is missing, the first three lookups succeed, id is set to
    // R.id.tvCouponDesc, and the null check breaks out. The message then ends with that id's full
    // resource name, and the three later views are never searched.
    missingId: {
      id = R.id.groupCouponDetail;
      Group groupCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponDetail == null) {
        break missingId;
      }

      id = R.id.ivCouponArrow;
      AutoMirrorImageView ivCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.tvCouponColon;
      // Four fields share CustomTextView, so the constructor call below relies on argument order,
      // not type, to put each view in its field.
      CustomTextView tvCouponColon = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponColon == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      CustomTextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      CustomTextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tvDiscountInfo;
      CustomTextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.viewClickArea;
      View viewClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickArea == null) {
        break missingId;
      }

      return new RoomViewShopDiscountDescBigBinding(rootView, groupCouponDetail, ivCouponArrow,
          tvCouponColon, tvCouponDesc, tvCouponInfo, tvDiscountInfo, viewClickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewShopDiscountDescBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches immediately, so a second call on the same parent adds another copy, and bind takes
    // the first match in child order.
    inflater.inflate(R.layout.room_view_shop_discount_desc_big, parent);
    return bind(parent);
  }
}
