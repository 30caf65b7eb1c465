/*
 * Integer codes for a room connection's state, with -1 as the unset default.
 */
package com.norrira.ludochat.service

object RoomConnectState {
    const val CONNECTING = 0
    const val CONNECT_PWD = 1
    const val CONNECT_SUCCESS = 3
    const val CONNECT_FAILED = 4
    const val CONNECT_CUT = 2
    const val CONNECT_DEFAULT = -1
}
