/*
 * Wraps a throwable in a failed Result and emits it into a collector of custom-theme lists.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.CustomThemeModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitCustomThemeFailure(
    collector: FlowCollector<Result<List<CustomThemeModel>>>,
    e: Throwable,
) {
    collector.emit(Result.failure(e))
}
