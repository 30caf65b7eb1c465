/*
 * Asks the shared gateway repository to fetch the shop skin for shopId and returns its response
 * unchanged.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShopResultModel

suspend fun useProfileCardSkin(shopId: Int): ApiResponse<ShopResultModel>{
    return RoomGatewayProtoRepository.useProfileCardSkin(shopId)
}
