/*
 * Turns incoming room chat protocol messages, chosen by command number, into chat list entries,
 * balance updates and typed event-bus posts. Each branch decodes the raw message with the matching
 * protobuf parser through parse and passes the result to handleMessage with its command and reply
 * code; the block given to handleMessage builds a RoomChatModel and hands it to addRoomChatMessage
 * with the current roomContext, or posts an event under a string key. The image-send path in 10006
 * also works with the private helpers, which either append a new picture entry or update one
 * already held in RoomLiveDataSource.roomChatMessages. Unmatched commands go back to the
 * CaseHandler.
 */
package com.norrira.ludochat.roomchat.case_

import tracking.EventReporter
import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.roomchat.CaseHandler
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.parse
import com.norrira.ludochat.ext_fun.toSafeString
import com.norrira.ludochat.model.MessageClearModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomLikeCount
import com.norrira.ludochat.model.RoomLikeHourStateModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendImageCompleteEvent
import com.norrira.ludochat.model.UserLikeModel
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.MessageIdGenerator
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.proto.Message
import com.norrira.proto.Message10005
import com.norrira.proto.Message10006
import com.norrira.proto.Message10042
import com.norrira.proto.Message10043
import com.norrira.proto.Message10044
import com.norrira.proto.Message10051
import com.norrira.proto.Message10073
import com.norrira.proto.Message10085
import com.norrira.proto.Message10090
import com.norrira.proto.Message10094
import com.norrira.proto.Message10109
import com.norrira.proto.PropCenterLuckyDrawBgUser
import tracking.ToastUtil
import emoji.EmojiMapping
import app.eventbus.EventBus2
import feature.FeatureGate
import org.json.JSONException
import com.norrira.ludochat.R
import com.norrira.ludochat.roomchat.dispatch.BaseCase

class SendMsgRelatedCase : BaseCase() {

    @Throws(JSONException::class)
    override fun handle(s: Int, message: Message, iBaseCase: CaseHandler) {
        when (s) {
            10005 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10005.parseFrom(bytes) }) {
                    handleMessage(it, 10005, it.code, message.roomid) {
                        val roomChatModel = RoomChatModel()

                        roomChatModel.msgId = it.msgid
                        roomChatModel.type = 0
                        roomChatModel.from = it.user.convertToRoomUser()
                        // With no mentioned users the text carries a null reference list;
                        // otherwise every mentioned user is converted in list order into a new
                        // ArrayList.
                        roomChatModel.textMessage = if (it.aiteusermodelsCount == 0) {
                            RoomChatModel.TextMessage(it.msgid, it.text, null)
                        } else {
                            RoomChatModel.TextMessage(msgid = it.msgid, content = it.text, referenceUser = it.aiteusermodelsList.mapTo(ArrayList()) {
                                userModel -> userModel.convertToRoomUser()
                            })
                        }
                        roomChatModel.replymsgtype = it.replymsgtype
                        // Reply fields are copied only when replymsgtype is above zero, so a plain
                        // message leaves replymsgid and the reference fields at their defaults.
                        if (roomChatModel.replymsgtype > 0) {
                            roomChatModel.replymsgid = it.replymsgid
                            roomChatModel.referenceUser = it.replymsguser.convertToRoomUser()
                            roomChatModel.referenceContent = if (roomChatModel.replymsgtype == 3) {
                                // The emoji map is checked with indexOfKey first, so an id missing
                                // from the map falls back to the reply text instead of yielding a
                                // null lookup.
                                if (EmojiMapping.emojiMap.indexOfKey(it.emogId) >= 0) EmojiMapping.emojiMap.get(it.emogId) else it.replymsgcontent
                            } else {
                                it.replymsgcontent
                            }
                            // Only the first user mentioned in the replied-to message is kept; any
                            // further mentions are dropped.
                            if (it.replymsgaiteusermodelList.size > 0) {
                                roomChatModel.replyContentAiteUser = it.replymsgaiteusermodelList[0].convertToRoomUser()
                            }
                            roomChatModel.referenceGiftContent = it.replygiftmsgcontent
                        }
                        roomChatModel.hasSite = it.hasSite
                        addRoomChatMessage(roomChatModel, roomContext)

                        // When the gate accepts the safetip value, a second entry with type 3
                        // holding a fixed string resource is appended directly after the chat
                        // text.
                        if (FeatureGate.isSafeTip(it.safetip)) {
                            val systemMessageModel = RoomChatModel()

                            systemMessageModel.type = 3
                            systemMessageModel.systemMessage = RoomChatModel.SystemMessage(content = R.string.C_1460_0052.getString3())
                            addRoomChatMessage(systemMessageModel, roomContext)
                        }
                    }
                }
            }

            10006 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10006.parseFrom(bytes) }) {
                    handleMessage(it, 10006, it.code, message.roomid, { defaultRoomId, errorCode, message ->
                        if (errorCode == 1054 || errorCode == 1095) {
                            LogTools.logDebug("SendChatImage") { "received cmd 10006 code:$errorCode" }

                            // Code 1054 picks the room_illegal_image string and 1095 the other
                            // resource; the same text is shown in the toast and stored as the
                            // failure tip.
                            val tipText = if (errorCode == 1054)
                                R.string.room_illegal_image.getString3()
                            else
                                R.string.C_1410_064.getString3()

                            ToastUtil.showShort(tipText)
                            notifyChatImageSendStateComplete(false, it.msgid, tipText)
                        } else {
                            parserErrorCode2(defaultRoomId, errorCode, message)
                        }
                    }) {
                        val isImageChecked = it.checked == 1
                        val fromSelf = it.user.userid == AccountManager.selfUid

                        LogTools.logDebug("SendChatImage") { "received cmd 10006 code:${it.code} isImageChecked:$isImageChecked fromSelf:$fromSelf" }
                        // Four cases: checked and sent by self marks the local upload as
                        // succeeded; checked from another user appends a picture with sendState 1;
                        // unchecked from self appends one with sendState 0; unchecked from anyone
                        // else is not shown at all.
                        if (isImageChecked) {
                            if (fromSelf) {
                                notifyChatImageSendStateComplete(true, it.msgid, null)
                            } else {
                                dispatchImageMessage(it, 1)
                            }
                        } else if (fromSelf) {
                            dispatchImageMessage(it, 0)
                        }
                    }
                }
            }

            10042 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10042.parseFrom(bytes) }) {
                    handleMessage(it, 10042, it.code, message.roomid) {
                        // If the emoji id is in the map, the mapped value replaces the image url
                        // from the payload.
                        val url = if (EmojiMapping.emojiMap.indexOfKey(it.emogiId) >= 0) EmojiMapping.emojiMap.get(it.emogiId) else it.imageurl
                        val roomChatModel = RoomChatModel()
                        roomChatModel.msgId = it.msgid
                        roomChatModel.type = 7
                        roomChatModel.from = it.user.convertToRoomUser()
                        roomChatModel.gifPictureMessage = RoomChatModel.GifPictureMessage(it.emogiId, url, it.picwidth, it.picheight, it.pngUrl)
                        addRoomChatMessage(roomChatModel, roomContext)

                        // A type of 1 updates the diamond balance and 2 updates the coin balance;
                        // any other type leaves both balances untouched.
                        when (it.type) {
                            1L -> AccountManager.addDiamondV2(it.user.userid, it.balance)
                            2L -> AccountManager.addCoinV2(it.user.userid, it.balance)
                        }
                    }
                }
            }

            10044 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10044.parseFrom(bytes) }) {
                    handleMessage(it, 10044, it.code, message.roomid) {
                        AccountManager.addCoinV2(it.user.userid, it.balance)
                        val roomChatModel = RoomChatModel()
                        // The payload's own msgid is not used here, so each lucky-number entry
                        // gets a fresh local id from MessageIdGenerator.
                        roomChatModel.msgId = MessageIdGenerator.nextId()
                        roomChatModel.type = 8
                        roomChatModel.from = it.user.convertToRoomUser()
                        roomChatModel.luckyNumberMessage = RoomChatModel.LuckyNumberMessage(it.numbervalue, it.balance, it.numbertype)
                        addRoomChatMessage(roomChatModel, roomContext)
                    }
                }
            }

            10051 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10051.parseFrom(bytes) }) {
                    handleMessage(it, 10051, it.code, message.roomid) {
                        // The parsed payload itself is posted in order under key "91" with no chat
                        // entry being added; the balance update below runs after the post.
                        EventBus2.observeRoomTyped("91", Message10051::class.java).postOrderly(it)

                        when (it.type) {
                            1L -> AccountManager.addDiamondV2(it.user.userid, it.balance)
                            2L -> AccountManager.addCoinV2(it.user.userid, it.balance)
                        }
                    }
                }
            }

            // 10082 carries the same dice payload and is dispatched as 10043
            10082, 10043 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10043.parseFrom(bytes) }) {
                    handleMessage(it, 10043, it.code, message.roomid) {
                        // The coin balance is updated before the dice entry is built, for both
                        // 10082 and 10043 payloads, and each entry again gets a locally generated
                        // id.
                        AccountManager.addCoinV2(it.user.userid, it.balance)
                        val roomChatModel = RoomChatModel()
                        roomChatModel.msgId = MessageIdGenerator.nextId()
                        roomChatModel.type = 9
                        roomChatModel.from = it.user.convertToRoomUser()
                        roomChatModel.diceMessage = RoomChatModel.DiceMessage(it.diceValuesList, it.newdiceurl.toSafeString(), it.balance, it.diceType, it.diceBgUrl.toSafeString())
                        addRoomChatMessage(roomChatModel, roomContext)
                    }
                }
            }
            10073 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10073.parseFrom(bytes) }) {
                    handleMessage(it, 10073, it.code, message.roomid) {
                        // Only replymsgtype 1 is handled; for it the coin balance is always
                        // updated, but a chat entry is added only while
                        // RoomLiveDataSource.isPreview is true.
                        if (it.replymsgtype == 1) {
                            AccountManager.addCoinV2(it.user.userid, it.balance)
                            if (RoomLiveDataSource.isPreview) {
                                val roomChatModel = RoomChatModel()
                                roomChatModel.msgId = it.replymsgid
                                roomChatModel.type = 0
                                roomChatModel.from = it.chatuser.convertToRoomUser()
                                roomChatModel.textMessage = if (it.replymsgaiteusermodelCount == 0) {
                                    // consumeCoins is set from the same balance value that was
                                    // just passed to addCoinV2.
                                    RoomChatModel.TextMessage(msgid = it.replymsgid, content = it.replymsgcontent, referenceUser = null, consumeCoins = it.balance)
                                } else {
                                    RoomChatModel.TextMessage(
                                        msgid = it.replymsgid,
                                        content = it.replymsgcontent,
                                        referenceUser = it.replymsgaiteusermodelList.mapTo(ArrayList()) { userModel -> userModel.convertToRoomUser() },
                                        consumeCoins = it.balance)
                                }
                                // This is the only call in this class that passes a backgroundUrl
                                // to addRoomChatMessage.
                                addRoomChatMessage(roomChatModel, roomContext, backgroundUrl = "107")
                            }
                        }
                    }
                }
            }
            10045 -> {
                // Command 10045 reuses the Message10005 parser, so it reads the same text, user
                // and mention fields as a normal text message.
                message.parse(RoomMessageScopeInstance, { bytes -> Message10005.parseFrom(bytes) }) {
                    handleMessage(it, 10045, it.code, message.roomid) {

                        val loginInfo = AccountManager.loginInfo
                        if (loginInfo != null) {
                            val referenceUser = mutableListOf<RoomUserModel>()
                            it.aiteusermodelsList.forEach { userModel ->
                                referenceUser.add(userModel.convertToRoomUser())
                            }
                            // The entry is added only when a user is logged in and the first
                            // mentioned user is that user; for example mentions [self, B] pass,
                            // while [B, self] or no mentions add nothing.
                            if (referenceUser.size > 0 && loginInfo.id == referenceUser[0].uid) {
                                val roomChatModel = RoomChatModel()

                                roomChatModel.msgId = it.msgid
                                roomChatModel.type = 0
                                roomChatModel.from = it.user.convertToRoomUser()
                                roomChatModel.textMessage = RoomChatModel.TextMessage(msgid = it.msgid, content = it.text, referenceUser = referenceUser, isReferenceMeComment = true)
                                addRoomChatMessage(roomChatModel, roomContext)
                                // The welcome guide flag is posted only together with such a
                                // self-mention entry, never for other mentions.
                                RoomLiveDataSource.isShowWelcomeGuide.postValue(true)
                            }
                        }
                    }
                }
            }


            10085 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10085.parseFrom(bytes) }) {
                    handleMessage(it, 10085, it.code, message.roomid) {
                        // toMutableSet keeps insertion order and drops equal entries. Chosen users
                        // are rebuilt with only name and head photo set, so one of them merges
                        // with an existing background user only when every field of the two
                        // protobuf messages matches; otherwise both stay in the list.
                        val bgUsers = it.bgUsersList.toMutableSet()
                        bgUsers.addAll(it.chosenUsersList.map { userModel ->
                            val builder = PropCenterLuckyDrawBgUser.newBuilder()
                            builder.setName(userModel.name)
                            builder.setHeadPhoto(userModel.headphoto)
                            builder.build()
                        })
                        val bgUserList = bgUsers.toList()
                        val roomChatModel = RoomChatModel()
                        // No msgId is set for lottery entries, unlike the other chat entries in
                        // this class.
                        roomChatModel.type = 23
                        roomChatModel.from = it.user.convertToRoomUser()
                        roomChatModel.lotteryMessage = RoomChatModel.LotteryMessage(
                            it.total,
                            it.chosenUsersList.map { userModel -> userModel.convertToRoomUser() },
                            bgUserList,
                            it.userType
                        )
                        addRoomChatMessage(roomChatModel, roomContext)
                    }
                }
            }
            10109 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10109.parseFrom(bytes) }) {
                    handleMessage(it, 10109, it.code, message.roomid) {
                        // Clear events are posted only when isClearMessageForRoom accepts the
                        // original message; the click report with id 20450 and the room id is sent
                        // only when the clearing user is the local user.
                        if (isClearMessageForRoom(message)) {
                            EventBus2.observeRoomTyped("176", MessageClearModel::class.java).post(MessageClearModel(it.userid, it.username))
                            if (it.userid == AccountManager.selfUid) {
                                reportClick(20450, null, newExtParamMap(20450).also { params -> EventReporter.addRoomId(params, message.roomid) })
                            }
                        }
                    }
                }
            }
            10090 -> {
                message.parse(RoomMessageScopeInstance, { bytes -> Message10090.parseFrom(bytes) }) {
                    handleMessage(it, 10090, it.code, message.roomid) {
                        val roomid = it.roomid
                        val currentRoomId = roomContext?.roomId ?: 0L
                        // Room ids of 0 on either side count as unknown, so the event is dropped
                        // unless both ids are non-zero and equal; a payload for room 12 while room
                        // 12 is open is posted, while one with roomid 0 never is.
                        if (roomid != 0L && currentRoomId != 0L && roomid == currentRoomId) {
                            EventBus2.observeRoomTyped("127", UserLikeModel::class.java).post(it.toUserLikeModel())
                        }
                    }
                }
            }

            10094 ->{
                message.parse(RoomMessageScopeInstance, { bytes -> Message10094.parseFrom(bytes) }) {
                    handleMessage(it, 10094, it.code, message.roomid) {
                        val roomid = it.roomid
                        val currentRoomId = roomContext?.roomId ?: 0L
                        // The same room-id match as for 10090 applies, so an hourly state for a
                        // room other than the open one is never posted.
                        if (roomid != 0L && currentRoomId != 0L && roomid == currentRoomId) {
                            EventBus2.observeRoomTyped("128", RoomLikeHourStateModel::class.java).post(it.toHourStateModel())
                        }
                    }
                }
            }

            else -> {
                iBaseCase.parserMessage(s, message, iBaseCase)
            }
        }
    }

    /**
     * countMap is copied into a new mutable map, so later changes to the model's map do not touch
     * the parsed protobuf.
     */
    private fun Message10094.toHourStateModel(): RoomLikeHourStateModel {
        val roomLikeHourStateModel = RoomLikeHourStateModel(
            hour = this.hour,
            rank = this.rank,
            region = this.region,
            countMap = this.countMap.toMutableMap()
        )
        return roomLikeHourStateModel
    }

    /**
     * A null or empty msgId returns at once, since without it no stored entry can be matched and
     * no event posted.
     */
    private fun notifyChatImageSendStateComplete(state: Boolean, msgId: String?, errorMsg: String?) {
        if (msgId.isNullOrEmpty()) {
            return
        }

        // Without UI the stored picture message is updated in place, otherwise the result is posted with a delay
        if (!RoomLiveDataSource.isPreview) {
            LogTools.logDebug("SendChatImage") { "notifyChatImageSendStateComplete called hasUi:false state:$state msgId:$msgId" }
            val messages = RoomLiveDataSource.roomChatMessages
            // Only the first stored entry with type 6 and the same non-empty msgId is changed; if
            // none is found, or it has no pictureMessage, nothing happens.
            messages.find { !it.msgId.isNullOrEmpty() && it.type == 6 && it.msgId == msgId }?.let {
                it.pictureMessage?.let {
                    it.tipMsg = errorMsg
                    // A success stores sendState 1 and a failure stores 2, next to the error text,
                    // which is null on success.
                    it.sendState = if (state) {
                        1
                    } else {
                        2
                    }
                }
            }
        } else {
            LogTools.logDebug("SendChatImage") { "notifyChatImageSendStateComplete called hasUi:true state:$state msgId:$msgId" }
            // The result event is posted under key "132" 200 ms after this call rather than at
            // once.
            EventBus2.observeRoomTyped("132", SendImageCompleteEvent::class.java).postDelay(SendImageCompleteEvent(state, msgId, errorMsg), 200L)
        }
    }

    /**
     * A null username becomes an empty string; the payload's num is stored as expireSeconds, and
     * count.num and count.ts become number and lastUpdateTimestamp.
     */
    private fun Message10090.toUserLikeModel(): UserLikeModel {
        val userLikeModel = UserLikeModel(
            userid = this.userid,
            userName = this.username ?: "",
            status = this.status,
            expireSeconds = this.num,
            count = RoomLikeCount(
                day = this.count.day,
                number = this.count.num,
                lastUpdateTimestamp = this.count.ts,
            )
        )
        return userLikeModel
    }

    /**
     * Builds a type 6 picture entry from the 10006 payload with the server msgid, so
     * notifyChatImageSendStateComplete can later find it by that id. Both callers in this class
     * leave tipMsg as an empty string.
     */
    private fun dispatchImageMessage(reply: Message10006, sendState: Int, tipMsg: String = "") {
        LogTools.logDebug("SendChatImage") { "dispatchImageMessage called sendState:$sendState" }
        val roomChatModel = RoomChatModel()
        roomChatModel.msgId = reply.msgid
        roomChatModel.type = 6
        roomChatModel.from = reply.user.convertToRoomUser()
        roomChatModel.pictureMessage = RoomChatModel.PictureMessage(
            imageUrl = reply.imageurl,
            picWidth = reply.picwidth,
            picHeight = reply.picheight,
            sendState = sendState,
            tipMsg = tipMsg,
        )
        addRoomChatMessage(roomChatModel, roomContext)
    }
}
