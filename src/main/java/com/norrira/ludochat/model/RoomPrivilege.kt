/*
 * Sealed privilege entry with a type code, title and mutable T value; companion constants 0–5 name
 * the type codes.
 */
package com.norrira.ludochat.model

sealed class RoomPrivilege<T>(val type: Int, val title: String, var keyValue: T) {
    companion object {
        const val ROOM_CAPACITY = 0
        const val ROOM_ADMIN = 1
        const val ROOM_MEMBER = 2
        const val ROOM_RANK = 3
        const val WELCOME_MESSAGE = 4

        /**
         * 不活跃自动离开房间
         */
        const val AUTO_REMOVE_INACTIVE_MEMBERS = 5
    }
}
