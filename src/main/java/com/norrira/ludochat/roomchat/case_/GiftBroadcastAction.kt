/*
 * Turns one Message10008 gift broadcast into a GiftBroadcastModel and spreads it to the room's
 * listeners when the instance is invoked. SendGiftRelatedCase supplies the gift and room data and
 * receives the score updates. It first fills in the model section by section. When the message's
 * room is the current live room, it also refreshes the balance and may post a local chat line. It
 * then posts the model on the room event channels. Last, it applies PK camp scores or per-user
 * gift scores, but only when the message's room matches the ludo room.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.MicModelManager
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.LogUtils
import com.norrira.proto.Message10008
import app.eventbus.EventBus2
import extensions.isTrue

/**
 * 礼物广播入口处理。
 * 将 proto Message10008 转成 [GiftBroadcastModel] 并广播到各业务订阅通道。
 */
internal class GiftBroadcastAction(
    private val message: Message10008,
    private val headCode: Int,
    private val sendGiftCase: SendGiftRelatedCase,
) : () -> Unit {

    /**
     * The model is fully populated before anything is posted, so subscribers never see a
     * half-filled model. Two different room checks are used: the current live-room value gates the
     * balance and chat steps, and the ludo room id gates the PK step.
     */
    override fun invoke() {
        // --- A. toBroadcastModel ---
        val giftBcast = GiftBroadcastModel()
        giftBcast.from = message.user.toRoomUser()
        giftBcast.to = message.touser.toRoomUser()

        // 自己发出的礼物（10008）记录到礼物历史
        if (headCode == 10008 && giftBcast.from?.uid == AccountManager.selfUid) {
            GiftHistoryRepository.record(message.diamondview.id)
        }

        // --- B. gift ---
        val gift = sendGiftCase.giftInfoFrom(message.diamondview)
        gift.num = message.diamondview.num
        gift.isbagift = message.isbagift
        gift.comboNum = message.diamondview.comboNum
        gift.comboid = message.diamondview.comboid
        gift.customgifttype = message.diamondview.customgifttype
        // This appends to the frame list of the gift that giftInfoFrom returned; it does not
        // replace that list.
        gift.customGiftFrameList.addAll(message.customGiftDetailList)
        gift.isMicSpecialGift = message.diamondview.isMicSpecialGift
        gift.micSpecialGiftUrl = message.diamondview.micSpecialGiftUrl
        if (gift.isMicSpecialGift.isTrue()) {
            // 每份礼物对应一个接收者
            val receiverId = giftBcast.to?.uid ?: 0L
            // One receiver entry is added per gift unit, so num 3 sent to uid 42 gives [42, 42,
            // 42]. If num is zero or negative, nothing is added. If the recipient or its uid is
            // missing, the entry is 0.
            repeat(gift.num) {
                gift.receiveUsersList.add(receiverId)
            }
        }
        // 通用礼物动效字段：proto 透传
        gift.giftCommonType = message.diamondview.giftCommonType
        gift.giftCommonUrl = message.diamondview.giftCommonUrl
        gift.playType = message.diamondview.playType
        gift.upgradeGiftThemeId = message.diamondview.upgradeGiftThemeId
        // 多彩礼物标记：proto 透传
        gift.multiColorGift = message.diamondview.isMultiColorGift
        // 礼物扩展数据：proto 透传
        gift.giftExtra = message.diamondview.giftExtra
        giftBcast.gift = gift

        // --- C. roomInfo ---
        giftBcast.roominfo = sendGiftCase.roomInfoFrom(message.room)

        // --- D. horntype ---
        giftBcast.horntype = message.horntype

        // --- E. balance ---
        giftBcast.balance = message.balance

        // --- F. private ---
        giftBcast.roomid = giftBcast.roominfo!!.roomid
        giftBcast.private = message.private

        val guid = AccountManager.selfUid
        val myRi = giftBcast.roominfo
        // A null live-room value only matches a null room id, so while no current room is set, the
        // balance and chat steps run only if the message's room id is also null.
        if (myRi?.roomid == RoomLiveDataSource.currentRoomLiveData().value) {
            // 检查在当前房间下
            LogUtils.log("combo") { ComboLogAction(guid, message).invoke() }
            // 刷新自己的余额
            if (message.balance >= 0L && (message.user.userid == guid || message.touser.userid == guid)) {
                AccountManager.addCoinV2(AccountManager.selfUid, message.balance)
            }
            // Only gifts with a comboNum of zero or less produce a locally built chat message
            // here.
            if (gift.comboNum <= 0) {
                // 非连击礼物：本地构造一条聊天消息
                val fakeGiftMessage = RoomChatModel().apply {
                    msgId = message.msgid
                    type = 0x01
                    from = giftBcast.from
                    to = giftBcast.to
                }
                val thisGiftMessage = RoomChatModel.GiftMessage(
                    giftBcast.gift!!.id,
                    giftBcast.gift!!.num,
                    headCode,
                    giftBcast.gift!!.upgradeGiftThemeId
                )
                thisGiftMessage.giftUrl = message.diamondview.image
                // The send type is 2 for a private gift and -1 otherwise.
                thisGiftMessage.sendType = if (message.private) 2 else -1
                fakeGiftMessage.giftMessage = thisGiftMessage
                fakeGiftMessage.sendChatModel(sendGiftCase.ludoRoom())
            }
        }

        val gifetChannel = "34"
        // This post happens on every invocation, whatever the result of the room checks above.
        EventBus2.observeRoom(gifetChannel).postOrderly(giftBcast)

        // H. hornInfo
        if (message.horntype != 0) {
            // The extra post on channel "40" happens only when horntype is non-zero.
            EventBus2.observeRoom("40").post(giftBcast)
        }

        // --- I. pk ---
        // 判断同个roomid才真正的执行更新PK信息
        val roomId = sendGiftCase.ludoRoom()?.roomId()
        val oroomId = message.room.roomid
        // If there is no ludo room, roomId is null and the whole PK and score section is skipped.
        if (roomId != null && oroomId == roomId) {
            // In mic-model mode, the PK user and camp scores are updated; otherwise only the
            // per-user gift score is updated.
            if (MicModelManager.canUseMicModel()) {
                val pkscore = message.pkscore
                // 更新视图上用户的贡献数值显示
                sendGiftCase.updatePkUserScore(pkscore.userid, pkscore.userscore)

                val pk = GameManager.findGame(15) as PKGame?
                val isEmpty = pkscore.topsList.isEmpty()
                val isSamePK = pkscore.pkid == pk?.pkid

                // 更新PK积分通知
                val pkidStr = pkscore.pkid
                // Camp scores change only when the pkid is non-empty, matches the cached PK game
                // and the tops list has entries. If no PK game is cached, the posted camp scores
                // fall back to 0.
                if (pkidStr.isNotEmpty() && isSamePK && !isEmpty) {
                    // 更新缓存的game数据
                    pk?.updateCampScore(pkscore.pkid, pkscore.camp, pkscore.campscore)
                    // 更新UI的PK分数显示
                    EventBus2.observeRoomTyped("130", PKCamp::class.java)
                        .postOrderly(
                            PKCamp(
                                pk?.redCampScore ?: 0L,
                                pk?.blueCampScore ?: 0L,
                                listOf(PKTopContribute((pkscore.camp), pkscore.topsList))
                            )
                        )
                }
            } else {
                // 更新用户礼物积分
                sendGiftCase.updateUserGiftScore(message.userGiftScore.userid, message.userGiftScore.score)
            }
        }
    }
}
