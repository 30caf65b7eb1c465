/*
 * Binds RLShopFragment's eight view fields to views inside the given root and clears them again.
 * The constructor looks up each view by resource id and writes it straight into the fragment,
 * keeping the fragment in target. No click listeners are wired, so unbind only has to null the
 * fragment fields. Construction must come first, and unbind may run only once.
 */
package com.norrira.games.shop.rl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.shop.view.ShopBannerPager;

import butterknife.internal.Utils;

import com.example.shop.R;

public class RLShopFragment_ViewBinding implements Unbinder {
  public RLShopFragment target;

  public RLShopFragment_ViewBinding(RLShopFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view found is not of the
    // given class, and the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_shop_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlMain'", RelativeLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleWithDiamondView.class);
    // view_banner_bg is taken as a plain View, so no type is checked for it.
    target.view_banner_bg = Utils.findRequiredView(source, R.id.view_banner_bg, "field 'view_banner_bg'");
    target.bp_banner = Utils.findRequiredViewAsType(source, R.id.bp_banner, "field 'bp_banner'", ShopBannerPager.class);
    target.fl_arrow_left = Utils.findRequiredViewAsType(source, R.id.fl_arrow_left, "field 'fl_arrow_left'", FrameLayout.class);
    target.fl_arrow_right = Utils.findRequiredViewAsType(source, R.id.fl_arrow_right, "field 'fl_arrow_right'", FrameLayout.class);
    target.ll_points = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'll_points'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RLShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second call fail at the check above instead of
    // clearing twice.
    this.target = null;

    // Nulling the fields keeps the fragment from holding its views after they are gone.
    target.mRecyclerView = null;
    target.mRlMain = null;
    target.mTitleView = null;
    target.view_banner_bg = null;
    target.bp_banner = null;
    target.fl_arrow_left = null;
    target.fl_arrow_right = null;
    target.ll_points = null;
  }
}
