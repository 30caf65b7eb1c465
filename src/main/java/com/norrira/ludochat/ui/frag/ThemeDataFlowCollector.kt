package com.norrira.ludochat.ui.frag

import kotlinx.coroutines.flow.FlowCollector
import theme.ThemeData
import theme.ThemeDataHolder

class ThemeDataFlowCollector(
    private val collector: FlowCollector<ThemeData>
) : FlowCollector<ThemeDataHolder> {
    /**
     * Unwraps each holder before passing it downstream, keeping the emission order.
     */
    override suspend fun emit(value: ThemeDataHolder) {
        collector.emit(value.getThemeData())
    }
}
