/*
 * Suspend function object that forwards each mic model it receives to the fragment's
 * onMicModelChanged handler.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.manager.mic.model.MicModel

internal class OnMicModelChanged(
    private val fragment: LiveRoomFragment
) : suspend (MicModel) -> Unit {
    override suspend fun invoke(model: MicModel) {
        fragment.onMicModelChanged(model)
    }
}
