/*
 * Binds the item_regression_gold layout, whose root must be a RelativeLayout, to three named
 * children: llBuy, tvCoin and tvCostCoin. inflate builds the tree and hands its root to bind. bind
 * finds each child by id in that order and returns a holder only if all three are present. The
 * fields are final and set once in the private constructor, so a holder keeps the views of one
 * inflated tree.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final StrokeTextView tvCoin;

  @NonNull
  public final StrokeTextView tvCostCoin;

  private ItemRegressionGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBuy, @NonNull StrokeTextView tvCoin,
      @NonNull StrokeTextView tvCostCoin) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.tvCoin = tvCoin;
    this.tvCostCoin = tvCostCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegressionGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegressionGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // because addView below is called on it.
    View root = inflater.inflate(R.layout.item_regression_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegressionGoldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Trace: if tv_cost_coin is absent, the first two lookups succeed, id is left at
    // R.id.tv_cost_coin, and the break jumps past the return to the lines that report it.
    missingId: {
      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      StrokeTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_cost_coin;
      StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCoin == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, after all three children were found.
      return new ItemRegressionGoldBinding((RelativeLayout) rootView, llBuy, tvCoin, tvCostCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
