package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomMyThemeModel
import kotlinx.coroutines.flow.FlowCollector

// Top-level functions for MyTheme list fetching (outside class scope)
internal suspend inline fun FlowCollector<Pair<Boolean, Result<RoomMyThemeModel>>>.emitMyThemeListFailure(
    throwable: Throwable,
    isRefresh: Boolean
) {
    // Pairs the refresh flag with the failure so the collector knows which load failed.
    emit(isRefresh to Result.failure(throwable))
}
