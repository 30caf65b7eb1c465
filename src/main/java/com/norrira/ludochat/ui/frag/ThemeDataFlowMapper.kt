package com.norrira.ludochat.ui.frag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import theme.ThemeData
import theme.ThemeDataHolder

class ThemeDataFlowMapper(
    private val flow: Flow<ThemeDataHolder>
) : Flow<ThemeData> {
    /**
     * Every collect subscribes to the source flow again and unwraps each holder.
     */
    override suspend fun collect(collector: FlowCollector<ThemeData>) {
        flow.collect(ThemeDataFlowCollector(collector))
    }
}
