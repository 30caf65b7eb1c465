/*
 * Builds frame-layout attributes through companion factories. Each factory wraps one LayoutAttr:
 * an edge offset, a centering, or a left-to-right or right-to-left direction.
 */
package com.nortavo.client.share.view.attr

import com.nortavo.client.share.view.attr.type.LayoutAttr
import com.nortavo.client.share.view.attr.type.LayoutDirectAttr
import com.nortavo.client.share.view.attr.type.LayoutPositionAttr

class FrameLayoutAttr(override var attr: LayoutAttr) : BaseLayoutAttr(attr) {
    companion object {
        /**
         * The edge factories pair a POSITION with the caller's value, so start(16) wraps START
         * with 16.
         */
        fun start(value: Int) =
            FrameLayoutAttr(LayoutPositionAttr(LayoutPositionAttr.POSITION.START, value))

        fun end(value: Int) =
            FrameLayoutAttr(LayoutPositionAttr(LayoutPositionAttr.POSITION.END, value))

        fun top(value: Int) =
            FrameLayoutAttr(LayoutPositionAttr(LayoutPositionAttr.POSITION.TOP, value))

        fun bottom(value: Int) =
            FrameLayoutAttr(LayoutPositionAttr(LayoutPositionAttr.POSITION.BOTTOM, value))

        /**
         * The centering factories take no argument and always store 0 as the value.
         */
        fun center_x() = FrameLayoutAttr(LayoutPositionAttr(LayoutPositionAttr.POSITION.CENTER_X, 0))
        fun center_y() = FrameLayoutAttr(LayoutPositionAttr(LayoutPositionAttr.POSITION.CENTER_Y, 0))
        fun center() = FrameLayoutAttr(LayoutPositionAttr(LayoutPositionAttr.POSITION.CENTER, 0))
        /**
         * The direction factories wrap a LayoutDirectAttr instead of a LayoutPositionAttr, so attr
         * can hold either kind.
         */
        fun left2right() = FrameLayoutAttr(LayoutDirectAttr(LayoutDirectAttr.DIRECTION.LEFT_RIGHT))
        fun right2left() = FrameLayoutAttr(LayoutDirectAttr(LayoutDirectAttr.DIRECTION.RIGHT_LEFT))
    }
}
