/*
 * Turns a received Message10007 gift update into a GiftRoomModel and fans it out to gift history,
 * the coin balance, the room chat, the room event bus, and PK or per-user gift scores. The work
 * runs only when the action is invoked as a function. The owner supplies the chat target and
 * receives the score updates. The current room id is read from RoomLiveDataSource, which must
 * already hold a value or the !! throws. MicModelManager's PK mode decides whether PK camp scores
 * or the plain per-user gift score is forwarded.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.MicModelManager
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.LogUtils
import com.norrira.proto.Message10007
import app.eventbus.EventBus2
class GiftUpdate10007Action(
    private val message: Message10007,
    private val headCode: Int,
    private val owner: SendGiftRelatedCase,
) : () -> Unit {
    override fun invoke() {
        val message10007 = message
        val model = GiftRoomModel()
        model.from = message10007.user.convertToRoomUser()
        model.to = message10007.touser.convertToRoomUser()
        // Gift history is recorded only for head code 10007 and only when the sender is the
        // logged-in user. A null sender uid never matches.
        if (headCode == 10007) {
            if (model.from?.uid != null && model.from?.uid == AccountManager.selfUid) {
                GiftHistoryRepository.onGiftSent(message.gift.id)
            }
        }
        model.gift = GiftInfo().also {
            it.id = message10007.gift.id
            it.name = message10007.gift.name
            it.image = message10007.gift.image
            it.price = message10007.gift.price
            it.num = message10007.gift.num
            it.isbagift = message10007.isbagift
            it.comboNum = message10007.gift.comboNum
            it.comboid = message10007.gift.comboid
            it.giftuselevel = message10007.gift.giftuselevel
            it.giftconfigtype = message10007.gift.giftconfigtype
            it.iseffectsgift = message10007.gift.iseffectsgift
            it.upgradeGiftThemeId = message10007.gift.upgradeGiftThemeId
            it.multiColorGift = message10007.gift.isMultiColorGift
        }
        model.balance = message10007.balance
        // Throws a NullPointerException if no room id has been published yet; the stored value is
        // converted to Long.
        model.roomid = (RoomLiveDataSource.roomIdLiveData().value!!).toLong()
        model.private = message10007.private
        val loggedInUserId = AccountManager.selfUid
        // The logged-in id is captured once in loggedInUserId, so the log text and the
        // sender/receiver check below compare against the same value.
        LogUtils.logAsync("combo") {
            "当前登录ID：$loggedInUserId, 收到普通礼物 giftId: ${this.message.gift.id}的包, comboNum:${this.message.gift.comboNum}, comboId:${this.message.gift.comboid}"
        }
        // Coins are applied when the balance is zero or more and the logged-in user is either the
        // sender or the receiver. A negative balance such as -1 skips the update entirely instead
        // of being clamped, unlike the 10037 and 10098 handlers.
        if ((message10007.balance >= 0) && (message10007.user.userid == loggedInUserId || message10007.touser.userid == loggedInUserId)) {
            AccountManager.addCoinV2(AccountManager.selfUid, message10007.balance)
        }

        // comboNum 大于 0 时不在这里发送聊天消息
        if (model.gift!!.comboNum <= 0) {
            val chatModel = RoomChatModel()
            chatModel.msgId = message10007.msgid
            chatModel.type = 1
            chatModel.from = model.from
            chatModel.to = model.to
            chatModel.giftMessage = RoomChatModel.GiftMessage(
                typeId = model.gift!!.id!!,
                num = model.gift!!.num,
                headCode = headCode,
                upgradeGiftThemeId = model.gift!!.upgradeGiftThemeId
            ).also {
                it.giftUrl = message10007.gift.image
                // Private gifts get chat sendType 2; all others get -1.
                it.sendType = if (message10007.private) 2 else -1
            }
            chatModel.sendToChat(owner.sendTarget())
        }
        // The model is posted orderly on room channel "33" for every message, combo or not, before
        // any score handling.
        EventBus2.observeRoom("33").postOrderly(model)
        if (MicModelManager.isPkMode()) {
            with(message10007.pkscore) {
                // In PK mode the sender's score is forwarded to the owner before any pkid checks,
                // so it is updated even when the camp update below is skipped.
                owner.updatePkScore(userid, userscore)
                // Game type 15 is looked up as a PKGame. If no game is found, the pkid comparison
                // below is against null and fails.
                val pkGame = GameManager.getGameByType(15) as PKGame?
                val topsEmpty: Boolean = topsList.isEmpty()
                val pkIdMatched = this.pkid == (pkGame?.pkid)
                val pkIdNotEmpty = this.pkid.isNotEmpty()
                // Camp scores are updated and published only when the message pkid is non-empty,
                // equals the active game's pkid, and the tops list has entries. For example,
                // matching pkids with an empty tops list skip both steps.
                if (pkIdNotEmpty && pkIdMatched && !topsEmpty) {
                    pkGame?.updateCampScore(this.pkid, this.camp, this.campscore)
                    // The posted PKCamp carries the game's red and blue totals as they stand after
                    // updateCampScore, defaulting to 0, plus a single top-contribute entry for
                    // this message's camp.
                    EventBus2.observeRoomTyped("130", PKCamp::class.java)
                        .postOrderly(
                            PKCamp(
                                redCampScore = pkGame?.redCampScore ?: 0,
                                blueCampScore = pkGame?.blueCampScore ?: 0,
                                topContributes = listOf(
                                    PKTopContribute(
                                        camp,
                                        topsList
                                    )
                                )
                            )
                        )
                }
            }
        } else {
            // Outside PK mode, the per-user gift score carried in the message goes to the owner
            // instead.
            owner.updateUserGiftScore(message.userGiftScore.userid, message.userGiftScore.score)
        }
    }
}
