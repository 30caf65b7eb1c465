package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the caught error as a failed result instead of ending the room list flow with it.
internal suspend fun FlowCollector<Result<List<RoomInfoModel>>>.emitFailure(t: Throwable) {
    // Collectors read the error from the Result rather than catching it.
    emit(Result.failure(t))
}
