/*
 * Wraps the view tree of the fragment_skin layout in one object with a typed, non-null field for
 * each view the rest of the program uses. A caller gets an instance either from inflate, which
 * builds a new tree from the layout, or from bind, which works on a tree that already exists. Both
 * paths end in bind. bind looks each view up under the root by id and builds the object only when
 * every lookup succeeds; otherwise it throws. Every public field except llMain comes from a lookup
 * by id, while llMain is the root view itself, cast to RelativeLayout.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CouponEntryView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flExchange;

  @NonNull
  public final FrameLayout flPast;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final CouponEntryView ivCoupon;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivDotBubble;

  @NonNull
  public final ImageView ivDotDice;

  @NonNull
  public final ImageView ivDotExchange;

  @NonNull
  public final ImageView ivDotPast;

  @NonNull
  public final ImageView ivDotTheme;

  @NonNull
  public final ImageView ivDotToken;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivHistoryClose;

  @NonNull
  public final ImageView ivRulesHistory;

  @NonNull
  public final ImageView ivRulesSkin;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivToken;

  @NonNull
  public final RelativeLayout llBubble;

  @NonNull
  public final RelativeLayout llDice;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final LinearLayout llLoadData;

  /**
   * Not looked up by id: bind sets it to the root view, so it refers to the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout llTheme;

  @NonNull
  public final LinearLayout llTitleSelect;

  @NonNull
  public final RelativeLayout llToken;

  @NonNull
  public final RelativeLayout rlHistoryTitle;

  @NonNull
  public final RelativeLayout rlSkinShopTitle;

  @NonNull
  public final RecyclerView rvSkinList;

  @NonNull
  public final HorizontalScrollView svFilter;

  @NonNull
  public final TitleWithDiamondView titleView;

  @NonNull
  public final CustomTextView tvBubble;

  @NonNull
  public final CustomTextView tvDice;

  @NonNull
  public final CustomTextView tvHistoryTitle;

  @NonNull
  public final CustomTextView tvTheme;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvToken;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSkinDivider;

  /**
   * Private, so bind is the only way an instance is created, and bind calls it only after all
   * lookups have returned non-null views.
   */
  private FragmentSkinBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flExchange,
      @NonNull FrameLayout flPast, @NonNull FrameLayout flTitle, @NonNull ImageView ivBubble,
      @NonNull CouponEntryView ivCoupon, @NonNull ImageView ivDice, @NonNull ImageView ivDotBubble,
      @NonNull ImageView ivDotDice, @NonNull ImageView ivDotExchange,
      @NonNull ImageView ivDotPast, @NonNull ImageView ivDotTheme, @NonNull ImageView ivDotToken,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivHistoryClose,
      @NonNull ImageView ivRulesHistory, @NonNull ImageView ivRulesSkin, @NonNull ImageView ivTheme,
      @NonNull ImageView ivToken, @NonNull RelativeLayout llBubble, @NonNull RelativeLayout llDice,
      @NonNull LinearLayout llFilterBar, @NonNull LinearLayout llLoadData,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout llTheme,
      @NonNull LinearLayout llTitleSelect, @NonNull RelativeLayout llToken,
      @NonNull RelativeLayout rlHistoryTitle, @NonNull RelativeLayout rlSkinShopTitle,
      @NonNull RecyclerView rvSkinList, @NonNull HorizontalScrollView svFilter,
      @NonNull TitleWithDiamondView titleView, @NonNull CustomTextView tvBubble,
      @NonNull CustomTextView tvDice, @NonNull CustomTextView tvHistoryTitle,
      @NonNull CustomTextView tvTheme, @NonNull CustomTextView tvTips,
      @NonNull CustomTextView tvToken, @NonNull View viewBg, @NonNull View viewSkinDivider) {
    this.rootView = rootView;
    this.flExchange = flExchange;
    this.flPast = flPast;
    this.flTitle = flTitle;
    this.ivBubble = ivBubble;
    this.ivCoupon = ivCoupon;
    this.ivDice = ivDice;
    this.ivDotBubble = ivDotBubble;
    this.ivDotDice = ivDotDice;
    this.ivDotExchange = ivDotExchange;
    this.ivDotPast = ivDotPast;
    this.ivDotTheme = ivDotTheme;
    this.ivDotToken = ivDotToken;
    this.ivEmpty = ivEmpty;
    this.ivHistoryClose = ivHistoryClose;
    this.ivRulesHistory = ivRulesHistory;
    this.ivRulesSkin = ivRulesSkin;
    this.ivTheme = ivTheme;
    this.ivToken = ivToken;
    this.llBubble = llBubble;
    this.llDice = llDice;
    this.llFilterBar = llFilterBar;
    this.llLoadData = llLoadData;
    this.llMain = llMain;
    this.llTheme = llTheme;
    this.llTitleSelect = llTitleSelect;
    this.llToken = llToken;
    this.rlHistoryTitle = rlHistoryTitle;
    this.rlSkinShopTitle = rlSkinShopTitle;
    this.rvSkinList = rvSkinList;
    this.svFilter = svFilter;
    this.titleView = titleView;
    this.tvBubble = tvBubble;
    this.tvDice = tvDice;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvTheme = tvTheme;
    this.tvTips = tvTips;
    this.tvToken = tvToken;
    this.viewBg = viewBg;
    this.viewSkinDivider = viewSkinDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and does not attach it. With a null parent, LayoutInflater
   * does not build LayoutParams from the root's layout_ attributes, so the caller must set them
   * when it adds the root somewhere.
   */
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root. Adding
    // the root is left to the next step, because inflating with true would return the parent
    // instead of the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_skin, parent, false);
    if (attachToParent) {
      // With attachToParent true the result matches inflating with attachToRoot true, but root
      // still refers to the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root must be the layout's RelativeLayout. Lookups
   * run in a fixed order, and the first id not found under rootView is named in a
   * NullPointerException. Nothing is returned in that case, so a caller never gets a binding with
   * a null view.
   */
  @NonNull
  public static FragmentSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup fails, the break leaves id holding
      // exactly that view's id for the message after the block.
      id = R.id.fl_exchange;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no view has the id.
      FrameLayout flExchange = ViewBindings.findChildViewById(rootView, id);
      if (flExchange == null) {
        break missingId;
      }

      id = R.id.fl_past;
      FrameLayout flPast = ViewBindings.findChildViewById(rootView, id);
      if (flPast == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      CouponEntryView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_dice;
      ImageView ivDice = ViewBindings.findChildViewById(rootView, id);
      if (ivDice == null) {
        break missingId;
      }

      id = R.id.iv_dot_bubble;
      ImageView ivDotBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivDotBubble == null) {
        break missingId;
      }

      id = R.id.iv_dot_dice;
      ImageView ivDotDice = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDice == null) {
        break missingId;
      }

      id = R.id.iv_dot_exchange;
      ImageView ivDotExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivDotExchange == null) {
        break missingId;
      }

      id = R.id.iv_dot_past;
      ImageView ivDotPast = ViewBindings.findChildViewById(rootView, id);
      if (ivDotPast == null) {
        break missingId;
      }

      id = R.id.iv_dot_theme;
      ImageView ivDotTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTheme == null) {
        break missingId;
      }

      id = R.id.iv_dot_token;
      ImageView ivDotToken = ViewBindings.findChildViewById(rootView, id);
      if (ivDotToken == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_history_close;
      ImageView ivHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClose == null) {
        break missingId;
      }

      id = R.id.iv_rules_history;
      ImageView ivRulesHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivRulesHistory == null) {
        break missingId;
      }

      id = R.id.iv_rules_skin;
      ImageView ivRulesSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivRulesSkin == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_token;
      ImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.ll_bubble;
      RelativeLayout llBubble = ViewBindings.findChildViewById(rootView, id);
      if (llBubble == null) {
        break missingId;
      }

      id = R.id.ll_dice;
      RelativeLayout llDice = ViewBindings.findChildViewById(rootView, id);
      if (llDice == null) {
        break missingId;
      }

      id = R.id.ll_filter_bar;
      LinearLayout llFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_load_data;
      LinearLayout llLoadData = ViewBindings.findChildViewById(rootView, id);
      if (llLoadData == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, since it is the layout's top view.
      // The cast runs after the first twenty-one lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, unless one of those earlier ids was already
      // missing, in which case the NullPointerException comes first.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.ll_theme;
      RelativeLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_title_select;
      LinearLayout llTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSelect == null) {
        break missingId;
      }

      id = R.id.ll_token;
      RelativeLayout llToken = ViewBindings.findChildViewById(rootView, id);
      if (llToken == null) {
        break missingId;
      }

      id = R.id.rl_history_title;
      RelativeLayout rlHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryTitle == null) {
        break missingId;
      }

      id = R.id.rl_skin_shop_title;
      RelativeLayout rlSkinShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkinShopTitle == null) {
        break missingId;
      }

      id = R.id.rv_skin_list;
      RecyclerView rvSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkinList == null) {
        break missingId;
      }

      id = R.id.sv_filter;
      HorizontalScrollView svFilter = ViewBindings.findChildViewById(rootView, id);
      if (svFilter == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleWithDiamondView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      CustomTextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_dice;
      CustomTextView tvDice = ViewBindings.findChildViewById(rootView, id);
      if (tvDice == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      CustomTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      CustomTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_token;
      CustomTextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_skin_divider;
      View viewSkinDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSkinDivider == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // field, so rootView and llMain are the same object.
      return new FragmentSkinBinding((RelativeLayout) rootView, flExchange, flPast, flTitle,
          ivBubble, ivCoupon, ivDice, ivDotBubble, ivDotDice, ivDotExchange, ivDotPast, ivDotTheme,
          ivDotToken, ivEmpty, ivHistoryClose, ivRulesHistory, ivRulesSkin, ivTheme, ivToken,
          llBubble, llDice, llFilterBar, llLoadData, llMain, llTheme, llTitleSelect, llToken,
          rlHistoryTitle, rlSkinShopTitle, rvSkinList, svFilter, titleView, tvBubble, tvDice,
          tvHistoryTitle, tvTheme, tvTips, tvToken, viewBg, viewSkinDivider);
    }
    // Reached only through a break. For example, if iv_dice is absent, the three frame layouts,
    // iv_bubble and iv_coupon are found first, then the lookup for R.id.iv_dice returns null, and
    // getResourceName turns that id into its full name in the form package:id/iv_dice.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, so the log names the view that
    // is missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
