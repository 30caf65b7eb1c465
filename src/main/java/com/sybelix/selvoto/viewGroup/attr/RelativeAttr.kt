package com.sybelix.selvoto.viewGroup.attr

import selvoto.attr.Attr

/**
 * Aligns one edge (or the centre) of a child to an edge of the view with targetId ("parent" for
 * the container); value is the margin in dp.
 */
class RelativeAttr(var relative: RELATIVE, var targetId: String, var value: Number) : Attr() {

    enum class RELATIVE {
        START_START,
        END_END,
        TOP_TOP,
        BOTTOM_BOTTOM,
        START_END,
        END_START,
        TOP_BOTTOM,
        BOTTOM_TOP,
        CENTER_X,
        CENTER_Y,
        CENTER
    }
}
