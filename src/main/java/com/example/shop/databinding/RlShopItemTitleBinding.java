/*
 * Binds a title layout holding a rules image and a stroked title text. inflate reads
 * R.layout.rl_shop_item_title and passes the resulting root to bind, which requires both children
 * and a FrameLayout root before building the binding.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RlShopItemTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final StrokeTextView tvTitle;

  private RlShopItemTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRules,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivRules = ivRules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlShopItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlShopItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below only when attachToParent
    // is true, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.rl_shop_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlShopItemTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // iv_rules is checked before tv_title, so when both are absent the exception names iv_rules.
    // When the block is left by break, id holds the last id tried.
    missingId: {
      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new RlShopItemTitleBinding((FrameLayout) rootView, ivRules, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
