/*
 * Declares a paged view fed by a PagerViewAdapter, with a data refresh and page selection that can
 * be animated.
 */
package com.nortavo.client.share.view

interface PagerView : IView {
    fun setPagerAdapter(adapter: PagerViewAdapter)
    fun flushData()
    fun selectPage(position: Int, animate: Boolean)
}
