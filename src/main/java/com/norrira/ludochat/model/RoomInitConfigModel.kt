package com.norrira.ludochat.model

/**
 * 房间初始化需要的配置
 */
data class RoomInitConfigModel(
    var propHall: List<PropTagStatusModel>
)
