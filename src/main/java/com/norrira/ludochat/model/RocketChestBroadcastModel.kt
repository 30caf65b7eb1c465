/*
 * Wraps a Message100991 as a broadcast whose priority is generated once, at construction, from the
 * rocket chest priority constant.
 */
package com.norrira.ludochat.model

import app.broadcast.AbstractBroadcast
import app.broadcast.Prioritized
import com.norrira.ludochat.common.BroadcastPriority
import com.norrira.proto.Message100991

data class RocketChestBroadcastModel (
    val message100991: Message100991
):AbstractBroadcast(){
    override val priority:Int = Prioritized.priorityOf(BroadcastPriority.ROCKET_CHEST_BROADCAST)
}
