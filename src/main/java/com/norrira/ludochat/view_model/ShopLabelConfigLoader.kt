/*
 * Loads shop label configurations for one shop type in a single call, without retry or error
 * dispatch.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShopLabelModel

suspend fun loadShopLabelConfigs(shopType: Int): ApiResponse<List<ShopLabelModel>> {
    return RoomGatewayProtoRepository.getShopLabelConfigList(shopType)
}
