package com.nortavo.client.share.view

interface PagerViewAdapter {
    fun dataSize(): Int

    /**
     * Unlike ListViewAdapter, this takes no type argument, so all pages share one layout.
     */
    fun createView(w: Number, h: Number): IView

    fun bindViewWithData(position: Int, view: IView)
    /**
     * Called when the page at [position] is selected
     * @param position current position
     */
    fun onPageSelected(position: Int) {
    }
}
