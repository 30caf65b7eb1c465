package com.norrira.ludochat.view_model

import kotlinx.coroutines.flow.FlowCollector

// Errors of the theme list flow are ignored.
private suspend fun FlowCollector<*>.handleRoomThemeListError(e: Throwable) {
}

internal suspend fun FlowCollector<*>.observeRoomThemeListError(e: Throwable) = handleRoomThemeListError(e)
