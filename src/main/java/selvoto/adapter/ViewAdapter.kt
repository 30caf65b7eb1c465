/*
 * Contract for supplying data items to views: item count, type per position, view creation,
 * binding, and an itemPercent value per item.
 */
package selvoto.adapter

import app.core.NoneView

interface ViewAdapter {
    fun dataSize(): Int
    fun dataType(position : Int): Int
    fun bindViewWithData(position: Int, none: NoneView, type: Int)
    fun createView(w: Number, h: Number, type: Int): NoneView
    fun itemPercent(position: Int, type: Int):Double
}
