/*
 * Dice prop kinds keyed by shop sub-class, each with a separate dice type.
 */
package com.norrira.ludochat.model.props

/**
 * 骰子道具类型枚举
 *
 */
enum class DicePropsType(val shopSubClass: Int, val diceType: Int) {
    /**
     * 经典骰子
     */
    CLASSICS(1, 1),
    
    /**
     * 三骰子
     */
    THREE(2, 2),
    
    /**
     * 炸弹骰子
     */
    BOMB(3, 3);

    companion object {
        /**
         * Matches on shopSubClass only, never diceType; unmatched values return null.
         */
        fun fromValue(shopSubClass: Int): DicePropsType? {
            return values().find { it.shopSubClass == shopSubClass }
        }
    }
}
