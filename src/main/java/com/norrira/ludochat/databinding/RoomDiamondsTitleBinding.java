/*
 * Binds ten views of room_diamonds_title, but it inflates straight into a parent supplied by the
 * caller and uses that parent as the root. There is therefore only a two-argument inflate, which
 * demands a non-null parent, and getRoot returns that parent typed as View. bind searches beneath
 * whatever view it is given for all ten IDs and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.DiamondsView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDiamondsTitleBinding implements ViewBinding {
  /**
   * Typed as View because the root is either the parent given to inflate or any view given to
   * bind, so no layout class is assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flMyTheme;

  @NonNull
  public final ImageView ivClosedPage;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponRedPoint;

  @NonNull
  public final ImageView ivMineTheme;

  @NonNull
  public final ImageView ivOnlyImage;

  @NonNull
  public final ImageView ivThemeRedPoint;

  @NonNull
  public final CustomTextView tvCouponCount;

  @NonNull
  public final CustomTextView tvMineTheme;

  @NonNull
  public final DiamondsView tvMyDiamonds;

  private RoomDiamondsTitleBinding(@NonNull View rootView, @NonNull FrameLayout flMyTheme,
      @NonNull ImageView ivClosedPage, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivCouponRedPoint, @NonNull ImageView ivMineTheme,
      @NonNull ImageView ivOnlyImage, @NonNull ImageView ivThemeRedPoint,
      @NonNull CustomTextView tvCouponCount, @NonNull CustomTextView tvMineTheme,
      @NonNull DiamondsView tvMyDiamonds) {
    this.rootView = rootView;
    this.flMyTheme = flMyTheme;
    this.ivClosedPage = ivClosedPage;
    this.ivCoupon = ivCoupon;
    this.ivCouponRedPoint = ivCouponRedPoint;
    this.ivMineTheme = ivMineTheme;
    this.ivOnlyImage = ivOnlyImage;
    this.ivThemeRedPoint = ivThemeRedPoint;
    this.tvCouponCount = tvCouponCount;
    this.tvMineTheme = tvMineTheme;
    this.tvMyDiamonds = tvMyDiamonds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDiamondsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail with the message parent before any inflation takes
    // place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated content to parent.
    // The return value is dropped because the views are then found under parent.
    inflater.inflate(R.layout.room_diamonds_title, parent);
    // Binding parent rather than the inflated content makes getRoot() return the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static RoomDiamondsTitleBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order, and id is overwritten before each one, so at a break it
    // names the absent view. If ivCoupon is missing after flMyTheme and ivClosedPage were found,
    // the exception names ivCoupon and the seven remaining IDs are skipped.
    missingId: {
      id = R.id.flMyTheme;
      FrameLayout flMyTheme = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMyTheme == null) {
        break missingId;
      }

      id = R.id.ivClosedPage;
      ImageView ivClosedPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClosedPage == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivCouponRedPoint;
      ImageView ivCouponRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRedPoint == null) {
        break missingId;
      }

      id = R.id.ivMineTheme;
      ImageView ivMineTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMineTheme == null) {
        break missingId;
      }

      id = R.id.ivOnlyImage;
      ImageView ivOnlyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyImage == null) {
        break missingId;
      }

      id = R.id.ivThemeRedPoint;
      ImageView ivThemeRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThemeRedPoint == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      CustomTextView tvCouponCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvMineTheme;
      CustomTextView tvMineTheme = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineTheme == null) {
        break missingId;
      }

      id = R.id.tvMyDiamonds;
      // The lookup casts to DiamondsView, so a view of another class under this ID throws
      // ClassCastException.
      DiamondsView tvMyDiamonds = (DiamondsView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyDiamonds == null) {
        break missingId;
      }

      // rootView is not cast here, so bind accepts any View as its root.
      return new RoomDiamondsTitleBinding(rootView, flMyTheme, ivClosedPage, ivCoupon, ivCouponRedPoint, ivMineTheme, ivOnlyImage, ivThemeRedPoint, tvCouponCount, tvMineTheme, tvMyDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
