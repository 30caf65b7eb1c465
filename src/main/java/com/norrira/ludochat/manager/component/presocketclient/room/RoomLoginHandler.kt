/*
 * Interface for entering and exiting rooms and observing the login status.
 */
package com.norrira.ludochat.manager.component.presocketclient.room

import com.norrira.ludochat.model.RoomLoginModel
import kotlinx.coroutines.flow.StateFlow

interface RoomLoginHandler {
    /**
     * A StateFlow always holds a current value, so new collectors get the status at once.
     */
    fun getLoginState(): StateFlow<Boolean>

    fun enterRoom(roomModel: RoomLoginModel)
    fun exitRoom(roomModel: RoomLoginModel)
}
