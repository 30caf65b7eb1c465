package com.norrira.ludochat.manager

import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.delay

private suspend fun handleChallengeStartTipMessage(removeMsgDelayTimestamp: Long, room: DoSomeThingWhenEnterRoom, messageId: String) {

    delay(removeMsgDelayTimestamp)
    // Removal is skipped during a gift animation; the id goes to messageEvents instead.
    if (!RoomStateStore.giftAnimating) {
        room.removeChallengeMessage(messageId)
    } else {
        room.messageEvents.emit(messageId)
    }
}
