/*
 * Attaches the views of a DominoSkinFragment to its fields and connects two of them, the domino
 * theme row and the card back row, to the fragment's click method. The constructor looks up each
 * view by id in source and keeps the two clickable views in fields of its own. Each of those two
 * views gets a debouncing listener that passes the tapped view to target.click. unbind reverses
 * this: it nulls the fragment's fields, then removes both listeners and forgets the two views. It
 * throws if run a second time.
 */
package com.norrira.games.skin;

import android.view.View;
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

public class DominoSkinFragment_ViewBinding implements Unbinder {
  public DominoSkinFragment target;

  /**
   * Kept here, separate from the fragment's own field, so unbind can still reach this view and
   * remove its listener after that field is nulled.
   */
  public View dominoThemeView;

  public View cardBackView;

  /**
   * target is final because the anonymous listeners below capture it, so every click reaches this
   * same fragment.
   */
  public DominoSkinFragment_ViewBinding(final DominoSkinFragment target, View source) {
    this.target = target;

    target.mTvDominoTheme = Utils.findRequiredViewAsType(source, R.id.tv_domino_theme, "field 'mTvDominoTheme'", CustomTextView.class);
    target.mTvCardBack = Utils.findRequiredViewAsType(source, R.id.tv_card_back, "field 'mTvCardBack'", CustomTextView.class);
    target.mLlLoadData = Utils.findRequiredViewAsType(source, R.id.ll_load_data, "field 'mLlLoadData'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvDominoTheme = Utils.findRequiredViewAsType(source, R.id.iv_domino_theme, "field 'mIvDominoTheme'", ImageView.class);
    target.mIvCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'mIvCardBack'", ImageView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", RelativeLayout.class);
    // Used for both clickable rows. Each row is found as a plain View, cast and stored in the
    // fragment, then kept in a field of this class for unbind.
    View view;
    // The description names both the field and the click method, so an error for a missing id
    // mentions both.
    view = Utils.findRequiredView(source, R.id.rl_domino_theme, "field 'mRlDominoTheme' and method 'click'");
    target.mRlDominoTheme = Utils.castView(view, R.id.rl_domino_theme, "field 'mRlDominoTheme'", RelativeLayout.class);
    dominoThemeView = view;
    // The debouncing listener ignores a tap that follows too closely on an earlier one, so a quick
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same click method; p0 carries the view that was actually tapped.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card_back, "field 'mRlCardBack' and method 'click'");
    target.mRlCardBack = Utils.castView(view, R.id.rl_card_back, "field 'mRlCardBack'", RelativeLayout.class);
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIvRedDotDominoTheme = Utils.findRequiredViewAsType(source, R.id.iv_domino_theme_dot, "field 'mIvRedDotDominoTheme'", ImageView.class);
    target.mIvRedDotCardBack = Utils.findRequiredViewAsType(source, R.id.iv_dot_card_back, "field 'mIvRedDotCardBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_skin_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleWithDiamondView.class);
    target.mViewSwitchLeftCheckBg = Utils.findRequiredView(source, R.id.view_switch_left_chect_bg, "field 'mViewSwitchLeftCheckBg'");
    target.mViewSwitchRightCheckBg = Utils.findRequiredView(source, R.id.view_switch_right_chect_bg, "field 'mViewSwitchRightCheckBg'");
    target.mViewTopLeftBg = Utils.findRequiredView(source, R.id.view_top_left_bg, "field 'mViewTopLeftBg'");
  }

  @Override
  public void unbind() {
    DominoSkinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDominoTheme = null;
    target.mTvCardBack = null;
    target.mLlLoadData = null;
    target.mTvTips = null;
    target.mIvDominoTheme = null;
    target.mIvCardBack = null;
    target.mLlMain = null;
    target.mRlDominoTheme = null;
    target.mRlCardBack = null;
    target.mIvRedDotDominoTheme = null;
    target.mIvRedDotCardBack = null;
    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mViewSwitchLeftCheckBg = null;
    target.mViewSwitchRightCheckBg = null;
    target.mViewTopLeftBg = null;

    // The anonymous listeners hold target, so leaving them on the views would keep the fragment
    // reachable from those views after unbinding.
    dominoThemeView.setOnClickListener(null);
    dominoThemeView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
  }
}
