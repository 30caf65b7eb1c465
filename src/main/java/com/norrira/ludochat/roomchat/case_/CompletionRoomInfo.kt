/*
 * Applies a loaded room model to shared room state. The follow flag goes to the owner's scope, the
 * other fields are posted to RoomStateStore live values or set through setClubLevel, and two room
 * events are then sent on EventBus2. Most values are posted as received, and a few are first
 * turned into flags, a tag or a non-null list.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.lifecycle.materials.RoomFollowState
import com.norrira.ludochat.model.EMPTY_ROOM_TAG
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.model.RoomTag
import com.norrira.ludochat.service.RoomStateStore
import app.eventbus.EventBus2
import com.norrira.ludochat.ext_fun.isTrue
internal fun completionRoomInfo(items: RoomModel, owner: com.norrira.ludochat.roomchat.dispatch.RoomLoginRelatedCase) {
    run {
        val data = items
        val followState = data.isfollow == 1
        // When createScope returns null, this follow update is skipped, but followLive below is
        // still posted.
        owner.createScope()?.updateFollowState(RoomFollowState(followState))
        val mute = data.markType.isTrue()
        // A labelid of 0 or below gives EMPTY_ROOM_TAG, and labelid 5 gives RoomTag(5, labelname).
        val label = if (data.labelid <= 0) EMPTY_ROOM_TAG else RoomTag(data.labelid, data.labelname)
        RoomStateStore.muteAllLive.postValue(mute)
        RoomStateStore.roomTagLive.postValue(label)
        RoomStateStore.roomLevelLive.postValue(data.membernum)
        RoomStateStore.micOrderLive.postValue(data.region)
        RoomStateStore.giftCountLive.postValue(data.countryid)
        RoomStateStore.followLive.postValue(data.isfollow.isTrue())
        RoomStateStore.inviteCountLive.postValue(data.barlevel)
        RoomStateStore.roomBgLive.postValue(data.experience)
        RoomStateStore.rechargeRateLive.postValue(data.experiencePercent)
        // Any positive ispwdroom counts as true, so 2 gives true while 0 or -1 gives false.
        val unlockPwdState = if (data.ispwdroom > 0) true else false
        RoomStateStore.admittedLive.postValue(unlockPwdState)
        RoomStateStore.seatCountLive.postValue(data.fLockType)
        RoomStateStore.notificationLive.postValue(data.fLockVal)
        RoomStateStore.medalListLive.postValue(data.medalData)
        RoomStateStore.officialLive.postValue(data.isofficial.isTrue())
        RoomStateStore.setClubLevel(data.bartype)
        // A missing language list is posted as an empty one, so observers never receive null here.
        val langList = data.langData ?: mutableListOf()
        RoomStateStore.langConfigLive.postValue(langList)
        // The room model is only forwarded when the current user is not the room host.
        if (AccountManager.selfUid != data.userhostid) {
            EventBus2.observeRoom("13").postOrderly(data)
        }
        // This is sent for every room, host or not, after all the state above has been posted.
        EventBus2.observeRoom("95").post((true))
    }
}
