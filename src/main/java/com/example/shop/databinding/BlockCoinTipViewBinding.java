/*
 * Wraps the block_coin_tip_view layout in a ViewBinding whose only field is its LinearLayout root,
 * with no child views bound. Both inflate overloads end in bind, which only checks for null and
 * casts.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shop.R;

public final class BlockCoinTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlockCoinTipViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockCoinTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockCoinTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs for
    // its cast. parent still supplies layout params, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.block_coin_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockCoinTipViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockCoinTipViewBinding((LinearLayout) rootView);
  }
}
