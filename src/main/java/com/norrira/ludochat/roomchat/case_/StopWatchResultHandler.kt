/*
 * Error callback for stopwatch requests. It logs the code and asks the MineLorManager singleton to
 * reconnect on 1062. In every case, 1062 included, it then passes cmd, code and extra unchanged to
 * parseScope.handleResult.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.game.base.utils.DebugLog
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message10053

/**
 * 计时器请求的错误处理：记录错误码，1062 时调用 [MineLorManager] 实例的 reconnect，
 * 再交给 [parseScope]。
 */
internal class StopWatchResultHandler(
    private val parseScope: RoomMessageScope<Message10053>,
) : (cmd: Int, code: Int, extra: Long) -> Unit {

    override fun invoke(cmd: Int, code: Int, extra: Long) {
        DebugLog.log("CMD_ROOM_STOPWATCH", "errorCode->" + code)
        if (1062 == code) {
            MineLorManager.getInstance().reconnect()
        }
        parseScope.handleResult(cmd, code, extra)
    }
}
