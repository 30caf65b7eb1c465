/*
 * Models room-closing events as a sealed set: None means no event, while Close and Delete also
 * expose a fixed command code through CMD.
 */
package com.norrira.ludochat.model.event

sealed interface ICloseRoomEvent {

    object None : ICloseRoomEvent

    sealed interface CMD {
        val cmdCode: Int
    }

    /**
     * 关闭房间
     */
    data class Close(val untilTimer: String) : ICloseRoomEvent, CMD {
        override val cmdCode: Int = 1056
    }

    /**
     * As a plain class, two Delete instances are equal only by identity, unlike the data class
     * Close.
     */
    class Delete : ICloseRoomEvent, CMD {
        override val cmdCode: Int = 1060
    }
}
