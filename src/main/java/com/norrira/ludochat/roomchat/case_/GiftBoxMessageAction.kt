/*
 * Turns a gift-box server message into room events and local state. It closes the room's gift box
 * unless the box matches the room's current box resource or the sender is the logged-in user. It
 * then builds one broadcast model for the box itself and posts it on room channel "40". It
 * attaches a nested model for each contained gift and posts the box model again on "34".
 * Afterwards it adjusts the coin balance. Only for the open room does it report a click, add a
 * chat entry and update PK or gift scores.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.MicModelManager
import com.norrira.ludochat.model.GiftAdditionalInfo
import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.utils.trackingParams
import com.norrira.proto.CustomGiftInfo
import com.norrira.proto.Message10102
import app.eventbus.EventBus2
import ext.isTrue
import com.norrira.ludochat.R
import kotlin.collections.listOf
import com.norrira.ludochat.ext_fun.getString3

/**
 * headCode goes unchanged into the chat entry's gift message, while owner supplies the room, the
 * model converters and the score updates.
 */
internal class GiftBoxMessageAction(
    private val message: Message10102,
    private val owner: SendGiftRelatedCase,
    private val headCode: Int
) : () -> Unit {

    override fun invoke() {

        val from = message.user.convertToRoomUser()
        val to = message.touser.convertToRoomUser()
        val resourceId = owner.ludoRoom?.normalRoomBusiness?.giftBoxResource?.value?.boxResourceId
        // Example: box id 7, room resource 9 and a sender other than the user give noEnd false, so
        // the box is closed.
        val noEnd = message.boxid == resourceId || message.user.userid == AccountManager.selfUid
        if (!noEnd) {
            // 盲盒已经没了，通知关闭
            owner.ludoRoom?.normalRoomBusiness?.updateGiftBox(false)
        }
        val broadcastModel = GiftBroadcastModel()
        broadcastModel.from = from
        broadcastModel.to = to
        val giftInfo = GiftAdditionalInfo()
        // The box itself is shown as one gift with num 1, an id derived from the box id and the
        // box URL as its effect.
        giftInfo.id = GiftBoxModel.giftBoxIdToGiftId(message.boxid)
        giftInfo.effectUrl = message.boxurl
        giftInfo.giftCommonType = -1
        giftInfo.name = getString3(R.string.C_1440_0015)
        giftInfo.image = message.boxicon
        giftInfo.gifttype = 1
        giftInfo.num = 1
        giftInfo.iseffectsgift = 1
        giftInfo.playType = 1
        // The box's key-value infos are wrapped into a single custom frame with sub type 2.
        giftInfo.customGiftFrameList.add(CustomGiftInfo.newBuilder().setCustomGiftSubType(2).addAllCustomGiftKVInfos(message.boxKVInfosList).build())
        broadcastModel.gift = giftInfo
        broadcastModel.roominfo = owner.roomInfoFrom(message.room)
        broadcastModel.horntype = 1
        // roomInfoFrom must return non-null room info here and for each nested gift, or the !!
        // throws and the rest of the handler is skipped.
        broadcastModel.roomid = broadcastModel.roominfo!!.roomid
        EventBus2.observeRoom("40").post(broadcastModel)

        // Each contained gift gets its own broadcast model copying sender, receiver, room, horn
        // type and balance; these models are collected in the box gift's giftModelList instead of
        // being posted one by one.
        message.giftsList.forEach {
            val broadcastModel2 = GiftBroadcastModel()
            broadcastModel2.from = from
            broadcastModel2.to = to
            val giftInfo2 = owner.giftInfoFrom(it.gift)
            giftInfo2.num = it.gift.num
            giftInfo2.isbagift = 0
            giftInfo2.comboNum = it.gift.comboNum
            giftInfo2.comboid = it.gift.comboid
            giftInfo2.customgifttype = it.gift.customgifttype
            giftInfo2.customGiftFrameList.addAll(it.customGiftDetailList)
            giftInfo2.isMicSpecialGift = it.gift.isMicSpecialGift
            giftInfo2.micSpecialGiftUrl = it.gift.micSpecialGiftUrl
            if ((giftInfo2.isMicSpecialGift).isTrue()) {
                val uid = broadcastModel2.to?.uid ?: 0L
                // For mic special gifts the receiver uid is repeated once per unit, so num 3 to
                // uid 42 gives 42, 42, 42; a missing receiver adds 0.
                repeat(times = giftInfo2.num) {
                    giftInfo2.receiveUsersList.add(uid)
                }
            }
            giftInfo2.giftCommonType = it.gift.giftCommonType
            giftInfo2.giftCommonUrl = it.gift.giftCommonUrl
            giftInfo2.playType = it.gift.playType
            giftInfo2.upgradeGiftThemeId = it.gift.upgradeGiftThemeId
            giftInfo2.isMultiColorGift = it.gift.isMultiColorGift
            giftInfo2.giftExtra = it.gift.giftExtra
            broadcastModel2.gift = giftInfo2
            broadcastModel2.roominfo = owner.roomInfoFrom(message.room)
            broadcastModel2.horntype = it.horntype
            broadcastModel2.balance = message.balance
            broadcastModel2.roomid = broadcastModel2.roominfo!!.roomid
            giftInfo.giftModelList.add(broadcastModel2)
        }
        // This post runs after the loop, so the box model carries every nested gift model, while
        // the earlier post on "40" happened before any were added.
        EventBus2.observeRoom("34").postOrderly(broadcastModel)


        // 当前用户余额更新
        val currentUid = AccountManager.selfUid
        // The balance is applied only when it is non-negative and the user is either sender or
        // receiver; a negative balance leaves coins untouched.
        val currentUserSent = message.balance >= 0 && (message.user.userid == currentUid || message.touser.userid == currentUid)
        if (currentUserSent) {
            AccountManager.addCoinV2(AccountManager.selfUid, message.balance)
        }

        // 判断是否当前房间的消息，是则生成消息
        val currentRoomMessage = owner.ludoRoom?.currentRoomId.let { it != null && message.room.roomid == it }
        // 自己送礼，上报埋点
        if (currentRoomMessage && message.user.userid == currentUid) {
            // Click tracking 20420 fires only for gifts the user sent in the open room.
            val track = trackingParams(20420)
            EventReporter.reportClick(20420, null, track)
        }
        // This block runs only when a room is open and its id equals the message's room id; a null
        // current room id counts as another room.
        if (currentRoomMessage) {
            RoomChatModel().also {
                it.msgId = message.msgid
                it.type = 1
                it.from = broadcastModel.from
                it.to = broadcastModel.to

                it.giftMessage = RoomChatModel.GiftMessage(
                    broadcastModel.gift!!.id,
                    broadcastModel.gift!!.num,
                    headCode,
                    broadcastModel.gift!!.upgradeGiftThemeId
                ).also { gift ->
                    gift.replyType = 5
                    // The chat entry points at the box rather than the contained gifts, with gift
                    // id and count taken from the box model.
                    gift.giftBoxId = message.boxid
                    gift.giftUrl = message.boxicon
                }
            }.also { tempRoomModel ->
                sendRoomChat(tempRoomModel, owner.ludoRoom)
            }

            // 更新魔力值
            if (MicModelManager.isPkingAndPropPk()) {
                // pk礼物场景 显示魔力值
                val pkScoreInfo = message.pkscore
                // During a prop PK the sender's score is always updated, while the camp score
                // needs the further checks below.
                owner.updatePkScore(pkScoreInfo.userid, pkScoreInfo.userscore)
                // 更新当前阵营的实时魔力值
                val pkGame = GameManager.getGameByType(15) as PKGame?
                if (pkScoreInfo.pkid.isNotEmpty() && pkScoreInfo.pkid == pkGame?.pkid && pkScoreInfo.topsList.isNotEmpty()) {
                    // Camp totals change only when the message's non-empty PK id matches the
                    // running type 15 PK game and top contributors are present; the camp event
                    // uses 0 for any missing game score.
                    pkGame?.updateCampScore(pkScoreInfo.pkid, pkScoreInfo.camp, pkScoreInfo.campscore)
                    // 通知外部更新魔力值
                    EventBus2.observeRoomTyped("130", PKCamp::class.java)
                        .postOrderly(
                            PKCamp(
                                pkGame?.redCampScore ?: 0,
                                pkGame?.blueCampScore ?: 0,
                                listOf(PKTopContribute(pkScoreInfo.camp, pkScoreInfo.topsList))
                            )
                        )
                }
            } else {
                // Outside a prop PK the message's user gift score is applied instead of a PK
                // score.
                owner.updateUserGiftScore(
                    message.userGiftScore.userid,
                    message.userGiftScore.score
                )
            }
        }

    }


}
