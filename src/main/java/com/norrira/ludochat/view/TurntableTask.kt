/*
 * A wheel task holding an id, its content text and a colour that defaults to room_fb7.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor

/**
 * 转盘任务
 */
data class TurntableTask(
    val id: Int, //id
    val content: String, //内容
    val color: Int = getColor(R.color.room_fb7) // color
) {
    companion object {
        /**
         * Maps positions 0–9 to ten fixed colours. Any other value, including negatives or 10 and
         * above, falls back to room_fb7, the same as position 0. For example, position 12 gets
         * position 0's colour.
         */
        fun getColorByPosition(position: Int): Int {
            return when (position) {
                0 -> getColor(R.color.room_fb7)
                1 -> getColor(R.color.room_ba2)
                2 -> getColor(R.color.room_834)
                3 -> getColor(R.color.room_c0c)
                4 -> getColor(R.color.room_fc4)
                5 -> getColor(R.color.room_6d2)
                6 -> getColor(R.color.room_f1b)
                7 -> getColor(R.color.room_2fc)
                8 -> getColor(R.color.room_fae)
                9 -> getColor(R.color.room_1b9)
                else -> getColor(R.color.room_fb7)
            }
        }
    }
}
