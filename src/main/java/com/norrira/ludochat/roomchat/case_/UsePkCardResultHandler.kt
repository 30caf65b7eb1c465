/*
 * Result callback for a use-pk-card request. Codes 1112, 1109 and 1110 end in a toast and are not
 * passed on; any other code goes to scope.proceed.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.ext_fun.topLiveString
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message100931
import com.norrira.ludochat.R
import tracking.ToastUtil

class UsePkCardResultHandler(
    private val message: Message100931,
    private val scope: RoomMessageScope<Message100931>
) : (Int, Int, Long) -> Unit {
    override fun invoke(group: Int, code: Int, extra: Long) {
        when (code) {
            1112 -> {
                ToastUtil.showShort(topLiveString(R.string.C_1440_0138))
            }


            1109 -> {
                ToastUtil.showShort(topLiveString(R.string.C_1440_0048))

            }

            1110 -> {
                // The toast for 1110 depends on the camp in the request. A camp other than 1 or 2
                // shows nothing and still does not proceed.
                when (message.camp) {
                    1 -> ToastUtil.showShort(topLiveString(R.string.C_1440_0044))
                    2 -> ToastUtil.showShort(topLiveString(R.string.C_1440_0132))
                }
            }

            else -> {
                scope.proceed(group, code, extra)
            }
        }
    }
}
