/*
 * Layout attribute pairing a mutable edge or centre position with an integer value.
 */
package com.nortavo.client.share.view.attr.type

class LayoutPositionAttr(var position: POSITION, var value: Int) : LayoutAttr() {

    enum class POSITION {
        NONE,
        TOP,
        BOTTOM,
        START,
        END,
        CENTER,
        CENTER_X,
        CENTER_Y
    }
}
