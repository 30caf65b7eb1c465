/*
 * Other prop kinds keyed by an integer code.
 */
package com.norrira.ludochat.model.props

/**
 * 其他道具类型枚举
 */
enum class OtherPropsType(val value: Int) {

    /**
     * 投币
     */
    COIN_FLIP(2),

    /**
     * 猜拳
     */
    FINGER_GUESSING(1);



    companion object {
        /**
         * Codes are unique, so 1 gives FINGER_GUESSING and 2 gives COIN_FLIP whatever the
         * declaration order; any other code gives null.
         */
        fun fromValue(value: Int): OtherPropsType? {
            return values().find { it.value == value }
        }
    }
}
