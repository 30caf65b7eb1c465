/*
 * Emits a new, empty mutable country list to the receiving collector.
 */
package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomCountryDBModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<RoomCountryDBModel>>.emitEmptyRoomCountryList(error: Throwable) {
    emit(mutableListOf())
}
