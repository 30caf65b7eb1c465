/*
 * Attaches four views of a UniqueIdSearchResultView to its fields and releases them again. The
 * constructor finds each view by id in source. unbind nulls the same fields once and throws if it
 * is called again.
 */
package com.norrira.games.shop.uniqueid.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.Utils;

import com.example.shop.R;

public class UniqueIdSearchResultView_ViewBinding implements Unbinder {
  public UniqueIdSearchResultView target;

  public UniqueIdSearchResultView_ViewBinding(UniqueIdSearchResultView target, View source) {
    this.target = target;

    // The lookups are required: a missing id, or a view of another class, throws an error naming
    // the field in the quoted text.
    target.mRcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'mRcyList'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_id, "field 'mLLNoData'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swp_load_more, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.mTvTagTips = Utils.findRequiredViewAsType(source, R.id.tv_tag_tips, "field 'mTvTagTips'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    UniqueIdSearchResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields is what makes a second unbind fail at the null check
    // above.
    this.target = null;

    target.mRcyList = null;
    target.mLLNoData = null;
    target.swipeRefreshLayout = null;
    target.mTvTagTips = null;
  }
}
