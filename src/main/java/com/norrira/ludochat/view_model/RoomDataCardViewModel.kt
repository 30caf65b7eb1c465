/*
 * Fetches the room's data card reply through the gateway and stores it in RoomService2's shared
 * dataCardData, or clears that to null when the card is disabled. getDataCardFlow only refreshes
 * that shared data. showDataCardDetail refreshes it too, then emits a successful reply on
 * dataCardDetailFlow only when its isUseDataCard is true.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import androidx.lifecycle.viewModelScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.RoomService2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class RoomDataCardViewModel : BaseViewModel() {

    /**
     * With no replay, a detail emitted while nobody collects is dropped, and later collectors
     * never see it.
     */
    private val _dataCardDetailFlow = MutableSharedFlow<ShowRoomInternettrafficInfoReplyDataModel>()
    val dataCardDetailFlow: SharedFlow<ShowRoomInternettrafficInfoReplyDataModel> = _dataCardDetailFlow

    private suspend fun fetchOrUpdateDataCardFlow(): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
        // Waits for the gateway login, logs in again when needed and retries the request.
        val result: ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> = syncPremiseGateway { RoomGatewayProtoRepository.showRoomInternettrafficInfo() }
        LogTools.logDebug("DataCardViewModelTag") {
            " fetchOrUpdateDataCardFlow return isSuccess():${result.isSuccess()} data:${result.data}"
        }
        // A failed result leaves dataCardData unchanged, and the result is returned either way.
        if (result.isSuccess()) {
            if (RoomService2.dataCardEnabled.value == true) {
                RoomStateStore.trafficInfoLive.postValue(result.data)
                return result
            }
            // The enabled flag is read after the request, so a success while the card is disabled
            // clears the shared data.
            RoomStateStore.trafficInfoLive.postValue(null)
        }
        return result
    }

    fun getDataCardFlow() {
        viewModelScope.launch {
            if (RoomService2.dataCardEnabled.value == true) {
                fetchOrUpdateDataCardFlow()
            } else {
                RoomStateStore.trafficInfoLive.postValue(null)
            }
        }
    }

    fun showDataCardDetail() {
        viewModelScope.launch {
            fetchOrUpdateDataCardFlow().takeIf {
                it.isSuccess()
            }?.data?.takeIf {
                it.isUseDataCard
            }?.let {
                _dataCardDetailFlow.emit(it)
            }
        }
    }

    companion object
}
