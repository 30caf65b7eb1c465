/*
 * Publishes a logged-in room's data to the shared RoomStateStore live values once login succeeds.
 * The room id is set before the scope from roomLoginRelatedCase and RoomRepo are notified, and the
 * remaining room and member fields follow, with an event posted on the "21" room channel partway
 * through. Both model.room and model.user must be non-null, or the !! throws.
 */
package com.norrira.ludochat.roomchat.case_

import app.room.RoomRepo
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.lifecycle.materials.RoomAnnoInfo
import com.norrira.ludochat.model.RoomDataConvertModel
import com.norrira.ludochat.service.RoomStateStore
import app.eventbus.EventBus2
fun loginSuccessInit(
    model: RoomDataConvertModel,
    roomLoginRelatedCase: RoomLoginRelatedCase,
    loginSuccessful: RoomAnnoInfo
) {
    val room = model.room!!

    // room.id
    RoomStateStore.roomIdLive.value = room.roomid

    // A null scope only skips its callback, and RoomRepo is still notified.
    val scope = roomLoginRelatedCase.createScope()
    scope?.onLoginSuccessful(loginSuccessful)
    RoomRepo.onLoginSuccess(room.roomid)

    // stage
    RoomStateStore.setRoomStage(room.barType)

    // title
    RoomStateStore.titleLive.value =
        room.roommembergroupname?.takeIf { it.isNotEmpty() }
            ?: getString3(R.string.C_1340_120)

    // online
    RoomStateStore.onlineCountLive.value = room.ludoSurfing

    // seatIndex
    RoomStateStore.seatIndexLive.value = room.roomidx

    // clubRank（audio）
    RoomStateStore.clubRankLive.value = room.audio

    // clubName（channelkey）
    RoomStateStore.clubNameLive.value = room.channelkey

    // mic
    val member = model.user!!

    // The mic is marked muted exactly when the member's position is 1.
    RoomStateStore.micMuteLive.value = member.position == 1

    // rank
    RoomStateStore.rankLive.value = member.position

    // timestamp
    RoomStateStore.timestampLive.value = room.authcode

    EventBus2.observeRoom("21").also {
        it.postOrderly(true)
    }

    // member feature
    RoomStateStore.memberFeatureLive.value = model.user?.userRoomFeature
}
