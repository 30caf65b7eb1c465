/*
 * Maps integer prop codes to ball prop kinds.
 */
package com.norrira.ludochat.model.props

/**
 * 球体道具类型枚举
 */
enum class BallPropsType(val value: Int) {
    /**
     * 足球
     */
    FOOTBALL(1),
    
    /**
     * 保龄球
     */
    BOWLING(2);

    companion object {
        /**
         * Linear search over the entries; an unknown code such as 3 returns null.
         */
        fun fromValue(value: Int): BallPropsType? {
            return values().find { it.value == value }
        }
    }
}
