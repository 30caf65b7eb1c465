/*
 * Forwards each socket command to a RoomMessageScope, first calling release on the MineLorManager
 * instance when the command is 1062.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message10052

/**
 * Socket Command 处理 Handler
 */
@Suppress("UNCHECKED_CAST")
internal class MineLorCommandHandler(
    scope: RoomMessageScope<in Message10052>
) : (Int, Int, Long) -> Unit {

    /**
     * An unchecked cast narrows the scope so that dispatch can be called on it; the class-level
     * suppression covers this cast.
     */
    private val parse = scope as RoomMessageScope<Message10052>

    override fun invoke(priority: Int, cmd: Int, topicKey: Long) {
        if (1062 == cmd) {
            MineLorManager.getInstance().release()
        }
        // Dispatch runs for every command, including 1062 after the release.
        parse.dispatch(priority, cmd, topicKey)
    }
}
