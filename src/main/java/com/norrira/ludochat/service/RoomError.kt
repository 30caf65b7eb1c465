/*
 * Names the numeric error codes that room actions report, covering kicks, permissions, coins, mic
 * seats, room limits, passwords and bans.
 */
package com.norrira.ludochat.service

object RoomError {
    const val ROOM_KICKED_OUT = 1011
    const val NO_PERMISSION = 1009
    /**
     * Unlike the const val entries, each var code is an ordinary mutable field that any code can
     * reassign at runtime.
     */
    var NOT_SUFFICIENT_COIN_1012 = 1012
    var CRYSTAL_NOT_ENOUGH_1044 = 1044
    var UNPACK_ERROR_1001 = 1001
    var WITHOUT_MIC_1005 = 1005
    var ONLINE_THAN_LIMIT_1006 = 1006
    var NOT_NORMAL_LOGOUT_1007 = 1007
    var BAR_LOCKING_1015 = 1015
    var UNUSE_MIC_1017 = 1017
    const val GOLDS_FROZEN = 1032
    var GOLD_NOT_ENOUGH_1033 = 1033
    var BANNED_BY_SYSTEM_1035 = 1035
    const val NO_MIC_AVAILABLE_10041 = 10041 //无可用麦位
    var MEMBERS_HAS_REACHED_ITS_LIMIT_1040 = 1040 //房间人数达到上限
    const val PASSWORD_ERROR_1025 = 1025//房间密码错误
    const val MIC_LOCK_FAIL = 1046//麦位已锁定

    const val ROOM_BANED_ENTER = 1051//房间已封禁
}
