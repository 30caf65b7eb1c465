/*
 * Attaches the views of a SkinFragment to its fields. These include four category rows (dice,
 * token, bubble and theme) with their labels, icons and red dots, plus the list, title, history,
 * past, exchange and loading views. Each view is found by id in source and stored in the fragment.
 * The four rows also get a debouncing listener that passes the tapped view to target.click, and
 * this class keeps those rows in fields of its own. unbind nulls every fragment field, then
 * removes the four listeners and forgets the rows. It throws if run twice.
 */
package com.norrira.games.skin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.games.skin.R;

public class SkinFragment_ViewBinding implements Unbinder {
  public SkinFragment target;

  /**
   * One of four fields kept so that unbind can remove the listeners after the fragment's row
   * fields are already null.
   */
  public View diceView;

  public View tokenView;

  public View bubbleView;

  public View themeView;

  /**
   * Each lookup throws an error naming the field if its id is missing from source or the view has
   * another class. A failure partway through leaves the earlier fields set.
   */
  public SkinFragment_ViewBinding(final SkinFragment target, View source) {
    this.target = target;

    target.mTvDice = Utils.findRequiredViewAsType(source, R.id.tv_dice, "field 'mTvDice'", CustomTextView.class);
    target.mTvToken = Utils.findRequiredViewAsType(source, R.id.tv_token, "field 'mTvToken'", CustomTextView.class);
    target.mTvBubble = Utils.findRequiredViewAsType(source, R.id.tv_bubble, "field 'mTvBubble'", CustomTextView.class);
    target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", CustomTextView.class);
    target.mIvDice = Utils.findRequiredViewAsType(source, R.id.iv_dice, "field 'mIvDice'", ImageView.class);
    target.mIvToken = Utils.findRequiredViewAsType(source, R.id.iv_token, "field 'mIvToken'", ImageView.class);
    target.mIvBubble = Utils.findRequiredViewAsType(source, R.id.iv_bubble, "field 'mIvBubble'", ImageView.class);
    target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIvTheme'", ImageView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", RelativeLayout.class);
    View view;
    // castView throws, naming mLlDice, if the view with this id is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_dice, "field 'mLlDice' and method 'click'");
    target.mLlDice = Utils.castView(view, R.id.ll_dice, "field 'mLlDice'", RelativeLayout.class);
    diceView = view;
    // Debouncing ignores taps that follow closely on an earlier one, so a quick double tap on a
    // row reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share click. p0, the row that was tapped, is the only input click receives
        // to tell them apart.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_token, "field 'mLlToken' and method 'click'");
    target.mLlToken = Utils.castView(view, R.id.ll_token, "field 'mLlToken'", RelativeLayout.class);
    tokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble, "field 'mLlBubble' and method 'click'");
    target.mLlBubble = Utils.castView(view, R.id.ll_bubble, "field 'mLlBubble'", RelativeLayout.class);
    bubbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_theme, "field 'mLlTheme' and method 'click'");
    target.mLlTheme = Utils.castView(view, R.id.ll_theme, "field 'mLlTheme'", RelativeLayout.class);
    themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIvRedDotDice = Utils.findRequiredViewAsType(source, R.id.iv_dot_dice, "field 'mIvRedDotDice'", ImageView.class);
    target.mIvRedDotToken = Utils.findRequiredViewAsType(source, R.id.iv_dot_token, "field 'mIvRedDotToken'", ImageView.class);
    target.mIvRedDotBubble = Utils.findRequiredViewAsType(source, R.id.iv_dot_bubble, "field 'mIvRedDotBubble'", ImageView.class);
    target.mIvRedDotTheme = Utils.findRequiredViewAsType(source, R.id.iv_dot_theme, "field 'mIvRedDotTheme'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_skin_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleWithDiamondView.class);
    // viewSkinTitle and viewHistoryTitle are found without a type argument and stay plain Views.
    target.viewSkinTitle = Utils.findRequiredView(source, R.id.rl_skin_shop_title, "field 'viewSkinTitle'");
    target.viewHistoryTitle = Utils.findRequiredView(source, R.id.rl_history_title, "field 'viewHistoryTitle'");
    target.mIvSkinRules = Utils.findRequiredViewAsType(source, R.id.iv_rules_skin, "field 'mIvSkinRules'", ImageView.class);
    target.mIvHistoryRules = Utils.findRequiredViewAsType(source, R.id.iv_rules_history, "field 'mIvHistoryRules'", ImageView.class);
    target.mIvHistoryClose = Utils.findRequiredViewAsType(source, R.id.iv_history_close, "field 'mIvHistoryClose'", ImageView.class);
    target.mFlPast = Utils.findRequiredViewAsType(source, R.id.fl_past, "field 'mFlPast'", FrameLayout.class);
    target.mIvDotPast = Utils.findRequiredViewAsType(source, R.id.iv_dot_past, "field 'mIvDotPast'", ImageView.class);
    target.mIvDotExchange = Utils.findRequiredViewAsType(source, R.id.iv_dot_exchange, "field 'mIvDotExchange'", ImageView.class);
    target.mFlExchange = Utils.findRequiredViewAsType(source, R.id.fl_exchange, "field 'mFlExchange'", FrameLayout.class);
    // mLlLoadData and mTvTips are looked up last. If either id is missing, the four row listeners
    // are already attached when the lookup throws.
    target.mLlLoadData = Utils.findRequiredViewAsType(source, R.id.ll_load_data, "field 'mLlLoadData'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fields below can still be cleared
    // through it.
    SkinFragment target = this.target;
    // A second unbind finds this.target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDice = null;
    target.mTvToken = null;
    target.mTvBubble = null;
    target.mTvTheme = null;
    target.mIvDice = null;
    target.mIvToken = null;
    target.mIvBubble = null;
    target.mIvTheme = null;
    target.mLlMain = null;
    target.mLlDice = null;
    target.mLlToken = null;
    target.mLlBubble = null;
    target.mLlTheme = null;
    target.mIvRedDotDice = null;
    target.mIvRedDotToken = null;
    target.mIvRedDotBubble = null;
    target.mIvRedDotTheme = null;
    target.mRecyclerView = null;
    target.mTitleView = null;
    target.viewSkinTitle = null;
    target.viewHistoryTitle = null;
    target.mIvSkinRules = null;
    target.mIvHistoryRules = null;
    target.mIvHistoryClose = null;
    target.mFlPast = null;
    target.mIvDotPast = null;
    target.mIvDotExchange = null;
    target.mFlExchange = null;
    target.mLlLoadData = null;
    target.mTvTips = null;

    // Each anonymous listener captures target. Removing the listeners after the fields are cleared
    // stops the views from holding the fragment once it is unbound.
    diceView.setOnClickListener(null);
    diceView = null;
    tokenView.setOnClickListener(null);
    tokenView = null;
    bubbleView.setOnClickListener(null);
    bubbleView = null;
    themeView.setOnClickListener(null);
    themeView = null;
  }
}
