/*
 * Calls getBarLables on a room API built afresh per call, returning its result unchanged.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.RoomApiService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadBarLabels() = run {
    val api: RoomApiService.RoomApi = Api.createApi(RoomApiService())
    api.getBarLables()
}
