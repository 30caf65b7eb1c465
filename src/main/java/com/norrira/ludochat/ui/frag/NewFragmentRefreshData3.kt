/*
 * Extension on NewFragment that starts four API calls at once and returns their beans as one list,
 * which the caller must split by position.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.RoomHallApiService
import com.norrira.ludochat.base.BaseApiBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Loads banner, hot countries, labels and the current room page in parallel on the IO dispatcher.
internal suspend fun NewFragment.refreshData3(): List<BaseApiBean> =
    withContext(Dispatchers.IO) {
        val bannerDeferred = async { banner() }
        val hotDeferred = async { hot() }
        val labelDeferred = async { label() }
        val listDeferred = async {
            val ddApi = Api.createApi(RoomHallApiService.MainApi::class.java)
            ddApi.getNewRoomList(pageIndex.toString())
        }
        // The result positions are fixed as 0 banner, 1 hot countries, 2 labels and 3 room page.
        // If any child throws, withContext cancels the other calls and rethrows that error.
        listOf(
            bannerDeferred.await(),
            hotDeferred.await(),
            labelDeferred.await(),
            listDeferred.await())
    }
