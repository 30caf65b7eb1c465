/*
 * Routes room socket messages about captcha checks, kicks, silencing, management state and royal
 * actions by head code, and hands any other code on to the passed CaseHandler. Most branches parse
 * the body with parseBody and log it twice. They then post to a numbered EventBus2 room channel,
 * write RoomStateStore, or pass result and error callbacks to RoomMessageScope.handleMessage. The
 * companion functions are those callbacks: they filter by isSameRoom, turn subcodes 1067 and 1094
 * into dedicated events and give every other error to parserErrorCode. Captcha handling relies on
 * 10077 registering a callback that a later 10078 removes.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.ext_fun.parseBody
import analytics.RoomTag2
import analytics.SailfishLogger
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.logSocketMessage
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.model.GeetestVerifyModel
import com.norrira.ludochat.model.KickRoyalFailModel
import com.norrira.ludochat.model.SilenceModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.fromJson
import com.norrira.proto.Message
import com.norrira.proto.Message10016
import com.norrira.proto.Message10017
import com.norrira.proto.Message100171
import com.norrira.proto.Message10032
import com.norrira.proto.Message10050
import com.norrira.proto.Message10055
import app.room.control.RoomHookController
import app.eventbus.EventBus2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import tracking.CaptchaVerifier
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.MessageLogText

/**
 * A BaseCase in a chain: handle either consumes one of eight head codes or forwards the message
 * unchanged.
 */
class RoomPermissionRelatedCase : BaseCase() {
    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        // Each parsing branch skips its work when parseBody yields null, except 100171, whose else
        // branch still flags blockedLive.
        when (headCode) {
            // This clears in a coroutine on Main, as 10077 registers its callback there, so a clear
            // runs after any registration queued before it.
            10078 -> {
                LogTools
                    .logError("rowan") {
                        "清除------>极验验证监听"
                    }
                // The clear is launched, not awaited, so handle returns before the callbacks are
                // gone.
                MainScope().launch(Dispatchers.Main) {
                    CaptchaVerifier.getInstance().clearCallbacks()
                }
            }

            10077 -> {
                // Registration and the verifyRoom call happen in the same Main block, so the
                // callback is set before verification starts.
                MainScope().launch(Dispatchers.Main) {
                    LogTools
                        .logError("rowan") {
                            "开启-------->极验验证"
                        }
                    CaptchaVerifier.getInstance()
                        .setCallback(object : CaptchaVerifier.CaptchaCallback() {
                            override fun onPassed(response: String) {
                                super.onPassed(response)
                                LogTools
                                    .logError("rowan") {
                                        "极验验证-------->成功"
                                    }
                                // A pass reports status 1 plus the response string parsed as
                                // GeetestVerifyModel JSON; the failure callback below reports 0
                                // with no payload.
                                MineLorManager.getInstance()
                                    .sendUserValidationResult(
                                        1,
                                        response.fromJson(GeetestVerifyModel::class.java)
                                    )
                            }

                            override fun onFailed() {
                                super.onFailed()
                                LogTools
                                    .logError("rowan") {
                                        "极验验证-------->失败"
                                    }
                                MineLorManager.getInstance().sendUserValidationResult(0)
                            }
                        }).verifyRoom()
                }
            }

            100171 -> {
                val roomMessageScope = RoomMessageScopeInstance
                val message100171: Message100171? =
                    message.parseBody { Message100171.parseFrom(it) }
                logSocketMessage(message, message100171)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, message100171))

                val store = RoomStateStore
                // Kick events act only while giftAnimating is set and RoomHookController reports
                // no active room; otherwise the block is just flagged through blockedLive,
                // whatever kicktype says.
                if (store.giftAnimating && !RoomHookController.isRoomActive()) {
                    val kickType = message100171?.kicktype
                    // Kick type 0 sends Pair(false, roomId) on channel 94, type 1 sends true on
                    // that channel, and type 2 only shows a toast. Any other value, or a null
                    // body, does nothing.
                    when (kickType) {
                        0 -> {
                            // The !! holds because kickType 0 can only come from a non-null body;
                            // the room id check runs after the post and only logs.
                            EventBus2.observeRoom("94").post(Pair(false, message100171!!.roomId))
                            checkRoomIdMismatch(message100171)
                        }
                        1 -> EventBus2.observeRoom("94").post(true)
                        2 -> ToastUtil.showShort(getString3(R.string.C_1340_75))
                    }
                } else {
                    store.blockedLive.postValue(true)
                }
            }

            10032 -> {
                val roomMessageScope = RoomMessageScopeInstance
                val message10032: Message10032? =
                    message.parseBody { Message10032.parseFrom(it) }
                logSocketMessage(message, message10032)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, message10032))
                message10032?.let {
                    EventBus2.observeRoom("6").post(it.reason)
                }
            }

            10016 -> {
                val roomMessageScope = RoomMessageScopeInstance
                val message10016: Message10016? =
                    message.parseBody { Message10016.parseFrom(it) }
                logSocketMessage(message, message10016)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, message10016))
                message10016?.let {
                    // handleMessage gets the head code, the body's code and the raw message; the
                    // trailing block builds and broadcasts the silence change through
                    // onSilenceMessage.
                    with(roomMessageScope) { it.handleMessage(10016, it.code, message) {
                        onSilenceMessage(it, this@RoomPermissionRelatedCase)
                    } }
                }
            }

            10017 -> {
                val roomMessageScope = RoomMessageScopeInstance
                val message10017: Message10017? =
                    message.parseBody { Message10017.parseFrom(it) }
                logSocketMessage(message, message10017)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, message10017))
                message10017?.let {
                    // Here handleMessage takes two blocks. The three-argument one receives result
                    // code, subcode and a Message and routes them to handleKickResult; the
                    // trailing one shows the success toast.
                    with(roomMessageScope) { it.handleMessage(10017,
                        it.code,
                        message,
                        { rCode: Int, subcode: Int, fromRoomId: Message ->
                            handleKickResult(this@RoomPermissionRelatedCase, message, it, roomMessageScope, rCode, subcode, fromRoomId)
                        }) {
                        showRoomSuccess()
                    } }
                }
            }

            10050 -> {
                val roomMessageScope = RoomMessageScopeInstance
                val message10050: Message10050? =
                    message.parseBody { Message10050.parseFrom(it) }
                logSocketMessage(message, message10050)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, message10050))
                message10050?.let {
                    val timestampLive = RoomStateStore.timestampLive
                    //覆盖式
                    timestampLive.postValue(it.mangestate)
                }
            }

            10055 -> {
                val roomMessageScope = RoomMessageScopeInstance
                val message10055: Message10055? =
                    message.parseBody { Message10055.parseFrom(it) }
                logSocketMessage(message, message10055)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, message10055))
                message10055?.run {
                    // The this@run labels are needed because inside with(roomMessageScope) a bare
                    // this would mean the scope, not the Message10055 body.
                    with(roomMessageScope) { this@run.handleMessage(10055,
                        this@run.code,
                        message,
                        { rCode: Int, subcode: Int, fromRoomId: Message ->
                            handleRoyalResult(
                                this@RoomPermissionRelatedCase,
                                message,
                                this@run,
                                roomMessageScope,
                                rCode,
                                subcode,
                                fromRoomId
                            )
                        }
                    ) {
                        notifyRoomSuccess()
                    } }
                }
            }

            else -> {
                // Unknown codes are forwarded with iBaseCase passed as its own handler, so the
                // next case sees the same arguments.
                iBaseCase.handle(headCode, message, iBaseCase)
            }
        }
    }

    companion object{
        /**
         * Error path for 10017: results for another room are dropped by isSameRoom on the original
         * message. Subcode 1094 becomes a KickRoyalFailModel of protected and remaining time on
         * channel 179. Every other subcode, 1067 included, goes to parserErrorCode with the
         * callback's Message.
         */
        fun handleKickResult(
            caseRelated: RoomPermissionRelatedCase,
            msg: Message,
            message10017: Message10017,
            roomMessageScope: RoomMessageScope<Any>,
            rCode: Int,
            subcode: Int,
            message: Message
        ) {
            if(caseRelated.isSameRoom(msg)){
                if (subcode == 1094) {
                    //安全期不能踢
                    EventBus2.observeRoom("179")
                        .post(
                            KickRoyalFailModel(
                                message10017.protectedTime,
                                message10017.remainTime
                            )
                        )
                } else {
                    roomMessageScope.parserErrorCode(rCode, subcode, message)
                }
            }

        }
        /**
         * Shows the same toast as showRoomSuccess; 10055 uses this one and 10017 uses the other.
         */
        fun notifyRoomSuccess() {
            ToastUtil.showShort(getString3(R.string.room_success))
        }

        /**
         * Error path for 10055, filtered by isSameRoom like handleKickResult. Subcode 1067 posts
         * the body's userid on channel 92, and 1094 posts the protection timing on 179 as for
         * kicks. All other subcodes reach parserErrorCode.
         */
        fun handleRoyalResult(
            caseRelated: RoomPermissionRelatedCase,
            msg: Message,
            royaltyMessag10055: Message10055,
            roomMessageScope: RoomMessageScope<Any>,
            rCode: Int,
            subcode: Int,
            message: Message
        ) {
            if(caseRelated.isSameRoom(msg)){
                when (subcode) {
                    1067 -> {
                        EventBus2.observeRoom("92")
                            .post(royaltyMessag10055.userid)
                    }

                    1094 -> {
                        //安全期不能踢
                        EventBus2.observeRoom("179")
                            .post(
                                KickRoyalFailModel(
                                    royaltyMessag10055.protectedTime,
                                    royaltyMessag10055.remainTime
                                )
                            )
                    }
                    else -> {
                        roomMessageScope.parserErrorCode(rCode, subcode, message)
                    }
                }

            }

        }

        fun showRoomSuccess() {
            ToastUtil.showShort(getString3(R.string.room_success))
        }

        fun onSilenceMessage(
            message10016: Message10016,
            roomPermissionRelatedCase: RoomPermissionRelatedCase
        ) {
            // The target is the affected user and the source is the operator's id and nickname;
            // the boolean silence flag is mapped to the model's two constants.
            val silenceModel = SilenceModel().apply {
                touid = message10016.user.userid
                fromuid = message10016.opuid
                fromnickname = message10016.opnick
                silence = if (message10016.silence) SilenceModel.BAN_SPEAK else SilenceModel.UN_BAN_SPEAK
            }
            // Channel 17 gets the model before the local user list is touched, so it is sent even
            // when the user is not found.
            EventBus2.observeRoom("17").post(silenceModel)
            val index = roomPermissionRelatedCase.indexOfUser(silenceModel.touid)

            val roomUsers = RoomStateStore.roomUsers
            // The cached entry changes only when indexOfUser found the user and the index lies
            // within roomUsers. For example, index 3 with five users updates entry 3, with three
            // users it is skipped, and -1 or a null list also skips it.
            if (index >= 0 && roomUsers?.isNotEmpty() == true && roomUsers.size > index) {
                val userModel = roomUsers[index]
                // silenced becomes 0 only when the model's silence value equals 0, otherwise 1.
                userModel.silenced = if (silenceModel.silence == 0) 0 else 1
                // Channel 24 is told the position of the changed entry, not the entry itself.
                EventBus2.observeRoom("24").post(index)
            }
        }
    }

    /**
     * 检查roomId不一致并记录日志
     */
    fun checkRoomIdMismatch(message100171: Message100171?) {
        // Both branches run the same check; the debug one is wrapped in runCatching, which
        // discards any exception thrown while reading the ids or logging.
        if (isDebugBuild()) {
            runCatching {
                // A missing scope or body counts as id 0, and 0 disables the comparison. For
                // example, current 500 and event 501 are logged, while current 0 and event 501 are
                // not.
                val currentRoomId = createScope()?.roomId ?: 0L
                val eventRoomId = message100171?.roomId ?: 0L

                // 数据不一致
                if (currentRoomId > 0L && eventRoomId > 0L && currentRoomId != eventRoomId) {
                    val errorMessage = "received message 100171 bug roomId different currentRoomId:\n" +
                            "      Message100171 roomId:$eventRoomId currentRoomId:$currentRoomId hasUi:${RoomStateStore.giftAnimating} isOnHook:${RoomHookController.isRoomActive()}"

                    // The message goes to both SailfishLogger and LogTools and carries the
                    // giftAnimating and room-active flags that gated the kick branch.
                    SailfishLogger.debug(RoomTag2.message100171) { errorMessage }

                    LogTools.logError("MESSAGE100171") { errorMessage }
                }
            }
        }else {
            // Same comparison as above, but any exception thrown here propagates to the caller.
            val currentRoomId = createScope()?.roomId ?: 0L
            val eventRoomId = message100171?.roomId ?: 0L

            // 数据不一致
            if (currentRoomId > 0L && eventRoomId > 0L && currentRoomId != eventRoomId) {
                val errorMessage = "received message 100171 bug roomId different currentRoomId:\n" +
                        "      Message100171 roomId:$eventRoomId currentRoomId:$currentRoomId hasUi:${RoomStateStore.giftAnimating} isOnHook:${RoomHookController.isRoomActive()}"

                SailfishLogger.debug(RoomTag2.message100171) { errorMessage }

                LogTools.logError("MESSAGE100171") { errorMessage }
            }
        }
    }
}
