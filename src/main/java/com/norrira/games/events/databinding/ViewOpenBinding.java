/*
 * Binds the view_open layout by inflating its children into a parent supplied by the caller and
 * binding that parent. That parent becomes the binding's root. bind resolves twelve child views in
 * a fixed order, from box_view to tv_show_ad_tips, and throws on the first one absent. On success
 * it returns an immutable holder whose fields are all non-null. No state is kept beyond these
 * references, and the class exposes no other behavior.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AdWatchBtn;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.dialog.online.CydeNexBoxView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOpenBinding implements ViewBinding {
  /**
   * From inflate, this is the caller's parent, because the layout's views are attached into it
   * rather than under a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CydeNexBoxView boxView;

  @NonNull
  public final StrokeButton btnBack;

  @NonNull
  public final StrokeButton btnRaise;

  @NonNull
  public final FrameLayout flCoins;

  /**
   * Typed as plain View, so any view class carrying id_dot satisfies the lookup with no narrowing
   * cast. For the other fields, a view of the wrong class under the matching id throws
   * ClassCastException at assignment.
   */
  @NonNull
  public final View idDot;

  @NonNull
  public final ImageView ivCoinType;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final AdWatchBtn llWatch;

  @NonNull
  public final RelativeLayout rlBtm;

  @NonNull
  public final StrokeTextView tvCoinNum;

  @NonNull
  public final StrokeTextView tvCoins;

  @NonNull
  public final CustomTextView tvShowAdTips;

  private ViewOpenBinding(@NonNull View rootView, @NonNull CydeNexBoxView boxView,
      @NonNull StrokeButton btnBack, @NonNull StrokeButton btnRaise,
      @NonNull FrameLayout flCoins, @NonNull View idDot, @NonNull ImageView ivCoinType,
      @NonNull LinearLayout llCoin, @NonNull AdWatchBtn llWatch, @NonNull RelativeLayout rlBtm,
      @NonNull StrokeTextView tvCoinNum, @NonNull StrokeTextView tvCoins,
      @NonNull CustomTextView tvShowAdTips) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.btnBack = btnBack;
    this.btnRaise = btnRaise;
    this.flCoins = flCoins;
    this.idDot = idDot;
    this.ivCoinType = ivCoinType;
    this.llCoin = llCoin;
    this.llWatch = llWatch;
    this.rlBtm = rlBtm;
    this.tvCoinNum = tvCoinNum;
    this.tvCoins = tvCoins;
    this.tvShowAdTips = tvShowAdTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views must be attached to an existing container, so a null parent is rejected
    // here with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated children to parent and
    // returns parent, so the return value is discarded.
    inflater.inflate(R.layout.view_open, parent);
    // Binding parent means the lookups search all of parent's descendants. That includes views
    // parent held before this inflate, so duplicate ids there could be matched first.
    return bind(parent);
  }

  @NonNull
  public static ViewOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups sets id first and breaks on null, so the first failure ends the
    // search. For example, if box_view, btn_back and btn_raise are found but fl_coins is not, id
    // stays at R.id.fl_coins and the lookups after it never run.
    missingId: {
      id = R.id.box_view;
      CydeNexBoxView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      StrokeButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_raise;
      StrokeButton btnRaise = ViewBindings.findChildViewById(rootView, id);
      if (btnRaise == null) {
        break missingId;
      }

      id = R.id.fl_coins;
      FrameLayout flCoins = ViewBindings.findChildViewById(rootView, id);
      if (flCoins == null) {
        break missingId;
      }

      id = R.id.id_dot;
      View idDot = ViewBindings.findChildViewById(rootView, id);
      if (idDot == null) {
        break missingId;
      }

      id = R.id.iv_coin_type;
      ImageView ivCoinType = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinType == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_watch;
      AdWatchBtn llWatch = ViewBindings.findChildViewById(rootView, id);
      if (llWatch == null) {
        break missingId;
      }

      id = R.id.rl_btm;
      RelativeLayout rlBtm = ViewBindings.findChildViewById(rootView, id);
      if (rlBtm == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      StrokeTextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      StrokeTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_show_ad_tips;
      CustomTextView tvShowAdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAdTips == null) {
        break missingId;
      }

      // This line runs only once every lookup above returned non-null, which makes the
      // constructor's NonNull annotations hold.
      return new ViewOpenBinding(rootView, boxView, btnBack, btnRaise, flCoins, idDot, ivCoinType, llCoin, llWatch, rlBtm, tvCoinNum, tvCoins, tvShowAdTips);
    }
    // Only a break reaches this line. The resource name of the last id tried becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
