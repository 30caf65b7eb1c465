package com.norrira.ludochat.common

/**
 * The rank of a room broadcast in the broadcast queue, which shows the lowest [priority] first:
 * operator notices, then monster and rocket chest broadcasts, then the current room's, then
 * other rooms'.
 */
enum class BroadcastPriority(val priority: Int) {
    OPERATING_BROADCAST(1),
    MONSTER_BROADCAST(2),
    ROCKET_CHEST_BROADCAST(3),
    CURRENT_ROOM_BROADCAST(4),
    OTHER_BROADCAST(5),
}
