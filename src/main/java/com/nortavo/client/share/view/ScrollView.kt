/*
 * Declares a scroll container with one child, scroll-bar visibility and a vertical or horizontal
 * scroll direction.
 */
package com.nortavo.client.share.view

interface ScrollView : IView {
    fun setShowScrollBar()
    fun setHideScrollBar()
    fun setChild(iView: IView)
    fun setScrollVertical()
    fun setScrollHorizontal()
}
