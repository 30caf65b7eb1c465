/*
 * Contract that supplies the page count, page views, data binding and selection callbacks.
 */
package app.pager

import app.core.NoneView

interface PageViewAdapter {
    fun dataSize(): Int
    fun onPageSelected(position: Int)
    fun createView(w: Number, h: Number): NoneView
    fun bindViewWithData(position: Int, componentSpec: NoneView)
}
