/*
 * Layout attribute holding a mutable flow direction, either left-to-right or right-to-left.
 */
package com.nortavo.client.share.view.attr.type

class LayoutDirectAttr(var direct: LayoutDirectAttr.DIRECTION) : LayoutAttr() {
    enum class DIRECTION {
        LEFT_RIGHT,
        RIGHT_LEFT
    }
}
