/*
 * Room exit event for a failed reconnect that passes the exit type, 1 by default, and the
 * C_1370_188 string resource text to RoomExitEvent.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
class ExitByReconnectFail @JvmOverloads constructor(
    curExitType: Int = 1,
) : RoomExitEvent(curExitType, getString3(R.string.C_1370_188))
