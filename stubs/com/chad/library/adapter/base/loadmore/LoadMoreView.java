// Replacement of BaseRecyclerViewAdapterHelper 2.9 (loadmore.LoadMoreView), written from the project's calls: the footer row
// that BaseQuickAdapter shows while it pages; it shows the view of its state (loading, failed, no more data).
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /** Shows the view of the current state and hides the others. */
    public void convert(BaseViewHolder holder) {
        show(getLoadingView(holder), mLoadMoreStatus == STATUS_LOADING);
        show(getLoadFailView(holder), mLoadMoreStatus == STATUS_FAIL);
        show(getLoadEndView(holder), mLoadMoreStatus == STATUS_END);
        show(getLoadComplete(holder), mLoadMoreStatus == STATUS_DEFAULT);
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return mLoadMoreEndGone;
    }

    /** The footer's root view, made from getLayoutId(). */
    public View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(getLoadingViewId());
    }

    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(getLoadFailViewId());
    }

    public View getLoadEndView(BaseViewHolder holder) {
        return getLoadEndViewId() == 0 ? null : holder.getView(getLoadEndViewId());
    }

    /** The view of the idle state between pages; none by default. */
    public View getLoadComplete(BaseViewHolder holder) {
        return null;
    }

    public abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadFailViewId();

    protected abstract @IdRes int getLoadEndViewId();
}
