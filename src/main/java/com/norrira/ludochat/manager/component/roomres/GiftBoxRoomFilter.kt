/*
 * Checks whether a room resource model belongs to the room given at construction.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.model.RoomResourceModel

/**
 * 礼物盒资源的房间 ID 过滤器
 */
internal class GiftBoxRoomFilter(private val roomId: Long) {
    /**
     * 仅响应指定房间的礼物盒状态
     */
    suspend operator fun invoke(model: RoomResourceModel?): Boolean {
        // A null model gives null here, which never equals the id, so the result is false.
        return model?.roomId == roomId
    }
}
