/*
 * Gives typed access to the views of the dialog_coin_exchange layout: a RelativeLayout root and
 * six required descendants. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id and either returns a binding holding all of them or throws,
 * naming the first id it could not find. Once built, a binding only stores references; the views
 * themselves belong to the inflated hierarchy.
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
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCoinExchangeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvMoney;

  @NonNull
  public final LinearLayout flBuy;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final LinearLayout llAddMin;

  @NonNull
  public final StrokeTextView stvRegressionCoin;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument.
   */
  private DialogCoinExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvMoney, @NonNull LinearLayout flBuy, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMin, @NonNull LinearLayout llAddMin,
      @NonNull StrokeTextView stvRegressionCoin) {
    this.rootView = rootView;
    this.ctvMoney = ctvMoney;
    this.flBuy = flBuy;
    this.ivAdd = ivAdd;
    this.ivMin = ivMin;
    this.llAddMin = llAddMin;
    this.stvRegressionCoin = stvRegressionCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached. With no parent, the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, yet the parent can still supply layout params. Attaching is done by hand below, so
    // passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_coin_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found for the code after the block to report.
    missingId: {
      id = R.id.ctv_money;
      CustomTextView ctvMoney = ViewBindings.findChildViewById(rootView, id);
      if (ctvMoney == null) {
        break missingId;
      }

      id = R.id.fl_buy;
      LinearLayout flBuy = ViewBindings.findChildViewById(rootView, id);
      if (flBuy == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.ll_add_min;
      LinearLayout llAddMin = ViewBindings.findChildViewById(rootView, id);
      if (llAddMin == null) {
        break missingId;
      }

      id = R.id.stv_regression_coin;
      StrokeTextView stvRegressionCoin = ViewBindings.findChildViewById(rootView, id);
      if (stvRegressionCoin == null) {
        break missingId;
      }

      return new DialogCoinExchangeBinding((RelativeLayout) rootView, ctvMoney, flBuy, ivAdd, ivMin,
          llAddMin, stvRegressionCoin);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
