/*
 * Broadcast holding a Message101151, with its priority looked up per instance from the monster
 * broadcast level.
 */
package com.norrira.ludochat.model

import app.broadcast.AbstractBroadcast
import app.broadcast.Prioritized
import com.norrira.ludochat.common.BroadcastPriority
import com.norrira.proto.Message101151

data class MonsterDeadBroadcastModel(val message101151: Message101151): AbstractBroadcast() {
    override val priority: Int = Prioritized.priorityOf(BroadcastPriority.MONSTER_BROADCAST)
}
