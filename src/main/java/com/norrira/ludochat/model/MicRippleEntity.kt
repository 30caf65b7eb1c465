/*
 * Holds a mutable ripple type code and a selection flag, defaulting to the grey type and
 * unselected.
 */
package com.norrira.ludochat.model

class MicRippleEntity(
    var rippleType: Int = RIPPLE_TYPE_DEFAULT_GREY,
    var select: Boolean = false,
) {
    companion object {
        /**
         * -1 and 10000 lie outside the contiguous 0 to 5 range the other types use.
         */
        const val RIPPLE_TYPE_MEANINGLESS: Int = -1
        const val RIPPLE_TYPE_GUESS_WHAT: Int = 10000
        const val RIPPLE_TYPE_DEFAULT_GREY = 0
        const val RIPPLE_TYPE_ROYAL_BLUE = 1
        const val RIPPLE_TYPE_ROYAL_PINK = 2
        const val RIPPLE_TYPE_ROYAL_YELLOW = 3
        const val RIPPLE_TYPE_ROYAL_PURPLE = 4
        const val RIPPLE_TYPE_ROYAL_GREEN = 5
    }
}
