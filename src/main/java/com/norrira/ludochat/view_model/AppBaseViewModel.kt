/*
 * Exposes room creation to callers as LiveData of an ApiResponse, wrapping the repository call in
 * syncPremiseGateway and handing it to liveDataApi.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.LiveData
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.network.liveDataApi
import com.norrira.ludochat.ext_fun.syncPremiseGateway

/**
 * ludo app ViewModel
 */
class AppBaseViewModel :BaseViewModel(){

    /**
     * anno defaults to an empty string, so callers may pass only the name.
     */
    fun createMyRoom(name:String,anno: String=""):LiveData<ApiResponse<QuickCreateRoomModel>>{
        // The call is passed as a lambda, so it runs only when liveDataApi invokes it.
        return liveDataApi(request = { syncPremiseGateway { RoomGatewayProtoRepository.createMyRoom(name, anno) } })
    }
}
