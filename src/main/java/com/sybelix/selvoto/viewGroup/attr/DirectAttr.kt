package com.sybelix.selvoto.viewGroup.attr

import selvoto.attr.Attr

/**
 * Layout direction for a child, overriding its container's.
 */
class DirectAttr(var direction: DIRECTION) : Attr() {

    enum class DIRECTION {
        LEFT_RIGHT,
        RIGHT_LEFT
    }
}
