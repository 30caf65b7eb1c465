/*
 * Adapts a RoomBackgroundState collector to take LoginCaseTheme values by emitting only each
 * value's backgroundState, waiting until the wrapped collector returns.
 */
package com.norrira.ludochat.ui.frag

import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.LoginCaseTheme as ThemeDataHolder

class ThemeDataFlowCollector(
    private val collector: FlowCollector<RoomBackgroundState>
) : FlowCollector<ThemeDataHolder> {
    override suspend fun emit(value: ThemeDataHolder) {
        collector.emit(value.backgroundState)
    }
}
