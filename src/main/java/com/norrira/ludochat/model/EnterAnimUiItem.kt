/*
 * Base type for enter-animation list rows, where itemShowType tells data rows (0) from divider
 * rows (1), and obtainDivider returns a new divider on each call.
 */
package com.norrira.ludochat.model

sealed class EnterAnimUiItem(val itemShowType: Int) {
    companion object {
        fun obtainDivider() = EnterAnimUiDivider()

        const val DATA_TYPE = 0 //不是分割线 就是 数据
        const val DIVIDER_TYPE = 1 //分割线
    }
}
