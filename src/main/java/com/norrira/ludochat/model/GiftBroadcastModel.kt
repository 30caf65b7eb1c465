/*
 * Gift broadcast entry that ranks itself for priority ordering. Broadcasts from the room currently
 * live get current-room priority and all others get other-broadcast priority. The priority is
 * recomputed on every read, so it follows changes to RoomStateStore.roomIdLive.
 */
package com.norrira.ludochat.model

import app.broadcast.Prioritized
import app.broadcast.PriorityComparator
import com.norrira.ludochat.common.BroadcastPriority
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.MonsterAttackInfo

class GiftBroadcastModel : GiftRoomModel(), Prioritized {
    var horntype: Int = 0
    var effect = 0
    var roominfo: RoomInfo? = null
    var monsterAttackInfo: MonsterAttackInfo? = null// 发射神兽礼物的数据实体

    /**
     * Taken once per instance at construction.
     */
    override val autoIncrementId: Long = Prioritized.nextId()

    override val priority: Int
        get() {
            val roomid = roomid
            // While no room is live (null), every broadcast falls into the other-broadcast branch.
            val curRoomidLive = RoomStateStore.roomIdLive.value
            val priority = (if (curRoomidLive != null && roomid == curRoomidLive) {
                BroadcastPriority.CURRENT_ROOM_BROADCAST
            } else {
                BroadcastPriority.OTHER_BROADCAST
            }).let {
                Prioritized.priorityOf(it)
            }
            return priority
        }

    override fun toString(): String {
        // Covers from, to, gift, horntype, roominfo and balance; effect and monsterAttackInfo are
        // not printed.
        return "RoomBroadcastModel{" +
                "from=" + from +
                ", to=" + to +
                ", gift=" + gift +
                ", horntype=" + horntype +
                ", roominfo=" + roominfo +
                ", balance=" + balance +
                '}'
    }

    override fun compareTo(other: Prioritized): Int {
        // Ordering is delegated entirely to the shared comparator.
        return PriorityComparator.compareByPriority(this, other)
    }
}
