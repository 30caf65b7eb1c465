/*
 * Callbacks a pager uses to count, create and bind pages, and to report page selection.
 */
package ui.pager

import app.core.NoneView

interface AppContext {
     fun bindViewWithData(position: Int, none: NoneView)
    fun createView(w: Number, h: Number):NoneView
    fun dataSize():Int
    fun onPageSelected(position: Int)
}
