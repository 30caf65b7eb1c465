/*
 * Builds linear-layout attributes through companion factories. Each one wraps a LayoutPositionAttr
 * for one edge and its offset, with no centering or direction options.
 */
package com.nortavo.client.share.view.attr

import com.nortavo.client.share.view.attr.type.LayoutAttr
import com.nortavo.client.share.view.attr.type.LayoutPositionAttr

class LinearLayoutAttr(override var attr: LayoutAttr) : BaseLayoutAttr(attr) {
    companion object {
        /**
         * For example, start(8) stores POSITION.START with the value 8.
         */
        fun start(value: Int) = LinearLayoutAttr(
            LayoutPositionAttr(
                LayoutPositionAttr.POSITION.START,
                value
            )
        )

        fun end(value: Int) = LinearLayoutAttr(
            LayoutPositionAttr(
                LayoutPositionAttr.POSITION.END,
                value
            )
        )

        fun top(value: Int) =
            LinearLayoutAttr(LayoutPositionAttr(LayoutPositionAttr.POSITION.TOP, value))

        fun bottom(value: Int) = LinearLayoutAttr(
            LayoutPositionAttr(
                LayoutPositionAttr.POSITION.BOTTOM,
                value
            )
        )
    }
}
