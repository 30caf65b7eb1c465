/*
 * Sets isRoomHalted back to false when loading reaches CONNECTING; any other loading state leaves
 * it unchanged.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState

fun RoomRunwayUiController.handleLoadingState(uiState: RoomLoadingUiState) {
    if (uiState == RoomLoadingUiState.CONNECTING) {
        isRoomHalted.value = false
    }
}
