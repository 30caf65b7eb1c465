/*
 * Supplies a list view with its item count, a view type per position, views created by type, data
 * binding and item sizing.
 */
package com.nortavo.client.share.view

import com.nortavo.client.share.base.ListItemSize

interface ListViewAdapter {
    fun dataType(position: Int): Int

    fun dataSize(): Int

    fun createView(w: Number, h: Number, type: Int): IView

    fun bindViewWithData(position: Int, iView: IView, type: Int)

    fun itemPercent(position: Int, type: Int): ListItemSize

    /**
     * Whether the item at [position] wraps its content.
     */
    fun wrapItemContent(position: Int): Boolean {
        // The default answers false for every position, so implementations override this only to
        // opt items in.
        return false
    }
}
