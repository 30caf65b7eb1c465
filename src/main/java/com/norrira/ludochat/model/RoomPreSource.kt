/*
 * Per-room settings with an immutable roomId, mutable background URLs and style integers; toString
 * prints every field.
 */
package com.norrira.ludochat.model

class RoomPreSource(
    val roomId: Long,
    // 静态背景信息
    var staticBgUrl: String, var videoBgUrl: String,
    var isTopicSuit: Int,
    // 麦位样式
    var micType: Int,
    // 副麦位样式
    var subMicType: Int
) {

    override fun toString(): String {
        return "RoomPreSource(roomId=$roomId, staticBgUrl='$staticBgUrl', videoBgUrl='$videoBgUrl', isTopicSuit=$isTopicSuit, micType=$micType, subMicType=$subMicType)"
    }

}
