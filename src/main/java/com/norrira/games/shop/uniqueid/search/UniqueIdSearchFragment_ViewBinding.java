/*
 * Connects the views of a unique-id search layout to fields of a UniqueIdSearchFragment, and
 * routes clicks on the search button, clear button and back button to the fragment's single
 * onClick. The constructor runs all lookups and listener wiring against the given root view, and
 * throws on a missing id or wrong type. The three clickable views are kept in fields of this
 * binding so that unbind can remove their listeners. unbind clears target first, nulls each
 * fragment field set here, then detaches the listeners, and it may be called only once.
 */
package com.norrira.games.shop.uniqueid.search;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.TouchListenLinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class UniqueIdSearchFragment_ViewBinding implements Unbinder {
  public UniqueIdSearchFragment target;

  /**
   * Untyped references to the three clickable views, held only for unbind to detach their
   * listeners.
   */
  public View viewTvSearch;

  public View viewIvClear;

  public View viewIvBack;

  public UniqueIdSearchFragment_ViewBinding(final UniqueIdSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleWithDiamondView.class);
    // Here et_search must be an EditText and gets no click handler; typing, not tapping, is what
    // this fragment reads from it.
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearchView'", EditText.class);
    target.mLLSubTag = Utils.findRequiredViewAsType(source, R.id.ll_sub_tag, "field 'mLLSubTag'", LinearLayout.class);
    target.mLlNoId = Utils.findRequiredViewAsType(source, R.id.ll_no_id, "field 'mLlNoId'", LinearLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", TouchListenLinearLayout.class);
    // The search button is fetched once and used twice: cast to ImageView for the fragment field,
    // and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", ImageView.class);
    viewTvSearch = view;
    // Debounced, so a rapid double tap on search calls onClick once rather than starting two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swp_load_more, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // The clear button follows the same pattern as search, and both share the one onClick, which
    // must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSubTagScrollView = Utils.findRequiredViewAsType(source, R.id.hs_sub_tag, "field 'mSubTagScrollView'", HorizontalScrollView.class);
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'mRcyList'", RecyclerView.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    target.mIvRules = Utils.findRequiredViewAsType(source, R.id.iv_rules_id, "field 'mIvRules'", ImageView.class);
    target.mIvRoyalCoupon = Utils.findRequiredViewAsType(source, R.id.iv_royal_coupon, "field 'mIvRoyalCoupon'", ImageView.class);
    // The back view gets a handler but no fragment field, so viewIvBack is the only reference
    // unbind has to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UniqueIdSearchFragment target = this.target;
    // Throws on a second call, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEtSearchView = null;
    target.mLLSubTag = null;
    target.mLlNoId = null;
    target.mLlMain = null;
    target.mTvSearch = null;
    target.mSwipeRefreshLayout = null;
    target.mIvClear = null;
    target.mSubTagScrollView = null;
    target.mRcyList = null;
    target.mIvRank = null;
    target.mIvRules = null;
    target.mIvRoyalCoupon = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // keeping the fragment reachable.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
