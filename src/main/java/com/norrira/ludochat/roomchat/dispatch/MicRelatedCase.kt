/*
 * Routes incoming room packets about mic seats by head code and applies each result to the shared
 * RoomStateStore. handle picks a dispatch method for the code, and any unknown code goes to the
 * CaseHandler it was given. Each dispatch method parses the body and stops silently when parsing
 * yields null. Otherwise it hands the packet's code, onFailureHandler and a success block to
 * RoomMessageScopeInstance.handleMessage; only the 10014 path passes its own failure lambda. The
 * success handlers rewrite seat MicInfo values, the blockedUserIds set, the visible/ready flags
 * and each room user's hasMic, and then post EventBus2 room events.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.parseBody
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.manager.mic.model.InterviewMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.manager.mic.model.VideoMicModel
import com.norrira.ludochat.model.CommonChatMessage
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.MicMusicStateModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.chat.MicModelChangeMessage
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomVolumeReporter
import com.norrira.proto.Message
import com.norrira.proto.Message10009
import com.norrira.proto.Message100091
import com.norrira.proto.Message10010
import com.norrira.proto.Message10011
import com.norrira.proto.Message10012
import com.norrira.proto.Message10013
import com.norrira.proto.Message100131
import com.norrira.proto.Message10014
import com.norrira.proto.Message10015
import com.norrira.proto.Message10065
import com.norrira.proto.Message10069
import com.norrira.proto.Message10089
import app.eventbus.EventBus2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.manager.micro.MicModelUtils
import org.json.JSONException
import tracking.EventReporter
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.isTrue

/**
 * 语音房麦位业务分发器。
 */
open class MicRelatedCase : BaseCase() {

    /**
     * Shared failure callback that receives the error code, a sub-code and the packet. It is open
     * so a subclass can replace it, and onMicSettingError falls back to it for every 10014 error
     * except one.
     */
    open val onFailureHandler: (Int, Int, Message) -> Unit = RoomMessageScopeInstance::parserErrorCode

    /**
     * Codes 10009, 100091, 10010 and 10089 carry seat occupancy and wave data; the other listed
     * codes carry seat lock, allow, music, state and setting changes.
     */
    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        when (headCode) {
            10065 -> {
                // 仅解析，不做后续处理
                message.parseBody { Message10065.parseFrom(it) }
            }
            10069 -> {
                dispatchMessage10069(message)
            }
            10089 -> {
                dispatchMessage10089(message)
            }
            100091 -> {
                handlerRoomMicSwitch(message)
            }
            100131 -> {
                dispatchMessage100131(message)
            }
            10009 -> {
                handlerRoomMicOn(message)
            }
            10010 -> {
                handlerRoomMicOff(message)
            }
            10011 -> {
                dispatchMessage10011(message)
            }
            10012 -> {
                dispatchMessage10012(message)
            }
            10013 -> {
                dispatchMessage10013(message)
            }
            10014 -> {
                dispatchMessage10014(message)
            }
            10015 -> {
                dispatchMessage10015(message)
            }
            else -> {
                // Any code not matched above is passed on unchanged, with the same CaseHandler as
                // its own next handler.
                iBaseCase.handle(headCode, message, iBaseCase)
            }
        }
    }

    // ==================== 其它消息的处理分发 ====================

    fun dispatchMessage10013(message: Message) {
        // On success the 10013 path only shows a long toast through the companion showMicToast; no
        // room state changes.
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10013 = message.parseBody { Message10013.parseFrom(it) }
        if (message10013 != null) {
            with(room) { message10013.handleMessage(10013, message10013.code, message, onFailureHandler) {
                showMicToast()
            } }
        }
    }

    /**
     * Unlike the other dispatchers, this one skips handleMessage, so the packet's code is never
     * checked and no failure handler runs.
     */
    fun dispatchMessage100131(message: Message) {
        val message100131 = message.parseBody { Message100131.parseFrom(it) }
        if (message100131 != null) {
            // Posts a Triple of the converted user, op and micOrder, in that order; observers of
            // this key must destructure it the same way.
            EventBus2.observeRoom("26")
                .post(Triple(message100131.user.convertToRoomUser(), message100131.op, message100131.micOrder))
        }
    }

    /**
     * The success path writes the packet's allow flag into RoomStateStore.enabledLive.
     */
    fun dispatchMessage10015(message: Message) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10015 = message.parseBody { Message10015.parseFrom(it) }
        if (message10015 != null) {
            with(room) { message10015.handleMessage(10015, message10015.code, message, onFailureHandler) {
                onMicAllowUpdate(message10015)
            } }
        }
    }

    /**
     * The success path clears the locked seat through onRoomMicLock.
     */
    fun dispatchMessage10011(message: Message) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10011 = message.parseBody { Message10011.parseFrom(it) }
        if (message10011 != null) {
            with(room) { message10011.handleMessage(10011, message10011.code, message, onFailureHandler) {
                onRoomMicLock(message10011)
            } }
        }
    }

    /**
     * The success path updates the music flag of the user's seat and then broadcasts it.
     */
    fun dispatchMessage10069(message: Message) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10069 = message.parseBody { Message10069.parseFrom(it) }
        if (message10069 != null) {
            with(room) { message10069.handleMessage(10069, message10069.code, message, onFailureHandler) {
                onMicMusicState(message10069)
            } }
        }
    }

    /**
     * The success path runs handleRoomMicOff, which clears the seat and updates flags for self or
     * for another user.
     */
    fun handlerRoomMicOff(message: Message) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10010 = message.parseBody { Message10010.parseFrom(it) }
        if (message10010 != null) {
            // this is captured before with(room), because inside that block this refers to the
            // room scope, not to this MicRelatedCase.
            val mrc = this
            with(room) { message10010.handleMessage(10010, message10010.code, message, onFailureHandler) {
                handleRoomMicOff(message10010, mrc)
            } }
        }
    }

    /**
     * isPauseRoomSound reaches handleRoomMicOn as down; when it is true, no remote mute is applied
     * to another user taking a seat.
     */
    fun handlerRoomMicOn(message: Message, isPauseRoomSound: Boolean = false) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10009 = message.parseBody { Message10009.parseFrom(it) }
        if (message10009 != null) {
            val mrc = this
            with(room) { message10009.handleMessage(10009, message10009.code, message, onFailureHandler) {
                handleRoomMicOn(message10009, mrc, isPauseRoomSound)
            } }
        }
    }

    /**
     * Same flow as handlerRoomMicOn, but the packet also names an origin seat that is emptied
     * first.
     */
    fun handlerRoomMicSwitch(message: Message, isPauseRoomSound: Boolean = false) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message100091 = message.parseBody { Message100091.parseFrom(it) }
        if (message100091 != null) {
            val mrc = this
            with(room) { message100091.handleMessage(100091, message100091.code, message, onFailureHandler) {
                handleRoomMicSwitch(message100091, mrc, isPauseRoomSound)
            } }
        }
    }

    /**
     * Mic-setting packets use their own failure lambda, so onMicSettingError can treat sub-code
     * 1089 differently before it falls back to onFailureHandler.
     */
    fun dispatchMessage10014(message: Message) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10014 = message.parseBody { Message10014.parseFrom(it) }
        if (message10014 != null) {
            val mrc = this
            with(room) { message10014.handleMessage(10014, message10014.code, message,
                { code, subCode, errorMessage ->
                    onMicSettingError(message10014, mrc, code, subCode, errorMessage)
                },
            ) {
                handleRoomMicSetting(mrc, message10014, message)
            } }
        }
    }

    /**
     * The success path resets the seat named in the packet to a MicInfo with state 3.
     */
    fun dispatchMessage10012(message: Message) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10012 = message.parseBody { Message10012.parseFrom(it) }
        if (message10012 != null) {
            with(room) { message10012.handleMessage(10012, message10012.code, message, onFailureHandler) {
                onMicStateChanged(message10012)
            } }
        }
    }

    /**
     * The success path writes the packet's wave value onto the matching seated user.
     */
    fun dispatchMessage10089(message: Message) {
        val room: RoomMessageScope<Any> = RoomMessageScopeInstance
        val message10089 = message.parseBody { Message10089.parseFrom(it) }
        if (message10089 != null) {
            val mrc = this
            with(room) { message10089.handleMessage(10089, message10089.code, message, onFailureHandler) {
                handleMicWaveMessage(mrc, message10089)
            } }
        }
    }

    // ==================== 具体的业务处理 ====================

    private fun onRoomMicLock(message10011: Message10011) {
        // Logs the success event first, even when the seat index turns out to be out of range.
        EventReporter.logFirebaseEvent("InRoom_lock_mic_success")
        // Server seat numbers start at 1, so micorder 3 becomes index 2. getOrNull makes an
        // out-of-range index skip the seat update and leave only the toast check.
        val mic = message10011.micorder - 1
        val current = RoomStateStore
        val micInfoLive = current.micSeatLives.getOrNull(mic)
        val micInfo = micInfoLive?.value
        // The previous occupant is read from the seat itself, not from the packet. An empty seat
        // yields 0L, and removing 0L from blockedUserIds does nothing.
        val oldUserId = micInfo?.user?.uid ?: 0L
        current.blockedUserIds.remove(oldUserId)
        // The seat is replaced with a MicInfo that has no user and state 1.
        micInfoLive?.postValue(MicInfo(mic, null, 1))
        // The toast shows only when the packet's userid is the local user and confirm is 1 and
        // paid is 0.
        if (message10011.userid == AccountManager.selfIdx.toLong() && message10011.confirm == 1 && message10011.paid == 0) {
            ToastUtil.showShort(getString3(R.string.C_1480_0065))
        }
    }

    private fun onMicAllowUpdate(message10015: Message10015) {
        // The posted value is the packet's allow field as a Boolean.
        val live = RoomStateStore.enabledLive
        live.postValue(message10015.allow.isTrue())
    }

    private fun onMicMusicState(message10069: Message10069) {
        // roomUser is built once and used both for the seat match and inside the posted
        // MicMusicStateModel.
        val isOpenMusic = message10069.op.isTrue()
        val roomUser = message10069.user.convertToRoomUser()

        val detail = MicMusicStateModel(roomUser, isOpenMusic)
        //更新麦位模型
        for (micModelLive in RoomStateStore.micSeatLives) {
            val micInfo = micModelLive.value
            val userModel = micInfo?.user
            val userId = userModel?.uid
            if (userId == detail.user.uid) {
                micInfo?.micMusicSates = isOpenMusic
                micInfo?.user?.isOpenMusic = roomUser.isOpenMusic
                break
            }
        }
        // The music state is posted even when no seat holds the user.
        EventBus2.observeRoomTyped("104", MicMusicStateModel::class.java).post(detail)
    }

    /**
     * 下麦包处理
     */
    private fun handleRoomMicOff(message10010: Message10010, mrc: MicRelatedCase) {
        // Any exception thrown below is caught and only printed, so a failure partway through can
        // leave the seat cleared but the events unsent.
        try {
            // Shows the success toast only when the local user did the operation, reason is 1 and
            // optype is 1.
            if (message10010.opuid == AccountManager.selfUid.toLong() && message10010.reason == 1 && message10010.optype == 1) {
                ToastUtil.showShort(getString3(R.string.room_success))
            }
            LogTools.logError("RoomServiceObserver") { micOffLogMessage() }
            // Example: micorder 1 gives index 0, and micorder 0 gives -1, which the range check
            // below rejects.
            val micorder = message10010.micorder - 1

            // An out-of-range seat changes nothing except re-checking the local user's mic flags
            // in the else branch.
            if (micorder >= 0 && micorder < RoomStateStore.micSeatLives.size) {
                val userId = message10010.user.userid
                // The user id comes from the packet here, while the mic-lock and mic-switch
                // handlers read it from the seat.
                RoomStateStore.blockedUserIds.remove(userId)
                //通知麦位界面更新
                RoomStateStore.micSeatLives[micorder].postValue(MicInfo(micorder))
                // The MIC object copies the packet fields and is posted under event 28 for
                // everyone, and also under event 29 when the local user left with reason 1.
                val mic = MIC()
                mic.user = message10010.user.convertToRoomUser()
                mic.userid = message10010.user.userid
                mic.reason = message10010.reason
                mic.micorder = message10010.micorder
                mic.optype = message10010.optype
                mic.opuid = message10010.opuid
                mic.opnick = message10010.opnick

                // 是否是屏蔽人
                val beMuted = mrc.isUserShielded(userId)
                // The local user left the seat, so the visible/ready flags flip, volume reporting
                // is flushed and the mic task is cancelled.
                if (userId == AccountManager.selfIdx.toLong()) {
                    // Both flags are assigned directly inside a coroutine on the main dispatcher,
                    // not posted.
                    MainScope().launch(Dispatchers.Main) {
                        //处于下麦状态
                        RoomStateStore.visibleLive.value = false
                        RoomStateStore.readyLive.value = true
                    }
                    if (message10010.reason == 1) {
                        EventBus2.observeRoom("29").post(mic)
                    }
                    RoomVolumeReporter.flushVolumes()
                    //取消麦上任务
                    RoomTaskManger.cancelMicTaskJob()
                    EventReporter.logFirebaseEvent("InRoom_leave_mic_success")
                } else {
                    // 其他人下麦
                    mrc.handleSelfMicAbsent()
                    mrc.muteRemoteSomeone2(userId, beMuted)
                }
                EventBus2.observeRoom("28").post(mic)
                // The user's hasMic is cleared only when indexOfUser finds them among roomUsers;
                // -1 skips it.
                val userIndex = mrc.indexOfUser(message10010.user.userid)
                if (userIndex >= 0) {
                    RoomStateStore.roomUsers[userIndex].hasMic = 0
                }
            } else {
                // Reached only when the seat index is out of range.
                mrc.handleSelfMicAbsent()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built lazily through the logError lambda.
     */
    private fun micOffLogMessage(): String {
        return "~~~~~~~~~下麦包"
    }

    /**
     * 上麦包处理
     */
    private fun handleRoomMicOn(message10009: Message10009, mrc: MicRelatedCase, down: Boolean) {
        LogTools.logError("RoomServiceObserver") { micOnLogMessage() }
        // Converts the 1-based micorder to a 0-based seat index.
        val mic = message10009.micorder - 1
        // Falls back to FiveMicModel when createScope() or its mic model component is null.
        val roomMicModel = mrc.createScope()
            ?.roomMicModelComponent?.getRealMicModel() ?: FiveMicModel
        // spanRange is checked inclusively at both ends. Example: with spanRange 0..4, index 4
        // passes and index 5 is rejected.
        val micRangeInModel = roomMicModel.spanRange.let { mic <= it.last && it.first <= mic }
        // Despite its name, this flag only checks that the index lies within micSeatLives.
        val indexOfUser = mic >= 0 && mic < RoomStateStore.micSeatLives.size
        // A rejected seat leaves all state untouched except the self-mic check.
        if (!micRangeInModel || !indexOfUser) {
            mrc.handleSelfMicAbsent()
            return
        }
        // Must run before the seat is overwritten below, because it reads the seat's previous
        // state and user.
        mrc.notifyMicEmptyState(message10009)

        val userid = message10009.user.userid
        // In this file, an id is added to blockedUserIds when its user takes a seat and removed
        // when the seat is cleared, so handleSelfMicAbsent reads it as "seated".
        RoomStateStore.blockedUserIds.add(userid)

        // The user counts as muted if shielded or if the scope's interaction helper reports them
        // muted; a null scope or helper counts as not muted.
        val beMuted = mrc.isUserShielded(userid) ||
            mrc.createScope()?.platform?.roomInteractionHelper?.isMuted(userid.toInt()) == true
        //通知麦位界面更新
        val live = RoomStateStore.micSeatLives[mic]
        val micModel = MicInfo(mic)
        val roomUser = message10009.user.convertToRoomUser()
        roomUser.applyMicUpEffects(message10009.effects)
        // The new seat gets state 2, the packet user with morder set to the 1-based seat, and the
        // music flag. giftScore takes pkscore for PK mic models and giftScore otherwise.
        micModel.apply {
            user = roomUser
            user?.morder = message10009.micorder
            micState = 2
            micMuteSomeOne = beMuted
            micMusicSates = message10009.user.isOpenMusic
            //app的pk麦位对应服务的pk麦位
            giftScore = if (MicModelUtils.isPkMic(roomMicModel)) message10009.pkscore else message10009.giftScore
        }

        // A fresh MicInfo replaces the seat, so nothing from the previous seat value carries over.
        live.postValue(micModel)


        // The local user took a seat, so volume reporting and the mic task loop start and the
        // flags flip to visible true, ready false.
        if (userid == AccountManager.selfIdx.toLong()) {
            //取消下麦状态
            RoomVolumeReporter.startTimer()
            RoomTaskManger.loopMicTask()
            RoomStateStore.apply {
                visibleLive.postValue(true)
                readyLive.postValue(false)
            }
            EventReporter.logFirebaseEvent("InRoom_take_mic_success")
        } else {
            //其他人上麦
            mrc.handleSelfMicAbsent()
            // down is true when the caller asked to pause room sound; then the mute is not
            // applied.
            if (!down) {
                mrc.muteRemoteSomeone2(userid, beMuted)
            }
        }
        // Event 27 is posted whether or not the new occupant is the local user.
        EventBus2.observeRoom("27").post(message10009)
        val userIndex = mrc.indexOfUser(message10009.user.userid)
        if (userIndex >= 0) {
            // hasMic is set to 1 only for a user found in roomUsers.
            RoomStateStore.roomUsers[userIndex].hasMic = 1
        }
    }

    private fun micOnLogMessage(): String {
        return "~~~~~~~~~上麦包"
    }

    /**
     * 切麦包处理：先清空原麦位，再上新麦位
     */
    private fun handleRoomMicSwitch(message100091: Message100091, mrc: MicRelatedCase, down: Boolean) {
        // Clears the origin seat first and then seats the user at the new index, with the same
        // checks as handleRoomMicOn.
        LogTools.logError("RoomServiceObserver") { micSwitchLogMessage() }
        //下麦
        val originMic = message100091.originmicorder - 1
        // An out-of-range origin is skipped, but the new seat is still processed.
        if (originMic >= 0 && originMic < RoomStateStore.micSeatLives.size) {
            val live = RoomStateStore.micSeatLives[originMic]
            val oldMic = live.value
            val oldUserId = oldMic?.user?.uid ?: 0L
            // The old occupant is read from the seat, so a seat that is already empty removes 0L.
            RoomStateStore.blockedUserIds.remove(oldUserId)
            //通知麦位界面更新
            RoomStateStore.micSeatLives[originMic].postValue(MicInfo(originMic))
        }
        //再上麦
        val mic = message100091.micorder - 1
        // If the target seat is rejected after this point, the origin seat stays cleared.
        val roomMicModel = mrc.createScope()
            ?.roomMicModelComponent?.getRealMicModel() ?: FiveMicModel
        val micRangeInModel = roomMicModel.spanRange.let { mic <= it.last && it.first <= mic }
        val indexOfUser = mic >= 0 && mic < RoomStateStore.micSeatLives.size
        if (!micRangeInModel || !indexOfUser) {
            mrc.handleSelfMicAbsent()
            return
        }

        // Unlike handleRoomMicOn, this path does not call notifyMicEmptyState or log a Firebase
        // event.
        val userid = message100091.user.userid
        RoomStateStore.blockedUserIds.add(userid)

        val beMuted = mrc.isUserShielded(userid) ||
            mrc.createScope()?.platform?.roomInteractionHelper?.isMuted(userid.toInt()) == true
        //通知麦位界面更新
        val live = RoomStateStore.micSeatLives[mic]
        val micModel = MicInfo(mic)
        val roomUser = message100091.user.convertToRoomUser()
        roomUser.applyMicUpEffects(message100091.effects)
        micModel.apply {
            user = roomUser
            user?.morder = message100091.micorder
            micState = 2
            micMuteSomeOne = beMuted
            micMusicSates = message100091.user.isOpenMusic
            giftScore = if (MicModelUtils.isPkMic(roomMicModel)) message100091.pkscore else message100091.giftScore
        }

        live.postValue(micModel)

        // The local user moved seats, so the same timers and flags as a fresh mic-on are started
        // again.
        if (userid == AccountManager.selfIdx.toLong()) {
            RoomVolumeReporter.startTimer()
            RoomTaskManger.loopMicTask()
            RoomStateStore.apply {
                visibleLive.postValue(true)
                readyLive.postValue(false)
            }
        } else {
            mrc.handleSelfMicAbsent()
            if (!down) {
                mrc.muteRemoteSomeone2(userid, beMuted)
            }
        }
        // Switch packets share event 27 with mic-on, so observers receive both Message10009 and
        // Message100091 under that key.
        EventBus2.observeRoom("27").post(message100091)
        val userIndex = mrc.indexOfUser(message100091.user.userid)
        if (userIndex >= 0) {
            RoomStateStore.roomUsers[userIndex].hasMic = 1
        }
    }

    private fun micSwitchLogMessage(): String {
        return "~~~~~~~~切麦包"
    }

    private fun micStreamHiddenLogMessage(): String {
        return "~~~~~~~~~屏蔽自己的推流，避免隐藏麦"
    }

    /**
     * 麦位设置失败处理
     */
    private fun onMicSettingError(
        message10014: Message10014, mrc: MicRelatedCase,
        code: Int, subCode: Int, message: Message,
    ) {
        // Only code 10014 with sub-code 1089 shows a long toast with the packet's interval put
        // into the string; every other error goes to onFailureHandler.
        if (code == 10014 && subCode == 1089) {
            ToastUtil.showLong(
                getString3(R.string.C_1393_159).replaceX(message10014.interval.toString()),
            )
        } else {
            mrc.onFailureHandler(code, subCode, message)
        }
    }


    private fun handleRoomMicSetting(mrc: MicRelatedCase, message10014: Message10014, message: Message) {
        // Logs the success event before anything else is done.
        EventReporter.logFirebaseEvent("InRoom_setting_mic_success")
        // The current model is read before updateMicModel runs, so the comparison below is between
        // the old and the new model.
        val roomMicModel = mrc.createScope()
            ?.roomMicModelComponent?.getRealMicModel() ?: FiveMicModel
        // Maps the packet's mictype and subMicType to the target model.
        val modelForType = MicModelUtils.getModelForType(message10014.mictype, message10014.subMicType)
        // The model is updated whether or not it actually changed.
        mrc.updateMicModel(message.roomid, modelForType)
        // Event 63 and the chat notice are sent only when the model changed and neither model is
        // one of the special models.
        if (roomMicModel != modelForType && isNormalMicModelChange(roomMicModel, modelForType)) {
            EventBus2.observeRoom("63").post(message10014)
            // 有操作人名称时发送换麦模式消息
            if (!message10014.username.isNullOrEmpty()) {
                val microModelMessage = MicModelChangeMessage(message10014.username)
                val commonChatMessage = CommonChatMessage(CommonChatMessage.CommonMessageType.MIC_MODEL_CHANGE)
                commonChatMessage.micModelChange = microModelMessage

                val dataModel = RoomChatModel()
                // The chat message is sent with type 28, carrying the operator's name in a
                // MIC_MODEL_CHANGE common message.
                dataModel.type = 28
                dataModel.commonMessage = commonChatMessage
                // createScope() is passed through unchanged and may be null.
                dataModel.dispatchRoomChatMessage(mrc.createScope())
            }
        }
    }

    /**
     * @param roomMicModel 当前麦模式
     * @param modelForType 新麦模式
     * @return 两个麦模式都不在特殊麦模式列表中时返回 true
     */
    private fun isNormalMicModelChange(
        roomMicModel: MicModel,
        modelForType: MicModel,
    ): Boolean {
        // Models are compared by equality against this fixed list of six.
        val modelList = listOf<MicModel>(PkMicModel, PkWithHostMicModel, UndercoverMicModel, VideoMicModel, BirthdayPartyMicModel, InterviewMicModel)
        // Example: Five to Pk returns false because Pk is in the list.
        return !modelList.contains(roomMicModel) && !modelList.contains(modelForType)
    }

    /**
     * 将对应麦位状态置为 3
     *
     * @param message10012
     */
    private fun onMicStateChanged(message10012: Message10012) {
        // Converts the 1-based micorder to an index; getOrNull makes an out-of-range seat a no-op.
        val originMic = message10012.micorder - 1
        val current = RoomStateStore
        current.micSeatLives.getOrNull(originMic)?.postValue(
            MicInfo(originMic, null, 3),
        )
    }

    /**
     * 更新麦位声波
     *
     * @param mrc
     * @param message10089
     */
    private fun handleMicWaveMessage(mrc: MicRelatedCase, message10089: Message10089) {
        // Delegates to updateMicWave on mrc so that a subclass override of updateMicWave takes
        // effect.
        mrc.updateMicWave(message10089)
    }

    /**
     * 自己上麦时，若该麦位状态为 4 且无用户，发送通知
     */
    open fun notifyMicEmptyState(message: Message10009) {
        // runCatching discards any exception thrown here, so a failure never blocks the mic-on
        // flow that follows.
        runCatching {
            val mic = message.micorder - 1
            // Only the local user's own mic-on is checked, and only for an in-range seat.
            if (message.user.userid == AccountManager.selfIdx.toLong() && mic >= 0 && mic < RoomStateStore.micSeatLives.size) {
                val live = RoomStateStore.micSeatLives[mic]
                val micState = live.value?.micState
                val user = live.value?.user
                // Event 117 is sent with true when the seat was in state 4 and held no user before
                // this packet.
                if (micState == 4 && user == null) {
                    EventBus2.observeRoom("117").post(true)
                }
            }
        }
    }

    /**
     * 自己不在麦上且处于未就绪状态时，切换为下麦状态
     */
    fun handleSelfMicAbsent() {
        // Flips the flags only when the local id is absent from blockedUserIds and readyLive is
        // exactly false; a null value changes nothing.
        val store = RoomStateStore
        if (!store.blockedUserIds.contains(AccountManager.selfIdx.toLong())) {
            if (store.readyLive.value == false) {
                LogTools.logError("RoomServiceObserver") { micStreamHiddenLogMessage() }
                store.visibleLive.postValue(false)
                store.readyLive.postValue(true)
            }
        }
    }

    /**
     * Finds the first seat whose user uid equals the packet's userid; if no seat matches, nothing
     * happens.
     */
    fun updateMicWave(message: Message10089) {
        val micWave = message.micWave
        val userid = message.userid
        val live = RoomStateStore.micSeatLives.firstOrNull { it.value?.user?.uid == userid }
        if (live != null) {
            // The wave is written onto the existing user object, and then the same MicInfo is
            // posted again so that observers refresh.
            val info = live.value?.also { it.user?.micWave = micWave }
            if (info != null) {
                live.postValue(info)
            }
        }
    }

    /**
     * Open, so a subclass can change how mic-up effects are applied.
     */
    open fun RoomUserModel.applyMicUpEffects(effects: Int) {
        // Effects are copied only while RoomStateStore.giftAnimating is true; otherwise
        // micUpEffects is left as convertToRoomUser produced it.
        if (RoomStateStore.giftAnimating) {
            this.micUpEffects = effects
        }
    }

    companion object {

        /**
         * Used only by the 10013 success path.
         */
        private fun showMicToast() {
            ToastUtil.showLong(getString3(R.string.C_1390_021))
        }

    }
}
