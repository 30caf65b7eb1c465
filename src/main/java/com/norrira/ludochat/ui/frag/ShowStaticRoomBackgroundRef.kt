/*
 * Suspend function object that passes each room background state to the fragment's
 * applyBackground.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.service.RoomBackgroundState

internal class ShowStaticRoomBackgroundRef(
    private val fragment: LiveRoomFragment
) : suspend (RoomBackgroundState) -> Unit {
    override suspend fun invoke(state: RoomBackgroundState) {
        fragment.applyBackground(state)
    }
}
