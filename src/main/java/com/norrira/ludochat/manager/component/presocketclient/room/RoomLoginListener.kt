/*
 * Callback contract for a room login and a switch of room on the same connection, plus the
 * connection state exposed as a StateFlow.
 */
package com.norrira.ludochat.manager.component.presocketclient.room

import com.norrira.ludochat.model.RoomLoginModel
import kotlinx.coroutines.flow.StateFlow

interface RoomLoginListener {
    fun onRoomLogin(roomModel: RoomLoginModel)
    fun changeRoom(roomModel: RoomLoginModel)
    val connectedState: StateFlow<Boolean>
}
