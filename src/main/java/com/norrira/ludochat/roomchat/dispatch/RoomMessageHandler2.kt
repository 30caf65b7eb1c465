/*
 * Routes room socket commands by head code to per-command handlers that turn protobuf payloads
 * into chat models, balance updates and room bus events. For each known code, handle decodes the
 * body through decodeBody, then calls RoomMessageScopeInstance.handleMessage with the command id,
 * the payload's code, the raw message and a handler lambda; any other code goes to the CaseHandler
 * passed in. Chat entries are built as RoomChatModel instances and sent through
 * dispatchRoomChatMessage with the scope from createScope(). Several handlers also change coin or
 * diamond balances through AccountManager, or post to EventBus2 room channels. Image send results
 * reach RoomStateStore.chatMessages either by direct mutation or through a delayed bus event,
 * depending on RoomStateStore.giftAnimating.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.utils.newExtParamMap
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getString3
import com.google.protobuf.AbstractMessage
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.manager.GifCacheManager
import com.norrira.ludochat.model.MessageClearModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomLikeCount
import com.norrira.ludochat.model.RoomLikeHourStateModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendImageCompleteEvent
import com.norrira.ludochat.model.UserLikeModel
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RandomUtils
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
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
import app.eventbus.EventBus2
import org.json.JSONException
import app.session.UserManager
import tracking.EventReporter
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * Handles a fixed set of room chat commands and hands every other head code to the CaseHandler
 * given to handle.
 */
class RoomMessageHandler2 : BaseCase() {
    /**
     * If decodeBody yields null, the `?: return` in each branch ends handle, so handleMessage and
     * the handler lambda are not called for that message.
     */
    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        // Every branch follows the same steps: the body goes through compressByZipMode with the
        // message's own zipMode, it is parsed into the command's protobuf type, and then it is
        // passed to handleMessage together with the id that the branch names.
        when (headCode) {
            10005 -> {
                val data = message.decodeBody {
                    Message10005.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10005,
                        data.code,
                        message
                    ) {
                        data.handleTextMessage()
                    }
                }
            }

            10006 -> {
                // This branch types the scope as RoomMessageScope<Any> so the same object can be
                // given to dispatchChatImageResult, which takes that type.
                val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
                val data = message.decodeBody {
                    Message10006.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(scope) {
                    // Unlike the other branches, 10006 passes an extra lambda that takes cmdId,
                    // code and a Message. It sends codes 1054 and 1095 to the image failure path,
                    // and all other codes to parserErrorCode.
                    data.handleMessage(
                        10006,
                        data.code,
                        message,
                        { cmdId, code, fromRoomId ->
                            dispatchChatImageResult(
                                data,
                                scope,
                                cmdId,
                                code,
                                fromRoomId
                            )
                        }
                    ) {
                        data.handleChatImage()
                    }
                }
            }

            10051 -> {
                val data = message.decodeBody {
                    Message10051.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10051,
                        data.code,
                        message
                    ) {
                        data.handleBalanceChange()
                    }
                }
            }

            10073 -> {
                val data = message.decodeBody {
                    Message10073.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10073,
                        data.code,
                        message
                    ) {
                        data.handleReplyMessage()
                    }
                }
            }


            10043, 10082 -> {
                // both commands carry a dice message and are dispatched as 10043
                val data = message.decodeBody {
                    Message10043.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10043,
                        data.code,
                        message
                    ) {
                        data.handleDiceMessage()
                    }
                }
            }

            10042 -> {
                val data = message.decodeBody {
                    Message10042.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10042,
                        data.code,
                        message
                    ) {
                        data.handleEmojiMessage()
                    }
                }
            }


            10044 -> {
                val data = message.decodeBody {
                    Message10044.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10044,
                        data.code,
                        message
                    ) {
                        data.handleLuckyNumber()
                    }
                }
            }

            // 10045 is parsed as Message10005, like a plain text message, but it is handled by
            // handleAiteMessage rather than handleTextMessage.
            10045 -> {
                val data = message.decodeBody {
                    Message10005.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10045,
                        data.code,
                        message
                    ) {
                        data.handleAiteMessage()
                    }
                }
            }

            10090 -> {
                val data = message.decodeBody {
                    Message10090.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10090,
                        data.code,
                        message
                    ) { data.handleUserLike() }
                }
            }

            10085 -> {
                val data = message.decodeBody {
                    Message10085.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10085,
                        data.code,
                        message
                    ) {
                        data.handleLuckyDraw()
                    }
                }
            }

            10094 -> {
                val data = message.decodeBody {
                    Message10094.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10094,
                        data.code,
                        message
                    ) {
                        data.handleHourLike()
                    }
                }
            }

            10109 -> {
                val data = message.decodeBody {
                    Message10109.parseFrom(it.body.compressByZipMode(it.zipMode))
                } ?: return
                with(RoomMessageScopeInstance) {
                    data.handleMessage(
                        10109, data.code, message
                    ) {
                        // handleMessageClear also gets the raw socket message, because the room
                        // check and the reported room id both read from it rather than from the
                        // payload.
                        handleMessageClear(
                            message,
                            data
                        )
                    }
                }
            }

            else -> {
                // Unknown codes go to the given handler, and that same handler is passed on as the
                // next handler.
                iBaseCase.handle(headCode, message, iBaseCase)
            }
        }
    }

    // Parses the socket body; a failure is logged and yields null.
    private inline fun <T : AbstractMessage> Message.decodeBody(parse: (Message) -> T): T? {
        // runCatching catches any Throwable from parse, including a failure in compressByZipMode
        // inside the lambda, so a bad body never escapes handle.
        val result = runCatching { parse(this) }
        result.exceptionOrNull()?.let { error ->
            LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(this, error))
        }
        // Both log calls below run on success and on failure. On failure they get a null decoded
        // value, so a message that fails to decode is still logged.
        val decoded = result.getOrNull()
        logSocketMessage(this, decoded)
        LogTools.logError("RoomMessageDispatcher", MessageLogText(this, decoded))
        return decoded
    }


    /**
     * Builds a type 6 picture entry from the payload's url and size, with the given sendState and
     * tipMsg. handleChatImage passes 1 for another user's checked image and 0 for the user's own
     * unchecked image.
     */
    fun dispatchImageMessage(
        message: Message10006,
        sendState: Int,
        tipMsg: String
    ) {
        LogTools.logError("SendChatImage") {
            "dispatchImageMessage called sendState:$sendState"
        }
        val model = RoomChatModel()
        model.msgId = message.msgid
        model.type = 6
        model.from = message.user.convertToRoomUser()
        model.pictureMessage = RoomChatModel.PictureMessage(
            message.imageurl, message.picwidth, message.picheight, sendState, tipMsg
        )
        model.dispatchRoomChatMessage(createScope())
    }

    /**
     * Only replymsgtype 1 does anything. The diamond balance is applied for user.userid, but the
     * chat entry is attributed to chatuser.
     */
    private fun Message10073.handleReplyMessage() {
        if (replymsgtype == 1) {
            AccountManager.addDiamondV2(user.userid, balance)
            var willDispatchMessage = false
            // The entry is dispatched only while RoomStateStore.giftAnimating is true; otherwise
            // only the balance update takes effect.
            if (RoomStateStore.giftAnimating) {
                willDispatchMessage = true
            }
            if (willDispatchMessage) {
                val model = RoomChatModel()
                model.msgId = replymsgid
                model.type = 0
                model.from = chatuser.convertToRoomUser()
                // With no mentioned users, the mention list is null rather than an empty list,
                // which matches handleTextMessage.
                val textMessage = if (replymsgaiteusermodelCount == 0) {
                    RoomChatModel.TextMessage(
                        replymsgid,
                        replymsgcontent,
                        null,
                        balance = balance
                    )
                } else {
                    val aiteUserList = arrayListOf<RoomUserModel>()
                    replymsgaiteusermodelList.forEach { aiteModel ->
                        aiteUserList.add(aiteModel.convertToRoomUser())
                    }
                    RoomChatModel.TextMessage(
                        replymsgid,
                        replymsgcontent,
                        aiteUserList,
                        balance = balance
                    )
                }
                model.textMessage = textMessage
                // This is the only dispatch in the class that passes eventKey "107"; the others
                // use the default.
                model.dispatchRoomChatMessage(createScope(), eventKey = "107")
            }
        }
    }

    private fun Message10005.handleAiteMessage() {
        // Without login info, the message is dropped without any effect.
        val loginInfo = UserManager.getInstance().loginInfo ?: return
        val aiteUserList = arrayListOf<RoomUserModel>()
        aiteusermodelsList.forEach { model ->
            aiteUserList.add(model.convertToRoomUser())
        }
        if (aiteUserList.size <= 0) return
        // Only the first mentioned user is compared. For example, mentions [uid 42, uid 7] with a
        // login id of 7 returns here and shows nothing.
        if (loginInfo.id.toLong() != aiteUserList[0].uid) return
        val model = RoomChatModel()
        model.msgId = msgid
        model.type = 0
        model.from = user.convertToRoomUser()
        val textMessage = RoomChatModel.TextMessage(
            msgid, text, aiteUserList, true
        )
        model.textMessage = textMessage
        model.dispatchRoomChatMessage(createScope())
        // The true value is posted only after the mention entry has been dispatched, so it only
        // happens when the current user is the first mention.
        RoomStateStore.giftPanelLive.postValue(true)
    }

    private fun Message10042.handleEmojiMessage() {
        // A cached gif name for emogiId takes priority over the payload's imageurl.
        val showUrl = if (GifCacheManager.gifNames.indexOfKey(emogiId) >= 0) {
            GifCacheManager.gifNames.get(emogiId)
        } else {
            imageurl
        }
        val model = RoomChatModel()
        model.msgId = msgid
        model.type = 7
        model.from = user.convertToRoomUser()
        model.gifPictureMessage = RoomChatModel.GifPictureMessage(
            emogiId, showUrl, picwidth, picheight, pngUrl
        )
        model.dispatchRoomChatMessage(createScope())
        // The balance is applied after the entry has been dispatched. Type 1 updates coins, type 2
        // updates diamonds, and any other type leaves both unchanged.
        when (type.toLong()) {
            1L -> {
                AccountManager.addCoinV2(user.userid, balance)
            }

            2L -> {
                AccountManager.addDiamondV2(user.userid, balance)
            }
        }
    }

    private fun Message10043.handleDiceMessage() {
        // The diamond balance is updated before the dice entry is dispatched. The entry's msgId
        // comes from RandomUtils rather than from the payload.
        AccountManager.addDiamondV2(user.userid, balance)
        val model = RoomChatModel()
        model.msgId = RandomUtils.nextRandomLongString()
        model.type = 9
        model.from = user.convertToRoomUser()
        model.diceMessage = RoomChatModel.DiceMessage(
            diceValuesList, newdiceurl.resolveUrl(), balance, diceType,
            diceBgUrl.resolveUrl()
        )
        model.dispatchRoomChatMessage(createScope())
    }


    /**
     * Outcomes: a checked image from self marks the own pending image as sent, with no tip.
     * A checked image from another user is shown with sendState 1. An unchecked image from self is
     * shown with sendState 0. An unchecked image from another user is not shown.
     */
    private fun Message10006.handleChatImage() {
        // A checked value other than 1 counts as unchecked.
        val check = checked == 1
        val meSend = user.userid == AccountManager.selfUid
        LogTools.logError("SendChatImage") {
            "received cmd 10006 code:${code} isImageChecked:${check} fromSelf:${meSend}"
        }
        if (check) {
            if (meSend) {
                // For the sender, the entry that already exists is updated by msgid through
                // updateImageSendState instead of being added again.
                updateImageSendState(
                    true,
                    msgid,
                    ""
                )
            } else {
                dispatchImageMessage(this, 1, "")
            }
        } else {
            if (meSend) {
                dispatchImageMessage(this, 0, "")
            }
        }
    }

    private fun Message10044.handleLuckyNumber() {
        // This follows the same order as dice: diamonds first, then a type 8 entry with a random
        // msgId.
        AccountManager.addDiamondV2(user.userid, balance)
        val model = RoomChatModel()
        model.msgId = RandomUtils.nextRandomLongString()
        model.type = 8
        model.from = user.convertToRoomUser()
        model.luckyNumberMessage = RoomChatModel.LuckyNumberMessage(
            numbervalue, balance, numbertype
        )
        model.dispatchRoomChatMessage(createScope())
    }

    private fun Message10051.handleBalanceChange() {
        // The whole payload is posted in order on room channel "91" before the balance is applied
        // by type. Type 1 updates coins, type 2 updates diamonds, and other types only post.
        EventBus2.observeRoom("91").postOrderly(this)
        when (type.toLong()) {
            1L -> {
                AccountManager.addCoinV2(user.userid, balance)
            }

            2L -> {
                AccountManager.addDiamondV2(user.userid, balance)
            }
        }
    }

    private fun Message10090.handleUserLike() {
        val fromRoomId = roomid
        // A null scope counts as room 0, which fails the check below.
        val curRoomId = createScope()?.roomId ?: 0L
        // The event is posted only when both room ids are non-zero and equal. For example, roomid
        // 500 with a current room of 500 posts; roomid 500 with no scope is dropped.
        if (fromRoomId != 0L && curRoomId != 0L && fromRoomId == curRoomId) {
            EventBus2.observeRoom("127").post(toUserLikeModel())
        }
    }

    private fun Message10085.handleLuckyDraw() {
        // mutableSetOf keeps insertion order, and protobuf messages compare by value, so an
        // identical entry is kept only once.
        val bgUserList = mutableSetOf<PropCenterLuckyDrawBgUser>()
        bgUsersList.forEach { model ->
            bgUserList.add(model)
        }
        // A rebuilt chosen entry carries only name and headPhoto. It merges with a background
        // entry only if that entry has no other fields set.
        chosenUsersList.forEach { model ->
            val chosenModel = PropCenterLuckyDrawBgUser.newBuilder()
                .setName(model.name)
                .setHeadPhoto(model.headphoto)
                .build()
            bgUserList.add(chosenModel)
        }
        // No msgId is set on this type 23 entry.
        val model = RoomChatModel()
        model.type = 23
        model.from = user.convertToRoomUser()
        val chosenUserModelList = mutableListOf<RoomUserModel>()
        chosenUsersList.forEach { model ->
            chosenUserModelList.add(model.convertToRoomUser())
        }
        // The chosen users are passed twice: once converted to RoomUserModel, and once inside the
        // combined list of background and chosen users.
        val luckyDrawMessage = RoomChatModel.LotteryMessage(
            total, chosenUserModelList, bgUserList.toList(), userType
        )
        model.lotteryMessage = luckyDrawMessage
        model.dispatchRoomChatMessage(createScope())
    }

    private fun Message10094.handleHourLike() {
        val fromRoomId = roomid
        val curRoomId = createScope()?.roomId ?: 0L
        // This uses the same room guard as handleUserLike: both ids must be non-zero and match, or
        // nothing is posted.
        if (fromRoomId != 0L && curRoomId != 0L && fromRoomId == curRoomId) {
            EventBus2.observeRoom("128").post(toRoomLikeHourState())
        }
    }

    private fun Message10005.handleTextMessage() {
        val model = RoomChatModel()
        model.msgId = msgid
        model.type = 0
        model.from = user.convertToRoomUser()
        // As in the reply path, the mention list is null when the payload has no mentioned users.
        val textMessage = if (aiteusermodelsCount == 0) {
            RoomChatModel.TextMessage(
                msgid, text, null
            )
        } else {
            val aiteUserList = arrayListOf<RoomUserModel>()
            aiteusermodelsList.forEach { userModel ->
                aiteUserList.add(userModel.convertToRoomUser())
            }
            RoomChatModel.TextMessage(msgid, text, aiteUserList)
        }
        model.textMessage = textMessage
        model.replymsgtype = replymsgtype
        // Reply fields are filled only when replymsgtype is greater than 0; otherwise the
        // reference fields keep their defaults.
        if (model.replymsgtype > 0) {
            model.replymsgid = replymsgid
            model.referenceUser = replymsguser.convertToRoomUser()
            // Only replymsgtype 3 looks up a cached gif name by emogId. It falls back to
            // replymsgcontent when the cache has no entry, and every other reply type uses
            // replymsgcontent directly.
            val referenceContent = if (model.replymsgtype == 3) {
                if (GifCacheManager.gifNames.indexOfKey(emogId) >= 0) {
                    GifCacheManager.gifNames.get(emogId)
                } else {
                    replymsgcontent
                }
            } else {
                replymsgcontent
            }
            model.referenceContent = referenceContent
            // Only the first mentioned user of the quoted message is kept.
            if (replymsgaiteusermodelList.size > 0) {
                model.replyContentAiteUser =
                    replymsgaiteusermodelList[0].convertToRoomUser()
            }
            model.referenceGiftContent = replygiftmsgcontent
        }
        model.hasSite = hasSite
        model.dispatchRoomChatMessage(createScope())
        // The safety tip is a separate type 3 system entry, dispatched after the chat message it
        // follows.
        if (safetip.isTrue()) {
            val safetyModel = RoomChatModel()
            safetyModel.type = 3
            safetyModel.systemMessage = RoomChatModel.SystemMessage(
                getString3(R.string.C_1460_0052)
            )
            safetyModel.dispatchRoomChatMessage(createScope())
        }
    }

    private fun dispatchChatImageResult(
        message: Message10006,
        roomMessageScope: RoomMessageScope<Any>,
        cmdId: Int,
        code: Int,
        fromRoomId: Message,
    ) {
        // 1054 and 1095 use different tip strings but the same steps: a long toast, then marking
        // the image as failed with that tip.
        when (code) {
            1054, 1095 -> {
                LogTools.logError("SendChatImage") {
                    "received cmd 10006 code:$code"
                }
                val tipMsg = if (code == 1054) {
                    getString3(R.string.room_illegal_image)
                } else {
                    getString3(R.string.C_1410_064)
                }
                ToastUtil.showLong(tipMsg)
                updateImageSendState(false, message.msgid, tipMsg)
            }

            else -> {
                // All other codes go to the scope's shared error parsing, unchanged.
                roomMessageScope.parserErrorCode(cmdId, code, fromRoomId)
            }
        }
    }

    fun updateImageSendState(
        state: Boolean,
        msgId: String?,
        tipMsg: String
    ) {
        // A null or empty msgId makes this a no-op, so no event is posted and nothing is changed.
        if (msgId.isNullOrEmpty()) return
        // While giftAnimating is true, the stored list is not touched; a SendImageCompleteEvent is
        // posted on "132" after a 200 ms delay instead.
        if (RoomStateStore.giftAnimating) {
            LogTools.logError("SendChatImage") {
                "notifyChatImageSendStateComplete called hasUi:true state:$state msgId:$msgId"
            }
            EventBus2.observeRoom("132")
                .postDelay(SendImageCompleteEvent(state, msgId, tipMsg), 200L)
        } else {
            LogTools.logError("SendChatImage") {
                "notifyChatImageSendStateComplete called hasUi:false state:$state msgId:$msgId"
            }
            // Only the first type 6 entry with a matching non-empty msgId is changed, in place. If
            // none is found, nothing happens.
            val oldMessage = RoomStateStore.chatMessages.find { model ->
                !model.msgId.isNullOrEmpty()
                        && model.type == 6
                        && model.msgId == msgId
            }
            if (null != oldMessage) {
                val pictureMessage = oldMessage.pictureMessage
                if (null != pictureMessage) {
                    pictureMessage.tipMsg = tipMsg
                    // true becomes sendState 1 and false becomes 2. For example, a 1054 rejection
                    // arrives here as false and stores 2 together with the illegal-image tip.
                    pictureMessage.sendState =
                        if (state) 1 else 2
                }
            }
        }
    }

    private fun handleMessageClear(
        source: Message,
        message: Message10109
    ) {
        // isSameRoom decides from the raw socket message whether anything happens at all.
        if (isSameRoom(source)) {
            EventBus2.observeRoom("176")
                .post(MessageClearModel(message.userid, message.username))
            // A tracking event is reported only when the user whose messages were cleared is the
            // current user, and it carries the source room id.
            if (message.userid == AccountManager.selfUid) {
                val params = newExtParamMap(20450)
                with(RoomIdMapExt) { params.putRoomId(source.roomid) }
                EventReporter.reportEvent(20450, null, params)
                LogTools.logError("ROOM_TRACKING", ReportClickEvent(20450, null, params))
            }
        }
    }

    fun Message10094.toRoomLikeHourState(): RoomLikeHourStateModel {
        // countMap is copied with toMutableMap, so the model gets its own map instead of the
        // payload's map.
        return RoomLikeHourStateModel(hour, rank, region, countMap.toMutableMap())
    }

    /**
     * The nested count message is flattened into RoomLikeCount as day, num and ts, and a null
     * username falls back to "".
     */
    fun Message10090.toUserLikeModel(): UserLikeModel {
        return UserLikeModel(
            userid,
            username ?: "",
            status,
            num,
            RoomLikeCount(count.day, count.num, count.ts)
        )
    }
}
