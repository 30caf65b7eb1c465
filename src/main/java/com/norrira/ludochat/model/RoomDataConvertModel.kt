/*
 * Mutable holder for one room's state as seen by the current user: the room view, the user's own
 * record, per-room diamond, coin and flow totals, like count, join type, mute state, mic-seat
 * users, locked seats and a request ID. Every property starts as null or zero and is filled in
 * after the no-argument constructor runs.
 */
package com.norrira.ludochat.model

import com.norrira.proto.ChatSilenceInfo
import com.norrira.proto.RoomView
import com.norrira.proto.UserModel

/**
 * miclist and miclockedlist stay null until they are assigned, so readers must handle null rather
 * than expect an empty list.
 */
class RoomDataConvertModel() {
    /*
    房间详情信息
     */
    var room: RoomView? = null

    /*
    房间用户自身信息
     */
    var user: com.norrira.proto.UserModel? = null

    /*
    房间用户自身钻石数，为用户自身的房间流水，无用户钻石池属性
     */
    var diamond: Long = 0

    /*
    房间用户自身金币数，为用户自身的房间流水，无用户金币池属性
     */
    var coin: Long = 0

    /*
    用户自身流水
     */
    var singleNum: Long = 0

    /*
    房间点赞人数
     */
    var likeNum: Int = 0

    /*
    加入房间所用类型
     */
    var loginType: Int = 0

    /*
    禁言剩余时间
     */
    var silenceLeftTime: Int = 0

    /*
    禁言信息
     */
    var silence: ChatSilenceInfo? = null

    /*
    当前房间麦位信息
     */
    var miclist: MutableList<com.norrira.proto.UserModel>? = null

    /*
    封禁麦位
     */
    var miclockedlist: MutableList<Int>? = null

    /*
    请求ID
     */
    var requestId: String? = null

}
