/*
 * Connects the views of a unique-id bag layout to seven fields of a UniqueIdBagFragment, with no
 * click handlers. The constructor must receive the inflated root view, and a missing id or wrong
 * view type throws. unbind nulls the same seven fields and may run only once.
 */
package com.norrira.games.shop.uniqueid.bag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.TitleWithDiamondView;

import butterknife.internal.Utils;

import com.example.shop.R;

public class UniqueIdBagFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null state marks the binding as already
   * cleared.
   */
  public UniqueIdBagFragment target;

  public UniqueIdBagFragment_ViewBinding(UniqueIdBagFragment target, View source) {
    this.target = target;

    // Each lookup fails fast, with the quoted field name in the error message, if the view is
    // absent or not of the stated class.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleWithDiamondView.class);
    target.mTvItemUser = Utils.findRequiredViewAsType(source, R.id.tv_item_user, "field 'mTvItemUser'", TextView.class);
    target.mTvItemRoom = Utils.findRequiredViewAsType(source, R.id.tv_item_room, "field 'mTvItemRoom'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", RtlViewPager.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    target.mLLMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLLMain'", LinearLayout.class);
    target.mIvRules = Utils.findRequiredViewAsType(source, R.id.iv_rules_id, "field 'mIvRules'", ImageView.class);
  }

  @Override
  public void unbind() {
    UniqueIdBagFragment target = this.target;
    // A repeated unbind is rejected here, before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvItemUser = null;
    target.mTvItemRoom = null;
    target.mViewPager = null;
    target.mIvRank = null;
    target.mLLMain = null;
    target.mIvRules = null;
  }
}
