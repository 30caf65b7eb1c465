/*
 * Turns a RoomLoadingUiState flow into a Boolean flow; each collect call collects the source
 * afresh through LoadingStateCollector, with no buffering or shared state.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateFlow(
    private val flow:Flow<RoomLoadingUiState>
):Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            LoadingStateCollector(
                collector
            )
        )
    }

}
