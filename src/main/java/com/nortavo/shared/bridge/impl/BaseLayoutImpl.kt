/*
 * Base layout bridge that applies shared ILayout calls to the underlying view returned by getNone.
 * Removing children works only when that view is a BaseContainer, and adding is left to
 * subclasses. attr2SelvoToAttr converts one shared direction, position or relative attribute at a
 * time into a selvoto Attr.
 */
package com.nortavo.shared.bridge.impl

import app.layout.base.BaseContainer
import selvoto.attr.Attr
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.attr.BaseLayoutAttr
import com.nortavo.client.share.view.attr.type.LayoutAttr
import com.nortavo.client.share.view.attr.type.LayoutDirectAttr
import com.nortavo.client.share.view.attr.type.LayoutPositionAttr
import com.nortavo.client.share.view.attr.type.LayoutRelativeAttr
import com.nortavo.client.share.view.group.ILayout
import com.nortavo.shared.bridge.translate2None
import com.sybelix.selvoto.viewGroup.attr.DirectAttr
import com.sybelix.selvoto.viewGroup.attr.PositionAttr
import com.sybelix.selvoto.viewGroup.attr.RelativeAttr

/**
 * T bounds the attribute type accepted by addView; getNone comes from BaseViewImpl and must return
 * a BaseContainer for the removal methods to have any effect.
 */
open class BaseLayoutImpl<T : BaseLayoutAttr> : BaseViewImpl(), ILayout<T> {
    /**
     * Subclasses that hold children override this; here the view and all attributes are dropped,
     * so the container is left unchanged.
     */
    override fun addView(view: IView, vararg attr: T?) {
        // No-op in the base layout
    }

    /**
     * If getNone returns anything other than a BaseContainer, this call does nothing and raises no
     * error.
     */
    override fun removeAllViews() {
        val parent = this.getNone()
        if (parent is BaseContainer<*, *>) {
            parent.reset()
        }
    }

    override fun removeView(view: IView) {
        // The shared IView is translated to its underlying view; when that yields null, or the
        // parent is not a BaseContainer, nothing is removed.
        val child = translate2None(view)
        if (child != null) {
            val parent = this.getNone()
            if (parent is BaseContainer<*, *>) {
                parent.removeChild(child)
            }
        }
    }

    /**
     * Maps a shared layout attribute to its selvoto equivalent. value and targetId are copied
     * unchanged. Null is returned for any other LayoutAttr subclass and for any enum value not
     * matched below, so callers must handle null.
     */
    fun attr2SelvoToAttr(attr: LayoutAttr): Attr? {

        // Only LEFT_RIGHT and RIGHT_LEFT have a counterpart, each mapped to the selvoto constant
        // of the same name; any other direction fails the later type checks and reaches the final
        // null.
        if (attr is LayoutDirectAttr) {
            if (attr.direct == LayoutDirectAttr.DIRECTION.LEFT_RIGHT) {
                return DirectAttr(DirectAttr.DIRECTION.LEFT_RIGHT)
            } else if (attr.direct == LayoutDirectAttr.DIRECTION.RIGHT_LEFT) {
                return DirectAttr(DirectAttr.DIRECTION.RIGHT_LEFT)
            }
        }

        // Each of the seven positions maps to the PositionAttr constant of the same name and keeps
        // attr.value, so CENTER_Y with value v becomes PositionAttr(CENTER_Y, v).
        if (attr is LayoutPositionAttr) {
            if (attr.position == LayoutPositionAttr.POSITION.END) {
                return PositionAttr(PositionAttr.POSITION.END, attr.value)
            } else if (attr.position == LayoutPositionAttr.POSITION.CENTER) {
                return PositionAttr(PositionAttr.POSITION.CENTER, attr.value)
            } else if (attr.position == LayoutPositionAttr.POSITION.START) {
                return PositionAttr(PositionAttr.POSITION.START, attr.value)
            } else if (attr.position == LayoutPositionAttr.POSITION.BOTTOM) {
                return PositionAttr(PositionAttr.POSITION.BOTTOM, attr.value)
            } else if (attr.position == LayoutPositionAttr.POSITION.TOP) {
                return PositionAttr(PositionAttr.POSITION.TOP, attr.value)
            } else if (attr.position == LayoutPositionAttr.POSITION.CENTER_X) {
                return PositionAttr(PositionAttr.POSITION.CENTER_X, attr.value)
            } else if (attr.position == LayoutPositionAttr.POSITION.CENTER_Y) {
                return PositionAttr(PositionAttr.POSITION.CENTER_Y, attr.value)
            }
        }

        // Ten relations map by name, with the target id placed before the value, so TOP_BOTTOM
        // against target t with value v becomes RelativeAttr(TOP_BOTTOM, t, v).
        if (attr is LayoutRelativeAttr) {
            if (attr.relative == LayoutRelativeAttr.RELATIVE.TOP_TOP) {
                return RelativeAttr(RelativeAttr.RELATIVE.TOP_TOP, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.TOP_BOTTOM) {
                return RelativeAttr(RelativeAttr.RELATIVE.TOP_BOTTOM, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.BOTTOM_TOP) {
                return RelativeAttr(RelativeAttr.RELATIVE.BOTTOM_TOP, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.START_END) {
                return RelativeAttr(RelativeAttr.RELATIVE.START_END, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.END_START) {
                return RelativeAttr(RelativeAttr.RELATIVE.END_START, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.END_END) {
                return RelativeAttr(RelativeAttr.RELATIVE.END_END, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.START_START) {
                return RelativeAttr(RelativeAttr.RELATIVE.START_START, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.CENTER) {
                return RelativeAttr(RelativeAttr.RELATIVE.CENTER, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.CENTER_X) {
                return RelativeAttr(RelativeAttr.RELATIVE.CENTER_X, attr.targetId, attr.value)
            } else if (attr.relative == LayoutRelativeAttr.RELATIVE.CENTER_Y) {
                return RelativeAttr(RelativeAttr.RELATIVE.CENTER_Y, attr.targetId, attr.value)
            }
        }

        return null
    }
}
