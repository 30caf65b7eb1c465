package com.norrira.ludochat.service

import com.norrira.ludochat.model.RoomLoginModel

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the socket-close callback and then enters the room again.
 */
class ShutdownSocketReEnterRoom(
    private val onSocketClose: () -> Unit,
    private val observer: RoomServiceObserver,
    private val roomModel: RoomLoginModel,
    private val roomRepoDispatch: () -> Unit
) {
    /**
     * Notifies that the socket closed, then re-enters the room.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The close callback returns before reEnterRoom starts, so re-entry follows the close
        // handling.
        onSocketClose()
        observer.reEnterRoom(roomModel, roomRepoDispatch)
    }
}
