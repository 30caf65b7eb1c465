/*
 * Supplies BaseQuickAdapter's load-more footer from one layout, mapping its loading, failed and
 * end states to a progress bar and two text views there.
 */
package com.norrira.ludochat.view.recyclerview

import com.norrira.ludochat.R
import com.chad.library.adapter.base.loadmore.LoadMoreView

open class YLLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.room_layout_load_more
    }

    override fun getLoadingViewId(): Int {
        return R.id.pBarLoading
    }

    override fun getLoadFailViewId(): Int {
        return R.id.tvLoadFailed
    }

    override fun getLoadEndViewId(): Int {
        return R.id.tvLoadComplete
    }
}
