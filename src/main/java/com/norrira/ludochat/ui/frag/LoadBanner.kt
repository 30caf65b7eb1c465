/*
 * Calls getRankingTopAll on a room hall API built afresh per call, returning its result unchanged.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.RoomHallApiService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadBanner() = run {
    val api: RoomHallApiService.MainApi = Api.createApi(RoomHallApiService())
    api.getRankingTopAll()
}
