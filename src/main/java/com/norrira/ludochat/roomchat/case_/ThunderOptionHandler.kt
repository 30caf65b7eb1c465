/*
 * Result callback for a thunder option request. Code 0x3e9 (1001) shows a failure toast and stops
 * there, while every other code goes to scope.proceed unchanged.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.ext_fun.topLiveString
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message10096
import com.norrira.ludochat.R
import tracking.ToastUtil

class ThunderOptionHandler(
    private val scope: RoomMessageScope<Message10096>
) : (Int, Int, Long) -> Unit {

    override fun invoke(group: Int, code: Int, extra: Long) {
        when (code) {
            0x3e9 -> {
                // Because this branch does not call proceed, later handling in the scope never
                // sees code 1001.
                ToastUtil.showShort(topLiveString(R.string.room_option_failed))
            }

            else -> {
                scope.proceed(group, code, extra)
            }
        }
    }
}
