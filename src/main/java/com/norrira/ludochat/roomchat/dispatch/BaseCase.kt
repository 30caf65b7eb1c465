/*
 * Routes incoming room chat messages into the room's chat state and collects helpers used by room
 * message handlers. A single message or a list is first filtered by the sender shield check. It
 * can then be delayed, and it is dropped if the room id changed during the delay. After that it is
 * either posted through EventBus2 while RoomStateStore.giftAnimating is set, or appended to
 * RoomStateStore.chatMessages with merging and trimming. BaseCase helpers read and update the
 * shared RoomStateStore lists and mic seat LiveData, posting each changed MicInfo on key "124" so
 * UI subscribers refresh.
 */
package com.norrira.ludochat.roomchat.dispatch

import androidx.lifecycle.lifecycleScope

import com.norrira.games.service.entity.NameplateWearInfo
import com.norrira.ludochat.manager.PropsManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomFirstListChatMessageEvent
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.UserModel
import com.norrira.proto.WearNameplateInfo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.eventbus.EventBus2
import app.room.SpecialRoom
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.model.InOutRoomModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomLifecycleScopes
import com.norrira.proto.Message
import kotlinx.coroutines.CoroutineScope
import app.util2.Logger2
import org.json.JSONException

// 这些类型的消息不按屏蔽用户过滤
val messageTypes = mutableListOf(24, 25, 22, 21, 2)

/**
 * 过滤被屏蔽用户的消息，可选延迟 [delayTime] 后若房间未变化，按 [RoomStateStore.giftAnimating]
 * 把消息投递到 [eventKey]，或加入本地聊天列表缓冲。
 */
fun RoomChatModel.dispatchRoomChatMessage(
    ludoRoom: SpecialRoom?,
    delayTime: Long = 0,
    eventKey: String = "36",
) {
    // Nothing runs when ludoRoom or its lifecycleScope is null, and the work is tied to the room's
    // lifecycle, so destroying it cancels a pending delay.
    ludoRoom?.lifecycleScope?.launch {
        // 不在 messageTypes 中的消息，发送者被屏蔽时直接丢弃
        if (!isBlockedMessageType() && isSenderShielded(ludoRoom, this@dispatchRoomChatMessage)) {
            return@launch
        }
        // The room id is captured before the delay so it can be compared with the room id after
        // it; with delayTime 0 no comparison happens.
        val messageRoomId = RoomStateStore.roomIdLive.value
        if (delayTime > 0) {
            delay(delayTime)
            // 延迟期间房间已切换则丢弃
            if (RoomStateStore.roomIdLive.value != messageRoomId) {
                return@launch
            }
        }
        // While a gift animation runs, the message goes to ordered event subscribers instead of
        // straight into the chat buffer.
        if (RoomStateStore.giftAnimating) {
            postRoomChatMessageOrderly(eventKey)
        } else {
            addRoomChatMessage()
        }
    }
}

/**
 * True only for a positive sender uid that the room's shield manager reports as shielded; a null
 * uid, uid 0, or a missing room, platform or manager all count as not shielded.
 */
fun isSenderShielded(ludoRoom: SpecialRoom?, roomChatModel: RoomChatModel): Boolean {
    val senderUserId = roomChatModel.from?.uid
    return senderUserId != null &&
        senderUserId > 0 &&
        ludoRoom?.platform?.userShieldManager?.checkShieldState(senderUserId) == true
}

/**
 * Appends this message to the shared chat buffer, or replaces the last entry when that entry
 * satisfies isNotifyItemXOScore, or when both it and this message are like-start messages.
 */
private fun RoomChatModel.addRoomChatMessage() {
    val messageQueue = RoomStateStore.chatMessages
    if (messageQueue.isNotEmpty()) {
        if (isNotifyItemXOScore(messageQueue.lastOrNull())) {
            messageQueue[messageQueue.size - 1] = this
        } else if (isLikeStartMessage()) {
            // 点赞的动画连续的时候，只需要最近一条
            val lastItemModel = messageQueue.lastOrNull()
            if (lastItemModel?.isLikeStartMessage() == true) {
                messageQueue[messageQueue.size - 1] = this
            } else {
                messageQueue.add(this)
            }
        } else {
            messageQueue.add(this)
        }
    } else {
        messageQueue.add(this)
    }
    // PropsManager receives every message, whether it replaced the last entry or was appended.
    PropsManager.addRoomChat(this)
    // Once the buffer holds 300 or more entries, its first 100 are taken as a sublist and passed
    // to removeAll.
    if (messageQueue.size >= 300) {
        // 达到300条时删除前100条
        val temp = messageQueue.subList(0, 100)
        messageQueue.removeAll(temp)
    }
}

/**
 * List form of dispatchRoomChatMessage: survivors of the shield filter are either posted together
 * as one RoomFirstListChatMessageEvent or fed one by one through addRoomChatMessage, so the merge
 * and trim rules still apply.
 */
internal fun List<RoomChatModel>.dispatchRoomChatMessageList(
    ludoRoom: SpecialRoom?,
    delayTime: Long = 0,
    eventKey: String = "131",
) {
    ludoRoom?.lifecycleScope?.launch {
        // 过滤掉被屏蔽用户发送的消息，messageTypes 中的类型除外
        val modifiableList = filter { chatModel ->
            chatModel.isBlockedMessageType() || !isSenderShielded(ludoRoom, chatModel)
        }
        val messageRoomId = RoomStateStore.roomIdLive.value
        if (delayTime > 0) {
            delay(delayTime)
            if (RoomStateStore.roomIdLive.value != messageRoomId) {
                return@launch
            }
        }
        // The event is posted with modifiableList, the same list that is otherwise added to the chat.
        if (RoomStateStore.giftAnimating) {
            // The list event uses default key "131", while the single-message path uses "36".
            modifiableList.postRoomFirstListEvent(eventKey)
        } else {
            modifiableList.forEach { it.addRoomChatMessage() }
        }
    }
}

/**
 * Copies each proto nameplate entry field by field into a new NameplateWearInfo, keeping the
 * order; an empty input yields a fresh empty ArrayList.
 */
fun List<WearNameplateInfo>.convertNameplateWearInfoList(): List<NameplateWearInfo> {
    if (isEmpty()) {
        return arrayListOf()
    }
    return this.map { nameplateWearInfo ->
        NameplateWearInfo().apply {
            nameplateId = nameplateWearInfo.nameplateId
            site = nameplateWearInfo.site
            engStaticUrl = nameplateWearInfo.engStaticUrl
            arbStaticUrl = nameplateWearInfo.arbStaticUrl
            engDynamicUrl = nameplateWearInfo.engDynamicUrl
            arbDynamicUrl = nameplateWearInfo.arbDynamicUrl
        }
    }
}

private fun List<RoomChatModel>.postRoomFirstListEvent(eventKey: String) {
    // The event carries the current room id, or 0 when none is set, and a mutable copy of the list
    // rather than the caller's list.
    EventBus2.observeRoom(eventKey).post(RoomFirstListChatMessageEvent(RoomStateStore.roomIdLive.value ?: 0L, this.toMutableList()))
}

/**
 * Maps a proto UserModel to a RoomUserModel, mostly by direct copy. Any positive hasmic becomes 1
 * and anything else 0. noblelevel fills both vipLevel and vip. carIsMirror value 1 sets
 * carIsMirror and value 2 sets carIsCustom, so any other value leaves both false.
 */
fun UserModel.convertToRoomUser(): RoomUserModel = RoomUserModel().apply {
    uid = userid
    name = this@convertToRoomUser.name
    sex = this@convertToRoomUser.sex
    level = this@convertToRoomUser.level
    headPhoto = this@convertToRoomUser.headphoto
    position = this@convertToRoomUser.position
    hasMic = if (this@convertToRoomUser.hasmic > 0) 1 else 0
    silenced = this@convertToRoomUser.silenced
    priority = prioritid
    prettyId = this@convertToRoomUser.useridx
    ludosurfing = this@convertToRoomUser.ludoSurfing
    dataCardgifurl = this@convertToRoomUser.dataCardgifurl
    userCargifurl = this@convertToRoomUser.userCargifurl
    userCarStaticUrl = this@convertToRoomUser.userCarStaticUrl
    isOfficial = this@convertToRoomUser.sysrole
    medalIdList = this@convertToRoomUser.medalinfoList
    rankDay = this@convertToRoomUser.rankday
    rankWeek = this@convertToRoomUser.rankweek
    headFrameId = this@convertToRoomUser.headskinid
    this.headWeared = this@convertToRoomUser.headweareid
    this.headWearUrl = this@convertToRoomUser.headweareurl
    vipLevel = this@convertToRoomUser.noblelevel
    vip = this@convertToRoomUser.noblelevel
    vipVisible = this@convertToRoomUser.vipVisible
    royallevel = this@convertToRoomUser.royallevel
    royalvisibility = this@convertToRoomUser.royalvisibility
    bubbleSkinId = this@convertToRoomUser.sayskinid
    roomMemberUserFeature = this@convertToRoomUser.userRoomFeature
    myPermission = authcode
    isOpenMusic = this@convertToRoomUser.isOpenMusic
    micWave = this@convertToRoomUser.micWave
    nameAnimation = this@convertToRoomUser.nameAnimation
    inRoomSpecialId = this@convertToRoomUser.inRoomSpecialId
    carIsMirror = (this@convertToRoomUser.carIsMirror == 1)
    carIsCustom = (this@convertToRoomUser.carIsMirror == 2)
    isShowFlame = this@convertToRoomUser.isShowFlame
    // A null proto nameplate list leaves wearNameplateInfo null instead of empty.
    wearNameplateInfo = (this@convertToRoomUser.wearNameplateInfoList)?.convertNameplateWearInfoList()
    manageRole = this@convertToRoomUser.managerole
}

private fun RoomChatModel.postRoomChatMessageOrderly(eventKey: String) {
    // postOrderly keeps the arrival order of messages posted while the animation is running.
    EventBus2.observeRoom(eventKey).postOrderly(this)
}

/**
 * Checks the message type against the shared messageTypes list, which these dispatch paths use to
 * skip the shield filter.
 */
private fun RoomChatModel.isBlockedMessageType(): Boolean = messageTypes.contains(type)

/**
 * Base for room message case handlers: handle does nothing here, and the room owner and scope are
 * looked up through RoomLifecycleScopes using this instance.
 */
open class BaseCase : CaseHandler{

    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
    }

    fun muteRemoteSomeone2(userId: Long, userShield: Boolean) {
        // When loadingLive has no value nothing is posted; otherwise its value serves as the
        // full-mute flag.
        val isFullMuted = RoomStateStore.loadingLive.value ?: return
        //如果全麦 或者 被屏蔽，都要把语音流都关闭
        val muteRemote = isFullMuted || userShield
        Logger2.error("BaseCase", "muteRemoteSomeone()============>muteRemoteAudioStream($userId, $muteRemote)")
        // Posts the uid paired with the mute flag, for example full mute false and userShield true
        // gives (userId, true); postValue also works off the main thread.
        RoomStateStore.micPairLive.postValue(userId to muteRemote)
    }

    open fun getScope(): CoroutineScope =
        RoomLifecycleScopes.getRoomScope(this)

    // The shield, room-id and mic helpers below go through this owner, and they fall back or do
    // nothing when it is null.
    override fun createScope(): SpecialRoom?{
        return RoomLifecycleScopes.getRoomOwner(this)
    }

    // Finds where an entering user goes in the priority-ordered roomUsers list, capped at 50. An
    // empty list gives 0. With 50 users, a user whose priority is not above the last entry's gets
    // -1. Otherwise the first index with strictly lower priority is used, for example [9,5,3] with
    // new priority 5 gives 2. If no such index exists and there is room, the end of the list is
    // used.
    fun findInsertIndex(inOutRoomModel: InOutRoomModel): Int {
        val currentRoomUsers = RoomStateStore.roomUsers
        if (currentRoomUsers.isNullOrEmpty()) return 0
        val lastPriority = currentRoomUsers[currentRoomUsers.size-1].priority // 优先级
        val user = inOutRoomModel.user
        // A null user gets Long.MIN_VALUE, so no entry has lower priority and only the append case
        // can apply.
        val newPriority = user?.priority ?: Long.MIN_VALUE // 新增用户优先级
        if (user != null && newPriority <= lastPriority) {
            if (currentRoomUsers.size == 50) {
                return -1
            }
        }
        // When the user is already in the list, the predicate never matches and the fallback is
        // also blocked, so the result is -1.
        val insertIndex = currentRoomUsers.indexOfFirst { it.priority < newPriority && !currentRoomUsers.contains(user) }
        return if (insertIndex == -1 && currentRoomUsers.size < 50  && !currentRoomUsers.contains(user)) {
            currentRoomUsers.size
        } else {
            insertIndex
        }
    }

    // Returns the first index whose uid matches, or -1; the return inside forEachIndexed leaves
    // the whole function because the lambda is inline.
    fun indexOfUser(userId: Long): Int {
        val list = RoomStateStore.roomUsers
        list.forEachIndexed { index, user ->
            if (user.uid == userId)
                return index
        }
        return -1
    }

    open fun isUserShielded(userid: Long): Boolean {
         return createScope()?.platform?.userShieldManager?.checkShieldState(userid)?:false
    }

    // Rejects a message only when both ids are positive and differ; a missing room id on either
    // side counts as the same room.
    fun isSameRoom(message: Message): Boolean {
        val eventRoomId = message.roomid
        val currentPageRoomId = createScope()?.roomId ?: 0L
        if (eventRoomId > 0 && currentPageRoomId > 0) {
            if (eventRoomId != currentPageRoomId) return false
        }
        return true
    }
    fun updateMicModel(roomId: Long, micModel: MicModel) {
        val manager = createScope()?.roomMicModelComponent
        manager?.updateMicModel(roomId, micModel)
    }

    /**
     * 将所有麦位的 giftScore 清零，并通过 "124" 通知 UI 刷新。
     */
    fun clearGiftScores() {
        // Zeroes every seat's score and posts only seats whose score was positive, so seats
        // already at zero raise no event.
        RoomStateStore.micSeatLives.forEach {
            val liveData  = it.value
            if (liveData != null && liveData.giftScore > 0) {
                liveData.giftScore = 0L
                // 通知订阅者 UI 该麦位 Liveliness 已清零
                EventBus2.observeRoomTyped("124", MicInfo::class.java).post(liveData)
            }
        }
    }

    // Same as clearGiftScores but limited to seat indices in PkMicModel.spanRange; indices past
    // the end of the seat list are skipped through getOrNull.
    fun clearGiftScoresInRange() {
        for (i in PkMicModel.spanRange) {
            val liveData  = RoomStateStore.micSeatLives.getOrNull(i)
            val value = liveData?.value
            if (value != null && value.giftScore > 0) {
                value.giftScore = 0L
                // 通知订阅者 UI 该麦位 Liveliness 已清零
                EventBus2.observeRoomTyped("124", MicInfo::class.java).post(value)
            }
        }
    }

    // Updates the first seat held by uid and posts only when the score actually changes; a
    // non-positive uid never matches. The plain returns exit the whole function because forEach is
    // inline, so at most one seat changes.
    fun setGiftScoreForUid(uid: Long,score: Long) {
        RoomStateStore.micSeatLives.forEach {
            if (uid <= 0) return@forEach
            val micInfo = it.value ?: return@forEach
            val userId = micInfo.user?.uid ?: return@forEach
            if (userId == uid) {
                if (micInfo.giftScore == score) return
                micInfo.giftScore = score
                // 通知订阅者 UI 刷新该麦位分数
                EventBus2.observeRoomTyped("124", MicInfo::class.java).post(micInfo)
                return
            }
        }
    }

    // Range-limited form: finds the first seat in PkMicModel.spanRange held by userId, then
    // updates it and posts after the loop only if the score differs; no match changes nothing.
    fun setGiftScoreForUidInRange(userId: Long, score: Long) {
        var target: MicInfo? = null
        for (i in PkMicModel.spanRange){
            val liveData  = RoomStateStore.micSeatLives.getOrNull(i) ?:continue
            if (userId <= 0 ) continue
            val uid = liveData.value?.user?.uid?:continue
            if (uid == userId) {
                target = liveData.value
                break
            }
        }

        target?.let {
            if (it.giftScore == score) return
            it.giftScore = score
            EventBus2.observeRoomTyped("124", MicInfo::class.java).post(it)
        }
    }
}
