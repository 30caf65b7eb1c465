/*
 * Connects the views of a unique-id list layout to fields of a UniqueIdFragment, and routes clicks
 * on the search view to the fragment's onClick. The constructor looks up every view once against
 * the given root. Any missing id or wrong type throws, so the fragment is never left with a
 * required field silently null. One view, the search field, is both stored on the fragment and
 * kept here, so unbind can remove its listener. unbind nulls every fragment field set here and may
 * be called only once.
 */
package com.norrira.games.shop.uniqueid;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.uniqueid.view.MyUniqueIdView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class UniqueIdFragment_ViewBinding implements Unbinder {
  public UniqueIdFragment target;

  /**
   * Untyped copy of the search view, kept only so that unbind can detach its click listener.
   */
  public View viewEtSearch;

  public UniqueIdFragment_ViewBinding(final UniqueIdFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleWithDiamondView.class);
    // One lookup serves both the field and the click handler: findRequiredView fetches the view,
    // castView checks that it is a TextView, and the same untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearchView' and method 'onClick'");
    target.mEtSearchView = Utils.castView(view, R.id.et_search, "field 'mEtSearchView'", TextView.class);
    viewEtSearch = view;
    // Debounced, so repeated taps in quick succession on the search view trigger onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup is independent, but if an id is missing the constructor stops at that line,
    // leaving the earlier fields set and the later ones unset.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swp_load_more, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.mLLTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLLTag'", LinearLayout.class);
    target.mLLMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLLMain'", LinearLayout.class);
    target.mLLSubTag = Utils.findRequiredViewAsType(source, R.id.ll_sub_tag, "field 'mLLSubTag'", LinearLayout.class);
    target.mSubTagScrollView = Utils.findRequiredViewAsType(source, R.id.hs_sub_tag, "field 'mSubTagScrollView'", HorizontalScrollView.class);
    target.mTagScrollView = Utils.findRequiredViewAsType(source, R.id.hs_tag, "field 'mTagScrollView'", HorizontalScrollView.class);
    target.mIvFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'mIvFinger'", LudoSVGAView.class);
    target.mFlGuide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'mFlGuide'", FrameLayout.class);
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'mRcyList'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_id, "field 'mLLNoData'", LinearLayout.class);
    target.mMyUniqueIdView = Utils.findRequiredViewAsType(source, R.id.my_uniqueid_View, "field 'mMyUniqueIdView'", MyUniqueIdView.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvTagTips = Utils.findRequiredViewAsType(source, R.id.tv_tag_tips, "field 'mTvTagTips'", CustomTextView.class);
    target.mIvRules = Utils.findRequiredViewAsType(source, R.id.iv_rules_id, "field 'mIvRules'", ImageView.class);
    target.mIvRoyalCoupon = Utils.findRequiredViewAsType(source, R.id.iv_royal_coupon, "field 'mIvRoyalCoupon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UniqueIdFragment target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so the fragment does not hold views of a layout
    // that has been torn down.
    target.mTitleView = null;
    target.mEtSearchView = null;
    target.swipeRefreshLayout = null;
    target.mLLTag = null;
    target.mLLMain = null;
    target.mLLSubTag = null;
    target.mSubTagScrollView = null;
    target.mTagScrollView = null;
    target.mIvFinger = null;
    target.mFlGuide = null;
    target.mRcyList = null;
    target.mLLNoData = null;
    target.mMyUniqueIdView = null;
    target.mIvRank = null;
    target.mTvTagTips = null;
    target.mIvRules = null;
    target.mIvRoyalCoupon = null;

    // The search view is the only one with a listener in this binding, so it is the only one
    // detached here.
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
  }
}
