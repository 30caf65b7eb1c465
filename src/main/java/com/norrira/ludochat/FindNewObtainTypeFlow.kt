/*
 * Exposes a flow of integer sets as a flow of integer lists.
 */
package com.norrira.ludochat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FindNewObtainTypeFlow(
    private val source: Flow<Set<Int>>
) : Flow<List<Int>> {

    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        // Each collect call collects the source again through a new converting collector.
        source.collect(FindNewObtainTypeCollector(collector))
    }

}
