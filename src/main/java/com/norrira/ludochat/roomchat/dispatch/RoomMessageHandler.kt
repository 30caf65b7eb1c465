/*
 * Routes gift-related room socket messages to per-type handlers and turns each decoded protobuf
 * into the app's gift, chat and broadcast models. handle picks a branch by head code, parses the
 * payload with safeParseSocket, logs it, reports the self user's send result through
 * showGiftErrorTip for some codes, and passes the parsed data to handleMessage with a companion
 * handler as its final block. Codes it does not match go to the next CaseHandler. The companion
 * handlers copy proto fields into GiftRoomModel or GiftBroadcastModel, post them on EventBus2 room
 * channels, write chat lines through dispatchRoomChatMessage, adjust the self user's coin or
 * diamond balance, update PK or gift scores and set feedback levels. Room checks read either
 * RoomStateStore.roomIdLive or the room id of the scope from createScope, and monster gifts also
 * pass through handleMonsterGift.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import analytics.EventLogger
import com.norrira.ludochat.utils.newExtParamMap
import monitor.GiftSendMonitor
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.safeParseSocket
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.CommonChatMessage
import com.norrira.ludochat.model.GiftAdditionalInfo
import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.HiddenPelnoVel
import com.norrira.ludochat.model.MonsterDeadBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomInfo
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.pelnovel.PelnoVelResultModel
import com.norrira.ludochat.model.countgift.CountGiftEffectModel
import com.norrira.ludochat.model.countgift.CountGiftSystemModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.MonsterModel
import com.norrira.ludochat.model.game.MonsterStage
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.model.isMonsterAttackBigGift
import com.norrira.ludochat.model.isMonsterAttackSmallGift
import com.norrira.ludochat.model.isMonsterSummonGift
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.proto.CustomGiftInfo
import com.norrira.proto.DiamondView
import com.norrira.proto.Message
import com.norrira.proto.Message10007
import com.norrira.proto.Message10008
import com.norrira.proto.Message10037
import com.norrira.proto.Message10038
import com.norrira.proto.Message10071
import com.norrira.proto.Message10091
import com.norrira.proto.Message10097
import com.norrira.proto.Message10098
import com.norrira.proto.Message10102
import com.norrira.proto.Message10107
import com.norrira.proto.Message10108
import com.norrira.proto.Message101151
import com.norrira.proto.MonsterAttackInfo
import com.norrira.proto.MonsterUser
import com.norrira.proto.RoomView
import app.eventbus.EventBus2
import app.feedback.FeedbackActions
import org.json.JSONException
import tracking.ToastUtil
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * Handles the gift head codes itself and forwards every other code. Its instance methods are the
 * helpers that the companion handlers reach through their caseHandler argument: conversion,
 * history recording, monster checks and send-result reporting.
 */
class RoomMessageHandler : BaseCase() {
    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        when (headCode) {
            // 10007 and 10061 share one parser and one handler. Only 10007 reports a send result,
            // and the real headCode is passed on, so recordGiftHistory records a self-sent 10007
            // but never a 10061.
            10007, 10061 -> {
                // with makes RoomMessageScopeInstance the receiver, so handleMessage is called on
                // that scope.
                with(RoomMessageScopeInstance) {
                    // safeParseSocket yields a nullable Message10007; let is inline, so the return
                    // inside it ends handle itself.
                    Message10007::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (headCode == 10007) {
                            showGiftErrorTip(data?.code, data?.user?.userid)
                        }
                        if (data != null) {
                            // The payload's own code is passed alongside the head code and the raw
                            // message, and the block that follows builds the gift models from
                            // data.
                            data.handleMessage(headCode, data.code, message) {
                                handleGiftRoomMessage(data, this@RoomMessageHandler, headCode)
                            }
                        }
                        return
                    }
                }
            }

            // 10008 and 10062 go to handlePelnoVelGift. As with 10007, only the first code reports
            // a send result or can be recorded in gift history.
            10008, 10062 -> {
                with(RoomMessageScopeInstance) {
                    Message10008::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (headCode == 10008) {
                            showGiftErrorTip(data?.code, data?.user?.userid)
                        }
                        if (data != null) {
                            data.handleMessage(headCode, data.code, message) {
                                handlePelnoVelGift(data, this@RoomMessageHandler, headCode)
                            }
                        }
                        return
                    }
                }
            }

            // Combo end messages never call showGiftErrorTip.
            10071 -> {
                with(RoomMessageScopeInstance) {
                    Message10071::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (data != null) {
                            data.handleMessage(headCode, data.code, message) {
                                handleComboEndGift(data, this@RoomMessageHandler, headCode)
                            }
                        }
                        return
                    }
                }
            }

            // The upgrade handler takes only the parsed data, with no handler reference or head
            // code.
            10091 -> {
                with(RoomMessageScopeInstance) {
                    Message10091::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (data != null) {
                            data.handleMessage(headCode, data.code, message) {
                                handleUpgradeGift(data)
                            }
                        }
                        return
                    }
                }
            }

            // The scope is kept in a local so the error lambda below can pass it on to
            // handleForwardedMessage.
            10102 -> {
                val scope = RoomMessageScopeInstance
                with(scope) {
                    Message10102::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (data != null) {
                            // Unlike the other branches, 10102 supplies its own error lambda; it
                            // receives a head code, an error code and a message and hands them to
                            // handleForwardedMessage, which treats code 1111 itself and returns
                            // the rest to the scope's parserErrorCode.
                            data.handleMessage(headCode, data.code, message,
                                { errHeadCode, errCode, errMessage ->
                                    handleForwardedMessage(
                                        this@RoomMessageHandler, scope, errHeadCode, errCode, errMessage
                                    )
                                }
                            ) {
                                handleGiftBoxOpen(data, this@RoomMessageHandler, headCode)
                            }
                        }
                        return
                    }
                }
            }

            // For 10107 the self uid is passed as the sender, so showGiftErrorTip does not filter
            // on sender here; when parsing fails the code is null and reports through its last
            // case.
            10107 -> {
                with(RoomMessageScopeInstance) {
                    Message10107::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        showGiftErrorTip(data?.code, AccountManager.selfUid)
                        if (data != null) {
                            data.handleMessage(headCode, data.code, message) {
                                handlePelnoVelResult(data)
                            }
                        }
                        return
                    }
                }
            }

            // No send result is reported for 10098; the literal 10098 equals headCode in this
            // branch.
            10098 -> {
                with(RoomMessageScopeInstance) {
                    Message10098::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (data != null) {
                            data.handleMessage(10098, data.code, message) {
                                handleUserGift(data, this@RoomMessageHandler, headCode)
                            }
                        }
                        return
                    }
                }
            }

            // Broadcast messages report no send result.
            10097 -> {
                with(RoomMessageScopeInstance) {
                    Message10097::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (data != null) {
                            data.handleMessage(headCode, data.code, message) {
                                handleGiftBroadcast(data, this@RoomMessageHandler, headCode)
                            }
                        }
                        return
                    }
                }
            }

            // The sender's id from the payload decides whether a send result is reported.
            10037 -> {
                with(RoomMessageScopeInstance) {
                    Message10037::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        showGiftErrorTip(data?.code, data?.user?.userid)
                        if (data != null) {
                            data.handleMessage(
                                10037,
                                data.code,
                                message
                            ) {
                                handleGiftSend(data, this@RoomMessageHandler, headCode)
                            }
                        }
                        return
                    }
                }
            }

            // Same reporting rule as 10037, but the handler builds a diamond GiftBroadcastModel
            // instead of a coin GiftRoomModel.
            10038 -> {
                with(RoomMessageScopeInstance) {
                    Message10038::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        showGiftErrorTip(data?.code, data?.user?.userid)
                        if (data != null) {
                            data.handleMessage(
                                10038,
                                data.code,
                                message
                            ) {
                                handleRoomGiftSend(data, this@RoomMessageHandler, headCode)
                            }
                        }
                        return
                    }
                }
            }

            // Monster death and count-gift messages pass their handler by name as onSucceed rather
            // than as a trailing lambda.
            101151 -> {
                with(RoomMessageScopeInstance) {
                    Message101151::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (data != null) {
                            data.handleMessage(
                                headCode,
                                data.code,
                                message,
                                onSucceed = {
                                    handleMonsterDead(data)
                                }
                            )
                        }
                        return
                    }
                }
            }

            // handleCountGift also gets the raw Message, whose roomid goes into the effect model.
            10108 -> {
                with(RoomMessageScopeInstance) {
                    Message10108::class.safeParseSocket(message).let { data ->
                        logSocketMessage(message, data)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, data))
                        if (data != null) {
                            data.handleMessage(
                                headCode,
                                data.code,
                                message,
                                onSucceed = {
                                    handleCountGift(data, message, this@RoomMessageHandler)
                                }
                            )
                        }
                        return
                    }
                }
            }

            else -> {
                // Any code not listed above is handed to iBaseCase unchanged, with iBaseCase
                // itself as the chain argument.
                iBaseCase.handle(headCode, message, iBaseCase)
                return
            }
        }
    }

    /**
     * 记录礼物历史
     */
    fun recordGiftHistory(headCode: Int, fromUserId: Long, giftId: Int) {
        // Only these four codes are recorded; 10061 and 10062, which share handlers with 10007 and
        // 10008, are not in the list.
        val recordedHeaders =
            intArrayOf(10007, 10008, 10037, 10038)
        // Both conditions must hold: a self-sent 10061 or a 10007 from another user marks nothing.
        if (headCode in recordedHeaders && fromUserId == AccountManager.selfUid) {
            GiftHistoryRepository.markForRecording(giftId)
        }
    }

    /**
     * 处理送礼触发的怪兽召唤和攻击。
     */
    fun handleMonsterGift(model: GiftBroadcastModel) {
        // The flags are tested in the order summon, big attack, small attack, so a gift that
        // matches more than one is handled as the first match.
        val isSummon = model.isMonsterSummonGift()
        val isAttackBig = model.isMonsterAttackBigGift()
        val isAttackSmall = model.isMonsterAttackSmallGift()
        if (!isSummon && !isAttackBig && !isAttackSmall) {
            return
        }

        // Without a scope there is no monster component to read or send to, so the gift is
        // ignored.
        val scope = createScope() ?: return
        // 没有roomId时不做房间校验
        if (model.roomid > 0 && scope.roomId != model.roomid) {
            // For example roomid 0 skips the check, while roomid 5 against a scope room of 7 stops
            // here.
            return
        }

        // Set only when the proto carried a monster field; handlePelnoVelGift and
        // handleRoomGiftSend fill it through hasMonster().
        val monsterAttackInfo = model.monsterAttackInfo
        // Summon gifts never send an attack. They only log when the self user's summon came back
        // without attack info while the game stage is still Closed.
        if (isSummon) {
            val currentGame = scope.monsterComponent.gameStateFlow.value
            if (monsterAttackInfo == null &&
                currentGame.stage == MonsterStage.Closed &&
                (model.from?.uid == AccountManager.selfUid)
            ) {
                EventLogger.log("summon_not_started", "response_without_monster") {
                    buildSummonNotStartedLog(model, currentGame)
                }
            }
            // Returning here keeps summon gifts out of both attack branches.
            return
        }

        // Big attack gifts are checked and logged even without attack info, and are sent as a free
        // attack only when the info exists.
        if (isAttackBig) {
            val currentGame = scope.monsterComponent.gameStateFlow.value
            checkMonsterAttackEffect(model, monsterAttackInfo, currentGame)
            if (monsterAttackInfo != null) {
                scope.monsterComponent.sendFreeAttack(model.roomid, monsterAttackInfo)
            }
        } else if (isAttackSmall && monsterAttackInfo != null) {
            // Small attacks send the gift count, 0 when the gift is null; without attack info
            // nothing is sent.
            scope.monsterComponent.sendAttack(model.roomid, monsterAttackInfo, model.gift?.num ?: 0)
        }
    }

    /**
     * 对自己发送的怪兽攻击礼物做特效校验，校验不通过时上报原因。
     */
    fun checkMonsterAttackEffect(
        model: GiftBroadcastModel,
        monsterAttackInfo: MonsterAttackInfo?,
        currentGame: MonsterGame,
    ) {
        // Gifts from other users return without any check or log.
        if (model.from?.uid != AccountManager.selfUid) {
            return
        }

        // Read once so the uuid comparison and the log see the same monster.
        val currentMonster = currentGame.monster
        // The when arms run in order and the first failing rule names the reason; both the
        // non-Fighting case and the all-passed case return without logging.
        val result =
            when {
                // Outside Fighting nothing is checked, so missing attack info in another stage is
                // never reported.
                currentGame.stage != MonsterStage.Fighting -> return
                monsterAttackInfo == null -> "attack_info_missing"
                currentMonster == null -> "current_monster_missing"
                // The two arms above rule out null, so monsterAttackInfo and currentMonster are
                // smart-cast to non-null from here on.
                monsterAttackInfo.uuid.isBlank() -> "uuid_missing"
                // hp must be positive and leftHp must lie in 0..hp: hp 100 with leftHp 120 or -1
                // gives invalid_hp, and so does hp 0.
                monsterAttackInfo.hp <= 0 ||
                    monsterAttackInfo.leftHp < 0 ||
                    monsterAttackInfo.leftHp > monsterAttackInfo.hp ->
                    "invalid_hp"

                // Checked after the hp rules, so an attack with bad hp and a wrong uuid is
                // reported as invalid_hp.
                monsterAttackInfo.uuid != currentMonster.uuid -> "uuid_mismatch"
                // An effect id is required only while the monster survives: hp 100, leftHp 0 and
                // effectid 0 passes, while leftHp 30 with effectid 0 gives effect_id_missing.
                monsterAttackInfo.leftHp > 0 && monsterAttackInfo.effectid <= 0 ->
                    "effect_id_missing"

                else -> return
            }
        // The lambda builds the detail text; monsterAttackLog prints 0 or empty text for null
        // values, so the two missing-data reasons still log a full line.
        EventLogger.log("attack_effect_not_played", result) {
            monsterAttackLog(model, monsterAttackInfo, currentMonster)
        }
    }

    /**
     * Copies only the catalogue fields of a DiamondView; count, combo, custom frames, receivers
     * and timestamp are left at GiftInfo defaults, and each caller in this class sets num and the
     * per-send fields afterwards.
     */
    fun toGiftInfo(data: DiamondView): GiftInfo {
        val gift = GiftInfo()
        gift.id = data.id
        gift.name = data.name
        gift.image = data.image
        gift.gifttype = data.gifttype
        gift.price = data.price
        gift.giftuselevel = data.giftuselevel
        gift.giftconfigtype = data.giftconfigtype
        gift.iseffectsgift = data.iseffectsgift
        gift.ishasactivitygifteffects = data.ishasactivitygifteffects
        return gift
    }

    /**
     * Copies the RoomView fields the gift models carry; region comes from the proto field named
     * resion. It returns a new RoomInfo each call, which the roominfo!! reads after it depend on.
     */
    fun toRoomInfo(mReply: RoomView): RoomInfo {
        val info = RoomInfo()
        info.background = mReply.background
        info.dues = mReply.dues
        info.roomid = mReply.roomid
        info.roomidx = mReply.roomidx
        info.image = mReply.image
        info.level = mReply.level
        info.name = mReply.name
        info.notice = mReply.notice
        info.region = mReply.resion
        info.mictype = mReply.mictype
        info.guestlive = mReply.guestlive
        info.audio = mReply.audio
        info.channelkey = mReply.channelkey
        return info
    }

    /**
     * 自己送礼时，根据错误码上报送礼结果状态
     */
    fun showGiftErrorTip(errCode: Int?, sendUserId: Long?) {
        // A null sender, as when parsing failed, does not match a non-null self uid, so nothing is
        // reported.
        if (sendUserId != AccountManager.selfUid) return
        // 1206 and 1207 share one result value, 1000 has its own, and every other code, null
        // included, reports the last value.
        when (errCode) {
            1206, 1207 -> GiftSendMonitor.onSendResult("6")
            1000 -> GiftSendMonitor.onSendResult("0")
            else -> GiftSendMonitor.onSendResult("7")
        }
    }

    /**
     * Per-code handlers. They are private to this class and reach the instance helpers through
     * their caseHandler argument.
     */
    companion object {
        /**
         * Handles 10097: builds a GiftBroadcastModel addressed to a placeholder receiver, always
         * posts it on channel 79, and adds the chat line, diamond update, horn post and feedback
         * levels only where the checks below allow.
         */
        private fun handleGiftBroadcast(
            data: Message10097,
            caseHandler: RoomMessageHandler,
            headCode: Int
        ) {
            // The tracking event 20365 fires only when the self user sent the broadcast gift; the
            // same params map goes to the reporter and to the log.
            if (data.user.userid == AccountManager.selfUid) {
                newExtParamMap(20365).apply {
                    EventReporter.trackRoomEventType1(20365, null, this)
                    LogTools.logError(
                        "ROOM_TRACKING",
                        ReportClickEvent(20365, null, this)
                    )
                }
            }
            val model = GiftBroadcastModel()
            model.from = data.user.convertToRoomUser()
            // Declared nullable, but toGiftInfo always returns an instance, so each ?. assignment
            // below runs.
            var giftInfo: GiftInfo? =
                caseHandler.toGiftInfo(data.diamondview)
            giftInfo?.num = data.num
            giftInfo?.customgifttype = data.diamondview.customgifttype
            // addAll appends the payload's frame entries to the list the new GiftInfo holds; the
            // receivers below are appended the same way.
            giftInfo?.customGiftFrameList?.addAll(data.customGiftDetailList)
            giftInfo?.isMicSpecialGift = if (data.diamondview.isMicSpecialGift) 1 else 0
            giftInfo?.micSpecialGiftUrl = data.diamondview.micSpecialGiftUrl
            giftInfo?.receiveUsersList?.addAll(data.receiveUsersList)
            giftInfo?.giftCommonType = data.diamondview.giftCommonType
            giftInfo?.giftCommonUrl = data.diamondview.giftCommonUrl
            giftInfo?.playType = data.diamondview.playType
            giftInfo?.upgradeGiftThemeId = data.diamondview.upgradeGiftThemeId
            giftInfo?.isMultiColorGift = data.diamondview.isMultiColorGift
            giftInfo?.giftExtra = data.diamondview.giftExtra
            // The timestamp is the local receive time, not a value from the payload.
            giftInfo?.timestamp = System.currentTimeMillis()
            model.gift = giftInfo
            model.roominfo = caseHandler.toRoomInfo(data.room)
            model.horntype = data.horntype
            model.balance = data.balance
            // roomid comes from the payload's room, not from the live room, which lets the later
            // checks compare the two.
            model.roomid = model.roominfo!!.roomid
            model.effect = data.effect
            // A broadcast always has sendType 1, and the receiver is a placeholder user with uid
            // -1 and a resource string as its name.
            model.sendType = 1
            val toRoomUser = RoomUserModel()
            toRoomUser.name = getString3(R.string.C_1340_31)
            toRoomUser.uid = -1L
            model.to = toRoomUser
            // Posted before any room check, so listeners on channel 79 get broadcasts from other
            // rooms too.
            EventBus2.observeRoom("79").post(model)
            // The chat line is written only when the broadcast's room is the live room.
            if (model.roominfo?.roomid == RoomStateStore.roomIdLive.value) {
                val chatMsg = RoomChatModel()
                chatMsg.msgId = data.msgid
                chatMsg.type = 1
                chatMsg.from = model.from
                chatMsg.to = model.to
                chatMsg.giftMessage = RoomChatModel.GiftMessage(
                    model.gift!!.id,
                    model.gift!!.num,
                    headCode,
                    model.gift!!.upgradeGiftThemeId
                )
                chatMsg.giftMessage?.giftUrl = data.diamondview.image
                chatMsg.giftMessage?.sendType = 1
                chatMsg.dispatchRoomChatMessage(caseHandler.createScope())
            }
            // Diamonds are updated only for the live room, and only when the sender is selfIdx.
            // Negative balances are clamped, so balance -5 from the self user adds 0.
            if (model.roominfo?.roomid == RoomStateStore.roomIdLive.value && data.user.userid == AccountManager.selfIdx.toLong()) {
                AccountManager.addDiamondV2(AccountManager.selfUid, data.balance.coerceAtLeast(0))
            }
            // A non-zero horntype also posts the same model on channel 40.
            if (data.horntype != 0) {
                EventBus2.observeRoom("40").post(model)
            }
            // 发送反馈
            val isSelfGift = data.user.userid == AccountManager.selfUid
            // Gifts from others always qualify, the self user's gift qualifies only when the
            // config flag is on, and in both cases the live view must be visible. The secondary
            // level takes diamondview.num while the primary level below takes data.num.
            if ((!isSelfGift || ParamConfigReader.readSendSelfGiftEnabled()) &&
                RoomStateStore.visibleLive.value == true
            ) {
                val diamondNum = data.diamondview.num
                FeedbackActions.setSecondaryLevel(diamondNum)
            }
            if (isSelfGift) {
                FeedbackActions.setPrimaryLevel(data.num)
            }
        }

        /**
         * The stage is written as the fixed text closed, which matches handleMonsterGift, where it
         * is only called when the stage is Closed.
         */
        private fun buildSummonNotStartedLog(
            model: GiftBroadcastModel,
            currentGame: MonsterGame,
        ): String {
            return "gift_id=${model.gift?.id ?: 0} gift_num=${model.gift?.num ?: 0} " +
                "current_stage=closed current_uuid=${currentGame.monster?.uuid.orEmpty()}"
        }

        /**
         * Handles 10007 and 10061 coin gifts between two users: records history, credits coins,
         * writes the chat line for non-combo sends, always posts the model on channel 33, and
         * updates PK or plain gift scores.
         */
        private fun handleGiftRoomMessage(
            data: Message10007,
            caseHandler: RoomMessageHandler,
            headCode: Int
        ) {
            // Converted users can be null; a null sender is recorded with uid 0.
            val fromUser = data.user.convertToRoomUser()
            val toUser = data.touser.convertToRoomUser()
            caseHandler.recordGiftHistory(headCode, fromUser?.uid ?: 0L, data.gift.id)
            val model = GiftRoomModel()
            model.from = fromUser
            model.to = toUser
            model.gift = GiftInfo().apply {
                id = data.gift.id
                name = data.gift.name
                image = data.gift.image
                price = data.gift.price
                num = data.gift.num
                isbagift = data.isbagift
                comboNum = data.gift.comboNum
                comboid = data.gift.comboid
                giftuselevel = data.gift.giftuselevel
                giftconfigtype = data.gift.giftconfigtype
                iseffectsgift = data.gift.iseffectsgift
                upgradeGiftThemeId = data.gift.upgradeGiftThemeId
                isMultiColorGift = data.gift.isMultiColorGift
            }

            model.balance = data.balance
            // roomIdLive must hold a value here; the !! throws when no live room id is set.
            model.roomid = RoomStateStore.roomIdLive.value!!
            // Private gifts get sendType 2 and all others -1; the chat line below uses the same
            // rule.
            model.sendType = if (data.private) 2
            else -1
            val selfIdx = AccountManager.selfIdx.toLong()
            LogTools.logError("combo") {
                "当前登录ID：$selfIdx, 收到金币礼物 giftId: ${data.gift.id}的包, comboNum:${data.gift.comboNum}, comboId:${data.gift.comboid}"
            }
            // Coins are credited only for a non-negative balance when the self user is sender or
            // receiver. Unlike the 10037 path the balance is not clamped; a negative value is
            // skipped instead of adding 0.
            if (data.balance >= 0 && (data.user.userid == selfIdx || data.touser.userid == selfIdx)) {
                AccountManager.addCoinV2(AccountManager.selfUid, data.balance)
            }
            // Combo sends (comboNum above 0) get no chat line here; handleComboEndGift writes one
            // when 10071 arrives, using the combo count.
            if (model.gift!!.comboNum <= 0) {
                val chatMsg = RoomChatModel()
                chatMsg.msgId = data.msgid
                chatMsg.type = 1
                chatMsg.from = model.from
                chatMsg.to = model.to
                chatMsg.giftMessage = RoomChatModel.GiftMessage(
                    model.gift!!.id, model.gift!!.num, headCode, model.gift!!.upgradeGiftThemeId
                )
                chatMsg.giftMessage?.giftUrl = data.gift.image
                chatMsg.giftMessage?.sendType = if (data.private) 2
                else -1
                chatMsg.dispatchRoomChatMessage(caseHandler.createScope())
            }
            // Posted for every message, combo or not, with postOrderly.
            EventBus2.observeRoom("33").postOrderly(model)

            // With PK enabled the sender's PK score is set and camp totals may change; otherwise
            // the plain gift score is set from userGiftScore.
            if (GameManager.isGameTypeEnabled(Game.GameType.GAME_PK)) {
                caseHandler.setGiftScoreForUidInRange(
                    data.pkscore.userid,
                    data.pkscore.userscore
                )
                val game = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
                val topsIsEmpty = data.pkscore.topsList.isEmpty()
                val equalPKId = data.pkscore?.pkid == game?.pkid
                val pkIsEffective = data.pkscore?.pkid?.isNotEmpty() == true
                // All three must hold: an empty pkid is skipped even when the game's pkid is also
                // empty, a null game never matches a non-empty pkid, and an empty tops list is
                // skipped.
                if (pkIsEffective && equalPKId && !topsIsEmpty) {
                    game?.updateCampScore(data.pkscore.pkid, data.pkscore.camp, data.pkscore.campscore)
                    // Camp scores are read back from the game after the update, 0 when there is no
                    // game, and only the sender's camp is listed as a contribution.
                    EventBus2.observeRoomTyped("130", PKCamp::class.java).postOrderly(
                        PKCamp(
                            game?.redCampScore ?: 0,
                            game?.blueCampScore ?: 0,
                            listOf(
                                PKTopContribute(
                                    data.pkscore.camp, data.pkscore.topsList
                                )
                            )
                        )
                    )
                }
            } else {
                caseHandler.setGiftScoreForUid(
                    data.userGiftScore.userid,
                    data.userGiftScore.score.toLong()
                )
            }
        }

        /**
         * Handles 10071, the end of a combo: builds the gift from data.gift for category 1 (coin)
         * or from data.diamondview for category 2 (diamond) and writes one chat line whose count
         * is the combo count.
         */
        private fun handleComboEndGift(
            data: Message10071,
            caseHandler: RoomMessageHandler,
            headCode: Int
        ) {
            val model = GiftRoomModel()
            model.from = data.user.convertToRoomUser()
            model.to = data.touser.convertToRoomUser()
            if (data.giftcategory == 1) {
                val giftInfo = GiftInfo().apply {
                    id = data.gift.id
                    name = data.gift.name
                    image = data.gift.image
                    price = data.gift.price
                    num = data.gift.num
                    comboNum = data.gift.comboNum
                    comboid = data.gift.comboid
                    // The log call runs inside apply before the remaining fields are set; it does
                    // not change the GiftInfo.
                    LogTools.logError("combo") {
                        "金币礼物--连击结束包 combo, comboNum:${data.gift.comboNum}, comboid:${data.gift.comboid}"
                    }
                    giftuselevel = data.gift.giftuselevel
                    giftconfigtype = data.gift.giftconfigtype
                    iseffectsgift = data.gift.iseffectsgift
                }
                model.gift = giftInfo
            } else if (data.giftcategory == 2) {
                val giftInfo = GiftInfo().apply {
                    id = data.diamondview.id
                    name = data.diamondview.name
                    image = data.diamondview.image
                    gifttype = data.diamondview.gifttype
                    price = data.diamondview.price
                    num = data.diamondview.num
                    comboNum = data.diamondview.comboNum
                    comboid = data.diamondview.comboid
                    LogTools.logError("combo") {
                        "钻石礼物--连击结束包 combo, comboNum:${data.diamondview.comboNum}, comboid:${data.diamondview.comboid}"
                    }
                    giftuselevel = data.diamondview.giftuselevel
                    giftconfigtype = data.diamondview.giftconfigtype
                    iseffectsgift = data.diamondview.iseffectsgift
                    ishasactivitygifteffects =
                        data.diamondview.ishasactivitygifteffects // 设置有礼物活动特效
                }
                model.gift = giftInfo
            }
            // Only categories 1 and 2 set model.gift, so the !! reads below need one of them.
            val chatMsg = RoomChatModel()
            chatMsg.msgId = data.msgid
            chatMsg.type = 1
            chatMsg.from = model.from
            chatMsg.to = model.to
            chatMsg.giftMessage =
                RoomChatModel.GiftMessage(model.gift!!.id, model.gift!!.comboNum, headCode)
            chatMsg.giftMessage?.giftUrl = model.gift!!.image
            chatMsg.giftMessage?.sendType =
                if (data.private) 2 else -1
            // Unlike 10007 this line is written with no combo or room check.
            chatMsg.dispatchRoomChatMessage(caseHandler.createScope())
        }

        /**
         * Posts the raw proto on channel 96 without converting it.
         */
        private fun handleUpgradeGift(data: Message10091) {
            LogTools.logError("upgradeGift") { "收到选中升级礼物 的档位消息，通知刷新档位栏" }
            EventBus2.observeRoom("96").post(data)
        }

        /**
         * Error callback for 10102 set up in handle.
         */
        private fun handleForwardedMessage(
            caseHandler: RoomMessageHandler,
            scope: RoomMessageScope<Any>,
            headCode: Int,
            errCode: Int,
            message: Message,
        ) {
            // 1111 refreshes the gift box resource as a direct request and shows a toast; when
            // createScope returns null the refresh is skipped but the toast still shows.
            if (errCode == 1111) {
                caseHandler.createScope()?.normalRoomBusiness?.refreshGiftBoxResource(isDirectRequest = true)
                ToastUtil.showShort(getString3(R.string.C_1440_0127))
            } else {
                // Every other code goes to the scope's parserErrorCode with the head code it was
                // called with.
                scope.parserErrorCode(headCode, errCode, message)
            }
        }

        /**
         * Wraps box id, message id and the gift list into a PelnoVelResultModel and posts it on
         * channel 22.
         */
        private fun handlePelnoVelResult(data: Message10107) {
            val model = PelnoVelResultModel(data.boxid, data.msgid, data.giftsList)
            LogTools.logError("PelnoVel") { "收到 盲盒礼物结算消息 -> pelnoVelId:${data.boxid}, msgId:${data.msgid}" }
            EventBus2.observeRoom("22").post(model)
            data.giftsList.forEach {
                it.num
            }
        }

        private fun handleCountGift(
            data: Message10108,
            rawMessage: Message,
            caseHandler: RoomMessageHandler,
        ) {
            LogTools.logError("countGift") { "收到合送礼物 -> 合送特效消息" }
            // Stores the current time under data.id in RoomStateStore.seatJoinTimes before the
            // effect is posted.
            RoomStateStore.seatJoinTimes.put(data.id, System.currentTimeMillis())
            // The effect model takes its roomid from the raw message, not from the parsed payload.
            EventBus2.observeRoomTyped("98", CountGiftEffectModel::class.java)
                .postOrderly(
                    CountGiftEffectModel(
                        data.id,
                        data.num,
                        data.remainder,
                        data.threshold,
                        data.effid,
                        rawMessage.roomid
                    )
                )
            val chatMsg = RoomChatModel()
            chatMsg.type = 28
            // Type 28 carries a common system message. When appNameplateFeatureEnabled is true, the ar names
            // are used for both name fields.
            val commonChatMessage = CommonChatMessage(CommonChatMessage.CommonMessageType.COUNT_GIFT)
            commonChatMessage.countGift = CountGiftSystemModel(
                data.id,
                data.url,
                if (appNameplateFeatureEnabled) data.arName else data.name,
                if (appNameplateFeatureEnabled) data.arCoopName else data.coopName
            )
            chatMsg.commonMessage = commonChatMessage
            // This system line carries no msgId, unlike the gift chat lines.
            chatMsg.dispatchRoomChatMessage(caseHandler.createScope())
        }

        /**
         * Handles 10037, a coin gift with no single receiver: the placeholder receiver's name
         * depends on sendtype, and the model on channel 78 and the chat line are written for every
         * message, with no room check.
         */
        private fun handleGiftSend(
            data: Message10037,
            caseHandler: RoomMessageHandler,
            headCode: Int,
        ) {
            // Tracking fires only for sendtype 1 sent by the self user.
            if (data.sendtype == 1 && data.user.userid == AccountManager.selfUid) {
                newExtParamMap(20365)
                    .apply {
                        EventReporter.trackRoomEventType1(
                            20365, null, this
                        )
                        LogTools.logError(
                            "ROOM_TRACKING", ReportClickEvent(
                                20365, null, this
                            )
                        )
                    }
            }
            // History uses the payload's user id directly, so only a self-sent 10037 is recorded.
            caseHandler.recordGiftHistory(headCode, data.user.userid, data.gift.id)
            // The coin update applies only to the self user's send and is clamped: a negative
            // balance adds 0.
            if (data.user.userid == AccountManager.selfIdx.toLong()) AccountManager.addCoinV2(
                AccountManager.selfUid,
                data.balance.coerceAtLeast(0)
            )
            val model = GiftRoomModel()
            model.from = data.user.convertToRoomUser()
            model.gift = GiftInfo().apply {
                id = data.gift.id
                name = data.gift.name
                image = data.gift.image
                price = data.gift.price
                // num is the sent count data.num, not data.gift.num.
                num = data.num
                giftuselevel = data.gift.giftuselevel
                giftconfigtype = data.gift.giftconfigtype
                iseffectsgift = data.gift.iseffectsgift
                upgradeGiftThemeId = data.gift.upgradeGiftThemeId
                isMultiColorGift = data.gift.isMultiColorGift
            }
            model.balance = data.balance
            // roomIdLive must hold a value; the !! throws otherwise.
            model.roomid = RoomStateStore.roomIdLive.value!!
            model.sendType = data.sendtype
            val toRoomUser = RoomUserModel()
            // sendtype 1 picks C_1340_31 and any other value picks room_all_gfit_everyone.
            toRoomUser.name = getString3(
                if (data.sendtype == 1)
                    R.string.C_1340_31
                else R.string.room_all_gfit_everyone
            )
            toRoomUser.uid = -1L
            model.to = toRoomUser
            // Coin gifts to a room post on channel 78, while the diamond versions post on 79.
            EventBus2.observeRoom("78").post(model)
            val chatMsg = RoomChatModel()
            chatMsg.msgId = data.msgid
            chatMsg.type = 1
            chatMsg.from = model.from
            chatMsg.to = model.to
            chatMsg.giftMessage = RoomChatModel.GiftMessage(
                model.gift!!.id, model.gift!!.num, headCode, model.gift!!.upgradeGiftThemeId
            )
            chatMsg.giftMessage?.giftUrl = data.gift.image
            chatMsg.giftMessage?.sendType = data.sendtype
            chatMsg.dispatchRoomChatMessage(caseHandler.createScope())
        }

        /**
         * Handles 10102, a gift box opened by one user for another: builds one box model holding a
         * GiftBroadcastModel per contained gift, posts it, and for the host room writes the chat
         * line and updates scores.
         */
        private fun handleGiftBoxOpen(
            data: Message10102,
            caseHandler: RoomMessageHandler,
            headCode: Int,
        ) {
            val fromUser = data.user.convertToRoomUser()
            val toUser = data.touser.convertToRoomUser()
            // When the opened box id differs from the loaded box resource and someone else opened
            // it, the resource is refreshed without a direct request; the self user's own opens
            // never trigger this. With no scope the left side compares against null and is true,
            // but the refresh call is then skipped.
            if (data.boxid != caseHandler.createScope()?.normalRoomBusiness?.giftBoxResourceState?.value?.boxResourceId &&
                data.user.userid != AccountManager.selfUid
            ) {
                caseHandler.createScope()?.normalRoomBusiness?.refreshGiftBoxResource(isDirectRequest = false)
            }
            // The box model stands for the whole box; each gift inside becomes a
            // GiftBroadcastModel kept in its giftModelList.
            val boxEffectModel = GiftBroadcastModel()
            boxEffectModel.from = fromUser
            boxEffectModel.to = toUser
            val giftInfo = GiftAdditionalInfo().apply {
                id = GiftBoxModel.giftBoxIdToGiftId(data.boxid)
                effectUrl = data.boxurl
                // Fixed values describe the box as a single effect gift with count 1; the frame
                // list gets one CustomGiftInfo of sub type 2 holding the box KV infos.
                giftCommonType = -1
                name = getString3(R.string.C_1440_0015)
                image = data.boxicon
                gifttype = 1
                num = 1
                iseffectsgift = 1
                playType = 1
                customGiftFrameList.add(
                    CustomGiftInfo.newBuilder().setCustomGiftSubType(2)
                        .addAllCustomGiftKVInfos(data.boxKVInfosList).build()
                )
            }
            boxEffectModel.gift = giftInfo
            boxEffectModel.roominfo = caseHandler.toRoomInfo(data.room)
            // horntype is forced to 1, and the model is posted on channel 40 before any room
            // check.
            boxEffectModel.horntype = 1
            boxEffectModel.roomid = boxEffectModel.roominfo!!.roomid
            EventBus2.observeRoom("40").post(boxEffectModel)
            data.giftsList.forEach { giftBox ->
                val giftModel = GiftBroadcastModel()
                giftModel.from = fromUser
                giftModel.to = toUser
                // toGiftInfo fills the catalogue fields and the apply adds per-gift values; inside
                // apply, num refers to the GiftInfo's num just set.
                giftModel.gift = caseHandler.toGiftInfo(giftBox.gift).apply {
                    num = giftBox.gift.num
                    isbagift = 0
                    comboNum = giftBox.gift.comboNum
                    comboid = giftBox.gift.comboid
                    customgifttype = giftBox.gift.customgifttype
                    customGiftFrameList.addAll(giftBox.customGiftDetailList)
                    isMicSpecialGift = if (giftBox.gift.isMicSpecialGift) 1 else 0
                    micSpecialGiftUrl = giftBox.gift.micSpecialGiftUrl
                    // For a mic special gift inside a box, the receiver's uid is repeated num
                    // times, the same way as in handlePelnoVelGift.
                    if (isMicSpecialGift.isTrue()) {
                        val toUserShow = giftModel.to
                        val toId = toUserShow?.uid ?: 0L
                        // For num 3 and a receiver uid of 42 this adds 42 three times; a null
                        // receiver adds 0 and num 0 adds nothing.
                        for (i in 0 until num) {
                            receiveUsersList.add(toId)
                        }
                    }
                    giftCommonType = giftBox.gift.giftCommonType
                    giftCommonUrl = giftBox.gift.giftCommonUrl
                    playType = giftBox.gift.playType
                    upgradeGiftThemeId = giftBox.gift.upgradeGiftThemeId
                    isMultiColorGift = giftBox.gift.isMultiColorGift
                    giftExtra = giftBox.gift.giftExtra
                    timestamp = System.currentTimeMillis()
                }
                giftModel.roominfo = caseHandler.toRoomInfo(data.room)
                giftModel.horntype = giftBox.horntype
                // Each inner model gets the box-level balance and the same room.
                giftModel.balance = data.balance
                giftModel.roomid = giftModel.roominfo!!.roomid
                giftInfo.giftModelList.add(giftModel)
            }
            // isHostRoom compares the scope's room id, not roomIdLive, with the payload room; with
            // no scope it is false.
            val isHostRoom = caseHandler.createScope()?.roomId == data.room.roomid
            if (isHostRoom) {
                // Only the host room receives the box model on channel 34.
                EventBus2.observeRoom("34").postOrderly(boxEffectModel)
            }
            val selfIdx = AccountManager.selfIdx.toLong()
            // Diamonds are credited unclamped for a non-negative balance when the self user is
            // sender or receiver, whatever the room.
            if (data.balance >= 0 && (data.user.userid == selfIdx || data.touser.userid == selfIdx)) {
                AccountManager.addDiamondV2(
                    AccountManager.selfUid,
                    data.balance
                )
            }
            // Tracking event 20420 fires only for the self user's own open in the host room.
            if (isHostRoom && data.user.userid == selfIdx) {
                newExtParamMap(20420).apply {
                    EventReporter.trackRoomEventType1(20420, null, this)
                    LogTools.logError(
                        "ROOM_TRACKING", ReportClickEvent(
                            20420, null, this
                        )
                    )
                }
            }
            // In the host room the chat line shows count 1 from the box model, reply type 5 and
            // the box id, followed by the same PK or gift score update as the coin path.
            if (isHostRoom) {
                val chatMsg = RoomChatModel()
                chatMsg.msgId = data.msgid
                chatMsg.type = 1
                chatMsg.from = boxEffectModel.from
                chatMsg.to = boxEffectModel.to
                chatMsg.giftMessage = RoomChatModel.GiftMessage(
                    boxEffectModel.gift!!.id,
                    boxEffectModel.gift!!.num,
                    headCode,
                    boxEffectModel.gift!!.upgradeGiftThemeId
                )
                chatMsg.giftMessage?.replyType = 5
                chatMsg.giftMessage?.giftBoxId = data.boxid
                chatMsg.giftMessage?.giftUrl = data.boxicon
                chatMsg.dispatchRoomChatMessage(caseHandler.createScope())
                if (GameManager.isGameTypeEnabled(Game.GameType.GAME_PK)) {
                    caseHandler.setGiftScoreForUidInRange(
                        data.pkscore.userid,
                        data.pkscore.userscore
                    )
                    val game = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
                    val topsIsEmpty = data.pkscore.topsList.isEmpty()
                    val equalPKId = data.pkscore?.pkid == game?.pkid
                    val pkIsEffective = data.pkscore?.pkid?.isNotEmpty() == true
                    if (pkIsEffective && equalPKId && !topsIsEmpty) {
                        game?.updateCampScore(data.pkscore.pkid, data.pkscore.camp, data.pkscore.campscore)
                        EventBus2.observeRoomTyped("130", PKCamp::class.java).postOrderly(
                            PKCamp(
                                game?.redCampScore ?: 0,
                                game?.blueCampScore ?: 0,
                                listOf(
                                    PKTopContribute(
                                        data.pkscore.camp, data.pkscore.topsList
                                    )
                                )
                            )
                        )
                    }
                } else {
                    caseHandler.setGiftScoreForUid(
                        data.userGiftScore.userid,
                        data.userGiftScore.score.toLong()
                    )
                }
            }
            // 发送反馈
            if (data.touser.userid == AccountManager.selfUid) {
                // Both feedback levels here use the number of gifts in the box, not a gift count.
                FeedbackActions.setSecondaryLevel(data.giftsList.size)
            }
            if (data.user.userid == AccountManager.selfUid) {
                FeedbackActions.setPrimaryLevel(data.giftsList.size)
            }
        }

        /**
         * Handles 10008 and 10062 diamond gifts between two users, including box rewards and
         * hidden gifts: records history, builds a GiftBroadcastModel, credits diamonds and writes
         * chat lines for the live room, runs monster handling, posts on 34 and possibly 40, and
         * updates scores for the scope's room.
         */
        private fun handlePelnoVelGift(
            data: Message10008,
            caseHandler: RoomMessageHandler,
            headCode: Int,
        ) {
            val fromUser = data.user.convertToRoomUser()
            val toUser = data.touser.convertToRoomUser()

            // hidden 0 with a positive boxid marks a box reward, hidden 1 marks a hidden gift
            // whatever the boxid, and any other hidden value is neither.
            val isBoxReward = if (data.pelnoVel.hidden == 0 && (data.pelnoVel.boxid > 0)) true else false
            val isHiddenGift = if (data.pelnoVel.hidden == 1) true else false
            // Box rewards and hidden gifts record the box id as the gift id, and other gifts the
            // diamond id.
            caseHandler.recordGiftHistory(
                headCode,
                fromUser?.uid ?: 0L,
                if (isHiddenGift || isBoxReward) data.pelnoVel.boxid else data.diamondview.id
            )

            val model = GiftBroadcastModel()
            // hasMonster tests field presence, so an absent monster yields null rather than a
            // default instance, which handleMonsterGift relies on.
            model.monsterAttackInfo = if (data.hasMonster()) data.monster else null
            model.from = fromUser
            model.to = toUser
            model.gift = caseHandler.toGiftInfo(data.diamondview).apply {
                num = data.diamondview.num
                isbagift = data.isbagift
                comboNum = data.diamondview.comboNum
                comboid = data.diamondview.comboid
                customgifttype = data.diamondview.customgifttype
                customGiftFrameList.addAll(data.customGiftDetailList)
                isMicSpecialGift = if (data.diamondview.isMicSpecialGift) 1 else 0
                micSpecialGiftUrl = data.diamondview.micSpecialGiftUrl
                if (isMicSpecialGift.isTrue()) {
                    val toUserShow = model.to
                    val toId = toUserShow?.uid ?: 0L
                    for (i in 0 until num) {
                        receiveUsersList.add(toId)
                    }
                }
                giftCommonType = data.diamondview.giftCommonType
                giftCommonUrl = data.diamondview.giftCommonUrl
                playType = data.diamondview.playType
                upgradeGiftThemeId = data.diamondview.upgradeGiftThemeId
                isMultiColorGift = data.diamondview.isMultiColorGift
                giftExtra = data.diamondview.giftExtra
                timestamp = System.currentTimeMillis()
            }
            model.roominfo = caseHandler.toRoomInfo(data.room)
            model.horntype = data.horntype
            model.balance = data.balance
            model.roomid = model.roominfo!!.roomid
            // Order matters: private wins, so a private hidden gift gets sendType 2 yet still gets
            // the hidden system line below, which tests isHiddenGift directly.
            model.sendType = when {
                data.private -> 2
                isBoxReward -> 3
                isHiddenGift -> 4
                else -> -1
            }

            LogTools.logError("PelnoVel") { "广播类型 sendType: ${model.sendType}" }

            // isHostRoom compares with roomIdLive; the PK block further down compares with the
            // scope's room id instead.
            val isHostRoom = model.roominfo?.roomid == RoomStateStore.roomIdLive.value
            if (isHostRoom) {
                LogTools.logError("combo") { "当前登录ID：${AccountManager.selfUid}, 收到钻石礼物 giftId: ${data.diamondview.id}的包, comboNum:${data.diamondview.comboNum}, comboId:${data.diamondview.comboid}" }
                // The else-if credits at most once per message, so a self-to-self gift adds the
                // balance once; negative balances are skipped.
                if (data.balance >= 0) {
                    if (model.from?.uid == AccountManager.selfUid) {
                        AccountManager.addDiamondV2(AccountManager.selfUid, data.balance)
                    } else if (model.to?.uid == AccountManager.selfUid) {
                        AccountManager.addDiamondV2(AccountManager.selfUid, data.balance)
                    }
                }
                // As in the coin path, combo sends get no chat line here, and then no hidden
                // system line either.
                if (model.gift!!.comboNum <= 0) {
                    val chatMsg = RoomChatModel()
                    chatMsg.msgId = data.msgid
                    chatMsg.type = 1
                    chatMsg.from = model.from
                    chatMsg.to = model.to
                    chatMsg.giftMessage = RoomChatModel.GiftMessage(
                        model.gift!!.id,
                        model.gift!!.num,
                        headCode,
                        model.gift!!.upgradeGiftThemeId
                    )
                    chatMsg.giftMessage?.giftUrl = data.diamondview.image
                    chatMsg.giftMessage?.sendType = model.sendType
                    chatMsg.dispatchRoomChatMessage(caseHandler.createScope())

                    // A hidden gift adds a second, type 28 system line after the gift line, using
                    // the ar name when appNameplateFeatureEnabled is true.
                    if (isHiddenGift) {
                        val msg = RoomChatModel()
                        msg.type = 28
                        val commonChatMessage = CommonChatMessage(CommonChatMessage.CommonMessageType.HiddenPelnoVel)
                        commonChatMessage.hiddenPelnoVel = HiddenPelnoVel(
                            model.from?.name ?: "", model.to?.name ?: "",
                            data.diamondview.image, data.pelnoVel.boxid,
                            if (appNameplateFeatureEnabled) data.diamondview.arName else data.diamondview.name
                        )
                        msg.commonMessage = commonChatMessage
                        msg.dispatchRoomChatMessage(caseHandler.createScope())
                    }
                }
            }
            // Monster handling runs for every message; handleMonsterGift does its own room check
            // against the scope.
            caseHandler.handleMonsterGift(model)
            // Channel 34 always gets the model, and channel 40 as well when horntype is non-zero.
            EventBus2.observeRoom("34").postOrderly(
                model
            )
            if (data.horntype != 0) {
                EventBus2.observeRoom("40").post(
                    model
                )
            }
            // Scores are updated only when the scope's room matches the payload room; a null scope
            // matches nothing.
            val currentRoomId = caseHandler.createScope()?.roomId
            if (currentRoomId == data.room.roomid) {
                if (GameManager.isGameTypeEnabled(Game.GameType.GAME_PK)) {
                    caseHandler.setGiftScoreForUidInRange(
                        data.pkscore.userid,
                        data.pkscore.userscore
                    )
                    val game = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
                    val topsIsEmpty = data.pkscore.topsList.isEmpty()
                    val equalPKId = data.pkscore?.pkid == game?.pkid
                    val pkIsEffective = data.pkscore?.pkid?.isNotEmpty() == true
                    if (pkIsEffective && equalPKId && !topsIsEmpty) {
                        game?.updateCampScore(
                            data.pkscore.pkid,
                            data.pkscore.camp,
                            data.pkscore.campscore
                        )
                        EventBus2.observeRoomTyped("130", PKCamp::class.java).postOrderly(
                            PKCamp(
                                game?.redCampScore ?: 0,
                                game?.blueCampScore ?: 0,
                                listOf(
                                    PKTopContribute(
                                        data.pkscore.camp, data.pkscore.topsList
                                    )
                                )
                            )
                        )
                    }
                } else {
                    caseHandler.setGiftScoreForUid(
                        data.userGiftScore.userid,
                        data.userGiftScore.score.toLong()
                    )
                }
            }
            // 发送反馈
            if (toUser?.uid == AccountManager.selfUid) {
                // Both levels use diamondview.num, so a self-to-self gift sets both from the same
                // count.
                FeedbackActions.setSecondaryLevel(data.diamondview.num)
            }
            if (fromUser?.uid == AccountManager.selfUid) {
                FeedbackActions.setPrimaryLevel(data.diamondview.num)
            }
        }

        /**
         * Handles 10038, a diamond gift with no single receiver: like 10097, but with monster
         * handling, gift history, a sendtype-dependent placeholder name and a stricter feedback
         * rule.
         */
        private fun handleRoomGiftSend(
            data: Message10038,
            caseHandler: RoomMessageHandler,
            headCode: Int,
        ) {
            // Tracking fires only for sendtype 1 sent by the self user.
            if (data.sendtype == 1 && data.user.userid == AccountManager.selfUid) {
                newExtParamMap(20365)
                    .apply {
                        EventReporter.trackRoomEventType1(
                            20365, null, this
                        )
                        LogTools.logError(
                            "ROOM_TRACKING", ReportClickEvent(
                                20365, null, this
                            )
                        )
                    }
            }
            // History uses the diamond id; only a self-sent 10038 is recorded.
            caseHandler.recordGiftHistory(headCode, data.user.userid, data.diamondview.id)
            val model = GiftBroadcastModel()
            // Absent monster field gives null, so handleMonsterGift sends no attack for this gift.
            model.monsterAttackInfo = if (data.hasMonster()) data.monster else null
            model.from = data.user.convertToRoomUser()
            model.gift = caseHandler.toGiftInfo(data.diamondview).apply {
                num = data.num
                customgifttype = data.diamondview.customgifttype
                customGiftFrameList.addAll(data.customGiftDetailList)
                isMicSpecialGift = if (data.diamondview.isMicSpecialGift) 1 else 0
                micSpecialGiftUrl = data.diamondview.micSpecialGiftUrl
                // Receivers are copied from the payload list rather than repeated by count as in
                // the box and single-user paths.
                receiveUsersList.addAll(data.receiveUsersList)
                giftCommonType = data.diamondview.giftCommonType
                giftCommonUrl = data.diamondview.giftCommonUrl
                playType = data.diamondview.playType
                upgradeGiftThemeId = data.diamondview.upgradeGiftThemeId
                isMultiColorGift = data.diamondview.isMultiColorGift
                giftExtra = data.diamondview.giftExtra
                timestamp = System.currentTimeMillis()
            }
            model.roominfo = caseHandler.toRoomInfo(data.room)
            model.horntype = data.horntype
            model.balance = data.balance
            model.roomid = model.roominfo!!.roomid
            model.effect = data.effect
            model.sendType = data.sendtype

            val toRoomUser = RoomUserModel()
            toRoomUser.name = getString3(
                if (data.sendtype == 1)
                    R.string.C_1340_31
                else R.string.room_all_gfit_everyone
            )
            toRoomUser.uid = -1L
            model.to = toRoomUser
            // Monster handling runs before the model is posted on channel 79, for every message.
            caseHandler.handleMonsterGift(model)
            EventBus2.observeRoom("79").post(model)
            // The chat line is written only when the gift's room is the live room.
            if (model.roominfo?.roomid == RoomStateStore.roomIdLive.value) {
                val chatMsg = RoomChatModel()
                chatMsg.msgId = data.msgid
                chatMsg.type = 1
                chatMsg.from = model.from
                chatMsg.to = model.to
                chatMsg.giftMessage = RoomChatModel.GiftMessage(
                    model.gift!!.id, model.gift!!.num, headCode, model.gift!!.upgradeGiftThemeId
                )
                chatMsg.giftMessage?.giftUrl = data.diamondview.image
                chatMsg.giftMessage?.sendType = data.sendtype
                chatMsg.dispatchRoomChatMessage(caseHandler.createScope())
            }
            if (model.roominfo?.roomid == RoomStateStore.roomIdLive.value && data.user.userid == AccountManager.selfIdx.toLong()) {
                AccountManager.addDiamondV2(
                    AccountManager.selfUid,
                    data.balance.coerceAtLeast(0)
                )
            }
            if (data.horntype != 0) {
                EventBus2.observeRoom("40").post(model)
            }
            val isSelfGift = data.user.userid == AccountManager.selfUid
            // Gifts from others can always set the secondary level; the self user's gift can only
            // when the config flag is on.
            val canTriggerBannerFeedback =
                !isSelfGift || ParamConfigReader.readSendSelfGiftEnabled()
            val isVisibleToSelf = data.sendtype == 1 &&
                    RoomStateStore.visibleLive.value == true
            // sendtype 0 qualifies even when the live view is hidden, sendtype 1 needs it visible,
            // and any other sendtype never sets the secondary level; for example sendtype 2 from
            // another user sets nothing.
            if (canTriggerBannerFeedback && (data.sendtype == 0 || isVisibleToSelf)) {
                FeedbackActions.setSecondaryLevel(data.diamondview.num)
            }
            if (isSelfGift) {
                // The primary level uses the sent count data.num, not the diamond view count.
                FeedbackActions.setPrimaryLevel(data.num)
            }
        }

        /**
         * Handles 10098, a coin gift with a fixed sendType 1 and a placeholder receiver; it
         * records no history and writes the model on channel 78 and the chat line with no room
         * check.
         */
        private fun handleUserGift(
            data: Message10098,
            caseHandler: RoomMessageHandler,
            headCode: Int,
        ) {
            if (data.user.userid == AccountManager.selfUid) {
                newExtParamMap(20365).apply {
                    EventReporter.trackRoomEventType1(20365, null, this)
                    LogTools.logError(
                        "ROOM_TRACKING",
                        ReportClickEvent(20365, null, this)
                    )
                }
            }
            // The self check uses selfIdx while the credit goes to selfUid; a negative balance is
            // clamped and adds 0.
            if (data.user.userid == AccountManager.selfIdx.toLong()) AccountManager.addCoinV2(
                AccountManager.selfUid,
                data.balance.coerceAtLeast(0)
            )
            val model = GiftRoomModel()
            model.from = data.user.convertToRoomUser()
            model.gift = GiftInfo().apply {
                id = data.gift.id
                name = data.gift.name
                image = data.gift.image
                price = data.gift.price
                num = data.num
                giftuselevel = data.gift.giftuselevel
                giftconfigtype = data.gift.giftconfigtype
                iseffectsgift = data.gift.iseffectsgift
                upgradeGiftThemeId = data.gift.upgradeGiftThemeId
                isMultiColorGift = data.gift.isMultiColorGift
            }
            model.balance = data.balance
            // roomIdLive must hold a value; the !! throws otherwise.
            model.roomid = RoomStateStore.roomIdLive.value!!
            model.sendType = 1
            val toRoomUser = RoomUserModel()
            toRoomUser.name = getString3(R.string.C_1340_31)
            toRoomUser.uid = -1L
            model.to = toRoomUser
            EventBus2.observeRoom("78").post(model)
            val chatMsg = RoomChatModel()
            chatMsg.msgId = data.msgid
            chatMsg.type = 1
            chatMsg.from = model.from
            chatMsg.to = model.to
            chatMsg.giftMessage = RoomChatModel.GiftMessage(
                model.gift!!.id, model.gift!!.num, headCode, model.gift!!.upgradeGiftThemeId
            )
            chatMsg.giftMessage?.giftUrl = data.gift.image
            chatMsg.giftMessage?.sendType = 1
            chatMsg.dispatchRoomChatMessage(caseHandler.createScope())
        }

        /**
         * Builds a new Message101151 holding only the room id, room index and the listed host user
         * fields; every other field of data is left out of the posted model.
         */
        private fun handleMonsterDead(data: Message101151) {
            val deepMessage = Message101151.newBuilder()
                .setRoomid(data.roomid)
                .setRoomidx(data.roomidx)
                .setHostUser(
                    MonsterUser.newBuilder()
                        .setId(data.hostUser.id)
                        .setPhoto(data.hostUser.photo)
                        .setName(data.hostUser.name)
                        .setRoyalLevel(data.hostUser.royalLevel)
                        .setNameAnimation(data.hostUser.nameAnimation)
                        .setVisibility(data.hostUser.visibility)
                        .build()
                )
                .build()
            // The rebuilt message is wrapped in a MonsterDeadBroadcastModel and posted on channel
            // 40.
            EventBus2.observeRoom("40")
                .post(MonsterDeadBroadcastModel(deepMessage))
        }

        /**
         * Formats the gift, attack and monster fields for EventLogger; null gift, attack info or
         * monster print as 0 or empty text, so each reason from checkMonsterAttackEffect still
         * gives a complete line.
         */
        private fun monsterAttackLog(
            model: GiftBroadcastModel,
            monsterAttackInfo: MonsterAttackInfo?,
            currentMonster: MonsterModel?,
        ): String =
            "gift_id=${model.gift?.id ?: 0} gift_num=${model.gift?.num ?: 0} " +
                "effect_id=${monsterAttackInfo?.effectid ?: 0} monster_uuid=${monsterAttackInfo?.uuid.orEmpty()} " +
                "current_uuid=${currentMonster?.uuid.orEmpty()} hp=${monsterAttackInfo?.hp ?: 0} " +
                "left_hp=${monsterAttackInfo?.leftHp ?: 0}"
    }
}
