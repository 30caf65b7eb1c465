/*
 * Logs a stopwatch error code and asks MineLorManager to pull the prop center state when the code
 * is 1062. In every case the error is then forwarded unchanged to the shared parser.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message10053
import util.Logger

internal class StopWatchErrorHandler(
    private val parse: RoomMessageScope<Message10053>
) : (Int, Int, Long) -> kotlin.Unit {
    override fun invoke(commandId: Int, errorCode: Int, errorId: Long) {
        Logger.d("CMD_ROOM_STOPWATCH", "errorCode->$errorCode")
        if (1062 == errorCode) {
            MineLorManager.getInstance().pullPropCenterState()
        }
        parse.parserErrorCode2(commandId, errorCode, errorId)
    }
}
