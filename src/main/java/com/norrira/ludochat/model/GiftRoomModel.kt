/*
 * Carries one room gift event: the sender, the receiver, the gift, the room id and the balance.
 * sendType is read through four flags, and at most one of them is true.
 */
package com.norrira.ludochat.model

open class GiftRoomModel : RoomCommonModel() {
    var from: RoomUserModel? = null
    var to: RoomUserModel? = null
    var gift: GiftInfo? = null
    var roomid: Long = 0 //房间id
    var balance: Long = 0 //钱包余额
    /**
     * The default of -1 leaves all four flags false, and so does any value other than 0, 1, 2 or
     * 4.
     */
    var sendType = -1

    val isHiddenPelnoVelGift: Boolean
        get() = sendType == 4

    val isPrivate: Boolean
        get() = sendType == 2

    val isSendAllMic: Boolean
        get() = sendType == 1

    val isSendEveryOne: Boolean
        get() = sendType == 0

    /**
     * Leaves out roomid and sendType.
     */
    override fun toString(): String {
        return "RoomBroadcastModel{" +
                "from=" + from +
                ", to=" + to +
                ", gift=" + gift +
                ", balance=" + balance +
                '}'
    }
}
