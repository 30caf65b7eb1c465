package com.norrira.ludochat.model

import app.room.host.BroadcastEvent
import app.room.host.EventPriorityComparator
import com.norrira.ludochat.common.BroadcastPriority
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.MonsterAttackInfo

class GiftBroadcastModel : GiftRoomModel(), BroadcastEvent {
    var horntype: Int = 0
    var effect = 0
    var roominfo: RoomInfo? = null
    var monsterAttackInfo: MonsterAttackInfo? = null// 发射神兽礼物的数据实体

    /**
     * Assigned once at construction, so it records creation order.
     */
    override val autoIncrementId: Long = BroadcastEvent.nextId()

    override val priority: Int
        get() {
            val roomid = roomid
            // Read on every access, so a queued broadcast gains or loses current-room priority
            // when the user switches rooms. With no current room it counts as another room's
            // broadcast.
            val curRoomidLive = RoomStateStore.roomIdLive.value
            val priority = (if (curRoomidLive != null && roomid == curRoomidLive) {
                BroadcastPriority.CURRENT_ROOM_BROADCAST
            } else {
                BroadcastPriority.OTHER_BROADCAST
            }).let {
                BroadcastEvent.priorityValue(it)
            }
            return priority
        }

    override fun toString(): String {
        return "RoomBroadcastModel{" +
                "from=" + from +
                ", to=" + to +
                ", gift=" + gift +
                ", horntype=" + horntype +
                ", roominfo=" + roominfo +
                ", balance=" + balance +
                '}'
    }

    override fun compareTo(other: BroadcastEvent): Int {
        return EventPriorityComparator.compare(this, other)
    }
}
