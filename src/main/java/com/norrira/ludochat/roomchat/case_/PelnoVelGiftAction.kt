/*
 * Handles one Message10008 diamond gift broadcast when invoked: it records gift history, turns the
 * packet into a GiftBroadcastModel and sends it out. Room chat lines and asset updates for the
 * logged-in user happen only when the packet's room matches the current RoomLiveDataSource room
 * id. The model is posted on room channel "34" in every case, and also on "40" when horntype is
 * non-zero. PK or per-user gift scores are refreshed only when the room context reports the same
 * room. RequestManager is told about gifts the logged-in user receives or sends.
 * SendGiftRelatedCase supplies the conversions, gift history, score updates and room context.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.isRtlLayout
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.model.CommonChatMessage
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.HiddenPelnoVel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Message10008
import app.eventbus.EventBus2
import util.WheelDecoration
import request.RequestManager
import kotlin.collections.listOf

/**
 * 房间钻石礼物广播消息处理
 */
internal class PelnoVelGiftAction(
    private val message: Message10008,
    private val sendGiftRelatedCase: SendGiftRelatedCase,
    private val headCode: Int
) : () -> Unit {
    override fun invoke() {
        val from = toRoomUser(message.user)
        val to = toRoomUser(message.touser)
        // True when hidden is 0 but a boxid is set. It cannot be true together with isHidden,
        // since hidden cannot be both 0 and 1.
        val isHidePelnoVel = message.pelnoVel.hidden == 0 && message.pelnoVel.boxid > 0
        val isHidden = message.pelnoVel.hidden == 1
        // History is keyed on boxid when either box flag holds, otherwise on the diamond gift id.
        // A missing sender uid is recorded as 0.
        sendGiftRelatedCase.recordGiftHistory(
            headCode,
            from.uid ?: 0L,
            if (isHidden || isHidePelnoVel) message.pelnoVel.boxid else message.diamondview.id
        )
        val model = GiftBroadcastModel()
        model.from = from
        model.to = to
        model.gift = sendGiftRelatedCase.toGiftInfo(message.diamondview).apply {
            num = message.diamondview.num
            isbagift = message.isbagift
            comboNum = message.diamondview.comboNum
            comboid = message.diamondview.comboid
            customgifttype = message.diamondview.customgifttype
            customGiftFrameList.addAll(message.customGiftDetailList)
            isMicSpecialGift = message.diamondview.isMicSpecialGift
            micSpecialGiftUrl = message.diamondview.micSpecialGiftUrl
            // For mic-special gifts the receiver uid is added once per gift unit. For example, num
            // 3 adds the same uid three times, and a missing receiver adds 0.
            if (WheelDecoration.isTrue(isMicSpecialGift)) {
                val toUid = model.to?.uid ?: 0L
                for (i in 0 until num) {
                    this.receiveUsersList.add(toUid)
                }
            }
            giftCommonType = message.diamondview.giftCommonType
            giftCommonUrl = message.diamondview.giftCommonUrl
            playType = message.diamondview.playType
            upgradeGiftThemeId = message.diamondview.upgradeGiftThemeId
            isMultiColorGift = message.diamondview.isMultiColorGift
            giftExtra = message.diamondview.giftExtra
            // Stamped with the local receive time, not a time taken from the packet.
            timestamp = System.currentTimeMillis()
        }
        model.roominfo = sendGiftRelatedCase.toRoomInfo(message.room)
        model.horntype = message.horntype
        model.balance = message.balance
        // Throws if toRoomInfo returned null, before any logging or posting happens.
        model.roomid = model.roominfo!!.roomid
        // 盲盒信息
        model.sendType =
            if (message.getPrivate()) {
                // The branches are tested in order, so a private packet gets 2 even when a box
                // flag is set. hidden==0 with boxid>0 gives 3, hidden==1 gives 4, and everything
                // else gives -1.
                2
            } else if (isHidePelnoVel) {
                3
            } else if (isHidden) {
                4
            } else {
                -1
            }
        LogTools.logInfo("PelnoVel", log = PelnoVelTypeLog(model))
        // 仅处理当前房间的消息
        if (model.roominfo?.roomid == RoomLiveDataSource.getRoomId().value) {
            LogTools.logInfo("combo", log = ComboLog(message))
            // 余额不小于0时刷新资产
            if (message.balance >= 0) {
                // The receiver check runs first, so a gift the user sends to themselves updates
                // assets once, with the same balance either way.
                if (to != null && to.uid == AccountManager.selfUid) {
                    AccountManager.updateAssetsForSelf(AccountManager.selfUid, message.balance)
                } else if (from != null && from.uid == AccountManager.selfUid) {
                    AccountManager.updateAssetsForSelf(AccountManager.selfUid, message.balance)
                }
            }
            // Combo gifts (comboNum above 0) skip the chat line and the hidden box notice, but
            // they still reach the event bus posts and the counters below.
            if (model.gift!!.comboNum <= 0) {
                // 非 combo 礼物才在公屏显示送礼消息
                val roomChatModel = RoomChatModel()
                roomChatModel.msgId = message.msgid
                // Type 1 is the same chat type that SendGiftRoomAction uses for its gift lines.
                roomChatModel.type = 1
                roomChatModel.from = model.from
                roomChatModel.to = model.to
                roomChatModel.giftMessage = RoomChatModel.GiftMessage(
                    model.gift!!.id,
                    model.gift!!.num,
                    headCode,
                    model.gift!!.upgradeGiftThemeId
                ).apply {
                    giftUrl = message.diamondview.image
                    sendType = model.sendType
                }
                // 在房间公屏显示送礼消息
                sendChatMessage(roomChatModel, sendGiftRelatedCase.getRoomContext())

                // Only hidden==1 adds the extra type 28 notice. The isHidePelnoVel case gets just
                // the gift line.
                if (isHidden) {
                    // 隐藏盲盒时追加一条公共消息
                    val hiddenChatModel = RoomChatModel().apply {
                        type = 28
                        // The gift name is arName in RTL layouts and name otherwise. Missing user
                        // names become empty strings.
                        commonMessage = CommonChatMessage(CommonChatMessage.CommonMessageType.HiddenPelnoVel).also { commonMessage ->
                            commonMessage.hiddenPelnoVel = HiddenPelnoVel(
                                from = model.from?.name ?: "",
                                to = model.to?.name ?: "",
                                giftPic = message.diamondview.image,
                                boxValue = message.pelnoVel.boxid,
                                giftName = if (isRtlLayout()) message.diamondview.arName else message.diamondview.name
                            )
                        }
                    }
                    sendChatMessage(hiddenChatModel, sendGiftRelatedCase.getRoomContext())
                }
            }
        }
        // Posted for every packet, including combo gifts and packets for other rooms, so
        // subscribers receive gifts from any room.
        EventBus2.observeRoom("34").postOrderly(model)
        // 发送大喇叭
        if (message.horntype != 0) {
            // Horn broadcasts go out on channel "40" for any non-zero horntype, whatever the room.
            EventBus2.observeRoom("40").post(model)
        }
        // 当前房间 礼物积分才用刷新
        if (sendGiftRelatedCase.getRoomContext()?.currentRoomId() == message.room.roomid) {
            // This room check uses the room context, not RoomLiveDataSource. A null context skips
            // every score update.
            if (MicModelManager.isMicEnabled()) {
                sendGiftRelatedCase.updatePkScore(message.pkscore.userid, message.pkscore.userscore)
                val game = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class) as PKGame?
                val pkNoMatch = (message.pkscore.pkid != game?.pkid)
                // pkNoMatch is also true when no PK game exists. Camp scores therefore change only
                // for a live game with the same non-empty pkid and at least one top contributor.
                if (message.pkscore.pkid.isNotEmpty() && !pkNoMatch && message.pkscore.topsList.isNotEmpty()) {
                    game?.updateCampScore(message.pkscore.pkid, message.pkscore.camp, message.pkscore.campscore)
                    // The event carries the game's camp totals after updateCampScore, with 0 for a
                    // missing game, plus the packet's own camp tops.
                    EventBus2.observeRoomTyped("130", PKCamp::class.java).postOrderly(
                        PKCamp(
                            game?.redCampScore ?: 0L,
                            game?.blueCampScore ?: 0L,
                            listOf(PKTopContribute(message.pkscore.camp, message.pkscore.topsList))
                        )
                    )
                }
            } else {
                // With mic disabled, only the per-user gift score is refreshed and PK state is
                // left alone.
                sendGiftRelatedCase.updateUserGiftScore(message.userGiftScore.userid, message.userGiftScore.score)
            }
        }
        // Unlike the asset update, these counters run for any room and for combo gifts, and they
        // count diamondview.num.
        if (to != null && to.uid == AccountManager.selfUid) {
            RequestManager.onGiftReceived(message.diamondview.num)
        }
        if (from != null && from.uid == AccountManager.selfUid) {
            RequestManager.onGiftSent(message.diamondview.num)
        }
    }
}
