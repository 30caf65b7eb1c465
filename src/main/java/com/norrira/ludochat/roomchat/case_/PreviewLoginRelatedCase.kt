/*
 * Handles the preview-mode room login replies 10000, 10029 and 10030, and passes any other id, or
 * any message that isPreviewMessage rejects, to the next handler unchanged. Each handled id
 * decompresses and parses the body, logs it and hands it to
 * RoomMessageScopeInstance.dispatchResult together with the shared onFailureHandler. The 10029
 * success block posts the parsed message on the room bus. The 10000 and 10030 blocks copy the
 * reply into a RoomDataConvertModel and run previewSuccessInit. That method fills
 * RoomLiveDataSource and MicModelManager with room, user, theme and mic-slot state, then announces
 * a PreviewSuccessEntity.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.roomchat.dispatch.BaseCase
import app.eventbus.EventBus2
import com.norrira.ludochat.roomchat.CaseHandler
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.PreviewSuccessEntity
import com.norrira.ludochat.model.RoomDataConvertModel
import com.norrira.ludochat.network.socket.RoomWebSocket
import com.norrira.ludochat.roomchat.PreviewMessageScopeInstance
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Message
import com.norrira.proto.Message10000
import com.norrira.proto.Message10029
import com.norrira.proto.Message10030
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.norrira.ludochat.R
import theme.ThemeDataHolder
import com.norrira.ludochat.ext_fun.logSocketMessage

class PreviewLoginRelatedCase : BaseCase() {

    /**
     * Tag used only by the timing and mic-list log in previewSuccessInit.
     */
    @JvmField
    val logTag = "PreviewLoginRelatedCase"

    /**
     * Chain step: the same CaseHandler is passed as both the next handler and its own argument, so
     * delegation hands over the untouched message.
     */
    override fun handle(i: Int, message: Message, iBaseCase: CaseHandler) {
        if (!isPreviewMessage(message)) {
            iBaseCase.handle(i, message, iBaseCase)
            return
        }
        when (i) {
            10000 -> {
                val scope: RoomMessageScope = RoomMessageScopeInstance
                // A decompression or parse failure is logged and becomes null. logSocketMessage
                // and the info log still run with a null body, but parsed?.let skips dispatch.
                val parsed = runCatching {
                    Message10000.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, message:$message, error:$e" }
                }.getOrNull()
                logSocketMessage(message, parsed)
                LogTools.logInfo("RoomMessageDispatcher") { "message:$message, body:$parsed" }
                parsed?.let {
                    // The success block receives the parsed reply as it and builds the room model
                    // from it. Result code and room id go to dispatchResult, which also gets
                    // onFailureHandler.
                    scope.dispatchResult(it, 10000, it.code, message.roomid, onFailureHandler) {
                        val roomData = RoomDataConvertModel()
                        roomData.user = it.user
                        roomData.room = it.room
                        roomData.miclist = it.miclistList
                        roomData.miclockedlist = it.miclockedlistList
                        roomData.coin = it.coin
                        roomData.diamond = it.diamond
                        roomData.singleNum = it.singlenum
                        roomData.silenceLeftTime = it.silenceLeftTime
                        roomData.loginType = it.loginType
                        roomData.likeNum = it.likeNum
                        roomData.requestId = it.requestId
                        // Only this path copies silenceLeftTime, loginType, likeNum and requestId.
                        this.previewSuccessInit(roomData)
                    }
                }
            }

            10029 -> {
                val scope: RoomMessageScope = RoomMessageScopeInstance
                val parsed = runCatching {
                    Message10029.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, message:$message, error:$e" }
                }.getOrNull()
                logSocketMessage(message, parsed)
                LogTools.logInfo("RoomMessageDispatcher") { "message:$message, body:$parsed" }
                parsed?.let {
                    scope.dispatchResult(it, 10029, it.code, message.roomid, onFailureHandler) {
                        // Forwards the whole parsed reply to room bus channel "100" without
                        // converting it.
                        EventBus2.observeRoom("100").post(it)
                    }
                }
            }

            10030 -> {
                val scope: RoomMessageScope = RoomMessageScopeInstance
                val parsed = runCatching {
                    Message10030.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, message:$message, error:$e" }
                }.getOrNull()
                logSocketMessage(message, parsed)
                LogTools.logInfo("RoomMessageDispatcher") { "message:$message, body:$parsed" }
                parsed?.let {
                    // Unlike 10000, this path leaves likeNum and requestId at whatever
                    // RoomDataConvertModel starts with, and those values reach the
                    // PreviewSuccessEntity.
                    scope.dispatchResult(it, 10030, it.code, message.roomid, onFailureHandler) {
                        val roomData = RoomDataConvertModel()
                        roomData.user = it.user
                        roomData.room = it.room
                        roomData.miclist = it.miclistList
                        roomData.miclockedlist = it.miclockedlistList
                        roomData.coin = it.coin
                        roomData.diamond = it.diamond
                        roomData.singleNum = it.singlenum
                        this.previewSuccessInit(roomData)
                    }
                }
            }

            else -> {
                iBaseCase.handle(i, message, iBaseCase)
            }
        }
    }

    /**
     * A null model only produces the log line, because every later step sits inside this_?.run.
     */
    private fun previewSuccessInit(this_: RoomDataConvertModel?) {
        LogTools.logInfo(logTag) {
            // Login cost is reported only when the reply's room matches loginCostPair.roomId. For
            // example, a recorded time of 1000 and a current time of 1350 log cost:350. A missing
            // room gives 0L and normally logs "unknown".
            val roomId = this_?.room?.roomid ?: 0L
            val costPair = RoomWebSocket.instance.loginCostPair
            this_?.requestId
            "\n======> cost:${if (roomId == costPair.roomId) System.currentTimeMillis() - costPair.time else "unknown"}" +
                    " \n======> micList:${this_?.miclist?.joinToString(prefix = "[", postfix = "]") { it.userid.toString() }}"
        }

        this_?.run {
            // Refresh room-side config
            MainScope().launch(context = Dispatchers.Main) {
                RoomLiveDataSource.roomAudioType.value = this@run.room!!.audio
                RoomLiveDataSource.roomChannelKey.value =
                    this@run.room!!.channelkey
                RoomLiveDataSource.isMyRoom.value = this@run.user!!.position == 1
                RoomLiveDataSource.identity.value =
                    this@run.user!!.position
                RoomLiveDataSource.roomIdx.value =
                    this@run.room!!.roomidx
            }
            // Theme data
            val micModel = MicModelManager.buildMicModel(room?.mictype ?: 0, room?.subMicType ?: 0)
            val isNew = room!!.isTopicSuit
            val bgTheme = room!!.background.resolveUrl()
            val bgGif = room!!.gifbk.resolveUrl()
            // Only the undercover mic model gets its own drawable and style; every other type
            // passes 0 for both.
            val isUndercover = micModel.type == MicModel.Type.UNDERCOVER
            RoomLiveDataSource.micManager.update {
                ThemeDataHolder(
                    bgTheme,
                    bgGif,
                    isNew,
                    if (isUndercover) R.drawable.bg_room_game_undercover else 0,
                    if (isUndercover) R.style.roomTheme_local_game_undercover else 0
                )
            }

            RoomLiveDataSource.setRoomUser(user!!.convertToRoomUser())
            RoomLiveDataSource.roomName.postValue(room!!.name)
            RoomLiveDataSource.roomHeader.postValue(
                room!!.image
            )
            MicModelManager.setMicModel(micModel)
            RoomLiveDataSource.roomRegion.postValue(
                room!!.resion
            )
            try {
                // The index is set to 1 around the slot rewrite and restored to 0 in finally, so
                // it resets even if building a slot throws.
                RoomLiveDataSource.setCurrentIndex(1)
                RoomLiveDataSource.onMicUids.clear()
                // Mic users are keyed by their 1-based hasmic position; if two share a position,
                // the later one in the list wins.
                val mics = miclist?.associateBy { it.hasmic }
                // Mic positions are 1-based, slots are 0-based
                RoomLiveDataSource.micSlots
                    .forEachIndexed { index, mData ->

                        val data = MicInfo(index)

                        // A locked position wins over any occupant: the slot becomes micState 1
                        // and no user is attached.
                        if (miclockedlist?.contains(
                                index + 1
                            ) == true
                        ) {
                            data.micState = 1
                        } else {
                            val user1 =
                                mics?.get(index + 1)
                            // Occupants beyond the model's itemCount are dropped. With itemCount
                            // 8, slot index 8 (position 9) stays an empty MicInfo, and its user is
                            // not added to onMicUids.
                            if (user1 != null && index < micModel.itemCount) {
                                RoomLiveDataSource.onMicUids.add(
                                    user1.userid
                                )
                                data.user = user1.convertToRoomUser()
                                data.user!!.morder = user1.hasmic
                                data.micState = 2
                                data.micMusicSates = user1.isOpenMusic
                                // When the slot already shows this same uid, its existing micState
                                // is kept instead of the default 2.
                                mData.value?.let {
                                    val user = it.user
                                    if (user != null && user.uid == user1.userid) {
                                        data.micState = it.micState
                                    }
                                }
                            }
                        }

                        // Every slot gets a freshly built MicInfo, so positions missing from the
                        // reply are cleared.
                        mData.postValue(data)
                    }
            } finally {
                RoomLiveDataSource.setCurrentIndex(0)
            }
            // Posted in order after the slots are queued. Room id and name fall back to 0L and "",
            // and a null requestId becomes "".
            EventBus2.observeRoom("136").postOrderly(
                PreviewSuccessEntity(
                    room?.roomid ?: 0L,
                    room?.name ?: "",
                    likeNum,
                    room!!.channelkey,
                    room!!.audio,
                    requestId ?: ""
                )
            )
        }
    }

    /**
     * The getter returns a reference to PreviewMessageScopeInstance::parserErrorCode, which all
     * three cases use as the failure callback.
     */
    val onFailureHandler: (Int, Int, Long) -> Unit
        get() = PreviewMessageScopeInstance::parserErrorCode

}
