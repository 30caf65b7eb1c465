/*
 * Defines integer room identity codes and checks them against the rank in RoomStateStore.rankLive.
 * The is* properties and isMember's default argument read that live value on every call, so they
 * follow the latest stored rank.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.service.RoomStateStore

/**
 * <pre>
 *     @constants: 0:普通成员;1:房主;2:管理员;3房间成员;4游客;6副房主
 * </pre>
 */
object RoomIdentity {
    const val ROOM_GUEST = 0//游客
    const val ROOM_HOST = 1//房主
    const val ROOM_ADMIN = 2//房间管理员
    const val ROOM_MEMBER = 3
    const val ROOM_TOURIST = 4
    const val ROOM_SUB_HOST = 6

    private val identityArray =
        arrayOf(ROOM_GUEST, ROOM_HOST, ROOM_ADMIN, ROOM_MEMBER, ROOM_TOURIST, ROOM_SUB_HOST)

    fun checkIdentity(position: Int): Boolean {
        return identityArray.contains(position)
    }

    val aboveMemberIdentity = arrayOf(ROOM_SUB_HOST, ROOM_ADMIN, ROOM_MEMBER)

    //副房主/管理员/房间成员
    fun isMember(identity: Int? = RoomStateStore.rankLive.value): Boolean {
        // Host (1), guest (0) and tourist (4) are absent here, so isMember is false for them and
        // for null.
        return aboveMemberIdentity.contains(identity)
    }

    val isAdmin: Boolean
            get() = RoomStateStore.rankLive.value == ROOM_ADMIN

    val isHost: Boolean
        get() = RoomStateStore.rankLive.value == ROOM_HOST

    val isGuest: Boolean
        get() = RoomStateStore.rankLive.value == ROOM_GUEST

    val isSubHost: Boolean
        get() = RoomStateStore.rankLive.value == ROOM_SUB_HOST
}
