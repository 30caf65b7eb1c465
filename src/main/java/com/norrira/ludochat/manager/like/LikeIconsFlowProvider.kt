/*
 * Turns a room config result into a flow of icon URLs, setting the manager's likeEnabled as a side
 * effect.
 */
package com.norrira.ludochat.manager.like

import com.norrira.proto.RoomSetupConfigDetailReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow

internal class LikeIconsFlowProvider(
    private val manager: LiveLikeManager
) {
    suspend fun provide(result: Result<RoomSetupConfigDetailReply>): Flow<String> {
        val resource = result.getOrNull()?.iconResource
        // A failed result, a missing iconResource or an empty URL list all disable likes.
        manager.likeEnabled = resource != null && resource.iconUrlsList.isNotEmpty()
        return resource?.iconUrlsList?.asFlow() ?: emptyFlow()
    }
}
