/*
 * Cold Boolean flow: each collect collects the source again and maps every model to its readiness
 * through GiftBoxReadyCollector.
 */
package com.norrira.ludochat.view.h5

import com.norrira.ludochat.model.H5GiftBoxModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GiftBoxReadyFlow(
    private val source: Flow<H5GiftBoxModel>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(GiftBoxReadyCollector(collector))
    }
}
