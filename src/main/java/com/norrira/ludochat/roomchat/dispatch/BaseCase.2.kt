package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.model.InOutRoomModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomLifecycleScopes
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message

import kotlinx.coroutines.CoroutineScope

import app.util2.Logger2

import app.eventbus.EventBus2
import app.room.SpecialRoom

import org.json.JSONException

open class BaseCase : CaseHandler{

    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
    }

    fun muteRemoteSomeone2(userId: Long, userShield: Boolean) {
        // Nothing is posted until loadingLive holds a value.
        val isFullMuted = RoomStateStore.loadingLive.value ?: return
        //如果全麦 或者 被屏蔽，都要把语音流都关闭
        val muteRemote = isFullMuted || userShield
        Logger2.error("BaseCase", "muteRemoteSomeone()============>muteRemoteAudioStream($userId, $muteRemote)")
        RoomStateStore.micPairLive.postValue(userId to muteRemote)
    }

    open fun getScope(): CoroutineScope =
        RoomLifecycleScopes.getRoomScope(this)

    override fun createScope(): SpecialRoom?{
        return RoomLifecycleScopes.getRoomOwner(this)
    }

    fun findInsertIndex(inOutRoomModel: InOutRoomModel): Int {
        val currentRoomUsers = RoomStateStore.roomUsers
        if (currentRoomUsers.isNullOrEmpty()) return 0
        val lastPriority = currentRoomUsers[currentRoomUsers.size-1].priority // 优先级
        val user = inOutRoomModel.user
        // A missing user ranks below everyone, so it can only be appended.
        val newPriority = user?.priority ?: Long.MIN_VALUE // 新增用户优先级
        if (user != null && newPriority <= lastPriority) {
            // A full room of 50 takes no one ranked at or below its last user, and -1 means do not
            // insert.
            if (currentRoomUsers.size == 50) {
                return -1
            }
        }
        // A user already in the list never matches here, so a duplicate gets -1 rather than a
        // second slot. The list is read as sorted by priority, high first: with priorities [9, 5,
        // 3], a new user of 4 goes to index 2.
        val insertIndex = currentRoomUsers.indexOfFirst { it.priority < newPriority && !currentRoomUsers.contains(user) }
        // If no lower-priority user is found, append at the end while the room is under 50.
        return if (insertIndex == -1 && currentRoomUsers.size < 50  && !currentRoomUsers.contains(user)) {
            currentRoomUsers.size
        } else {
            insertIndex
        }
    }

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

    fun isSameRoom(message: Message): Boolean {
        val eventRoomId = message.roomid
        val currentPageRoomId = createScope()?.roomId ?: 0L
        // A room id of 0 on either side counts as unknown and is treated as the same room.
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
        RoomStateStore.micSeatLives.forEach {
            val liveData  = it.value
            if (liveData != null && liveData.giftScore > 0) {
                liveData.giftScore = 0L
                // 通知订阅者 UI 该麦位 Liveliness 已清零
                EventBus2.observeRoomTyped("124", MicInfo::class.java).post(liveData)
            }
        }
    }

    fun clearGiftScoresInRange() {
        for (i in PkMicModel.spanRange) {
            // getOrNull skips range indices beyond the seats that exist.
            val liveData  = RoomStateStore.micSeatLives.getOrNull(i)
            val value = liveData?.value
            if (value != null && value.giftScore > 0) {
                value.giftScore = 0L
                // 通知订阅者 UI 该麦位 Liveliness 已清零
                EventBus2.observeRoomTyped("124", MicInfo::class.java).post(value)
            }
        }
    }

    fun setGiftScoreForUid(uid: Long,score: Long) {
        RoomStateStore.micSeatLives.forEach {
            if (uid <= 0) return@forEach
            val micInfo = it.value ?: return@forEach
            val userId = micInfo.user?.uid ?: return@forEach
            if (userId == uid) {
                // Inside the inline forEach a plain return leaves the whole method, so only the
                // first seat of this uid is updated and an unchanged score posts nothing.
                if (micInfo.giftScore == score) return
                micInfo.giftScore = score
                // 通知订阅者 UI 刷新该麦位分数
                EventBus2.observeRoomTyped("124", MicInfo::class.java).post(micInfo)
                return
            }
        }
    }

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
            // Only the first matching seat in the range is updated, and an equal score posts no
            // event.
            if (it.giftScore == score) return
            it.giftScore = score
            EventBus2.observeRoomTyped("124", MicInfo::class.java).post(it)
        }
    }
}
