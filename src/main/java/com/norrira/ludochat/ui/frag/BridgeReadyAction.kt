/*
 * Callback that ignores its Int and sets RoomLiveDataSource's ready flag to true once the
 * fragment's communication bridge is ready.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.service.RoomLiveDataSource

internal class BridgeReadyAction(
    private val fragment: RoomPreviewFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val communicationBridge = fragment.communicationBridge
        // A null bridge yields null, not true, so nothing is set.
        if (
            communicationBridge?.isReady() == true
        ) {
            with(RoomLiveDataSource) {
                isReadyFlag().value = true
            }
        }
    }
}
