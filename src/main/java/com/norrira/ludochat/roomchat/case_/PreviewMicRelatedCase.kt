/*
 * Handles the room messages for the preview variant of the mic logic, on top of MicRelatedCase.
 * `handle` routes each protobuf message by its numeric code to a handler, which parses the payload
 * and passes the result through `RoomMessageScopeInstance.handleMessage` with a failure callback.
 * Successful results either update the shared `RoomLiveDataSource` state or post events on
 * `EventBus2` room channels. The shared state is the mic slot holders, the on-mic uid set and the
 * theme manager. Messages that fail validation, and codes with no branch here, go back to
 * `parentHandler`.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.parse
import com.norrira.ludochat.ext_fun.toStringOrDefault
import com.norrira.ludochat.model.InOutRoomModel
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.roomchat.PreviewMessageScopeInstance
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Message
import com.norrira.proto.Message10001
import com.norrira.proto.Message10009
import com.norrira.proto.Message10033
import com.norrira.proto.Message10034
import com.norrira.proto.Message10051
import com.norrira.proto.Message10056
import com.norrira.proto.Message10067
import app.eventbus.EventBus2
import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.roomchat.CaseHandler

class PreviewMicRelatedCase : MicRelatedCase() {
    override fun handle(code: Int, message: Message, parentHandler: CaseHandler) {
        // Invalid messages are forwarded rather than dropped, so the parent handler still sees
        // them.
        if (!isMessageValid(message)) {
            parentHandler.dispatchMessage(code, message, parentHandler)
            return
        }
        when (code) {
            10001  ->  handleInOutRoom(message)
            10089       ->  handleMessage10089(message)
            // Comparing with `== true` treats a null ready flag as not ready.
            100091      ->
                handleMessage100091(message, RoomLiveDataSource.isReadyFlag.value == true)
            10010     ->  handleMessage10010(message)
            10011   ->  handleMessage10011(message)
            10012   ->  handleMessage10012(message)
            10014       ->  handleMessage10014(message)
            10015       ->  handleMessage10015(message)
            10009       ->
                handleMessage10009(message, RoomLiveDataSource.isReadyFlag.value == true)
            10069 ->  handleMessage10069(message)

            10051 ->
                handleRoomMicEmoji(message)

            10056 ->
                handleMicUserUpdate(message)

            10034 ->
                handlePreviewBackground(message)

            // Both codes share one handler, and the incoming code is passed on so that
            // `handleMessage` reports the code actually received.
            10033 ,
                10063 ->
                handleRoomMagicCardReceive(code, message)

            10067 ->
                handleRoomMagicCardAllMic(message)

            else -> parentHandler.dispatchMessage(code, message, parentHandler)
        }
    }

    override fun RoomUserModel.applyMicUpEffects(
        effects: Int,
    ) {
        // Only stores the effect value on the user model, with no further work.
        micUpEffects = effects
    }

    override fun onMessage10009(data: Message10009) {
        //no impl
    }

    /**
     * Returns a function reference, so every call site gets the same `(errCode, code, roomId)`
     * failure callback that routes to the preview scope's error parser.
     */
    override fun onFailureHandler(): (Int, Int, Long) -> Unit {
        return PreviewMessageScopeInstance::parserErrorCode
    }


    override fun shouldSkipUser(userId: Long): Boolean {
        //预览房间不过滤
        return false
    }

    private fun handleRoomMicEmoji(message: Message) {
        with(RoomMessageScopeInstance) {
            message.parse { Message10051.parseFrom(it) }?.let {
                // The block runs inside `handleMessage`, which also receives the message's result
                // code and the failure callback.
                handleMessage(it, 10051, it.code, message.roomid, onFailureHandler()) {
                    // Re-posts the parsed message with `postOrderly` on the room channel keyed
                    // "91", for whichever observers listen there.
                    EventBus2.observeRoom("91").postOrderly(it)
                }
            }
        }
    }

    private fun handleMicUserUpdate(message: Message) {
        with(RoomMessageScopeInstance) {
            message.parse { Message10056.parseFrom(it) }?.let {
                // Uses the first slot whose user uid matches the message's user id.
                val micData = RoomLiveDataSource.micSlots.firstOrNull { item ->
                    item.value?.user?.uid == it.userid
                }
                if (micData == null) {
                    // This is a non-local return from the inline `let`, so a user who holds no mic
                    // slot ends the whole method with nothing posted.
                    return
                }
                val micInfo = micData.value
                val targetUser = micInfo?.user
                // A null or empty photo or name keeps the old value, so a message that carries
                // only one field updates only that field.
                if (!it.userheadphoto.isNullOrEmpty()) {
                    targetUser?.headPhoto = it.userheadphoto
                }
                if (!it.username.isNullOrEmpty()) {
                    targetUser?.name = it.username
                }
                // Re-posts the same `MicInfo` object so that observers are notified of the
                // in-place edits.
                micData.postValue(micInfo)
            }
        }
    }

    private fun handleRoomMagicCardAllMic(message: Message) {
        with(RoomMessageScopeInstance) {
            message.parse { Message10067.parseFrom(it) }?.let {
                handleMessage(it, 10067, it.code, message.roomid, onFailureHandler()) {
                    if (!it.touserList.isEmpty()) {
                        // Each receiver is updated on its own, and a receiver who holds no slot is
                        // skipped inside `updateMicHeadWear`.
                        it.touserList.forEach { receiveUser ->
                            updateMicHeadWear(receiveUser.userid, receiveUser.headweareid, receiveUser.headweareurl)
                        }
                    }
                }
            }
        }
    }

    private fun handlePreviewBackground(message: Message) {
        with(RoomMessageScopeInstance) {
            message.parse { Message10034.parseFrom(it) }?.let {
                handleMessage(
                    it,
                    10034,
                    it.code,
                    message.roomid,
                    { errCode: Int, code: Int, roomId: Long ->
                        if (code == 1001) {
                            // Result code 1001 shows a toast instead of calling the shared failure
                            // callback.
                            ToastUtil.showShort(getStringById(R.string.room_option_failed))
                        } else {
                            // All other failures go to the same callback that the other handlers
                            // use.
                            onFailureHandler().invoke(errCode, code, roomId)
                        }
                    }
                ) {
                    val isSetbg = it.isTopicSuit
                    val background = it.background.toStringOrDefault()
                    val gifBk = it.gifbk.toStringOrDefault()

                    // `copy` takes its arguments by position, so their order must match the first
                    // three parameters of the theme's type.
                    RoomLiveDataSource.themeManager.update { oldTheme -> oldTheme.copy(background, gifBk, isSetbg) }
                }
            }
        }
    }

    private fun handleRoomMagicCardReceive(code: Int, message: Message) {
        with(RoomMessageScopeInstance) {
            message.parse { Message10033.parseFrom(it) }?.let {
                handleMessage(it, code, it.code, message.roomid, onFailureHandler()) {
                    updateMicHeadWear(it.touser.userid, it.touser.headweareid, it.touser.headweareurl)
                }
            }
        }
    }

    // Sets the head wear of the user on a mic slot and refreshes that slot.
    private fun updateMicHeadWear(userId: Long, headWearId: Int, headWearUrl: String) {
        // Only the first matching slot is updated.
        val micData = RoomLiveDataSource.micSlots.firstOrNull { userId == it.value?.user?.uid }
        if (micData != null) {
            micData.value?.user?.headWeared = headWearId
            micData.value?.user?.headWearUrl = headWearUrl
            // The slot is re-posted only when it holds a value, because the edits above are
            // skipped when the value is null.
            micData.value?.let { micData.postValue(it) }
        }
    }

    private fun handleInOutRoom (message: Message) {
        with(RoomMessageScopeInstance) {
            message.parse { Message10001.parseFrom(it) }?.let {
                val user = it.user.convertToRoomUser()
                val bean = InOutRoomModel()
                bean.kind = it.kind
                bean.user = user
                if (bean.kind != 0) { //出房间
                    // A null uid falls back to 0. Any result of -1 or lower means the user holds
                    // no slot.
                    val micInfo = RoomLiveDataSource.findMicIndex(bean.user?.uid ?: 0L)
                    if (micInfo > -1) {
                        val info = RoomLiveDataSource.micSlots.getOrNull(micInfo)?.value
                        //枚举当前麦位，如果用户处于房间，上过麦则状态修改为离开房间
                        val userId = info?.user?.uid
                        if (userId  != null) {
                            // The uid is removed from the on-mic set before the slot is reset,
                            // which keeps the set in line with the slots.
                            RoomLiveDataSource.onMicUids.remove(userId)
                        }
                        // Replaces the slot's value with a new `MicInfo` built from the index
                        // alone, so the departing user's object is no longer posted.
                        RoomLiveDataSource.micSlots[micInfo].postValue(MicInfo(micInfo))
                        val mic = MIC()
                        mic.user = it.user.convertToRoomUser()
                        mic.userid = it.user.userid
                        mic.reason = 0
                        // `micorder` is one-based, so slot index 2 is posted as 3.
                        mic.micorder = micInfo + 1
                        // Tells listeners on the room channel keyed "28" about the departure, with
                        // reason 0.
                        EventBus2.observeRoom("28").post(mic)
                    }
                }
            }
        }

    }


}
