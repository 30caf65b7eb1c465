/*
 * Decodes room socket messages about role changes, joining and leaving a room, and follow state,
 * and turns each one into RoomStateStore updates, EventBus2 room channel posts, toasts and system
 * chat lines. handle picks a private handler by head code and passes any other code on to the
 * given CaseHandler. Each handler decompresses the body by its zipMode, parses the matching
 * protobuf type and logs the message whether or not parsing worked; a failed parse stops the
 * handler there. Most handlers then run their work inside RoomMessageScopeInstance.handleMessage,
 * and several ask MineLorManager to reload the user live list.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.utils.newExtParamMap
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.JoinRoomResultALL
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomJoinFollowStateSyncModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.proto.Message
import com.norrira.proto.Message10021
import com.norrira.proto.Message10022
import com.norrira.proto.Message10023
import com.norrira.proto.Message10024
import com.norrira.proto.Message100241
import com.norrira.proto.Message10025
import com.norrira.proto.Message10026
import com.norrira.proto.Message10027
import com.norrira.proto.Message10058
import com.norrira.proto.Message10083
import app.eventbus.EventBus2
import org.json.JSONException
import tracking.EventReporter
import tracking.ToastUtil
import java.util.Locale
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage
import com.norrira.ludochat.roomchat.case_.BecomeSpecialRole

/**
 * @Description: 房间成员身份变更（设管、降级、上麦）/加入退出房间/跟随状态同步
 */
class RoomMessageHandler3 : BaseCase() {

    /**
     * Maps the op of a 10027 message to a follow state and posts it for the room on channel "178":
     * op 0 gives 1, op 1 gives 2, and any other op gives -1, which posts nothing. A roomId of zero
     * or below returns before the mapping, so roomId 88 with op 1 posts a model of (88, 2), while
     * roomId 0 with op 1 posts nothing.
     */
    fun syncFollowState(roomId: Long, message: Message10027) {
        if (roomId <= 0) return
        val followState = when (message.op) {
            0 -> 1
            1 -> 2
            else -> -1
        }
        if (followState > 0) {
            EventBus2.observeRoom("178").post(
                RoomJoinFollowStateSyncModel(roomId, followState)
            )
        }
    }

    /**
     * Handles a batch of changed user infos. Each entry posts its own user id on channel "1", and
     * the self user's entry also resets rankLive to 0 and sets followLive to true.
     */
    private fun handle10058(message: Message) {
        val parsed = runCatching {
            // The body goes through compressByZipMode with the message's zipMode before parsing.
            // An exception from either step is logged under "MineLorDecompress" and becomes a null
            // result instead of leaving the handler; the same pattern repeats in every handler
            // below.
            Message10058.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        // Both log calls run even when parsed is null, so a failed decode still leaves a record of
        // the raw message.
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.changeuserinfosList?.let {
            it.forEach { info ->
                // 更新直播间用户信息
                if (info.userid == AccountManager.selfUid) {
                    RoomStateStore.rankLive.postValue(0)
                    RoomStateStore.followLive.postValue(true)
                }
                EventBus2.observeRoom("1")
                    .post(info.userid)
            }
        }

        // The list reload runs once after the loop, and only when at least one entry arrived; a
        // null parse or an empty list skips it.
        parsed?.changeuserinfosList?.takeIf { it.isNotEmpty() }?.let {
            // 更新麦上用户信息
            MineLorManager.getInstance().getUserLiveList()
        }
    }

    /**
     * Applies a demotion. While the mic flag is set, the user id goes to channel "9". Otherwise
     * the self user gets rank 3 and the degrade notice on "32", and channel "16" gets the id for
     * other users, or for the self user only when visibleLive is true.
     */
    private fun handle10021(message: Message) {
        val parsed = runCatching {
            Message10021.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            // The block is handed to handleMessage together with the parsed code and the raw
            // message. Every later handler except handle100241 uses this same call shape.
            with(RoomMessageScopeInstance) { it.handleMessage(10021, it.code, message) {
                // 是否在麦位上
                if (RoomStateStore.microphoneLive.value as Boolean) {
                    EventBus2.observeRoom("9").post(it.userid)
                } else {
                    if (it.userid == AccountManager.selfUid) {
                        // The same value goes to rankLive and to the pair on channel "32", so
                        // both consumers agree.
                        val position: Int = 3
                        RoomStateStore.rankLive.postValue(position)
                        EventBus2.observeRoom("32")
                            .post((position to getString3(R.string.room_you_are_degrade_member)))
                        if (RoomStateStore.visibleLive.value == true) {
                            EventBus2.observeRoom("16")
                                .post(it.userid)
                        }
                    } else {
                        EventBus2.observeRoom("16")
                            .post(it.userid)
                    }
                }
                // The reload runs on both sides of the mic check, after the posts above.
                MineLorManager.getInstance().getUserLiveList()
            } }
        }
    }

    /**
     * Resets a user to plain membership. It posts the id on "2" only while the mic flag is set,
     * and for the self user it sets rankLive to 0 and followLive to true before the list reload
     * and the post on channel "1".
     */
    private fun handle10022(message: Message) {
        val parsed = runCatching {
            Message10022.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            with(RoomMessageScopeInstance) { it.handleMessage(10022, it.code, message) {
                // 是否在麦位上
                if (RoomStateStore.microphoneLive.value as Boolean) {
                    EventBus2.observeRoom("2").post(it.userid)
                }
                if (it.userid == AccountManager.selfUid) {
                    RoomStateStore.rankLive.postValue(0)
                    RoomStateStore.followLive.postValue(true)
                }
                MineLorManager.getInstance().getUserLiveList()
                EventBus2.observeRoom("1")
                    .post(it.userid)
            } }
        }
    }

    /**
     * Promotes a user to admin at a fixed position of 2. One RoomUserModel serves both the on-mic
     * post on "8" and the off-mic post on "15", and the handler then adds an admin system line
     * built from the nick in the message.
     */
    private fun handle10023(message: Message) {
        val parsed = runCatching {
            Message10023.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            with(RoomMessageScopeInstance) { it.handleMessage(10023, it.code, message) {
                MineLorManager.getInstance().getUserLiveList()
                val position: Int = 2
                // The model's position and the local position are both 2 and must change together;
                // the model is posted on "8" and "15" while the local value goes to rankLive
                // and "32".
                val userModel = RoomUserModel().apply {
                    uid = it.userid
                    name = it.nick
                    this.position = 2
                }
                // 是否在麦位上
                if (RoomStateStore.microphoneLive.value as Boolean) {
                    EventBus2.observeRoom("8").post(userModel)
                } else {
                    if (it.userid == AccountManager.selfUid) {
                        RoomStateStore.rankLive.postValue(position)
                        EventBus2.observeRoom("32")
                            .post((position to getString3(R.string.room_you_are_inproved_admin)))
                        // visibleLive is compared with true, so a null value counts as false and
                        // the self user's model is not posted on "15".
                        if (RoomStateStore.visibleLive.value == true) {
                            EventBus2.observeRoom("15")
                                .post(userModel)
                        }
                    } else {
                        EventBus2.observeRoom("15")
                            .post(userModel)
                    }
                }

                // 发送系统消息
                sendSystemMessage(
                    userName = it.nick,
                    userId = it.userid,
                    becomeSpecialRole = BecomeSpecialRole.ADMIN,
                    tipMsg = getString3(R.string.C_1380_103)
                )
            } }
        }
    }

    /**
     * Has the same effects as handle10022 in a different order: the user list reload is requested
     * first, and the post on channel "1" comes before the self user's rank and follow updates.
     */
    private fun handle10025(message: Message) {
        val parsed = runCatching {
            Message10025.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            with(RoomMessageScopeInstance) { it.handleMessage(10025, it.code, message) {
                MineLorManager.getInstance().getUserLiveList()
                // 是否在麦位上
                if (RoomStateStore.microphoneLive.value as Boolean) {
                    EventBus2.observeRoom("2").post(it.userid)
                }
                EventBus2.observeRoom("1")
                    .post(it.userid)
                if (it.userid == AccountManager.selfUid) {
                    RoomStateStore.rankLive.postValue(0)
                    RoomStateStore.followLive.postValue(true)
                }
            } }
        }
    }

    /**
     * Handles a user joining the room as a member. Every joiner gets a MEMBER system line, a list
     * reload and a JoinRoomResultALL on channel "14". Only the self user also gets rank 3, follow
     * true, an analytics event, a post on "7" and a welcome toast.
     */
    private fun handle10026(message: Message) {
        // Held in one local so that handleMessage and parserErrorCode use the same scope
        // instance.
        val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
        val parsed = runCatching {
            Message10026.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            // This is the only handler that also passes an error callback to handleMessage.
            with(scope) { it.handleMessage(
                10026,
                it.code,
                message,
                { headCode, code, errorMessage ->
                    EventBus2.observeRoom("102").post(true)
                    // Channel "102" receives true before parserErrorCode gets the unchanged
                    // headCode, code and message.
                    scope.parserErrorCode(headCode, code, errorMessage)
                }
            ) {
                if (it.user.userid == AccountManager.selfUid) {
                    RoomStateStore.rankLive.postValue(3)
                    RoomStateStore.followLive.postValue(true)

                    EventReporter.logFirebaseEvent("InRoom_roomProfile_join_success")
                }

                // 发送系统消息
                sendSystemMessage(
                    userName = it.user.name,
                    userId = it.user.userid,
                    becomeSpecialRole = BecomeSpecialRole.MEMBER,
                    tipMsg = getString3(R.string.C_1380_104)
                )

                MineLorManager.getInstance().getUserLiveList()
                // The diamond amount is added only when refresh is above zero, and it is credited
                // to the self uid whichever user joined; a refresh of 0 leaves the balance alone
                // even when diamond is set.
                if (it.refresh > 0) {
                    AccountManager.addDiamondV2(AccountManager.selfUid, it.diamond)
                }

                // 谁进入房间
                if (it.user.userid == AccountManager.selfUid) {
                    // The welcome text that follows is formatted with Locale.ENGLISH, so a member
                    // count of 12 shows as the digits 12 whatever the device language is.
                    EventBus2.observeRoom("7")
                        .post(it.user.userid)

                    // 房间人数
                    getString3(R.string.room_welcome_to_join_room)
                        .format(Locale.ENGLISH, it.roommembernumber)
                        .let { s ->
                            ToastUtil.showLong(s)
                        }
                }

                // Channel "14" gets the joiner's name and id on every pass through this block, the
                // self user included.
                EventBus2.observeRoom("14")
                    .post(
                        JoinRoomResultALL().apply {
                            nickname = it.user.name
                            userid = it.user.userid
                        }
                    )
            } }
        }
    }

    /**
     * Handles leaving or unfollowing. Only for the self user does it reset rankLive to 0, set
     * followLive and report analytics: op 1 means unfollow and sets followLive to false, and any
     * other op sets it to true.
     */
    private fun handle10027(message: Message) {
        val parsed = runCatching {
            Message10027.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            with(RoomMessageScopeInstance) { it.handleMessage(10027, it.code, message) {
                if (it.user.userid == AccountManager.selfUid) {
                    RoomStateStore.rankLive.postValue(0)

                    if (it.op == 1) {
                        EventReporter.logFirebaseEvent("InRoom_roomProfile_unfollow_success")
                        RoomStateStore.followLive.postValue(false)
                    } else {
                        EventReporter.logFirebaseEvent("InRoom_roomProfile_unjoin_success")
                        RoomStateStore.followLive.postValue(true)
                    }

                    // 房间id可能为0，以createScope().currentRoomId为准
                    val roomId = if (message.roomid > 0) message.roomid else createScope()?.roomId ?: 0L
                    // For example, a roomid of 0 with a scope roomId of 88 gives 88, while a null
                    // scope gives 0 and skips the sync.
                    if (roomId > 0) {
                        syncFollowState(roomId, it)
                    }
                }

                // The reload and the post on channel "1" run for every user, not only the self
                // user.
                MineLorManager.getInstance().getUserLiveList()

                EventBus2.observeRoom("1")
                    .post(it.user.userid)
            } }
        }
    }

    /**
     * Shows a short toast with a fixed string; none of the parsed fields other than code are read.
     */
    private fun handle10024(message: Message) {
        val parsed = runCatching {
            Message10024.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            with(RoomMessageScopeInstance) { it.handleMessage(10024, it.code, message) {
                ToastUtil.showShort(getString3(R.string.C_1400_066))
            } }
        }
    }

    /**
     * Moves a user to the position posid and spreads it the way handle10023 does, except that the
     * position comes from the message instead of being fixed at 2.
     */
    private fun handle10083(message: Message) {
        val parsed = runCatching {
            Message10083.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            with(RoomMessageScopeInstance) { it.handleMessage(10083, it.code, message) {
                MineLorManager.getInstance().getUserLiveList()
                val userModel = RoomUserModel().apply {
                    uid = it.userid
                    name = it.nick
                    position = it.posid
                }
                // 是否在麦位上
                if (RoomStateStore.microphoneLive.value as Boolean) {
                    // On the mic path, position 6 also reports event 20258 with the room id that
                    // RoomIdMapExt attaches, and it writes the same params to the ROOM_TRACKING
                    // log.
                    if (it.posid == 6) {
                        val trackParams = newExtParamMap(20258)
                        with(RoomIdMapExt) { trackParams.putRoomId() }
                        EventReporter.reportEvent(20258, null, trackParams)
                        LogTools.logInfo("ROOM_TRACKING", TrackEvent(20258, null, trackParams))
                    }
                    EventBus2.observeRoom("8").post(userModel)
                } else {
                    if (it.userid == AccountManager.selfUid) {
                        RoomStateStore.rankLive.postValue(it.posid)
                        // The notice text depends on posid: 2, 3 and 6 each pick their own string,
                        // and any other position posts an empty text. For example, posid 4 posts
                        // the pair (4, "").
                        EventBus2.observeRoom("32")
                            .post(
                                (it.posid to
                                    when (it.posid) {
                                        2 -> getString3(R.string.room_you_are_inproved_admin)
                                        3 -> getString3(R.string.C_1380_101)
                                        6 -> getString3(R.string.C_1380_100)
                                        else -> ""
                                    }
                                )
                            )

                        if (RoomStateStore.visibleLive.value == true) {
                            EventBus2.observeRoom("15").post(userModel)
                        }
                    } else {
                        EventBus2.observeRoom("15").post(userModel)
                    }
                }

                // 发送系统消息
                if (it.posid == 6) {
                    // Only posid 6 adds a system chat line, marked SUB_HOST; positions 2 and 3
                    // change rank and post notices without one.
                    sendSystemMessage(
                        userName = it.nick,
                        userId = it.userid,
                        becomeSpecialRole = BecomeSpecialRole.SUB_HOST,
                        tipMsg = getString3(R.string.C_1380_102)
                    )
                }
            } }
        }
    }

    /**
     * Bypasses handleMessage completely. A successful parse posts its position as an Int on the
     * typed channel "3", and a failed parse posts nothing.
     */
    private fun handle100241(message: Message) {
        val parsed = runCatching {
            Message100241.parseFrom(message.body.compressByZipMode(message.zipMode))
        }.onFailure { e ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
        }.getOrNull()
        logSocketMessage(message, parsed)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, parsed))

        parsed?.let {
            EventBus2.observeRoomTyped("3", Int::class.java)
                .post(it.position)
        }
    }

    /**
     * Routes by headCode alone. Codes without a case here, such as 10020, go to iBaseCase.handle
     * with the same headCode and message, with iBaseCase itself passed as the last argument.
     */
    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        when (headCode) {
            10058 -> {
                handle10058(message)
            }

            10021 -> {
                handle10021(message)
            }

            10022 -> {
                handle10022(message)
            }

            10023 -> {
                handle10023(message)
            }

            10024 -> {
                handle10024(message)
            }

            10025 -> {
                handle10025(message)
            }

            10026 -> {
                handle10026(message)
            }

            10027 -> {
                handle10027(message)
            }

            10083 -> {
                handle10083(message)
            }

            100241 -> {
                handle100241(message)
            }

            else -> {
                iBaseCase.handle(headCode, message, iBaseCase)
            }
        }

    }

    /**
     * Builds a type 3 chat entry whose text is tipMsg after replaceX with userName, and which also
     * carries the name, id and role. The entry is dispatched through the scope from createScope(),
     * which handle10027 treats as possibly null.
     */
    fun sendSystemMessage(userName: String, userId: Long, becomeSpecialRole: BecomeSpecialRole, tipMsg: String) {
        RoomChatModel().apply {
            type = 3
            systemMessage = RoomChatModel.SystemMessage(
                tipMsg.replaceX(userName),
                userName,
                userId,
                becomeSpecialRole
            )
        }.let {
            it.dispatchRoomChatMessage(createScope())
        }
    }
}
