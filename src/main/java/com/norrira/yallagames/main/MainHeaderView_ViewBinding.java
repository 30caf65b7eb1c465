/*
 * Fills fifteen fields of the header view with children found by id under the given root, each
 * cast to the field's declared type, and nulls them on unbind. No listeners are attached here, and
 * a second unbind throws.
 */
package com.norrira.yallagames.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrira.games.common.view.UserHeadView;
import com.norrira.yallagames.R;

import butterknife.internal.Utils;

public class MainHeaderView_ViewBinding implements Unbinder {
  public MainHeaderView target;

  /**
   * All lookups are required: a missing id or a type mismatch, such as a TextView at iv_skin where
   * a FrameLayout is expected, throws IllegalStateException and leaves earlier fields already set.
   */
  public MainHeaderView_ViewBinding(MainHeaderView target, View source) {
    this.target = target;

    target.mIvShopRedDot = Utils.findRequiredViewAsType(source, R.id.iv_shop_red_dot, "field 'mIvShopRedDot'", ImageView.class);
    target.mIvSettingDot = Utils.findRequiredViewAsType(source, R.id.iv_setting_red_dot, "field 'mIvSettingDot'", ImageView.class);
    target.mIvGiftSetting = Utils.findRequiredViewAsType(source, R.id.iv_gift_setting, "field 'mIvGiftSetting'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", UserHeadView.class);
    target.mTvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'mTvGoldNum'", TextView.class);
    target.mTvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num, "field 'mTvDiamondNum'", TextView.class);
    // These two fields are FrameLayouts despite their prefix; the cast uses the class passed here,
    // not the field name.
    target.mIvSkin = Utils.findRequiredViewAsType(source, R.id.iv_skin, "field 'mIvSkin'", FrameLayout.class);
    target.mIvSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'mIvSetting'", FrameLayout.class);
    // rlCoin and rlDiamonds are bound to the click-area ids, not to the gold and diamond number
    // views above.
    target.rlCoin = Utils.findRequiredViewAsType(source, R.id.rl_coin_click_area, "field 'rlCoin'", RelativeLayout.class);
    target.rlDiamonds = Utils.findRequiredViewAsType(source, R.id.rl_diamonds_click_area, "field 'rlDiamonds'", RelativeLayout.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mIvHeadRedDot = Utils.findRequiredViewAsType(source, R.id.iv_head_red_dot, "field 'mIvHeadRedDot'", ImageView.class);
    target.mIvFreeCoinRedDot = Utils.findRequiredViewAsType(source, R.id.iv_free_coin_red_dot, "field 'mIvFreeCoinRedDot'", ImageView.class);
    target.mIvFreeDiamondRedDot = Utils.findRequiredViewAsType(source, R.id.iv_free_diamond_red_dot, "field 'mIvFreeDiamondRedDot'", ImageView.class);
    target.mIvAccountCenterRed = Utils.findRequiredViewAsType(source, R.id.iv_account_center_red, "field 'mIvAccountCenterRed'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainHeaderView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated unbind throws rather than nulling them a second
    // time.
    this.target = null;

    target.mIvShopRedDot = null;
    target.mIvSettingDot = null;
    target.mIvGiftSetting = null;
    target.mIvHead = null;
    target.mTvGoldNum = null;
    target.mTvDiamondNum = null;
    target.mIvSkin = null;
    target.mIvSetting = null;
    target.rlCoin = null;
    target.rlDiamonds = null;
    target.mTvLevel = null;
    target.mIvHeadRedDot = null;
    target.mIvFreeCoinRedDot = null;
    target.mIvFreeDiamondRedDot = null;
    target.mIvAccountCenterRed = null;
  }
}
