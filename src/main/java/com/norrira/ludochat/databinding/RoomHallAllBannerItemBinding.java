/*
 * Wraps the banner item layout, which consists of a single RoundImageView, so the root and
 * ivBannerItem are the same view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomHallAllBannerItemBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView ivBannerItem;

  private RoomHallAllBannerItemBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivBannerItem) {
    this.rootView = rootView;
    this.ivBannerItem = ivBannerItem;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHallAllBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHallAllBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_hall_all_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHallAllBannerItemBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RoundImageView.
    RoundImageView ivBannerItem = (RoundImageView) rootView;

    return new RoomHallAllBannerItemBinding((RoundImageView) rootView, ivBannerItem);
  }
}
