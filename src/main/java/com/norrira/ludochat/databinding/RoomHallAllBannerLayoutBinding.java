/*
 * Wraps the hall banner layout, whose only view is a RecyclerBanner, so banner and getRoot return
 * the same object and bind performs no child lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.view.banner.RecyclerBanner;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomHallAllBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerBanner rootView;

  @NonNull
  public final RecyclerBanner banner;

  private RoomHallAllBannerLayoutBinding(@NonNull RecyclerBanner rootView,
      @NonNull RecyclerBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RecyclerBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_hall_all_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHallAllBannerLayoutBinding bind(@NonNull View rootView) {
    // A null root is the one case bind rejects, with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails this cast with ClassCastException rather than the missing-view
    // message.
    RecyclerBanner banner = (RecyclerBanner) rootView;

    return new RoomHallAllBannerLayoutBinding((RecyclerBanner) rootView, banner);
  }
}
