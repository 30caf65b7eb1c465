/*
 * Contract that supplies the page count, page views, data binding and selection callbacks.
 */
package app.pager

import component.ComponentSpec

interface PageViewAdapter {
    fun dataSize(): Int
    fun onPageSelected(position: Int)
    fun createView(w: Number, h: Number): ComponentSpec
    fun bindViewWithData(position: Int, componentSpec: ComponentSpec)
}
