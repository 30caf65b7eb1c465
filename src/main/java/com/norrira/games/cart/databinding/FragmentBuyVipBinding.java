/*
 * Binds a layout whose root is a FrameLayout holding a RecyclerView. inflate builds the tree
 * unattached, adds it to the parent when asked, and hands it to bind, which finds the list by id.
 * llMain and the root are the same view.
 */
package com.norrira.games.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.cart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBuyVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final RecyclerView rvBuy;

  private FragmentBuyVipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llMain,
      @NonNull RecyclerView rvBuy) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvBuy = rvBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyVipBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before a missing rv_buy could be reported.
    FrameLayout llMain = (FrameLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_buy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      return new FragmentBuyVipBinding((FrameLayout) rootView, llMain, rvBuy);
    }
    // Reached only when rv_buy is absent; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
