/*
 * Holds one member's display data within a room's user group, covering level, score, sex, avatar
 * and display flags, with a helper that reads the grey level state.
 */
package com.norrira.ludochat.model

data class RoomMemberGroupUserModel(
    /**
     * 用户ID
     */
    var userId: Long = 0,

    /**
     * 用户名称
     */
    var userName: String?,

    /**
     * 用户等级
     */
    var fLevel: Int,

    /**
     * 积分值
     */
    var totalScore: Long,

    /**
     * 用户性别
     */
    var fSex: Int,

    /**
     * 用户头像
     */
    var headUrl: String?,

    /**
     * 皇冠
     */
    var royalLevel: Int = 0,
    /**
     * 隐身状态
     */
    var visibility: Int = 0,

    /**
     * 用户名动画
     */
    var nameAnimation: Int = 0,

    /**
     * 是否展示火苗
     */
    var isShowFlame: Boolean = false,

    /**
     * 房间等级是否置灰展示 0 1
     */
    var userRoomLevelDisplayType: Int = 0
) {
    /**
     * Only the value 1 counts as grey; 0 and any other value give false.
     */
    fun isLevelGray(): Boolean {
        return userRoomLevelDisplayType == 1
    }
}
