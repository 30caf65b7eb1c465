/*
 * Wraps a MicSuitState collector, turning each emitted value into its resolved topic suit before
 * forwarding it.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.service.MicSuitState
import kotlinx.coroutines.flow.FlowCollector

class ObserveTopicSuitCollector<T : Any?>(
    private val collector: FlowCollector<MicSuitState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is not checked against T, so a null or non-LoginCaseTheme value throws here.
        val typedValue = value as LoginCaseTheme
        collector.emit(typedValue.resolveTopicSuit())
    }
}
