/*
 * Carries one common chat message whose kind is fixed by messageType at construction. Each payload
 * field starts null and is set afterwards, so readers must check both messageType and null.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.model.chat.MicModelChangeMessage
import com.norrira.ludochat.model.countgift.CountGiftSystemModel

/**
 * 通用聊天消息状态
 */
class CommonChatMessage(
    val messageType: CommonMessageType
) {
    /**
     * Every payload field is mutable and defaults to null, and nothing here ties a field to a
     * messageType.
     */
    var topCardMessage: TopCardMessage? = null
    var hiddenPelnoVel: HiddenPelnoVel? = null
    var recommendRoom: RecommendRoom? = null
    var roomMemberBasicDto: RoomMemberBasicDto? = null
    var countGift: CountGiftSystemModel? = null
    var redPacketChat: RedPacketChatData? = null
    var micModelChange: MicModelChangeMessage? = null

    /**
     * 通用消息类型
     */
    enum class CommonMessageType {
        TOP_CARD, // 顶部提示卡片
        RECOMMENDED_ROOM, // 推荐房间
        HiddenPelnoVel, // 隐藏的实物盲盒
        COUNT_GIFT, // 点赞送礼
        MEMBER_LEVEL_LIGHT_UP, // 成员点亮
        RED_PACKET, // 红包
        MIC_MODEL_CHANGE, // 成员麦位变更
    }
}
