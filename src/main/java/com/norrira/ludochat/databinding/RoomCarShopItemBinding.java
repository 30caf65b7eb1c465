/*
 * Binds one car shop list item whose root is a ConstraintLayout, holding its car view, selection
 * frame, new-item red dot and selected marker. inflate builds the item without attaching it by
 * default, or adds it to a parent on request, and then binds the root. bind finds the four
 * children in order and throws a NullPointerException naming the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CarItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomCarShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarItemView carItemView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivNewObtainRedPoint;

  @NonNull
  public final ImageView ivSelectedCar;

  private RoomCarShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarItemView carItemView, @NonNull FrameLayout flSelect,
      @NonNull ImageView ivNewObtainRedPoint, @NonNull ImageView ivSelectedCar) {
    this.rootView = rootView;
    this.carItemView = carItemView;
    this.flSelect = flSelect;
    this.ivNewObtainRedPoint = ivNewObtainRedPoint;
    this.ivSelectedCar = ivSelectedCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCarShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCarShopItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is the returned view. A parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.room_car_shop_item, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCarShopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carItemView;
      CarItemView carItemView = (CarItemView) ViewBindings.findChildViewById(rootView, id);
      if (carItemView == null) {
        break missingId;
      }

      id = R.id.flSelect;
      FrameLayout flSelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      // The resource ID is written with underscores while the field is camel case, so a failure
      // here names iv_new_obtain_red_point, not ivNewObtainRedPoint.
      id = R.id.iv_new_obtain_red_point;
      ImageView ivNewObtainRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewObtainRedPoint == null) {
        break missingId;
      }

      id = R.id.ivSelectedCar;
      ImageView ivSelectedCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout. This only
      // happens once all four children are found.
      return new RoomCarShopItemBinding((ConstraintLayout) rootView, carItemView, flSelect,
          ivNewObtainRedPoint, ivSelectedCar);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
