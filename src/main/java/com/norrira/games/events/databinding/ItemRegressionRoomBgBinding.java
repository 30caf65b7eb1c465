/*
 * Binds the item_regression_room_bg layout, whose root must be a RelativeLayout, to seven
 * children: three images, the llBuy container and three text views. inflate creates the tree and
 * hands the root to bind. bind searches for each child by id in the order its fields are declared
 * and builds the holder only when every search succeeds. A missing child raises a
 * NullPointerException whose message carries that child's resource name.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionRoomBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clockFlag;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final StrokeTextView tvCostCoin;

  @NonNull
  public final StrokeTextView tvOwed;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private and storing its arguments unchanged, so every field refers to a view in the tree that
   * bind received.
   */
  private ItemRegressionRoomBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clockFlag, @NonNull ImageView ivBg, @NonNull ImageView ivSkin,
      @NonNull LinearLayout llBuy, @NonNull StrokeTextView tvCostCoin,
      @NonNull StrokeTextView tvOwed, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.clockFlag = clockFlag;
    this.ivBg = ivBg;
    this.ivSkin = ivSkin;
    this.llBuy = llBuy;
    this.tvCostCoin = tvCostCoin;
    this.tvOwed = tvOwed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegressionRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; when attachToParent is true it must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static ItemRegressionRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_regression_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegressionRoomBgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With seven required children, a layout lacking tv_owed fails after five lookups succeed. id
    // is R.id.tv_owed at the break, and tv_title is never looked up.
    missingId: {
      id = R.id.clock_flag;
      ImageView clockFlag = ViewBindings.findChildViewById(rootView, id);
      if (clockFlag == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tv_cost_coin;
      StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCoin == null) {
        break missingId;
      }

      id = R.id.tv_owed;
      StrokeTextView tvOwed = ViewBindings.findChildViewById(rootView, id);
      if (tvOwed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a non-RelativeLayout root throws
      // ClassCastException here after every child was found.
      return new ItemRegressionRoomBgBinding((RelativeLayout) rootView, clockFlag, ivBg, ivSkin,
          llBuy, tvCostCoin, tvOwed, tvTitle);
    }
    // Only the first missing id is reported; once it is fixed, binding again may report the next
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
