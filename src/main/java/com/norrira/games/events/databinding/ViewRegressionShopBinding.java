/*
 * Binds the view_regression_shop layout's loading view and RecyclerView to typed fields. inflate
 * requires a parent, adds the layout's views to it and binds the parent itself as the root. bind
 * throws a NullPointerException naming whichever of its two ids it fails to find first.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.LoadingView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRegressionShopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingView ivLoading;

  @NonNull
  public final RecyclerView rcyShop;

  private ViewRegressionShopBinding(@NonNull View rootView, @NonNull LoadingView ivLoading,
      @NonNull RecyclerView rcyShop) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rcyShop = rcyShop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegressionShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent becomes the root that getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here is what lets bind find the shop views beneath parent.
    inflater.inflate(R.layout.view_regression_shop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRegressionShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_loading is checked before rcy_shop, so if both are missing, the message names
      // iv_loading.
      id = R.id.iv_loading;
      LoadingView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rcy_shop;
      RecyclerView rcyShop = ViewBindings.findChildViewById(rootView, id);
      if (rcyShop == null) {
        break missingId;
      }

      return new ViewRegressionShopBinding(rootView, ivLoading, rcyShop);
    }
    // Only reached by a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
