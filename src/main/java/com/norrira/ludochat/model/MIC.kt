/*
 * Models one mic seat in a room: its state code, its server-side order, the local UI slot bound to
 * it, the occupant, and the operator's id and nickname. The companion constants give names to the
 * seat state codes 0 through 4.
 */
package com.norrira.ludochat.model

/**
 * 麦位对象
 */

class MIC : RoomCommonModel() {
    companion object {
        const val MIC_DEFAULT = 0
        const val MIC_LOCK = 1 //锁麦
        const val MIC_BUSY = 2  //有人占用
        const val MIC_FREE = 3  //变为空闲麦
        const val MIC_GUIDE = 4  //主播麦
    }

    /**
     * Defaults to 0, the same value as MIC_DEFAULT.
     */
    var micState = 0
    /**
     * 指定了麦位，或者MIC对象中的麦位信息，都是服务器序号
     */
    var order = 0
    /**
     * 麦位对应的本地UI序号，与MIC控件绑定
     */
    var micorder = 0
    var reason = 0 /*被拉原因 3主动下麦 4 被挤下麦 5超时下麦*/
    var userid: Long = 0
    var voicecard = 0

    /**
     * Null until an occupant object is attached.
     */
    var user: RoomUserModel? = null

    var optype = 0

    var opuid: Long = 0

    var opnick: String="" /*操作者昵称*/

   var isMuteRoomSound = false /**静音*/


    /**
     * Debug text covers state, both orders, reason, userid and user only; voicecard, operator
     * fields and the mute flag are left out.
     */
    override fun toString(): String {
        return "MIC{" +
            "state=" + micState +
            "order=" + order +
            "micorder=" + micorder +
            "reason=" + reason +
            "userid" + userid +
            "user=" + user +
            '}'
    }
}
