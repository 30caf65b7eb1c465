/*
 * Holds colour styling for a symbol span: a text colour, an optional background colour and radius,
 * and a self flag. Three mutable position and size fields are set after construction. copy()
 * duplicates both the constructor values and those fields, so the copy can be changed without
 * touching the original.
 */
package com.norrira.ludochat.ext_fun

import android.graphics.Color.TRANSPARENT

class SymbolColor(
    val color: Int,
    val bgColor: Int = TRANSPARENT,
    val bgRadius: Int = 0,
    val isMyself: Boolean = false,
) {

    /**
     * Not a constructor parameter, so it stays 0 until assigned; copy() sets it separately for
     * that reason.
     */
    var startIndex = 0

    var colorTemporaryContentSize: Int = 0

    var colorTargetContentSize: Int = 0

    /**
     * 复制全部属性，包括起始下标和内容长度
     */
    fun copy(): SymbolColor {
        val symbolColor = SymbolColor(color, bgColor, bgRadius, isMyself)
        symbolColor.startIndex = startIndex
        symbolColor.colorTemporaryContentSize = colorTemporaryContentSize
        symbolColor.colorTargetContentSize = colorTargetContentSize
        return symbolColor
    }

    override fun toString(): String {
        return "SymbolColor(" +
                "color=$color, " +
                "bgColor=$bgColor, " +
                "bgRadius=$bgRadius, " +
                "isMyself=$isMyself, " +
                "startIndex=$startIndex, " +
                "colorTemporaryContentSize=$colorTemporaryContentSize, " +
                "colorTargetContentSize=$colorTargetContentSize" +
                ")"
    }

}
