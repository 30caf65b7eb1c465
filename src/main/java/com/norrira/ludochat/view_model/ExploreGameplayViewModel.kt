/*
 * Fetches one page of gameplay rooms for a tab as a cold flow and wraps the outcome in a Result,
 * so collectors get the list or the error rather than an exception.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ExploreGameplayViewModel : BaseViewModel() {
    fun getGameplayRoomListFlow(tabId: Int, pageIndex: Int): Flow<Result<List<RoomInfoModel>>> {
        return flow {
            // Retries the gateway request with the default policy and reports the last error
            val response = syncPremiseGateway {
                // The repository takes the page before the tab, the reverse of this method's
                // parameter order.
                RoomGatewayProtoRepository.getGamePlayRoomList(pageIndex, tabId)
            }
            // A null data field becomes an empty list, so a success result may carry no rooms.
            emit(response.data ?: emptyList())
        }
            .map {
                Result.success(it)
            }
            .catch {
                // Any upstream error, including one from the gateway call, becomes a single
                // failure emission that ends the flow.
                emit(Result.failure(it))
            }
    }
}
