/*
 * Binds the views of an exchange shop layout onto a FragmentExchangeShopFragment and sends taps on
 * six views to its single click(View) method. The constructor looks up each required view by
 * resource id and stores it in the target's fields. For each clickable view it also keeps a
 * reference in this object, so unbind() can remove the listener later. unbind() may run only once
 * after construction; it clears every target field and every listener installed here.
 */
package com.norrira.games.shop.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class FragmentExchangeShopFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() call is detected.
   */
  public FragmentExchangeShopFragment target;

  /**
   * Views that get a listener here are kept in their own fields so unbind() can still reach them
   * after the target's fields are cleared.
   */
  public View viewLlDice;

  public View viewLlToken;

  public View viewLlBubble;

  public View viewLlTheme;

  public View viewIvRules;

  public View viewIvHistory;

  public FragmentExchangeShopFragment_ViewBinding(FragmentExchangeShopFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast for the target field, then given the
    // listener, so the field and the listener always refer to the same instance.
    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted
    // description names the field in the error message.
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mLlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dice, "field 'mLlDice' and method 'click'");
    target.mLlDice = Utils.castView(view, R.id.ll_dice, "field 'mLlDice'", RelativeLayout.class);
    viewLlDice = view;
    // Every clickable view forwards to the same target.click(view), so telling the buttons apart
    // is left to click(), which receives the tapped view. The debouncing listener ignores rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_token, "field 'mLlToken' and method 'click'");
    target.mLlToken = Utils.castView(view, R.id.ll_token, "field 'mLlToken'", RelativeLayout.class);
    viewLlToken = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble, "field 'mLlBubble' and method 'click'");
    target.mLlBubble = Utils.castView(view, R.id.ll_bubble, "field 'mLlBubble'", RelativeLayout.class);
    viewLlBubble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_theme, "field 'mLlTheme' and method 'click'");
    target.mLlTheme = Utils.castView(view, R.id.ll_theme, "field 'mLlTheme'", RelativeLayout.class);
    viewLlTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.mTvDice = Utils.findRequiredViewAsType(source, R.id.tv_dice, "field 'mTvDice'", CustomTextView.class);
    target.mTvToken = Utils.findRequiredViewAsType(source, R.id.tv_token, "field 'mTvToken'", CustomTextView.class);
    target.mTvBubble = Utils.findRequiredViewAsType(source, R.id.tv_bubble, "field 'mTvBubble'", CustomTextView.class);
    target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", CustomTextView.class);
    target.mIvDice = Utils.findRequiredViewAsType(source, R.id.iv_dice, "field 'mIvDice'", ImageView.class);
    target.mIvToken = Utils.findRequiredViewAsType(source, R.id.iv_token, "field 'mIvToken'", ImageView.class);
    target.mIvBubble = Utils.findRequiredViewAsType(source, R.id.iv_bubble, "field 'mIvBubble'", ImageView.class);
    target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIvTheme'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", RtlViewPager.class);
    target.mTvBlue = Utils.findRequiredViewAsType(source, R.id.tv_blue, "field 'mTvBlue'", TextView.class);
    target.mTvPurple = Utils.findRequiredViewAsType(source, R.id.tv_purple, "field 'mTvPurple'", TextView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", TextView.class);
    target.mTvCateFragments = Utils.findRequiredViewAsType(source, R.id.tv_cate_fragment, "field 'mTvCateFragments'", TextView.class);
    // The rules and history icons are looked up only for their click handler, and nothing is
    // stored on the target for them.
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'click'");
    viewIvRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'click'");
    viewIvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing this.target before any other step makes a repeat call
    // fail at once with IllegalStateException instead of clearing fields twice.
    FragmentExchangeShopFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLlMain = null;
    target.mLlDice = null;
    target.mLlToken = null;
    target.mLlBubble = null;
    target.mLlTheme = null;
    target.mTvDice = null;
    target.mTvToken = null;
    target.mTvBubble = null;
    target.mTvTheme = null;
    target.mIvDice = null;
    target.mIvToken = null;
    target.mIvBubble = null;
    target.mIvTheme = null;
    target.mViewPager = null;
    target.mTvBlue = null;
    target.mTvPurple = null;
    target.mTvGold = null;
    target.mTvCateFragments = null;

    // The anonymous listeners hold the fragment passed to the constructor, so removing them stops
    // the views from keeping it reachable after unbind.
    viewLlDice.setOnClickListener(null);
    viewLlDice = null;
    viewLlToken.setOnClickListener(null);
    viewLlToken = null;
    viewLlBubble.setOnClickListener(null);
    viewLlBubble = null;
    viewLlTheme.setOnClickListener(null);
    viewLlTheme = null;
    viewIvRules.setOnClickListener(null);
    viewIvRules = null;
    viewIvHistory.setOnClickListener(null);
    viewIvHistory = null;
  }
}
