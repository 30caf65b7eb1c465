/*
 * Binds the views of the room_view_shop_discount_desc_small layout to typed, final fields. inflate
 * adds the layout under a parent the caller supplies and passes that parent to bind. bind looks up
 * seven required child ids in a fixed order and builds the instance only when all of them are
 * found. If one is absent, it throws an exception that names the first id it could not find.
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

public final class RoomViewShopDiscountDescSmallBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, not a view this class creates, so
   * getRoot returns the caller's own container.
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

  @NonNull
  public final View viewClickArea;

  private RoomViewShopDiscountDescSmallBinding(@NonNull View rootView,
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
  public static RoomViewShopDiscountDescSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a Java caller can still pass null; this check fails
    // early, with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new  NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the new views to parent,
    // which is why bind then searches parent.
    inflater.inflate(R.layout.room_view_shop_discount_desc_small, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomViewShopDiscountDescSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if groupCouponDetail is found but ivCouponArrow is not, the block exits with id
    // equal to R.id.ivCouponArrow, and the later lookups never run.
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

      return new RoomViewShopDiscountDescSmallBinding(rootView, groupCouponDetail, ivCouponArrow,
          tvCouponColon, tvCouponDesc, tvCouponInfo, tvDiscountInfo, viewClickArea);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
