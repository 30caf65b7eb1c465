/*
 * Loads past or current profile cards, as the flag picks, into a ProfileCardBaseModel that carries
 * the response's code, message and API error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.model.ProfileCardBaseModel

internal suspend fun loadProfileCardList(shopPageTypePast: Boolean): ProfileCardBaseModel {
    if (shopPageTypePast) {
        val apiResponse = RoomGatewayProtoRepository.getPastProfileCardList()
        val wrapper = apiResponse.data
        val list = wrapper?.data ?: arrayListOf()
        // Past cards always get -1 as the first value, and an empty list when no data arrived.
        return ProfileCardBaseModel(-1, apiResponse.code, apiResponse.message, list).also {
            it.apiError = apiResponse.apiError
        }
    }
    val apiResponse = RoomGatewayProtoRepository.getProfileCardList()
    val wrapper = apiResponse.data
    // A missing wrapper gives 0 here and passes a null list.
    return ProfileCardBaseModel(
        wrapper?.additionalData ?: 0,
        apiResponse.code,
        apiResponse.message,
        wrapper?.data
    ).also { it.apiError = apiResponse.apiError }
}
