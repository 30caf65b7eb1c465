/*
 * Callback contract for room login and logout events, plus the connection state exposed as a
 * StateFlow.
 */
package com.norrira.ludochat.manager.component.presocketclient.room

import com.norrira.ludochat.model.RoomLoginModel
import kotlinx.coroutines.flow.StateFlow

interface RoomLoginListener {
    fun onRoomLogin(roomModel: RoomLoginModel)
    fun onRoomLogout(roomModel: RoomLoginModel)
    fun getConnectedState(): StateFlow<Boolean>
}
