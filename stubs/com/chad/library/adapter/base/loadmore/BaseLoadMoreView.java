// Replacement of BaseRecyclerViewAdapterHelper's loadmore.BaseLoadMoreView, written from the project's calls: a load-more
// footer that makes its root view and hands out its state views itself instead of naming layout and view ids.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseLoadMoreView extends LoadMoreView {

    @Override
    public abstract View getRootView(ViewGroup parent);

    @Override
    public abstract View getLoadingView(BaseViewHolder holder);

    @Override
    public abstract View getLoadComplete(BaseViewHolder holder);

    @Override
    public abstract View getLoadEndView(BaseViewHolder holder);

    @Override
    public abstract View getLoadFailView(BaseViewHolder holder);

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return 0;
    }

    @Override
    protected int getLoadFailViewId() {
        return 0;
    }

    /** The end view comes from getLoadEndView, so "end" may be shown rather than removed. */
    @Override
    protected int getLoadEndViewId() {
        return View.NO_ID;
    }
}
