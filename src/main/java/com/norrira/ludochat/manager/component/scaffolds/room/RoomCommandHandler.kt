/*
 * Contract for components that take game-initialize messages from the room, each identified by a
 * game code.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus

interface RoomCommandHandler {
    val gameCode: Int

    /**
     * Declared so Java callers see the checked exception that implementations may throw while
     * parsing message10049.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun handleGameInitialize(
        case: RoomGameCase,
        roomId: Long,
        message10049: Message10049,
        status: RoomGameStatus?
    )
}
