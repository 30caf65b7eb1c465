package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.model.CustomThemeModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class OwnerThemeViewModel : BaseViewModel() {
    var roomId = 0L
        internal set

    /**
     * 获取房主自定义主题
     */
    fun getRoomCustomThemeListByRoomId(roomId: Long) = flow {
        // Each collection of the returned flow sends a fresh request, because the flow is cold;
        // only the response data is emitted, wrapped as a success.
        val response = syncPremiseGateway { RoomGatewayProtoRepository.getRoomCustomThemeListByRoomId(roomId) }
        emit(response.data)
    }.map { Result.success(it) } .catch { emit(Result.failure<List<CustomThemeModel>>(it)) }

    /**
     * 获取房间主题列表数据
     */
    fun getRoomOwnerThemeList(isRefresh : Boolean,roomId: Long, getShopTime: Long) = OwnerThemeMapFlow(flow {
        // Same shape as above: one request per collection, built from the given roomId and
        // getShopTime; a refresh puts the default theme first, and each page moves the cursor in roomId.
        val response = syncPremiseGateway { RoomGatewayProtoRepository.getRoomOwnerThemeList(roomId, getShopTime) }
        emit(response.data)
    }, isRefresh, this).catch { emit(Result.failure(it)) }
}
