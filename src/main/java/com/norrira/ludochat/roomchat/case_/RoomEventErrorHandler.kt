package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.ActivityNoticeModel
import kotlinx.coroutines.flow.FlowCollector

// Errors of the room event flow are swallowed.
internal suspend fun handleRoomEventError(
    collector: FlowCollector<in ActivityNoticeModel>,
    e: Throwable,
) {
}
