/*
 * Applies the profile card skin for shopId through the room gateway and returns its response as
 * is, with no retry.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShopResultModel

internal class UseProfileCardSkinRequest(private val shopId: Int) {

    suspend operator fun invoke(): ApiResponse<ShopResultModel> =
        RoomGatewayProtoRepository.useProfileCardSkin(shopId)
}
