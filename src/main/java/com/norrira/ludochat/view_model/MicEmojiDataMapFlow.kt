/*
 * Presents an ApiResponse flow as a Result flow; nothing runs until collect, and each collect call
 * collects upstream again.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MicEmojiJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MicEmojiDataMapFlow(
    private val upstream: Flow<ApiResponse<List<MicEmojiJson>>>,
) : Flow<Result<List<MicEmojiJson>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<MicEmojiJson>>>) {

        // Suspends until upstream completes, converting every value through the adapter.
        upstream.collect(MicEmojiDataMapCollector(collector))
    }
}
