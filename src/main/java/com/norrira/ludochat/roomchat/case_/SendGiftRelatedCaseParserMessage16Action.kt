/*
 * Turns a gift-box message into room events: one broadcast model for the box itself, with one
 * nested broadcast model for each gift inside it, and, when the box belongs to the room that is
 * open now, a chat line plus score updates. The action runs dispatchGiftBox against the
 * SendGiftRelatedCase it was given, so room state and helpers come from that case's roomContext.
 * Coin balance updates and sent or received reports depend on whether the logged-in account is the
 * sender or the receiver.
 */
package com.norrira.ludochat.roomchat.case_

import tracking.EventReporter
import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.model.GiftAdditionalInfo
import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.utils.RoomEventReporter
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.proto.CustomGiftInfo
import com.norrira.proto.Message10102
import app.eventbus.EventBus2
import micgift.isMicSpecial
import requests.RequestManager
import com.norrira.ludochat.R

internal class SendGiftRelatedCaseParserMessage16Action(
    private val message: Message10102,
    private val outer: SendGiftRelatedCase,
    private val headCode: Int
) : () -> Unit {

    override fun invoke() {
        outer.dispatchGiftBox(message, headCode)
    }

    /**
     * As an extension on SendGiftRelatedCase, this method resolves roomContext, toRoomInfo,
     * toGiftInfo, sendRoomChatMessage and the score helpers on outer.
     */
    private fun SendGiftRelatedCase.dispatchGiftBox(message: Message10102, headCode: Int) {
        val from = message.user.convertToRoomUser()
        val to = message.touser.convertToRoomUser()
        val currentActivityResInfo =
            roomContext?.normalRoomBusiness?.giftBoxResourceFlow?.value
        // A box from another user that differs from the current resource turns the gift box state off
        if (currentActivityResInfo?.boxResourceId == null ||
            message.boxid != currentActivityResInfo.boxResourceId
        ) {
            // The state is only switched off for other users' boxes, so a box the current user
            // sends leaves it untouched.
            if (message.user.userid != AccountManager.selfUid) {
                roomContext?.normalRoomBusiness?.updateGiftBoxState(false)
            }
        }
        // The box is represented as a single gift with num 1, and the box's key-value infos are
        // carried as one custom frame of subtype 2.
        val boxGiftInfo = GiftAdditionalInfo().apply {
            this.id = GiftBoxModel.giftBoxIdToGiftId(message.boxid)
            this.effectUrl = message.boxurl
            this.giftCommonType = -1
            this.name = getStringById(R.string.C_1440_0015)
            this.image = message.boxicon
            this.gifttype = 1
            this.num = 1
            this.iseffectsgift = 1
            this.playType = 1
            this.customGiftFrameList.add(
                CustomGiftInfo.newBuilder()
                    .setCustomGiftSubType(2)
                    .addAllCustomGiftKVInfos(message.boxKVInfosList)
                    .build()
            )
        }
        val giftBroadcastModel = GiftBroadcastModel().apply {
            this.from = from
            this.to = to
            this.gift = boxGiftInfo
            this.roominfo = toRoomInfo(message.room)
            this.horntype = 1
            // The room id is copied from the converted room info, so both always name the same
            // room.
            this.roomid = this.roominfo!!.roomid
        }
        // This box-level model is posted on channel "40" before the loop below attaches the
        // per-gift models to boxGiftInfo.
        EventBus2.observeRoom("40").post(giftBroadcastModel)

        message.giftsList.forEach { giftInfo ->
            val giftBroadcastModel = GiftBroadcastModel().apply broadcast@{
                this.from = from
                this.to = to
                this.gift = toGiftInfo(giftInfo.gift).apply {
                    this.num = giftInfo.gift.num
                    this.isbagift = 0
                    this.comboNum = giftInfo.gift.comboNum
                    this.comboid = giftInfo.gift.comboid
                    this.customgifttype = giftInfo.gift.customgifttype
                    this.customGiftFrameList.addAll(giftInfo.customGiftDetailList)
                    this.micSpecialGift = giftInfo.gift.isMicSpecialGift
                    this.micSpecialGiftUrl = giftInfo.gift.micSpecialGiftUrl
                    // A missing receiver falls back to uid 0.
                    val receiveId: Long = this@broadcast.to?.uid ?: 0L
                    if(isMicSpecial(micSpecialGift)){
                        // The receiver id is added once per unit, so a mic-special gift with num 3
                        // adds three copies, and num 0 or less adds none.
                        for (i in 0 until num) {
                            receiveUsersList.add(receiveId)
                        }
                    }
                    this.giftCommonType = giftInfo.gift.giftCommonType
                    this.giftCommonUrl = giftInfo.gift.giftCommonUrl
                    this.playType = giftInfo.gift.playType
                    this.upgradeGiftThemeId = giftInfo.gift.upgradeGiftThemeId
                    this.multiColorGift = giftInfo.gift.isMultiColorGift
                    this.giftExtra = giftInfo.gift.giftExtra
                    // Each gift is stamped with the local time at which it was built, not a time
                    // taken from the message.
                    this.timestamp = System.currentTimeMillis()
                }
                this.roominfo = toRoomInfo(message.room)
                this.horntype = giftInfo.horntype
                this.balance = message.balance
                this.roomid = this.roominfo!!.roomid
            }
            // Each nested model is stored in boxGiftInfo.giftModelList, so the box model posted
            // below carries every contained gift.
            boxGiftInfo.giftModelList.add(giftBroadcastModel)
        }
        val currentRoomId = roomContext?.currentRoomId
        // Chat, click report and score updates happen only when the box's room matches the current
        // room; a null current room id turns them all off.
        val isAddBoxGiftShowView = currentRoomId != null && message.room.roomid == currentRoomId
        if (isAddBoxGiftShowView) {
            EventBus2.observeRoom("34").postOrderly(giftBroadcastModel)
        }
        AccountManager.apply {
            val loginId = AccountManager.selfUid
            // The balance is applied only when it is zero or more and the logged-in user is the
            // sender or the receiver. A negative balance is skipped.
            if (message.balance >= 0 && (message.user.userid == loginId || message.touser.userid == loginId)) {
                addCoinV2(
                    AccountManager.selfUid,
                    message.balance
                )
            }

            // The click event 20420 is reported only for the sender's own boxes in the current
            // room.
            if (isAddBoxGiftShowView && message.user.userid == loginId) {
                val params = newExtParamMap(20420)
                RoomEventReporter.reportClick(20420, null, params)
            }


            if (isAddBoxGiftShowView) {
                // The chat line uses the box-level gift, so its gift id is the converted box id
                // and its giftnum is 1, with the box id and icon added.
                val roomChatModel = RoomChatModel().apply {
                    this.msgId = message.msgid
                    this.type = 1
                    this.from = giftBroadcastModel.from
                    this.to = giftBroadcastModel.to
                    this.giftMessage = RoomChatModel.GiftMessage(
                        giftId = giftBroadcastModel.gift!!.id,
                        giftnum = giftBroadcastModel.gift!!.num,
                        headCode = headCode,
                        upgradeGiftThemeId = giftBroadcastModel.gift!!.upgradeGiftThemeId
                    ).apply {
                        this.replyType = 5
                        this.giftBoxId = message.boxid
                        this.giftUrl = message.boxicon
                    }
                }
                sendRoomChatMessage(roomChatModel, roomContext)

                // With the mic model enabled, PK scores are updated; otherwise only the sender's
                // gift score is updated.
                if (MicModelManager.isMicModelEnabled()) {
                    val pkUserScore = message.pkscore
                    updatePkScore(pkUserScore.userid, pkUserScore.userscore)

                    val isPkDataAvailable = GameManager.getGame(
                        Game.GameType.GAME_PK,
                        PKGame::class
                    )
                    // The camp update needs contributors and a pkid equal to the active PK game's
                    // pkid; when no game exists, the comparison against null fails.
                    if (pkUserScore.topsList.isNotEmpty() && pkUserScore.pkid == isPkDataAvailable?.pkid) {
                        // The pkid must also be non-empty before the camp score is changed.
                        if (pkUserScore.pkid.isNotEmpty()) {
                            isPkDataAvailable?.updateCampScore(
                                pkUserScore.pkid,
                                pkUserScore.camp,
                                pkUserScore.campscore
                            )
                            // After the camp score is updated, the current red and blue totals and
                            // this camp's top contributors are posted in order on channel "130".
                            EventBus2.observeRoomTyped(
                                "130",
                                PKCamp::class.java
                            )
                                .postOrderly(
                                    PKCamp(
                                        isPkDataAvailable?.getRedCampScore() ?: 0,
                                        isPkDataAvailable?.getBlueCampScore() ?: 0,
                                        listOf(
                                            PKTopContribute(
                                                pkUserScore.camp,
                                                pkUserScore.topsList
                                            )
                                        )
                                    )
                                )
                        }
                    }
                } else {
                    updateUserGiftScore(
                        message.userGiftScore.userid,
                        message.userGiftScore.score
                    )
                }

            }
        }

        // The reported count is the number of gift entries, not the sum of their num; two entries
        // of num 5 report 2. If a user sends to themselves, both reports are made.
        if (message.user.userid == AccountManager.selfUid) {
            RequestManager.reportGiftSent(message.giftsList.size)
        }

        if (message.touser.userid == AccountManager.selfUid) {
            RequestManager.reportGiftReceived(message.giftsList.size)
        }
    }
}
