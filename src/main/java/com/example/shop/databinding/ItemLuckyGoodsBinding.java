/*
 * Binds the item_lucky_goods layout, whose FrameLayout root holds eight looked-up children: two
 * images, two RelativeLayouts, two text views and two plain views. The inflate overloads build the
 * tree and pass its root to bind. bind checks each child in a fixed order and returns a holder
 * only when all are present. The first absent child ends in a NullPointerException naming its id.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLuckyGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFragment;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final StrokeTextView tvValue;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final View viewSelect;

  /**
   * Private and reached only from bind once all eight lookups are non-null, so every public field
   * is set and never reassigned.
   */
  private ItemLuckyGoodsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFragment,
      @NonNull ImageView ivGoods, @NonNull RelativeLayout rlMain, @NonNull CustomTextView tvName,
      @NonNull StrokeTextView tvValue, @NonNull View viewBg, @NonNull RelativeLayout viewMain,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivFragment = ivFragment;
    this.ivGoods = ivGoods;
    this.rlMain = rlMain;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.viewBg = viewBg;
    this.viewMain = viewMain;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params because attachToRoot is
    // false. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_lucky_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_fragment;
      ImageView ivFragment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      StrokeTextView tvValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // There is no cast here, unlike the typed lookups, so only absence can fail this step; the
      // same holds for view_select below.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_main;
      RelativeLayout viewMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemLuckyGoodsBinding((FrameLayout) rootView, ivFragment, ivGoods, rlMain, tvName,
          tvValue, viewBg, viewMain, viewSelect);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error message
    // names the layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
