/*
 * Layout attribute linking a view to a target string id through a RELATIVE edge pairing or centre
 * axis, plus an integer value.
 */
package com.nortavo.client.share.view.attr.type

class LayoutRelativeAttr(var relative: RELATIVE, var targetId: String, var value: Int) :
    LayoutAttr() {
    // 相对位置
    enum class RELATIVE {
        NONE,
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
