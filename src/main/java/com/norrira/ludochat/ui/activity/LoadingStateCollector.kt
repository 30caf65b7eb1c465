package com.norrira.ludochat.ui.activity

import app.coroutine.RwsLogger
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val collector: FlowCollector<Boolean>
):FlowCollector<RoomLoadingUiState>{

    override suspend fun emit(value: RoomLoadingUiState) {
        RwsLogger.logDebug("LoadingUiState"){
            "loadingUiState:${value}"
        }
        // Logs each state, then forwards whether it is a loading state (CONNECTING or LOADING).
        collector.emit(value == RoomLoadingUiState.CONNECTING || value == RoomLoadingUiState.LOADING)
    }

}
