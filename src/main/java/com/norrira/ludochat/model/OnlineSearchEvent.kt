package com.norrira.ludochat.model

import com.norrira.proto.Message10117

/**
 * 在线列表搜索事件
 */
data class OnlineSearchEvent(
    val msgId: Long,
    val message: Message10117
)
