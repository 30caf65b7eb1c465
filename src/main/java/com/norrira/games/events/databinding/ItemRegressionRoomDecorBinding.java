/*
 * Binds the item_regression_room_decor layout, whose root must be a RelativeLayout, to seven
 * children, among them an animated view for ivDecor and four text views. inflate builds the tree
 * and passes its root to bind. bind searches for the children in field order, builds the holder
 * only when all seven are found, and otherwise throws a NullPointerException naming the first id
 * it could not find. The holder's fields are final, so each one keeps pointing at the view found
 * at bind time.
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
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionRoomDecorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LudoSVGAView ivDecor;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final StrokeTextView tvCostCoin;

  @NonNull
  public final StrokeTextView tvLeftTimes;

  @NonNull
  public final StrokeTextView tvOwed;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so a holder exists only after bind has found all seven children.
   */
  private ItemRegressionRoomDecorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoin, @NonNull LudoSVGAView ivDecor, @NonNull LinearLayout llBuy,
      @NonNull StrokeTextView tvCostCoin, @NonNull StrokeTextView tvLeftTimes,
      @NonNull StrokeTextView tvOwed, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivDecor = ivDecor;
    this.llBuy = llBuy;
    this.tvCostCoin = tvCostCoin;
    this.tvLeftTimes = tvLeftTimes;
    this.tvOwed = tvOwed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegressionRoomDecorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegressionRoomDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView below runs on it.
    View root = inflater.inflate(R.layout.item_regression_room_decor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegressionRoomDecorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Trace: in a layout without tv_left_times, iv_coin, iv_decor, ll_buy and tv_cost_coin are
    // found, id becomes R.id.tv_left_times, the lookup returns null, and tv_owed and tv_title are
    // never searched.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_decor;
      // findChildViewById returns the found view cast to the declared type, so a view under
      // iv_decor that is not a LudoSVGAView throws ClassCastException here rather than reaching
      // the null check.
      LudoSVGAView ivDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivDecor == null) {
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

      id = R.id.tv_left_times;
      StrokeTextView tvLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimes == null) {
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

      // rootView is cast, not looked up, so a root of another class throws ClassCastException
      // here.
      return new ItemRegressionRoomDecorBinding((RelativeLayout) rootView, ivCoin, ivDecor, llBuy,
          tvCostCoin, tvLeftTimes, tvOwed, tvTitle);
    }
    // The message carries the resource name of the first missing id, not the full list of missing
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
