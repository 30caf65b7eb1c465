/*
 * Wraps a downstream collector so that each emitted list of online info is merged into a fixed
 * room list, and that list is then forwarded. Rooms are matched by their bar id string. The
 * matching RoomInfoModel objects are changed in place, and rooms with no match keep their old
 * values.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.model.RecentlyOnlineInfoModel
import com.norrira.ludochat.model.RoomInfoModel

import kotlinx.coroutines.flow.FlowCollector

internal class RoomOnlineInfoMapper<T>(
    private val collector: FlowCollector<List<RoomInfoModel>>,
    private val roomInfoList: List<RoomInfoModel>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is only cast here, so every emitted value must be a list of RecentlyOnlineInfoModel.
        val onlineInfoList = value as List<RecentlyOnlineInfoModel>
        // Merge the fetched online info into the matching rooms by bar id
        val onlineInfoMap = roomInfoList.associateBy { it.barid }
        onlineInfoList.forEach { jumpModel ->
            val itemModel = onlineInfoMap[jumpModel.barid.toString()]
            if (itemModel != null && itemModel.barid == jumpModel.barid.toString()) {
                itemModel.markType = jumpModel.markType
                // onlineNum is stored in its string form, while isencrypt is turned into an Int.
                itemModel.isencrypt = jumpModel.isencrypt.toIntOrZero()
                itemModel.onlinenum = jumpModel.onlineNum.toString()
                itemModel.ifsupergroup = jumpModel.ifsupergroup
                itemModel.ownMedals = jumpModel.ownMedals
                itemModel.roomSignType = jumpModel.roomSignType
                itemModel.activityTagNameEn = jumpModel.activityTagNameEn
                itemModel.activityTagNameAr = jumpModel.activityTagNameAr
                itemModel.gameCenterPicUrl = jumpModel.gameCenterPicUrl
                itemModel.micType = jumpModel.micType
                itemModel.subMicType = jumpModel.subMicType
                itemModel.themeId = jumpModel.themeId
                itemModel.themeSource = jumpModel.themeSource
                itemModel.isTopicSuit = jumpModel.isTopicSuit
                itemModel.medalData = jumpModel.medalData
                itemModel.clubRating = jumpModel.clubRating
                itemModel.fLockType = jumpModel.fLockType
            }
        }
        // The whole original list is emitted in its original order after every upstream emission,
        // even when no entry matched.
        collector.emit(roomInfoList)
    }
}
