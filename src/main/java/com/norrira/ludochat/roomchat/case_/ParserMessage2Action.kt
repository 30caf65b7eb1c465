/*
 * Handles a one-to-one gift message. It converts sender and recipient, records the gift through
 * sgrc, fills a GiftRoomModel, and credits the balance when this account took part. Non-combo
 * gifts also get a chat row. After the gift is posted under "33", scoring follows one of two
 * branches: in mic model, PK player and camp scores are updated; otherwise only the per-user gift
 * score changes.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Message10007
import app.eventbus.EventBus2
/**单人送礼*/
internal class ParserMessage2Action(
    private val msg: Message10007,
    private val sgrc: SendGiftRelatedCase,
    private val headCode: Int,
) : () -> Unit {

    override fun invoke() {
        val from = msg.user.convertToRoomUser()
        val to = msg.touser.convertToRoomUser()
        val fromUid = from.uid
        // A null sender uid is recorded as 0.
        sgrc.recordGiftHistory(headCode, fromUid ?: 0L, msg.gift.id)
        val sendGift = GiftRoomModel()
        sendGift.from = from
        sendGift.to = to
        sendGift.gift = GiftInfo().apply {
            id = msg.gift.id
            name = msg.gift.name
            image = msg.gift.image
            price = msg.gift.price
            num = msg.gift.num
            isbagift = msg.isbagift
            comboNum = msg.gift.comboNum
            comboid = msg.gift.comboid
            giftuselevel = msg.gift.giftuselevel
            giftconfigtype = msg.gift.giftconfigtype
            iseffectsgift = msg.gift.iseffectsgift
            upgradeGiftThemeId = msg.gift.upgradeGiftThemeId
            multiColorGift = msg.gift.isMultiColorGift
        }
        sendGift.balance = msg.balance
        // RoomLiveDataSource.roomId must already hold a value; if it is null, the !! throws a
        // NullPointerException.
        sendGift.roomid = RoomLiveDataSource.roomId.value!!
        // 私密送礼为 2，否则为 -1
        sendGift.sendType = if (msg.`private`) 2 else -1
        val id = AccountManager.selfUid
        LogTools.logDebug("combo") { "userId=$id, msg=$msg" }
        // The balance is applied only when it is zero or more and this account is the sender or
        // recipient. For example, a balance of -1 skips the coin update even for this account's
        // own gift.
        if (msg.balance >= 0 && (msg.user.userid == id || msg.touser.userid == id)) {
            AccountManager.addCoinV2(AccountManager.selfUid, msg.balance)
        }
        // Only gifts with comboNum 0 or less get a chat row here. A gift with comboNum 3 adds no
        // row in this method but is still posted below.
        if ((sendGift.gift!!.comboNum <= 0)) {
            val msgModel = RoomChatModel()
            msgModel.msgId = msg.msgid
            msgModel.type = 1
            msgModel.from = sendGift.from
            msgModel.to = sendGift.to
            msgModel.giftMessage = RoomChatModel.GiftMessage(
                sendGift.gift!!.id,
                sendGift.gift!!.num,
                headCode,
                sendGift.gift!!.upgradeGiftThemeId
            ).apply {
                this.giftUrl = msg.gift.image
                this.sendType = if (msg.`private`) {
                    2
                } else {
                    -1
                }
            }
            sendChatMessage(msgModel, sgrc.chatDispatcher())
        }
        // This post happens for every gift, combo or not, and always comes after the chat row.
        EventBus2.observeRoom("33").postOrderly(sendGift)
        if (MicModelManager.isMicModelEnabled()) {
            // The player's PK score is updated before any of the camp checks, so it changes even
            // when the camp update is skipped.
            sgrc.updatePkScore(msg.pkscore.userid, msg.pkscore.userscore)
            val pkgames = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
            val haveTops = msg.pkscore.topsList.isEmpty()
            val isSamePk = msg.pkscore.pkid == pkgames?.pkid
            // haveTops is true when topsList is empty, so camp scores update only when pkid is
            // non-empty, matches the current PK game's pkid and topsList has entries. When there
            // is no PK game, isSamePk is false, because a non-empty pkid never equals null.
            if (msg.pkscore.pkid.isNotEmpty() && isSamePk && !haveTops) {
                pkgames?.updateCampScore(msg.pkscore.pkid, msg.pkscore.camp, msg.pkscore.campscore)
                EventBus2.observeRoomTyped("130", PKCamp::class.java).postOrderly(
                    PKCamp(pkgames?.redCampScore ?: 0, pkgames?.blueCampScore ?: 0,
                        listOf(PKTopContribute(msg.pkscore.camp, msg.pkscore.topsList))
                    )
                )
            }
        } else {
            // Outside mic model, only the per-user gift score is updated.
            sgrc.updateGiftScore(msg.userGiftScore.userid, msg.userGiftScore.score)
        }
    }
}
