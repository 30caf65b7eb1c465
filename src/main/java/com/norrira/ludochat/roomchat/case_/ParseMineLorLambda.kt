/*
 * Error-code callback for 10052 room messages. For cmd 1062 it first asks MineLorManager to pull
 * the prop center state, and it then always forwards seq, cmd and reqId to the scope's
 * parserErrorCode2.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message10052

internal class ParseMineLorLambda(
    private val parseScope: RoomMessageScope<Message10052>,
) : (Int, Int, Long) -> Unit {
    override fun invoke(seq: Int, cmd: Int, reqId: Long) {
        if (1062 == cmd) {
            MineLorManager.getInstance().pullPropCenterState()
        }
        parseScope.parserErrorCode2(seq, cmd, reqId)
    }
}
