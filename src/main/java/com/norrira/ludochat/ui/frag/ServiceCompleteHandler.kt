/*
 * Waits for a RoomService from the shared flow and logs its socket connect state. It then uses
 * that state, plus a comparison of the last and current preview room ids, to change the preview,
 * log into it or connect for it.
 */
package com.norrira.ludochat.ui.frag

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.service.RoomService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull

suspend fun handleServiceComplete(
    fragment: RoomPreviewFragment,
    serviceCompleteShareFlow: MutableSharedFlow<RoomService>,
    formRetryResume: Boolean,
    lastPreviewRoomId: Long,
    currentPreviewRoomId: Long,
    roomPreviewEntity: RoomPreviewEntity
) {
    // Suspends until the shared flow has a value; a null service or a null connect state flow ends
    // the call.
    val roomService = serviceCompleteShareFlow.firstOrNull() ?: return
    val socketConnectStateFlow =
        roomService.getConnectionInfo().getSocketConnectStateFlow() ?: return
    LogTools.logDebug(
        RoomPreviewFragment.logTagOf(fragment),
        message = SocketConnectStateLogMessage(socketConnectStateFlow)
    )
    // Picks how to start the preview from the current socket connect state
    when (socketConnectStateFlow.value) {
        // An unchanged room does nothing; a new room switches the preview only when the bridge
        // exists and its host is ready.
        1 -> {
            if (lastPreviewRoomId != currentPreviewRoomId) {
                val communicationBridge = fragment.getCommunicationBridge()
                if (communicationBridge != null && communicationBridge.isHostReady()) {
                    RoomPreviewFragment.changePreviewOf(fragment, roomService, roomPreviewEntity)
                } else {
                    RoomPreviewFragment.loginPreviewOf(fragment, roomService, roomPreviewEntity)
                }
            }
        }

        2, 3 -> {
            // For example, last 5 and current 5 resume even without a retry.
            val shouldResume = formRetryResume || lastPreviewRoomId == currentPreviewRoomId
            RoomPreviewFragment.connectForPreviewOf(
                fragment,
                roomService,
                roomPreviewEntity,
                shouldResume
            )
        }

        // Only a new room connects, and it never resumes; state values not listed here do nothing.
        0 -> {
            if (lastPreviewRoomId != currentPreviewRoomId) {
                RoomPreviewFragment.connectForPreviewOf(
                    fragment,
                    roomService,
                    roomPreviewEntity,
                    false
                )
            }
        }
    }
}
