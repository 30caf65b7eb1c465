/*
 * Maps a LoginCaseTheme flow to a RoomBackgroundState flow: each collect call collects the source
 * through ThemeDataFlowCollector, so every upstream value yields its backgroundState, and nothing
 * runs before collect.
 */
package com.norrira.ludochat.ui.frag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.LoginCaseTheme as ThemeDataHolder

class ThemeDataFlowMapper(
    private val flow: Flow<ThemeDataHolder>
) : Flow<RoomBackgroundState> {
    override suspend fun collect(collector: FlowCollector<RoomBackgroundState>) {
        flow.collect(ThemeDataFlowCollector(collector))
    }
}
