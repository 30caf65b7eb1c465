package com.norrira.ludochat.manager.loadingUiState

import com.norrira.ludochat.lifecycle.LudoRoomLifecycleHook
import com.norrira.ludochat.lifecycle.LudoRoomPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.room.RoomRepo

/**
 * Holds the loading UI state for one platform, starting at DEFAULT.
 */
class RoomLoadingStateManager(
    private val ludoRoomPlatform: LudoRoomPlatform
) : LudoRoomLifecycleHook(ludoRoomPlatform) {

    // Internal mutable state for loading UI
    private val state = MutableStateFlow(RoomLoadingUiState.DEFAULT)

    /**
     * Update the loading state
     */
    fun updateState(state: RoomLoadingUiState) {
        // An equal state is not stored again, so observers see no new emission for a repeat.
        if (state != this.state.value) {
            this.state.value = state
        }
    }

    /**
     * Public flow for observers
     */
    fun getState(): StateFlow<RoomLoadingUiState> = state

    /**
     * isLoading is read from the current platform on each access, so it follows later
     * updates. It is false when there is no current platform or no loading state manager.
     */
    companion object {
        /**
         * Whether loading (CONNECTING or LOADING) is currently in progress
         */
        val isLoading: Boolean get() =
            RoomRepo.platform
                ?.getLoadingStateManager()
                ?.getState()
                ?.value
                ?.let { it == RoomLoadingUiState.CONNECTING || it == RoomLoadingUiState.LOADING } ?: false

        /**
         * Set loading state globally (via current platform)
         */
        fun setLoadingState(state: RoomLoadingUiState) {
            // Does nothing when there is no current platform.
            RoomRepo.platform
                ?.getLoadingStateManager()
                ?.updateState(state)
        }
    }
}
