/*
 * Forwards each ApiResponse to the wrapped collector as a successful Result of its data list.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MicEmojiJson
import kotlinx.coroutines.flow.FlowCollector

internal class MicEmojiDataMapCollector(
    private val collector: FlowCollector<Result<List<MicEmojiJson>>>,
) : FlowCollector<ApiResponse<List<MicEmojiJson>>> {

    override suspend fun emit(value: ApiResponse<List<MicEmojiJson>>) {
        // Null data becomes an empty list, so failures are never emitted.
        collector.emit(Result.success(value.data ?: ArrayList()))

    }
}
