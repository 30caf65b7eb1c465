/*
 * Operator broadcast holding text, language and optional button details, ranked at operating
 * priority.
 */
package com.norrira.ludochat.model

import app.broadcast.AbstractBroadcast
import app.broadcast.Prioritized
import com.norrira.ludochat.common.BroadcastPriority

data class SystemBroadcastModel(
    val systemType: Int,
    //语言
    val langType: Int,
    //广播文案
    val content: String = "",
    //按钮展示
    val hasButton: Int,
    //按钮样式
    val buttonStyle: String,
    //按钮跳转路径
    val buttonLink: String
) : AbstractBroadcast() {

    /**
     * Set once at construction, unlike a getter, so each instance keeps the single id generated
     * then.
     */
    override val priority: Int = Prioritized.priorityOf(BroadcastPriority.OPERATING_BROADCAST)
}
