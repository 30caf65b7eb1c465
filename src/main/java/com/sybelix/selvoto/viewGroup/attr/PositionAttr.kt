package com.sybelix.selvoto.viewGroup.attr

import selvoto.attr.Attr

/**
 * Places a child against one edge (or the centre) of its container; value is the margin in dp.
 */
class PositionAttr(var position: POSITION, var value: Number) : Attr() {

    enum class POSITION {
        TOP,
        BOTTOM,
        START,
        END,
        CENTER,
        CENTER_X,
        CENTER_Y
    }
}
