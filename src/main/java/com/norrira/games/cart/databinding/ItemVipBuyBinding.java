/*
 * Binds the item_vip_buy layout, whose root is a LinearLayout. bind finds a LinearLayout, a
 * CustomTextView, an ImageView and a StrokeTextView by id and keeps the root as llItemBuy. It
 * throws a NullPointerException naming the first id it cannot find. inflate creates the tree
 * unattached and only then adds it to a parent if asked.
 */
package com.norrira.games.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.cart.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVipBuy;

  @NonNull
  public final CustomTextView ctvDays;

  @NonNull
  public final ImageView ivDays;

  /**
   * Same object as the root returned by getRoot; bind stores the root here instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llItemBuy;

  @NonNull
  public final StrokeTextView tvNum;

  private ItemVipBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnVipBuy,
      @NonNull CustomTextView ctvDays, @NonNull ImageView ivDays, @NonNull LinearLayout llItemBuy,
      @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.btnVipBuy = btnVipBuy;
    this.ctvDays = ctvDays;
    this.ivDays = ivDays;
    this.llItemBuy = llItemBuy;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new view is not attached, and the root's layout parameters from the
    // XML are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_vip_buy;
      LinearLayout btnVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnVipBuy == null) {
        break missingId;
      }

      id = R.id.ctv_days;
      CustomTextView ctvDays = ViewBindings.findChildViewById(rootView, id);
      if (ctvDays == null) {
        break missingId;
      }

      id = R.id.iv_days;
      ImageView ivDays = ViewBindings.findChildViewById(rootView, id);
      if (ivDays == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another class throws ClassCastException before
      // tv_num is checked.
      LinearLayout llItemBuy = (LinearLayout) rootView;

      id = R.id.tv_num;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemVipBuyBinding((LinearLayout) rootView, btnVipBuy, ctvDays, ivDays, llItemBuy,
          tvNum);
    }
    // For example, if btn_vip_buy, ctv_days and iv_days are found but tv_num is not, id still
    // holds tv_num's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
