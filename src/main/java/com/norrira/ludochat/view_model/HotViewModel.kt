/*
 * Holds the hot-room screen state (rooms, page, ads) and exposes cold flows that fetch room lists
 * only when collected. The plain fetch passes the repository result straight through. The refresh
 * goes through InsuredRoomListRequestWrapper. requestGiftBroadcastAsync starts the retrying gift
 * broadcast request in viewModelScope.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.norrira.games.common.ad.LudoAd
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.InsuredRoomListRequestWrapper
import com.norrira.proto.GiftBroadcastListReply
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HotViewModel : BaseViewModel() {
    var rooms: MutableList<RoomInfoModel> = mutableListOf()
    var page: Int = 1
    var ads: MutableList<LudoAd>? = null

    fun getHotRoomList(
        pageIndex: Int, region: Int, countryId: Int, pullToRefresh: Boolean
    ): Flow<ApiResponse<List<RoomInfoModel>>> {
        // There is no catch here, so an exception from popularRoomList reaches the collector, unlike
        // in refreshHotRoomList.
        return flow {
            emit(RoomGatewayProtoRepository.popularRoomList(pageIndex, region, countryId))
        }
    }

    fun refreshHotRoomList(
        pullToRefresh: Boolean, region: Int, countryId: Int
    ): Flow<ApiResponse<List<RoomInfoModel>>> {
        // The catch only prints the stack trace, so after a failure the flow completes without
        // emitting, and the collector gets neither a response nor an error.
        return flow {
            listRegion = region
            listCountryId = countryId
            val response = roomListRequest.requestApi(pullToRefresh)
            emit(response)
        }.catch { it.printStackTrace() }
    }

    /** The region and country of the latest refresh, read by the one wrapper below. */
    private var listRegion = 0
    private var listCountryId = 0

    /**
     * One wrapper for the view model, so that its count of server errors lasts across refreshes.
     */
    private val roomListRequest by lazy { wrapRoomListRequest() }

    private fun wrapRoomListRequest(): InsuredRoomListRequestWrapper {
        // The first page of the hot list; after repeated server errors the wrapper falls back to
        // the insured room list.
        return object : InsuredRoomListRequestWrapper() {
            override suspend fun firstRequestBody(pullToRefresh: Boolean): ApiResponse<List<RoomInfoModel>> =
                RoomGatewayProtoRepository.popularRoomList(1, listRegion, listCountryId)
        }
    }

    /** The page just loaded; the fragment adds it to the list after dropping duplicates. */
    fun addRoomList(list: List<RoomInfoModel>) {
        rooms = list.toMutableList()
    }

    fun requestGiftBroadcastAsync(): Deferred<ApiResponse<GiftBroadcastListReply>> {
        // The coroutine starts at once and is cancelled when the ViewModel is cleared. Callers
        // await the Deferred for the response.
        return viewModelScope.async {
            giftBroadcastAsync()
        }
    }
}
