package com.norrira.ludochat.model

/**
 * 房间关注/加入状态同步
 *
 * @param roomId 房间号
 * @param syncType 同步状态，包含：0、1、2
 *  - 0: 取消关注
 *  - 1: 取消已在房间
 *  - 2: 取消关注并且取消已在房间
 */
data class RoomJoinFollowStateSyncModel(
    val roomId: Long,
    val syncType: Int,
) {

    companion object {
        /**
         * These match the syncType codes listed in the class doc.
         */
        const val UNFOLLOW = 0
        const val UNJOIN = 1
        const val UNJOIN_AND_UNFOLLOW = 2
    }
}
