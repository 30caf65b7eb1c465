/*
 * Keeps the room's loading UI state in a StateFlow that starts at DEFAULT. Callers push new states
 * through setUiState, either directly or through the companion's updateUiState, and observers
 * collect getUiStateFlow.
 */
package com.norrira.ludochat.manager.loadingUiState

import room.RoomLifecycleObserver
import app.room.RoomPlatform
import app.room.RoomRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RoomLoadingUiManager(val ludoRoomPlatform: RoomPlatform) : RoomLifecycleObserver(ludoRoomPlatform) {
    private val uiStateFlow = MutableStateFlow(RoomLoadingUiState.DEFAULT)

    companion object {
        fun updateUiState(state: RoomLoadingUiState) {
            // Does nothing when there is no current platform or the platform has no loading state
            // holder.
            RoomRepo.platform?.loadingUiStateHolder?.setUiState(state)
        }
    }

    fun setUiState(state: RoomLoadingUiState) {
        if (state != uiStateFlow.value) {
            uiStateFlow.value = state
        }
    }

    fun getUiStateFlow(): StateFlow<RoomLoadingUiState> {
        return uiStateFlow
    }
}
