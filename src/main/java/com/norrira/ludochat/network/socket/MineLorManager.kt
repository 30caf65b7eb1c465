/*
 * Sends room commands over one shared connection: most methods fill a protobuf request, encode it
 * with a numeric command id through MessageBuilder.encode and pass the bytes to whichever
 * RoomChannel is active. The active channel is either the pre-connect client or the RoomWebSocket.
 * It is chosen at construction from PreConnectProvider's state and replaced by switchSocketClient,
 * and choosing one shuts the other down. Login, message listeners and the connection-state flow
 * are forwarded to the channel active at the moment of the call. closeMineLor and releaseSocket
 * end a session by leaving the room, optionally closing the channel, disconnecting the web socket
 * and clearing onSocketReady.
 */
package com.norrira.ludochat.network.socket

import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.lanvorio.ws.manager.MessageCallback
import com.google.protobuf.MessageLite
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.GeetestVerifyModel
import com.norrira.ludochat.model.NoticeImageModel
import com.norrira.ludochat.model.ReferenceReplyModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.SendAllGiftMessageModel
import com.norrira.ludochat.model.SendBlindGiftModel
import com.norrira.ludochat.model.SendGiftMessageModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.props.DicePropsType
import com.norrira.ludochat.network.creuse.RoomChannel
import com.norrira.ludochat.network.creuse.RoomPreSocketClient
import com.norrira.ludochat.network.creuse.RoomTask
import com.norrira.ludochat.network.creuse.closeChannel
import com.norrira.ludochat.utils.MessageBuilder
import com.norrira.proto.AllMicSkillHeadWear
import com.norrira.proto.BirthdayPartyOperate
import com.norrira.proto.BirthdayPartyRequest
import com.norrira.proto.PelnoVelGiftRequest
import com.norrira.proto.ComboGiftEndRequest
import com.norrira.proto.GameNotice
import com.norrira.proto.GiftBoxRequest
import com.norrira.proto.GiftScorerRequest
import com.norrira.proto.InterviewOperate
import com.norrira.proto.InterviewRequest
import com.norrira.proto.LikeRoomRequest
import com.norrira.proto.ListRequest
import com.norrira.proto.Message
import com.norrira.proto.MicAllowRequest
import com.norrira.proto.MicBombRequest
import com.norrira.proto.MicChangeRequest
import com.norrira.proto.MicDownRequest
import com.norrira.proto.MicInviteRequest
import com.norrira.proto.MicInviteUserRefuseRequest
import com.norrira.proto.MicLockRequest
import com.norrira.proto.MicSwitchRequest
import com.norrira.proto.MicUnLockRequest
import com.norrira.proto.MicUpEffectsRequest
import com.norrira.proto.MicUpRequest
import com.norrira.proto.NoticeImage
import com.norrira.proto.OpenMusicRequest
import com.norrira.proto.PKRequest
import com.norrira.proto.PropCenterBowlingBallGameRequest
import com.norrira.proto.PropCenterCoinGameRequest
import com.norrira.proto.PropCenterDiceRequest
import com.norrira.proto.PropCenterLuckNumberRequest
import com.norrira.proto.PropCenterLuckyDrawRequest
import com.norrira.proto.PropCenterMorraGameRequest
import com.norrira.proto.PropCenterSoccerGameRequest
import com.norrira.proto.PropcenterStatePullRequest
import com.norrira.proto.QueryUserMsgRequest
import com.norrira.proto.RenewAudioTokenRequest
import com.norrira.proto.ReplyMsgRequest
import com.norrira.proto.RocketBoxRequest
import com.norrira.proto.RoomBGReplace
import com.norrira.proto.RoomChatSilenceRequest
import com.norrira.proto.RoomDuesChangeRequest
import com.norrira.proto.RoomKickPermaneRequest
import com.norrira.proto.RoomKickRequest
import com.norrira.proto.RoomManagerDownRequest
import com.norrira.proto.RoomManagerRemoveRequest
import com.norrira.proto.RoomMemberInviteRequest
import com.norrira.proto.RoomMemberJoinRequest
import com.norrira.proto.RoomMemberUnJoinRequest
import com.norrira.proto.RoomMemberUpRequest
import com.norrira.proto.RoomNoticeContentChangeRequest
import com.norrira.proto.RoomSilenceRequest
import com.norrira.proto.RoomTopicRequest
import com.norrira.proto.RoomViceOwnerSetReq
import com.norrira.proto.SayEmogiRequest
import com.norrira.proto.SayImageyRequest
import com.norrira.proto.SayMicEmogiRequest
import com.norrira.proto.SayTextRequest
import com.norrira.proto.SendAllDiamondGiftRequest
import com.norrira.proto.SendAllGiftRequest
import com.norrira.proto.SendAllMicCoinBagGiftRequest
import com.norrira.proto.SendAllMicDiamBagGiftRequest
import com.norrira.proto.SendDiamondGiftRequest
import com.norrira.proto.SendGiftRequest
import com.norrira.proto.SetRoomPasswordRequest
import com.norrira.proto.SingQueueOperate
import com.norrira.proto.SingQueueRequest
import com.norrira.proto.SkillHeadWear
import com.norrira.proto.SocketMicWaveRequest
import com.norrira.proto.StaticListRequest
import com.norrira.proto.StopwatchCtlRequest
import com.norrira.proto.TalkGuessRequest
import com.norrira.proto.TimerCtlRequest
import com.norrira.proto.TopMsgRequest
import com.norrira.proto.UnLockRoomRequest
import com.norrira.proto.UpMicFailedReasonRequest
import com.norrira.proto.UpgradeGiftInfoRequest
import com.norrira.proto.UserValidationResultReq
import com.norrira.proto.WelcomeMsgRequest
import app.util2.LocaleUtils
import app.eventbus.EventBus2
import kotlinx.coroutines.flow.Flow
import app.util2.Logger2
import mention.MentionRange
import app.room.RoomPlatform
import preconnect.PreConnectProvider
import app.mic.roomid.RoomId
import app.minelor.MineLorClientManager
import app.coroutine.RwsLogger
import com.norrira.ludochat.ext_fun.toInt

/**
 * The constructor is private, so getInstance is the only way to get this manager, and all callers
 * share one active client and one onSocketReady callback. Property initializers run top to bottom,
 * which is why everything client's initializer touches is declared above it.
 */
class MineLorManager private constructor() {

    /**
     * Invoked only from sendLoginIfSocketReady, with the active RoomWebSocket, just before login.
     * releaseSocket resets it to null, and so does a switch to the pre-connect client, which goes
     * through releaseSocket. A callback set before either of these must be set again.
     */
    var onSocketReady: ((RoomWebSocket) -> Unit)? = null

    /**
     * Empty in non-debug builds, so log lines there carry no tag. It must stay above client:
     * client's initializer logs with TAG through initSocketClient, and a property declared below
     * client would still be null at that point.
     */
    private val TAG =
        if (isDebugBuild()) MineLorManager::class.simpleName.toString() else ""

    // Declared before client: initSocketClient reads both lazies during construction.
    private val preSocketLazy: Lazy<RoomPreSocketClient> = lazy {
        // Created on first access. That access can happen inside initSocketClient while this
        // manager is itself still being constructed.
        RoomPreSocketClient.instance
    }
    private val webSocketLazy: Lazy<RoomWebSocket> = lazy {
        RoomWebSocket.getInstance()
    }

    @Volatile
    private var client: RoomChannel = initSocketClient(PreConnectProvider.getPreConnectState().isPreConnectEnabled())


    companion object {
        // SYNCHRONIZED means that concurrent first calls to getInstance still build one manager,
        // so only one initial client selection takes place.
        private val instanceLazy: Lazy<MineLorManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                MineLorManager()
            }

        fun getInstance(): MineLorManager {
            return instanceLazy.value
        }

        // The log texts are built in these helpers and passed to the loggers inside lambdas, so
        // whether a string is built at all is left to the logger calling the lambda.
        private fun cancelOldSocketLog(): String {
            return "==> cancel oldSocket"
        }

        private fun cancelPreSocketLog(): String {
            return "==> cancel preSocket"
        }

        private fun initSocketLog(preConnectState: Boolean): String {
            return "initSocketClientImp call preConnectState:$preConnectState"
        }

        // Prints the comboNum stored in the model, which is one lower than the value
        // sendGiftMessage puts on the wire when a comboid is set.
        private fun giftMessageLog(message: SendGiftMessageModel): String {
            return "发送礼物 giftId:${message.giftid}, comboNum:${message.comboNum}, comboId:${message.comboid}"
        }

        private fun sendMsgIdLog(id: Int): String {
            return "send msg id ->$id"
        }

        private fun ignoredIntentLog(): String {
            return "==> ignored intent roomPlatform is null"
        }

        private fun switchIntentLog(preConnectState: Boolean, roomPlatform: RoomPlatform?): String {
            return "switchSocketClientIntent call preConnectState:$preConnectState roomPlatform:$roomPlatform"
        }

        private fun noticeLog(noticeText: String, noticeImageModel: NoticeImageModel?): String {
            return "noticeText:$noticeText noticeImageModel:$noticeImageModel"
        }
    }


    /**
     * 获取用户信息列表
     */
    fun getUserLiveList() {
        Logger2.info(TAG, "getUserLiveList:")
        // ListRequest carries no fields here, so only the command id identifies the request.
        // Unlike sendRequest, no msgId is passed to encode.
        val builder = ListRequest.newBuilder()
        client.sendBytes(MessageBuilder.encode(10002, builder.build()))
    }

    /**
     * Uses the same StaticListRequest and command 10003 as sendRequest, but also sets opera (0 by
     * default) and passes no msgId to encode.
     */
    fun getUserStaticList(priorityId: Long, kind: Int, userId: Long, opera: Int = 0) {
        Logger2.info(TAG, "getUserStaticList:")
        val builder = StaticListRequest.newBuilder()
        builder.setKind(kind)
        builder.setUserid(userId)
        builder.setPrioritid(priorityId)
        builder.setOpera(opera)
        client.sendBytes(MessageBuilder.encode(10003, builder.build()))
    }

    /** The online user list page (10003) under a message id, which its reply (event 199) carries back. */
    fun sendRequest(priorityId: Long, kind: Int, userId: Long, msgId: Long) {
        Logger2.info(TAG, "sendRequest:$msgId")
        val builder = StaticListRequest.newBuilder()
        builder.setKind(kind)
        builder.setUserid(userId)
        builder.setPrioritid(priorityId)
        // opera is never set here, so the builder keeps that field's default value, unlike in
        // getUserStaticList.
        client.sendBytes(MessageBuilder.encode(10003, builder.build(), msgId))
    }

    /** Searches the room's online users by keyword (10117; the reply, event 198, carries msgId back). */
    fun sendSearch(keyword: String, msgId: Long) {
        // Returns the first page: it delegates with userId and priorityId both set to 0. A later
        // page passes the anchor user's values instead, as sendSearchLoadMore describes.
        sendSearchLoadMore(0L, 0L, keyword, msgId)
    }

    /** The next page of an online user search, after the user uid of priority priorityId. */
    fun sendSearchLoadMore(userId: Long, priorityId: Long, keyword: String, msgId: Long) {
        Logger2.info(TAG, "sendSearch:$msgId")
        val builder = StaticListRequest.newBuilder()
        // kind is never set for searches, although the list requests built from the same
        // StaticListRequest type do set it.
        builder.setText(keyword)
        builder.setUserid(userId)
        builder.setPrioritid(priorityId)
        client.sendBytes(MessageBuilder.encode(10117, builder.build(), msgId))
    }


    fun changeMicType(mictype: Int) {
        Logger2.info(TAG, "changeMicType:$mictype")
        val builder = MicChangeRequest.newBuilder()
        builder.setMictype(mictype)
        // subMicType is written only for mic type 1, and then it is forced to 0. For any other
        // type the builder leaves the field unset, whereas the fixed setMicType variants set 0
        // explicitly.
        if (mictype == 1) {
            builder.setSubMicType(0)
        }
        client.sendBytes(MessageBuilder.encode(10014, builder.build()))
    }

    fun setMicTypeOneSub() {
        val builder = MicChangeRequest.newBuilder()
        builder.setMictype(1)
        // Sends mic type 1 with subMicType 1. changeMicType cannot produce this pair, because it
        // always pairs type 1 with 0.
        builder.setSubMicType(1)

        client.sendBytes(MessageBuilder.encode(10014, builder.build()))
    }

    fun setMicTypeTwo() {
        val builder = MicChangeRequest.newBuilder()
        builder.setMictype(2)
        builder.setSubMicType(0)

        client.sendBytes(MessageBuilder.encode(10014, builder.build()))
    }

    fun setMicTypeThree() {
        val builder = MicChangeRequest.newBuilder()
        builder.setMictype(3)
        builder.setSubMicType(0)

        client.sendBytes(MessageBuilder.encode(10014, builder.build()))
    }

    fun setMicTypeFive() {
        val builder = MicChangeRequest.newBuilder()
        builder.setMictype(5)
        builder.setSubMicType(0)

        client.sendBytes(MessageBuilder.encode(10014, builder.build()))
    }

    fun changeRoomBackground(background: String, shopId: Int) {
        val builder = RoomBGReplace.newBuilder()
        builder.setBackground(background)
        builder.setThemeid(shopId)
        // bgtype 1 is sent with no gifbk value. changeRoomVideoBackground sends bgtype 0 together
        // with gifbk. Both use command 10034 and put shopId into themeid.
        builder.setBgtype(1)
        client.sendBytes(MessageBuilder.encode(10034, builder.build()))
    }

    fun changeRoomVideoBackground(background: String, backgroundVideo: String, shopId: Int) {
        val builder = RoomBGReplace.newBuilder()
        builder.setBackground(background)
        builder.setGifbk(backgroundVideo)
        builder.setThemeid(shopId)
        builder.setBgtype(0)
        client.sendBytes(MessageBuilder.encode(10034, builder.build()))
    }

    fun onMic(op: Int, micorder: Int) {
        Logger2.info(TAG, "onMic:")
        val builder = MicUpRequest.newBuilder()
        builder.setOp(op)
        builder.setMicorder(micorder)
        client.sendBytes(MessageBuilder.encode(10009, builder.build()))
    }

    fun offMic(micorder: Int) {
        Logger2.info(TAG, "offMic:")
        // offMic sends a MicUnLockRequest under 10012 that carries only the seat order. lockMic
        // sends a MicLockRequest under 10011 that also carries confirm.
        val builder = MicUnLockRequest.newBuilder()
        builder.setMicorder(micorder)
        client.sendBytes(MessageBuilder.encode(10012, builder.build()))
    }

    fun lockMic(micorder: Int, allowAdminOp: Int = 0) {
        Logger2.info(TAG, "offMic:")
        val builder = MicLockRequest.newBuilder()
        builder.setMicorder(micorder)
        // confirm takes allowAdminOp unchanged, which is 0 unless the caller passes another value.
        builder.setConfirm(allowAdminOp)
        client.sendBytes(MessageBuilder.encode(10011, builder.build()))
    }

    fun inviteUpMic(userId: Long) {
        Logger2.info(TAG, "inviteUpMic:")
        val builder = MicInviteRequest.newBuilder()
        builder.setUserid(userId)
        // op 0 goes without micOrder. inviteUpMicWithOrder sends op 1 with the seat, so op tells
        // the two forms of command 10013 apart.
        builder.setOp(0)
        client.sendBytes(MessageBuilder.encode(10013, builder.build()))
    }

    /**
     * 邀请上麦，带上麦类型
     * @param micOrder Int 指定邀请上麦位
     */
    fun inviteUpMicWithOrder(userId: Long, micOrder: Int) {
        Logger2.info(TAG, "inviteUpMic:")
        val builder = MicInviteRequest.newBuilder()
        builder.setUserid(userId)
        builder.setOp(1)
        builder.setMicOrder(micOrder)
        client.sendBytes(MessageBuilder.encode(10013, builder.build()))
    }

    fun refuseMicInvite(userId: Long) {
        val builder = MicInviteUserRefuseRequest.newBuilder()
        builder.setInviteManagerUserId(userId)
        client.sendBytes(MessageBuilder.encode(10065, builder.build()))
    }

    fun kickUser(userId: Long) {
        Logger2.info(TAG, "kickUser:$userId")
        val builder = RoomKickRequest.newBuilder()
        builder.setUserid(userId)
        client.sendBytes(MessageBuilder.encode(10017, builder.build()))
    }

    fun inviteGuestToMember(userId: Long) {
        Logger2.info(TAG, "inviteGuestToMember:$userId")
        val builder = RoomMemberInviteRequest.newBuilder()
        builder.setUserid(userId)
        client.sendBytes(MessageBuilder.encode(10024, builder.build()))
    }

    fun joinRoom(op: Int) {
        Logger2.info(TAG, "join room")
        val builder = RoomMemberJoinRequest.newBuilder()
        builder.setOp(op)
        client.sendBytes(MessageBuilder.encode(10026, builder.build()))
    }

    fun unJoinRoom(op: Int) {
        Logger2.info(TAG, "unJoin room")
        val builder = RoomMemberUnJoinRequest.newBuilder()
        builder.setOp(op)
        client.sendBytes(MessageBuilder.encode(10027, builder.build()))
    }

    fun setFreeMic(allow: Int) {
        Logger2.info(TAG, "setFreeMic:$allow")
        val builder = MicAllowRequest.newBuilder()
        builder.setAllow(allow)
        client.sendBytes(MessageBuilder.encode(10015, builder.build()))
    }

    fun offfreemic(op: Int, userId: Long, micorder: Int) {
        Logger2.info(TAG, "offMic:")
        val builder = MicDownRequest.newBuilder()
        // Sends op, target user and seat together in one MicDownRequest under 10010. This is a
        // separate command from offMic's 10012.
        builder.setOp(op)
        builder.setUserid(userId)
        builder.setMicorder(micorder)
        client.sendBytes(MessageBuilder.encode(10010, builder.build()))
    }

    //admin->guest
    fun changeAdminToGuest(userId: Long) {
        Logger2.info(TAG, "changeAdminToGuest:$userId")
        val builder = RoomManagerRemoveRequest.newBuilder()
        builder.setUserid(userId)
        client.sendBytes(MessageBuilder.encode(10022, builder.build()))
    }

    //admin->member
    fun changeAdminToMember(userId: Long) {
        Logger2.info(TAG, "changeAdminToMember:$userId")
        val builder = RoomManagerDownRequest.newBuilder()
        builder.setUserid(userId)
        client.sendBytes(MessageBuilder.encode(10021, builder.build()))
    }

    //member -> guest
    fun changeMemberToGuest(userId: Long) {
        Logger2.info(TAG, "changeMemberToGuest:$userId")
        // Reuses RoomKickRequest, the type kickUser sends, but under command 10025 instead of
        // 10017. Only the command id tells the two requests apart.
        val builder = RoomKickRequest.newBuilder()
        builder.setUserid(userId)
        client.sendBytes(MessageBuilder.encode(10025, builder.build()))
    }

    fun kickUserPermanently(userId: Long) {
        Logger2.info(TAG, "kickUser:$userId")
        val builder = RoomKickPermaneRequest.newBuilder()
        builder.setUserid(userId)
        client.sendBytes(MessageBuilder.encode(10055, builder.build()))
    }

    fun silenceUser(userId: Long, op: Int) {
        Logger2.info(TAG, "silence:$userId")
        val builder = RoomSilenceRequest.newBuilder()
        builder.setUserid(userId)
        builder.setSilence(op)
        client.sendBytes(MessageBuilder.encode(10016, builder.build()))
    }

    //member->admin
    fun changeMemberToAdmin(userId: Long) {
        Logger2.info(TAG, "changeMemberToAdmin:$userId")
        val builder = RoomMemberUpRequest.newBuilder()
        builder.setUserid(userId)
        client.sendBytes(MessageBuilder.encode(10023, builder.build()))
    }

    fun modifyRoomDues(dues: Int) {
        Logger2.info(TAG, "modifyRoomDues:$dues")
        val builder = RoomDuesChangeRequest.newBuilder()
        builder.setDues(dues)
        client.sendBytes(MessageBuilder.encode(10020, builder.build()))
    }

    fun changeRoomNotice(noticeText: String, noticeImageModel: NoticeImageModel?) {
        LogTools.logError(TAG) { noticeLog(noticeText, noticeImageModel) }
        val builder = RoomNoticeContentChangeRequest.newBuilder()
        builder.setNoticetext(noticeText)
        // A null model clears noticeImage, so the request carries the text only. Otherwise the
        // model's image string is wrapped in a NoticeImage message.
        if (noticeImageModel == null) {
            builder.clearNoticeImage()
        } else {
            builder.noticeImage = NoticeImage.newBuilder()
                .setNoticeImage(noticeImageModel.noticeImage).build()
        }

        client.sendBytes(
            MessageBuilder.encode(
                10019,
                builder.build()
            )
        )
    }

    fun sendHeadWear(userId: Long, cardid: Int) {
        val builder = SkillHeadWear.newBuilder()
        builder.setTargetid(userId)
        builder.setHeadwearid(cardid)
        // Logs the card id under a fixed tag instead of TAG, so this line keeps a tag even in
        // builds where TAG is empty.
        LogTools.logError("sang") { sendMsgIdLog(cardid) }
        client.sendBytes(MessageBuilder.encode(10033, builder.build()))
    }

    fun renewAudioToken() {
        val builder = RenewAudioTokenRequest.newBuilder()
        client.sendBytes(MessageBuilder.encode(10029, builder.build()))
    }

    /**
     * 全麦头饰
     * @param themeid Int
     */
    fun sendAllMicHeadWear(themeid: Int) {
        val builder = AllMicSkillHeadWear.newBuilder()
        builder.setHeadwearid(themeid)
        client.sendBytes(MessageBuilder.encode(10086, builder.build()))
    }

    fun sendAllMicHeadWearAlt(themeid: Int) {
        val builder = AllMicSkillHeadWear.newBuilder()
        builder.setHeadwearid(themeid)
        // Sends the same AllMicSkillHeadWear payload as sendAllMicHeadWear, but under command
        // 10067 instead of 10086.
        client.sendBytes(MessageBuilder.encode(10067, builder.build()))
    }

    fun closeMineLor(roomId: Long, closeRoom: Boolean) {
        // Leaving the room and closing the channel are attempted only on a connected client. A
        // disconnected client skips both.
        if (client.isConnected()) {
            RoomId.create(roomId).let {
                // If RoomId.create maps roomId to RoomId.Unknown, the leave is skipped. The
                // channel can still be closed below when closeRoom is true.
                if (it !is RoomId.Unknown) {
                    client.leaveRoom(it)
                }
            }
            if (closeRoom) {
                closeChannel(client)
            }
        }
        // With closeRoom false on a connected pre-connect client, that channel stays open, but the
        // RoomWebSocket instance is still disconnected here.
        releaseSocket()
    }

    fun sendLoginModel(model: RoomLoginModel?) {
        // Forwards the model, null included, to the active client. sendRoomLogin does exactly the
        // same. sendLoginIfSocketReady adds the onSocketReady step and drops a null model.
        client.login(model)
    }

    fun sendBlock(runnable: RoomTask?) {
        // The task goes to the active client's runOnConnected, and when it runs is decided there.
        // A client switched in later does not receive it.
        client.runOnConnected(runnable)
    }



    fun sendDiceProp(diceType: DicePropsType) {
        // Passes the enum's diceType value to sendDice, so the request is the same one sendDice
        // builds.
        sendDice(diceType.diceType)
    }

    fun sendUserValidationResult(result: Int, geetest: GeetestVerifyModel? = null) {
        client.sendBytes(
            MessageBuilder.encode(
                10078,
                UserValidationResultReq.newBuilder().apply {
                    this.result = result
                    // platform is always 0. The four Geetest fields are filled only when a model
                    // is given; otherwise only result and platform are set.
                    this.platform = 0
                    geetest?.let {
                        lotNumber = it.lot_number
                        captchaOutput = it.captcha_output
                        passToken = it.pass_token
                        genTime = it.gen_time
                    }
                }.build()
            )
        )
    }

    /**
     * 发送普通文本信息，包括带@的文本
     */
    fun sendTextMessage(text: String, atUserModelList: ArrayList<MentionRange>? = null) {
        val tag = "sendTextMessage:"
        Logger2.info(TAG, "$tag$text")
        val builder = SayTextRequest.newBuilder()
        builder.setText(text)
        // The guess flag reflects whether the guess-what game type is enabled in GameManager,
        // turned into an Int by toInt. Every text message carries that state.
        builder.setGuess(GameManager.isGameTypeEnabled(Game.GameType.GAME_GUESS_WHAT).toInt())
        // Mentions whose user is null are skipped. Each remaining mention appends its userId, so a
        // user mentioned twice appears twice in aiteuserids.
        atUserModelList?.forEach { atUser ->
            atUser.user?.let { user ->
                builder.addAiteuserids(user.userId)
            }
        }
        client.sendBytes(MessageBuilder.encode(10005, builder.build()))
    }

    /**
     * 发送图片消息
     */
    fun sendPicture(url: String, width: Int, height: Int) {
        Logger2.info(TAG, "sendPicture")
        val builder = SayImageyRequest.newBuilder()
        builder.setImageurl(url)
        builder.setPicwidth(width)
        builder.setPicheight(height)
        client.sendBytes(MessageBuilder.encode(10006, builder.build()))
    }

    /**
     * 发送麦位表情
     */
    fun sendMicEmoji(
        emojiId: Int,
        imageurl: String,
        emojitype: Int,
        picwidth: Int,
        picheight: Int
    ) {
        val builder = SayMicEmogiRequest.newBuilder()
        builder.emogiId = emojiId
        builder.imageurl = imageurl
        builder.emogiType = emojitype
        builder.picwidth = picwidth
        builder.picheight = picheight
        client.sendBytes(MessageBuilder.encode(10051, builder.build()))
    }

    fun sendAllMicHeadWearToUser(userId: Long, cardid: Int) {
        val builder = SkillHeadWear.newBuilder()
        builder.setTargetid(userId)
        builder.setHeadwearid(cardid)
        // Sends the SkillHeadWear payload that sendHeadWear uses, but under command 10063 instead
        // of 10033, and without the log line.
        client.sendBytes(MessageBuilder.encode(10063, builder.build()))
    }

    /**
     * 系统欢迎消息
     */
    fun sendWelcomeMsg() {
        val builder = WelcomeMsgRequest.newBuilder()
        client.sendBytes(MessageBuilder.encode(10045, builder.build()))
    }

    /**
     * 通知服务器查询用户展示资料
     */
    fun queryUserMsg(uid: Long) {
        val builder = QueryUserMsgRequest.newBuilder()
        builder.userid = uid
        client.sendBytes(MessageBuilder.encode(10028, builder.build()))
    }


    /**
     * 游戏消息提示
     */
    fun sendGameNotice(gamecode: Int, operation: Int = 1) {
        val builder = GameNotice.newBuilder()
        builder.gamecode = gamecode
        // operation is 1 unless the caller passes another value.
        builder.operation = operation
        client.sendBytes(MessageBuilder.encode(10064, builder.build()))
    }

    fun sendLikeRoom(status: Int, num: Int) {
        val builder = LikeRoomRequest.newBuilder()
        builder.num = num
        builder.status = status
        client.sendBytes(MessageBuilder.encode(10090, builder.build()))
    }

    fun startGiftScorer(num: Int) {
        val builder = GiftScorerRequest.newBuilder()
        builder.operate = 1
        // duration is num times 60, so num 5 sends 300. operate 1 here and operate 2 in
        // stopGiftScorer select the action on the same command 10088.
        builder.duration = num * 60
        client.sendBytes(MessageBuilder.encode(10088, builder.build()))
    }

    fun stopGiftScorer() {
        val builder1 = GiftScorerRequest.newBuilder()
        builder1.operate = 2
        client.sendBytes(MessageBuilder.encode(10088, builder1.build()))
    }

    fun setViceOwner(uid: Long, type: Int) {
        val builder = RoomViceOwnerSetReq.newBuilder()
        builder.userid = uid
        builder.posid = type
        client.sendBytes(MessageBuilder.encode(10083, builder.build()))
    }

    fun sendReferenceReply(
        message: String,
        referenceReplyModel: ReferenceReplyModel,
        atUserList: ArrayList<MentionRange>? = null
    ) {
        val tag = "--->sendReferenceReplyMsg: send reference reply msg"
        Logger2.info(TAG, tag)
        val builder = ReplyMsgRequest.newBuilder()
        builder.text = message
        atUserList?.forEach { atUser ->
            atUser.user?.let { user ->
                builder.addAiteuserids(user.userId)
            }
        }
        // The replied message's own mention is added only when it is present and above 0. An id of
        // 0 or below adds no entry to replymsgaiteuserids.
        referenceReplyModel.replyMsgContentAtUserId?.also {
            if (it > 0) {
                builder.addReplymsgaiteuserids(it)
            }
        }
        builder.replymsgtype = referenceReplyModel.replyType
        builder.replymsguserid = referenceReplyModel.replyUserId
        builder.replymsgcontent = referenceReplyModel.replyMsgContent
        builder.replygiftmsgcontent = referenceReplyModel.replyGiftMsg
        // A null replymsgid is sent as an empty string. The other reply fields are copied from the
        // model unchanged.
        builder.replymsgid = referenceReplyModel.replymsgid ?: ""
        builder.emogiId = referenceReplyModel.emogiId
        client.sendBytes(MessageBuilder.encode(10057, builder.build()))
    }

    /**
     * 发送表情
     */
    fun sendSticker(
        emojiId: Int,
        imageurl: String,
        picwidth: Int,
        picheight: Int,
        pngUrl: String,
        optype: Int,
        emojitype: Int
    ) {
        Logger2.info(TAG, "sendSticker")
        val builder = SayEmogiRequest.newBuilder()
        builder.emogiId = emojiId
        builder.imageurl = imageurl
        builder.picwidth = picwidth
        builder.picheight = picheight
        builder.pngUrl = pngUrl
        builder.optype = optype
        builder.emogiType = emojitype
        client.sendBytes(MessageBuilder.encode(10042, builder.build()))
    }


    fun sendRoomLogin(model: RoomLoginModel?) {
        client.login(model)
    }

    // 设置房间话题
    fun setRoomTopic(msgId: Long, tagid: Int, topic: String) {
        val builder = RoomTopicRequest.newBuilder()
        // All topic requests use command 10105: operate 1 sets a topic, clearRoomTopic sends 3 and
        // setTopicOperateTwo sends 2. Only setRoomTopic and clearRoomTopic pass msgId to encode.
        builder.operate = 1
        builder.tagid = tagid
        builder.topic = topic
        client.sendBytes(MessageBuilder.encode(10105, builder.build(), msgId))
    }

    fun clearRoomTopic(msgId: Long) {
        val builder = RoomTopicRequest.newBuilder()
        builder.operate = 3
        client.sendBytes(MessageBuilder.encode(10105, builder.build(), msgId))
    }

    fun isWebSocketConnected(): Boolean {
        // Reports isConnecting() of whichever client is active, which may be the pre-connect
        // client despite the method name.
        return client.isConnecting()
    }


    fun sendRocketBox(uuid: String) {
        val builder = RocketBoxRequest.newBuilder().setUuid(uuid)
        client.sendBytes(MessageBuilder.encode(10099, builder.build()))
    }

    fun nextSingQueue() {
        val builder = SingQueueRequest.newBuilder()
        // Each sing-queue method in this group sends a SingQueueRequest on command 10111. They
        // differ only in the SingQueueOperate value.
        builder.operate = SingQueueOperate.SingQueueNext
        client.sendBytes(MessageBuilder.encode(10111, builder.build()))
    }

    fun unJoinSingQueue() {
        val builder = SingQueueRequest.newBuilder()
        builder.operate = SingQueueOperate.SingQueueUnjoin
        client.sendBytes(MessageBuilder.encode(10111, builder.build()))
    }


    fun endSingQueue() {
        val builder = SingQueueRequest.newBuilder()
        builder.operate = SingQueueOperate.SingQueueEnd
        client.sendBytes(MessageBuilder.encode(10111, builder.build()))
    }

    fun closeSingQueue() {
        val builder = SingQueueRequest.newBuilder()
        builder.operate = SingQueueOperate.SingQueueClose
        client.sendBytes(MessageBuilder.encode(10111, builder.build()))
    }

    fun openSingQueue() {
        val builder = SingQueueRequest.newBuilder()
        builder.operate = SingQueueOperate.SingQueueOpen
        client.sendBytes(MessageBuilder.encode(10111, builder.build()))
    }

    fun joinSingQueue() {
        val builder = SingQueueRequest.newBuilder()
        builder.operate = SingQueueOperate.SingQueueJoin
        client.sendBytes(MessageBuilder.encode(10111, builder.build()))
    }

    fun endInterview() {
        val builder = InterviewRequest.newBuilder()
        // Both interview methods send InterviewRequest on command 10116 and differ only in the
        // InterviewOperate value.
        builder.operate = InterviewOperate.InterviewEnd
        client.sendBytes(MessageBuilder.encode(10116, builder.build()))
    }

    fun startInterview() {
        val builder = InterviewRequest.newBuilder()
        builder.operate = InterviewOperate.InterviewStart
        client.sendBytes(MessageBuilder.encode(10116, builder.build()))
    }


    /**
     * 禁言
     */
    fun sendChatSilence(
        isBanned: Boolean,
        noVipMember: Boolean,
        leastLevel: Int,
        banTime: Int,
    ) {
        val builder = RoomChatSilenceRequest.newBuilder()
        builder.setSilence(isBanned)
        builder.setMember(noVipMember)
        builder.minLevel = leastLevel
        builder.duration = banTime
        client.sendBytes(MessageBuilder.encode(10087, builder.build()))
    }


    fun openBirthdayParty() {
        val builder = BirthdayPartyRequest.newBuilder()
        builder.operate = BirthdayPartyOperate.BirthdayPartyOpen
        client.sendBytes(MessageBuilder.encode(10114, builder.build()))
    }

    fun closeBirthdayParty() {
        val builder = BirthdayPartyRequest.newBuilder()
        builder.operate = BirthdayPartyOperate.BirthdayPartyClose
        client.sendBytes(MessageBuilder.encode(10114, builder.build()))
    }

    fun startPk() {
        val builder = PKRequest.newBuilder()
        // All PK actions share command 10093 and are told apart by operate: 1 with host and mode
        // in startPkMode, 2 here, 3 in stopPk, 4 with camp and cardtype in sendPkCardType, and 10
        // with camp in sendPkCamp.
        builder.operate = 2
        client.sendBytes(MessageBuilder.encode(10093, builder.build()))
    }


    fun startPkMode(runType: Int, role: Int) {
        val builder = PKRequest.newBuilder()
            .setOperate(1)
            .setHost(role)
            .setMode(runType)
        client.sendBytes(MessageBuilder.encode(10093, builder.build()))
    }

    fun stopPk() {
        val builder = PKRequest.newBuilder()
        builder.operate = 3
        client.sendBytes(MessageBuilder.encode(10093, builder.build()))
    }

    fun sendPkCamp(camp: Int) {
        val builder = PKRequest.newBuilder()
        builder.camp = camp
        builder.operate = 10
        client.sendBytes(MessageBuilder.encode(10093, builder.build()))
    }

    // Red team is camp 1, the other team camp 2
    fun sendPkTeam(isRedTeam: Boolean) {
        sendPkCamp(if (isRedTeam) 1 else 2)
    }


    fun sendPkCardType(camp: Int, cardType: Int) {
        val builer = PKRequest.newBuilder()
        builer.operate = 4
        builer.camp = camp
        builer.cardtype = cardType
        client.sendBytes(MessageBuilder.encode(10093, builer.build()))
    }

    fun sendComboGiftEnd(currentSentGiftModel: SendGiftMessageModel) {
        val builder = ComboGiftEndRequest.newBuilder()
        // comboNum is copied as stored, whereas sendGiftMessage adds one. A model holding comboNum
        // 3 therefore goes out as 4 in the gift request but as 3 in this end request.
        builder.giftid = currentSentGiftModel.giftid
        builder.giftcategory = currentSentGiftModel.giftCategory
        builder.comboNum = currentSentGiftModel.comboNum
        builder.comboid = currentSentGiftModel.comboid
        builder.`private` = currentSentGiftModel.isPrivate
        client.sendBytes(MessageBuilder.encode(10071, builder.build()))
    }

    fun setTopicOperateTwo() {
        val builder = RoomTopicRequest.newBuilder()
        builder.operate = 2
        client.sendBytes(MessageBuilder.encode(10105, builder.build()))
    }


    fun startTalkGuess() {
        val builder = TalkGuessRequest.newBuilder()
        // TalkGuess actions share command 10104 and differ by operate: 1 here, 5 in stopTalkGuess,
        // 7 with suggestion and tips, and 2, 3, 4 and 8 with a round, where 3 also carries wordid.
        builder.operate = 1
        client.sendBytes(MessageBuilder.encode(10104, builder.build()))
    }

    fun sendTalkGuessHint(suggestion: String, hintWord: String) {
        val builder = TalkGuessRequest.newBuilder()
        builder.operate = 7
        builder.suggestion = suggestion
        builder.tips = hintWord
        client.sendBytes(MessageBuilder.encode(10104, builder.build()))
    }


    fun setTalkGuessOperateTwo(round: Int) {
        val builder = TalkGuessRequest.newBuilder()
        builder.operate = 2
        builder.round = round
        client.sendBytes(MessageBuilder.encode(10104, builder.build()))
    }

    fun setTalkGuessOperateThree(round: Int, wordId: Int) {
        val builder = TalkGuessRequest.newBuilder()
        builder.operate = 3
        builder.round = round
        builder.wordid = wordId
        client.sendBytes(MessageBuilder.encode(10104, builder.build()))
    }

    fun setTalkGuessOperateFour(round: Int) {
        val builder = TalkGuessRequest.newBuilder()
        builder.operate = 4
        builder.round = round
        client.sendBytes(MessageBuilder.encode(10104, builder.build()))
    }

    fun setTalkGuessOperateEight(round: Int) {
        val builder = TalkGuessRequest.newBuilder()
        builder.operate = 8
        builder.round = round
        client.sendBytes(MessageBuilder.encode(10104, builder.build()))
    }


    fun stopTalkGuess() {
        val builder = TalkGuessRequest.newBuilder()
        builder.operate = 5
        client.sendBytes(MessageBuilder.encode(10104, builder.build()))
    }

    fun sendLuckyNumber(numbertype: Int) {
        Logger2.info(TAG, "sendLuckyNumber  numbertype->$numbertype ")
        val builder = PropCenterLuckNumberRequest.newBuilder()
        builder.numbertype = numbertype
        client.sendBytes(MessageBuilder.encode(10044, builder.build()))
    }

    fun pullPropCenterState() {
        val builder = PropcenterStatePullRequest.newBuilder()
        client.sendBytes(MessageBuilder.encode(10049, builder.build()))
    }


    fun sendMorraGame() {
        Logger2.info(TAG, "FingerGuessing")
        // This Morra request, like the bowling, soccer and coin requests below, has no fields set.
        // Only the command id selects the game.
        val builder = PropCenterMorraGameRequest.newBuilder()
        client.sendBytes(MessageBuilder.encode(10072, builder.build()))
    }

    fun sendBowlingGame() {
        val builder = PropCenterBowlingBallGameRequest.newBuilder()
        client.sendBytes(MessageBuilder.encode(10101, builder.build()))
    }

    fun sendSoccerGame() {
        val builder = PropCenterSoccerGameRequest.newBuilder()
        client.sendBytes(MessageBuilder.encode(10100, builder.build()))
    }

    fun sendCoinFlip() {
        Logger2.info(TAG, "sendCoinFlip ")
        val builder = PropCenterCoinGameRequest.newBuilder()
        client.sendBytes(MessageBuilder.encode(10106, builder.build()))
    }

    fun sendDice(dicetype: Int) {
        Logger2.info(TAG, "sendDice")
        val builder = PropCenterDiceRequest.newBuilder()
        builder.diceType = dicetype
        client.sendBytes(MessageBuilder.encode(10043, builder.build()))
    }


    fun sendGiftBox(giftboxId: Int, toUserId: Long, totalPrice: Int, list: List<Int>) {
        val builder = GiftBoxRequest.newBuilder()
        builder.boxid = giftboxId
        builder.toid = toUserId
        builder.price = totalPrice
        // The list is appended to giftIds in order. totalPrice is sent as given, with no check
        // against the list.
        builder.addAllGiftIds(list)
        client.sendBytes(MessageBuilder.encode(10102, builder.build()))
    }

    fun sendPelnoVelGift(pelnoVelGiftMessage: SendBlindGiftModel) {
        val builder = PelnoVelGiftRequest.newBuilder()
        // The model's giftId goes into boxid. Its msgId travels inside the payload rather than
        // through encode's msgId argument.
        builder.setOperate(pelnoVelGiftMessage.operate)
        builder.setToid(pelnoVelGiftMessage.to)
        builder.setBoxid(pelnoVelGiftMessage.giftId)
        builder.setNum(pelnoVelGiftMessage.number)
        builder.setPrice(pelnoVelGiftMessage.price)
        builder.setMsgid(pelnoVelGiftMessage.msgId)
        client.sendBytes(MessageBuilder.encode(10107, builder.build()))
    }


    fun sendUpgradeGiftInfo(themeId: List<Int>) {
        val builder = UpgradeGiftInfoRequest.newBuilder()
        builder.addAllThemeIds(themeId)
        client.sendBytes(MessageBuilder.encode(10091, builder.build()))
    }

    fun sendLuckyDraw(userType: Int, num: Int) {
        client.sendBytes(
            MessageBuilder.encode(
                10085,
                PropCenterLuckyDrawRequest.newBuilder()
                    .setUserType(userType)
                    .setNum(num).build()
            )
        )
    }

    /**
     * 所有麦礼物
     */
    fun sendAllBagGift(message: SendAllGiftMessageModel, isGold: Boolean) {
        Logger2.info(TAG, "sendAllBagGift:$message")
        // isGold is tested twice, once for the message type and once for the command id. A coin
        // bag request therefore goes out under 10098 and a diamond bag request under 10097.
        val protobuf = if (isGold) {
            SendAllMicCoinBagGiftRequest.newBuilder()
                .setGiftId(message.giftid)
                .setGiftnum(message.number)
                .setNum(message.totalnumber)
                .build()
        } else {
            SendAllMicDiamBagGiftRequest.newBuilder()
                .setGiftId(message.giftid)
                .setGiftnum(message.number)
                .setNum(message.totalnumber)
                .build()
        }
        client.sendBytes(
            MessageBuilder.encode(
                if (isGold) {
                    10098
                } else {
                    10097
                }, protobuf
            )
        )
    }

    /**发送单人礼物*/
    fun sendGiftMessage(message: SendGiftMessageModel) {
        Logger2.info(TAG, "sendGiftMessage:$message")
        val giftCommand = message.giftCommand
        // giftCategory 1 picks SendGiftRequest; any other value, including 0, picks
        // SendDiamondGiftRequest. The command id does not follow this choice: it comes from
        // message.giftCommand.
        val protobuf = if (message.giftCategory == 1) {
            SendGiftRequest.newBuilder()
                .setToId(message.to)
                .setGiftId(message.giftid)
                .setNumber(message.number)
                .setPrice(message.price).apply {
                    // Combo fields are filled only when comboid is non-empty, and comboNum goes
                    // out one higher than stored, so a model with comboNum 2 sends 3. Without a
                    // comboid, neither field is set.
                    if (message.comboid.isNotEmpty()) {
                        setComboNum(message.comboNum + 1)
                        setComboid(message.comboid)
                    }
                    this.`private` = message.isPrivate
                }.build()
        } else {
            SendDiamondGiftRequest.newBuilder()
                .setToId(message.to)
                .setGiftId(message.giftid)
                .setNumber(message.number)
                .setPrice(message.price).apply {
                    if (message.comboid.isNotEmpty()) {
                        setComboNum(message.comboNum + 1)
                        setComboid(message.comboid)
                    }
                    this.`private` = message.isPrivate
                }.build()
        }
        LogTools.logError("combo") { giftMessageLog(message) }
        client.sendBytes(MessageBuilder.encode(giftCommand, protobuf))
    }

    fun sendAllGiftMessage(
        sendAllGiftMessageModel: SendAllGiftMessageModel,
        isGold: Boolean,
        isSelectedAllMic: Boolean
    ) {
        Logger2.info(TAG, "sendAllGiftMessage:$sendAllGiftMessageModel")
        // sendtype is 1 when all mic seats are selected and 0 otherwise. isGold picks both the
        // request type and the command: 10037 for SendAllGiftRequest and 10038 for
        // SendAllDiamondGiftRequest.
        val protobuf = if (isGold) {
            SendAllGiftRequest.newBuilder()
                .setGiftId(sendAllGiftMessageModel.giftid)
                .setGiftnum(sendAllGiftMessageModel.number)
                .setNum(sendAllGiftMessageModel.totalnumber)
                .setPrice(sendAllGiftMessageModel.price)
                .setSendtype(
                    if (isSelectedAllMic) {
                        1
                    } else {
                        0
                    }
                )
                .build()
        } else {
            SendAllDiamondGiftRequest.newBuilder()
                .setGiftId(sendAllGiftMessageModel.giftid)
                .setGiftnum(sendAllGiftMessageModel.number)
                .setNum(sendAllGiftMessageModel.totalnumber)
                .setPrice(sendAllGiftMessageModel.price)
                .setSendtype(
                    if (isSelectedAllMic) {
                        1
                    } else {
                        0
                    }

                )
                .build()
        }
        client.sendBytes(
            MessageBuilder.encode(
                if (isGold) {
                    10037
                } else {
                    10038
                }, protobuf
            )
        )
    }


    fun sendMicWave(rippleType: Int) {
        val builder = SocketMicWaveRequest.newBuilder()
            .setMicWave(rippleType)
        client.sendBytes(MessageBuilder.encode(10089, builder.build()))
    }

    fun getMessageFlow(): Flow<Boolean> {
        // Returns the flow of the client active at this call. After switchSocketClient replaces
        // the client, anything collecting an earlier flow keeps watching the old client.
        return client.getConnectionStateFlow()
    }

    fun sendMicUpEffects(effects: Int) {
        val builder = MicUpEffectsRequest.newBuilder()
            .setEffects(effects)
        client.sendBytes(MessageBuilder.encode(10092, builder.build()))
    }

    fun sendProtoMessage(message: MessageLite, commandType: Int) {
        // Sends any prebuilt message under a command id the caller chooses, with no msgId. The
        // typed methods above each fix both the message type and the id.
        client.sendBytes(MessageBuilder.encode(commandType, message))
    }

    /**
     * 设置房间密码
     */
    fun setRoomPassword(password: String) {
        val builder = SetRoomPasswordRequest.newBuilder()
        builder.password = password
        client.sendBytes(MessageBuilder.encode(10039, builder.build()))
    }

    /**
     * 房间解锁
     */
    fun unLockRoom(operate: Int) {
        val builder = UnLockRoomRequest.newBuilder().setLockType(operate)
        client.sendBytes(MessageBuilder.encode(10040, builder.build()))
    }

    fun sendTimerCtl(ctlstate: Int, timerSet: Int) {
        val builder = TimerCtlRequest.newBuilder()
        builder.setCtlState(ctlstate)
        builder.setTimerValueSet(timerSet)
        client.sendBytes(MessageBuilder.encode(10052, builder.build()))
    }

    fun openMusic(musicState: Int) {
        val builder = OpenMusicRequest.newBuilder()
        builder.setOp(musicState)
        client.sendBytes(MessageBuilder.encode(10069, builder.build()))
    }

    fun sendUpMicFailedReason(errorCode: Int) {
        val builder = UpMicFailedReasonRequest.newBuilder()
        builder.setFailedCode(errorCode)
        client.sendBytes(MessageBuilder.encode(10079, builder.build()))
    }

    /**
     * 监听某些消息
     */
    fun addMessageListener(lifecycle: LifecycleOwner?, callback: MessageCallback<Message>) {
        // Registers on the client active now. Listeners do not move when switchSocketClient
        // installs another client, and removeMessageListener goes to whichever client is active
        // when it is called.
        client.addMessageListener(lifecycle, callback)
    }

    fun removeMessageListener(callback: MessageCallback<Message>) {
        client.removeMessageListener(callback)
    }

    fun sendTopMessage(message: RoomChatModel) {
        // If there is no textMessage, the method returns without sending anything.
        val textMessage = message.textMessage ?: return
        val builder = TopMsgRequest.newBuilder()
        builder.replymsgtype = 1
        builder.replymsgcontent = textMessage.message
        builder.replymsgid = message.msgId
        // replymsgtype is fixed at 1. Mentioned users with a null uid are skipped, and topmsguid
        // is set only when the sender's uid is known; otherwise it stays unset.
        textMessage.aiteUsers?.forEach {
            it.uid?.also { uid -> builder.addReplymsgaiteuserids(uid) }
        }
        message.from?.uid?.also { id ->
            builder.topmsguid = id
        }
        client.sendBytes(MessageBuilder.encode(10073, builder.build()))
    }


    fun sendStopwatchCtl(ctlstate: Int) {
        val req = StopwatchCtlRequest.newBuilder().setCtlState(ctlstate).build()
        client.sendBytes(MessageBuilder.encode(10053, req))
    }

    fun sendMicBombRound(round: Int) {
        // operate 2 carries a round. sendMicBomb sends operate 1 with no round. Both use command
        // 10096.
        val request = MicBombRequest.newBuilder().setOperate(2).setRound(round).build()
        client.sendBytes(MessageBuilder.encode(10096, request))
    }

    fun sendMicBomb() {
        val request = MicBombRequest.newBuilder().setOperate(1).build()
        client.sendBytes(MessageBuilder.encode(10096, request))
    }


    fun switchMic(sourceIndex: Int, targetIndex: Int) {
        val builder = MicSwitchRequest.newBuilder()
        // curmicorder takes the seat being moved from, and setmicorder takes the seat being moved
        // to.
        builder.curmicorder = sourceIndex
        builder.setmicorder = targetIndex
        client.sendBytes(MessageBuilder.encode(100091, builder.build()))
    }

    fun switchSocketClient(preConnectState: Boolean, roomPlatform: RoomPlatform?) {
        RwsLogger.logDebug(TAG) { switchIntentLog(preConnectState, roomPlatform) }
        // roomPlatform only gates the switch: a null platform leaves client unchanged and just
        // logs. Any non-null value rebuilds client from preConnectState, and the platform itself
        // is not passed on.
        roomPlatform?.let {
            // initSocketClient also shuts down the client that was not picked. Switching to the
            // pre-connect client therefore disconnects the web socket and clears onSocketReady.
            client = initSocketClient(preConnectState)
        } ?: run {
            RwsLogger.logDebug(TAG) { ignoredIntentLog() }
        }
    }

    // Picks the pre-connect client or the web socket and shuts down the other one.
    fun initSocketClient(preConnectState: Boolean): RoomChannel {
        // Returns a client but does not store it: only client's initializer and switchSocketClient
        // assign the result. A direct call still shuts the other client down while client keeps
        // its old value.
        RwsLogger.logError(TAG) { initSocketLog(preConnectState) }
        if (preConnectState) {
            val preClient = roomPreSocketClient
            RwsLogger.logError(TAG) { cancelOldSocketLog() }
            // releaseSocket disconnects the web socket, releases the service's socket reconnector
            // when an observer exists, and resets onSocketReady.
            releaseSocket()
            return preClient
        } else {
            val socketMgr = webSocket
            RwsLogger.logError(TAG) { cancelPreSocketLog() }
            // Reading roomPreSocketClient goes through its lazy, so the pre-connect singleton is
            // fetched even when it is only being cancelled.
            roomPreSocketClient.cancelConnection()
            return socketMgr
        }
    }

    /**
     * Both getters return the singletons whether or not they are the active client.
     * initSocketClient and releaseSocket use them to reach the inactive one.
     */
    val webSocket: RoomWebSocket
        get() = webSocketLazy.value

    val roomPreSocketClient: RoomPreSocketClient
        get() = preSocketLazy.value

    fun sendLoginIfSocketReady(model: RoomLoginModel?) {
        // A null model does nothing, not even the callback. Otherwise onSocketReady runs only when
        // the active client is a RoomWebSocket and a callback is set, and login on the active
        // client follows either way.
        model?.let {
            val ws = client as? RoomWebSocket
            if (ws != null && onSocketReady != null) {
                onSocketReady?.invoke(ws)
            }
            client.login(model)
        }
    }

    /** The client the room messages go through now: the pre-connect client or the web socket. */
    fun getSocketClient(): RoomChannel = client

    fun getPreSocketClient(): RoomPreSocketClient? {
        // Null while the web socket is the active client, so getPreSocketConnection is also null
        // then.
        return client as? RoomPreSocketClient
    }

    fun getPreSocketConnection(): MineLorClientManager? {
        return getPreSocketClient()?.socketClient
    }

    fun postPreConnectFlag(need: Boolean) {
        // Posts the flag on the room event channel keyed "110". Nothing in this manager reads that
        // channel.
        EventBus2.observeRoom("110").post(need)
    }

    /**
     * Always disconnects the RoomWebSocket instance, even when the active client is the
     * pre-connect one. closeMineLor calls this whether or not the client was connected.
     */
    fun releaseSocket() {
        // On first access the lazy fetches RoomWebSocket.getInstance(), even if the web socket was
        // never the active client. With pre-connect enabled, this runs from client's initializer
        // during construction.
        val socket: RoomWebSocket = webSocket
        socket.disconnect()
        RoomServiceHolder.observer?.releaseSocketReconnector()
        // Cleared on every release, so a caller must set onSocketReady again before the next
        // sendLoginIfSocketReady that should fire it.
        onSocketReady = null
    }
}
