/*
 * Retrofit interface that posts a user-info map to the gateway's Ludo room login method.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GatewayLoginModel
import retrofit2.http.Body
import retrofit2.http.POST

interface RoomGatewayApi {

    /**
     * The reply is parsed as an ApiResponse that wraps a GatewayLoginModel.
     */
    @POST("rpcroomhandlelist.RoomHandleList/LudoRoomLogin")
    suspend fun refreshLudoRoomLogin(
        @Body userInfo: HashMap<String, Any>
    ): ApiResponse<GatewayLoginModel>

}
