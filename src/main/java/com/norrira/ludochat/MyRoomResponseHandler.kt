/*
 * Enters the first room of a room-list response when it has an ip list, or records a no-room state
 * when the list is empty.
 */
package com.norrira.ludochat

import app.game.ServiceRegistry
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.RoomInfoModel

internal fun handleMyRoomResponse(it: ApiResponse<List<RoomInfoModel>>) {
    // Null data does nothing; only an empty list counts as having no room.
    it.data?.let {
        if (it.isNotEmpty()) {
            it[0].let {
                if (it.ip != null) {
                    // Only the first ip is passed, and a missing baridx becomes room index 0.
                    ServiceRegistry.getInstance().roomView.enterRoom(
                        RoomParam.newBuilder(it.barid.toLongOrZero(), 30, "")
                            .setIp(it.ip?.getOrNull(0))
                            .roomIdx(it.baridx?.toLongOrZero() ?: 0L)
                            .roomName(it.barname)
                            .roomImage(it.barimage)
                            .micType(it.micType)
                            .subMicType(it.subMicType)
                            //房间主题
                            .themeId(it.themeId)
                            .themeSource(it.themeSource)
                            .isTopicSuit(it.isTopicSuit)
                            .build()
                    )
                }
            }
        } else {
            //没房间
            if (!ServiceRegistry.getInstance().preferences.isNoRoomMarked()) {
                // The no-room mark is set only once, but onNoRoom runs on every empty response.
                ServiceRegistry.getInstance().preferences.markNoRoom()
            }
            ServiceRegistry.getInstance().preferences.onNoRoom()
        }
    }
}
