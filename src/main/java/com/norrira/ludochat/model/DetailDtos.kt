/*
 * Holds one task's scores and description, and maps its one-based fType to a localized task name
 * from a fixed list of six string resources.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
class DetailDtos(
    val fType: Int?,
    val maxScore: Long,
    val getScore: Long,
    var fDesc: String? = null
) {

    val taskDesc: String
        get() = fDesc ?: ""


    val taskName: String
        get() {
            fType?.let {
                // fType 1 maps to index 0 and 6 to index 5, while 0, negatives or 7 fall through
                // to an empty name.
                if (it <= taskList.size && it - 1 >= 0) {
                    val res = taskList[it - 1]
                    return getString3(res)
                }
            }
            return ""
        }

    override fun toString(): String {
        return "DetailDtos(fType=$fType, maxScore=$maxScore, getScore=$getScore, fDesc=$fDesc)"
    }

    private companion object {
        val taskList = listOf(
            R.string.room_member_task1,
            R.string.room_member_task2,
            R.string.room_member_task3,
            R.string.room_member_task4,
            R.string.C_1390_050,
            R.string.C_1393_084
        )
    }
}
