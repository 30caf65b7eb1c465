/*
 * Converts incoming room protocol messages into RoomChatModel entries and collects them in a list
 * for chat history. parserMessage switches on headCode and parses the payload with the matching
 * Message proto type. Inside the block handed to messageClass, it builds a RoomChatModel,
 * sometimes through an intermediate GiftRoomModel, GiftBroadcastModel or MagicCardBroadcastModel,
 * and passes it to addMessage. addMessage skips ids that ChatHistoryManager already contains, so
 * messages grows only with new entries across calls. Codes not handled here go to the supplied
 * CaseHandler. The constructor's roomId stamps gift models and limits two all-mic kinds to this
 * room.
 */
package com.norrira.ludochat.manager.chatdisable

import com.norrira.ludochat.ext_fun.parse
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.manager.chathistory.ChatHistoryManager
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.MagicCardBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.roomchat.case_.RoomCaseBase
import com.norrira.ludochat.roomchat.case_.toRoomUser
import com.norrira.proto.DiamondView
import com.norrira.proto.Message
import com.norrira.proto.Message10005
import com.norrira.proto.Message10006
import com.norrira.proto.Message10007
import com.norrira.proto.Message10008
import com.norrira.proto.Message10033
import com.norrira.proto.Message10037
import com.norrira.proto.Message10038
import com.norrira.proto.Message10042
import com.norrira.proto.Message10067
import com.norrira.proto.Message10097
import com.norrira.proto.Message10098
import com.norrira.ludochat.R
import giftcheck.MicGiftChecker
import emoji.EmojiRegistry
import com.norrira.ludochat.roomchat.CaseHandler

/**
 * 把房间消息转成聊天记录 [RoomChatModel]
 */
class ChatHistoryMessageRelatedCase(private val roomId: Long) : RoomCaseBase() {

    /**
     * Holds every converted entry in arrival order across parserMessage calls. This class only
     * appends to it and never clears it, so the caller reads it after feeding in messages. An
     * entry whose msgId ChatHistoryManager already reports is never added.
     */
    val messages: MutableList<RoomChatModel> = arrayListOf()


    /**
     * Each branch parses with the proto type for its code. It then calls messageClass with a code,
     * event.code and the wrapper's roomid, plus a builder block. Any code not matched below is
     * forwarded unchanged to iBaseCase.handle, which receives the handler itself as its third
     * argument.
     */
    override fun parserMessage(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        when (headCode) {
            // 文本
            10005 -> {
                // RoomMessageScopeInstance is the receiver that supplies messageClass. The ?.let
                // means nothing is built at all when parse returns null.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10005.parseFrom(it) }?.let { event ->
                        event.messageClass(10005, event.code, message.roomid) {
                            addMessage(
                                RoomChatModel().apply {
                                    // Text entries use type 0. The msgid is stored both on the
                                    // entry and inside TextMessage.
                                    msgId = event.msgid
                                    type = 0
                                    from = event.user.toRoomUser()
                                    textMessage = RoomChatModel.TextMessage(
                                        msgid = event.msgid, text = event.text,
                                        aiteUsers = if (event.aiteusermodelsCount == 0) {
                                            // An event with no mentioned users stores null rather
                                            // than an empty list, so readers of aiteUsers must
                                            // handle null.
                                            null
                                        } else {
                                            // Otherwise each mentioned user is converted in proto
                                            // order into a fresh ArrayList.
                                            event.aiteusermodelsList.mapTo(arrayListOf()) {
                                                it.toRoomUser()
                                            }
                                        }
                                    )
                                    // replymsgtype is always copied. The other reply fields are
                                    // filled only when it is positive; at 0 they keep
                                    // RoomChatModel's defaults.
                                    replymsgtype = event.replymsgtype
                                    if (replymsgtype > 0) {
                                        replymsgid = event.replymsgid
                                        referenceUser = event.replymsguser.toRoomUser()
                                        // For reply type 3, the quoted content comes from
                                        // EmojiRegistry when emogId is a key there, and the
                                        // registered value is cast to String. If the key is
                                        // absent, or for any other reply type, replymsgcontent is
                                        // used as sent.
                                        var referenceContent: String = if (replymsgtype == 3) {
                                            if (EmojiRegistry.emojiMap().indexOfKey(event.emogId) >= 0) {
                                                EmojiRegistry.emojiMap().get(event.emogId) as String
                                            } else event.replymsgcontent

                                        } else event.replymsgcontent
                                        this.referenceContent = referenceContent
                                        // Only the first mentioned user of the replied message is
                                        // kept. An empty list leaves replyContentAiteUser at its
                                        // default.
                                        if (event.replymsgaiteusermodelList.size > 0)
                                            this.replyContentAiteUser =
                                                event.replymsgaiteusermodelList[0].toRoomUser()
                                        // The replied gift text is copied for every positive reply
                                        // type, not only for gift replies.
                                        this.referenceGiftContent = event.replygiftmsgcontent
                                    }
                                    // hasSite is copied for all text entries, whether or not they
                                    // are replies.
                                    hasSite = event.hasSite
                                }
                            )
                        }
                    }
                }
            }
            // 图片消息
            10006 -> {
                with(RoomMessageScopeInstance) {
                    message.parse { Message10006.parseFrom(it) }?.let { event ->
                        event.messageClass(10006, event.code, message.roomid) {
                            addMessage(RoomChatModel().apply {
                                // Image entries use type 6 and take the sender, URL and pixel size
                                // straight from the event.
                                this.msgId = event.msgid
                                this.type = 6
                                this.from = event.user.toRoomUser()
                                // status is always 1 here. The fifth argument is passed
                                // positionally, so it binds to PictureMessage's fifth parameter.
                                this.pictureMessage = RoomChatModel.PictureMessage(
                                    image = event.imageurl,
                                    width = event.picwidth,
                                    height = event.picheight,
                                    status = 1,
                                    ""
                                )
                            })
                        }
                    }
                }
            }
            // 送礼
            10007, 10061 -> {
                // Codes 10007 and 10061 share the Message10007 layout. headCode goes to both
                // messageClass and sendGiftDetailType, so downstream code can still tell the two
                // apart.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10007.parseFrom(it) }?.let { event ->
                        event.messageClass(headCode, event.code, message.roomid) {
                            // A GiftRoomModel is assembled first and then read back inside also,
                            // so the chat entry's sender, receiver and gift id all come from the
                            // same converted objects.
                            GiftRoomModel().apply {
                                from = event.user.toRoomUser()
                                to = event.touser.toRoomUser()
                                gift = GiftInfo().apply {
                                    id = event.gift.id
                                    name = event.gift.name
                                    image = event.gift.image
                                    price = event.gift.price
                                    num = event.gift.num
                                    // isbagift is read from the event itself, while every other
                                    // gift field comes from event.gift.
                                    isbagift = event.isbagift
                                    comboNum = event.gift.comboNum
                                    comboid = event.gift.comboid
                                    giftuselevel = event.gift.giftuselevel
                                    giftconfigtype = event.gift.giftconfigtype
                                    iseffectsgift = event.gift.iseffectsgift
                                    upgradeGiftThemeId = event.gift.upgradeGiftThemeId
                                    multiColorGift = event.gift.isMultiColorGift
                                }
                                balance = event.balance
                                // roomid is the constructor's roomId, not message.roomid.
                                roomid = roomId
                            }.also { giftRoomModel ->
                                addMessage(RoomChatModel().apply {
                                    // The !! reads the gift that the apply block above has just
                                    // assigned. The entry keeps only the gift id, count, theme and
                                    // image, and drops price, balance and combo data.
                                    this.msgId = event.msgid
                                    this.type = 1
                                    this.from = giftRoomModel.from
                                    this.to = giftRoomModel.to
                                    this.giftMessage = RoomChatModel.GiftMessage(
                                        giftid = giftRoomModel.gift!!.id,
                                        giftcount = giftRoomModel.gift!!.num,
                                        sendGiftDetailType = headCode,
                                        upgradeGiftThemeId = giftRoomModel.gift!!.upgradeGiftThemeId
                                    ).apply {
                                        // The image URL is taken directly from event.gift.image,
                                        // which is the same value copied into GiftInfo.image
                                        // above.
                                        this.giftUrl = event.gift.image
                                    }
                                })
                            }
                        }
                    }
                }
            }
            // 广播礼物
            10008, 10062 -> {
                // Codes 10008 and 10062 share the Message10008 layout. Here the gift data lives in
                // diamondview rather than a gift sub-message.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10008.parseFrom(it) }?.let { event ->
                        event.messageClass(headCode, event.code, message.roomid) {
                            GiftBroadcastModel().apply {
                                from = event.user.toRoomUser()
                                to = event.touser.toRoomUser()
                                // toGiftInfo copies the base fields from diamondview. This apply
                                // then adds the count, combo, custom-frame and effect fields on
                                // top.
                                gift = event.diamondview.toGiftInfo().apply {
                                    num = event.diamondview.num
                                    isbagift = event.isbagift
                                    comboNum = event.diamondview.comboNum
                                    comboid = event.diamondview.comboid
                                    customgifttype = event.diamondview.customgifttype
                                    // The custom frames are appended to whatever list the new
                                    // GiftInfo starts with.
                                    this.customGiftFrameList.addAll(event.customGiftDetailList)
                                    isMicSpecialGift = event.diamondview.isMicSpecialGift
                                    micSpecialGiftUrl = event.diamondview.micSpecialGiftUrl
                                    // isMicSpecialGift is assigned on the line above, so the check
                                    // sees the event's value. When the check passes, the receiver
                                    // uid is added once per gift unit. For example, num 3 for uid
                                    // 42 gives [42, 42, 42]. A null receiver adds 0s, and num of 0
                                    // or less adds nothing.
                                    if (MicGiftChecker.check(isMicSpecialGift)) {
                                        val uid: Long = to?.uid ?: 0
                                        for (i in 0 until num) {
                                            receiveUsersList.add(uid)
                                        }
                                    }

                                    giftCommonType =
                                        event.diamondview.giftCommonType
                                    giftCommonUrl = event.diamondview.giftCommonUrl
                                    this.playType =
                                        event.diamondview.playType
                                    upgradeGiftThemeId = event.diamondview.upgradeGiftThemeId
                                    multiColorGift = event.diamondview.isMultiColorGift
                                }
                                // horntype and balance come from the event, while roomid again
                                // comes from the constructor.
                                horntype = event.horntype
                                balance = event.balance
                                roomid = roomId
                            }.also { model10008 ->
                                addMessage(RoomChatModel().apply {
                                    // The history entry has the same shape as the 10007 path. Only
                                    // the image source differs, which here is diamondview.image.
                                    this.msgId = event.msgid
                                    this.type = 1
                                    this.from = model10008.from
                                    this.to = model10008.to
                                    this.giftMessage = RoomChatModel.GiftMessage(
                                        giftid = model10008.gift!!.id,
                                        giftcount = model10008.gift!!.num,
                                        sendGiftDetailType = headCode,
                                        upgradeGiftThemeId = model10008.gift!!.upgradeGiftThemeId
                                    ).apply {
                                        this.giftUrl = event.diamondview.image
                                    }
                                })
                            }
                        }
                    }
                }
            }
            // 头特效
            10033, 10063 -> {
                // Codes 10033 and 10063 become type 5 entries that carry the receiver's headwear.
                // These entries set no msgId.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10033.parseFrom(it) }?.let { event ->
                        event.messageClass(headCode, event.code, message.roomid) {
                            // Both users are converted once and reused, both as the entry's
                            // participants and as the source of the headwear fields.
                            val from = event.user.toRoomUser()
                            val to = event.touser.toRoomUser()
                            addMessage(RoomChatModel().apply {
                                this.from = from
                                this.to = to
                                headdressMessage = RoomChatModel.HeaddressMessage(
                                    headWeared = to.headWeared,
                                    headWearUrl = to.headWearUrl,
                                )
                                this.type = 5
                            })
                        }
                    }
                }
            }
            // 表情
            10042 -> {
                // The emoji image comes from EmojiRegistry when emogiId is registered there, and
                // the registered value is cast to String. Otherwise the event's imageurl is used.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10042.parseFrom(it) }?.let { event ->
                        event.messageClass(10042, event.code, message.roomid) {
                            val imageurl = if (EmojiRegistry.emojiMap()
                                    .indexOfKey(event.emogiId) >= 0
                            ) EmojiRegistry.emojiMap()
                                .get(event.emogiId) as String else event.imageurl
                            addMessage(RoomChatModel().apply {
                                // Emoji entries use type 7. gifUrl takes the event's pngUrl, while
                                // image holds the value resolved above.
                                msgId = event.msgid
                                this.type = 7
                                from = event.user.toRoomUser()
                                gifPictureMessage = RoomChatModel.GifPictureMessage(
                                    emogiId = event.emogiId,
                                    image = imageurl,
                                    width = event.picwidth,
                                    height = event.picheight,
                                    gifUrl = event.pngUrl,
                                )
                            })
                        }
                    }
                }
            }
            // 魔法卡牌
            10067 -> {
                // A magic card becomes a type 5 headwear entry that covers every targeted mic.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10067.parseFrom(it) }?.let { event ->
                        event.messageClass(10067, event.code, message.roomid) {
                            val fromUser = event.user.toRoomUser()
                            // An event with no targets returns from the messageClass block, so no
                            // entry is added.
                            if (event.touserList.isEmpty()) return@messageClass
                            // The first target serves as a template for the shown receiver. Its
                            // name is replaced with the all-mic string below, and only its
                            // headwear carries into the entry.
                            val toUser = event.getTouser(0).toRoomUser()
                            addMessage(MagicCardBroadcastModel()
                                .also {
                                    it.fromUser = fromUser
                                    toUser.name = getString3(R.string.room_magic_card_all_mic)
                                    it.toUser = toUser
                                    it.allMic = true
                                    // The target count becomes micCount. For example, four targets
                                    // in touserList produce micCount 4.
                                    it.num = event.touserList.size
                                }
                                .let { cardBroadcastModel ->  // 头特效消息
                                    RoomChatModel()
                                        .also {
                                            it.from = cardBroadcastModel.fromUser
                                            it.to =
                                                cardBroadcastModel.toUser
                                            // When toUser is null, headWeared falls back to 0 and
                                            // headWearUrl stays null.
                                            it.headdressMessage =
                                                RoomChatModel.HeaddressMessage(
                                                    headWeared =
                                                        cardBroadcastModel.toUser?.headWeared
                                                            ?: 0,
                                                    headWearUrl =
                                                        cardBroadcastModel.toUser?.headWearUrl,
                                                    allMic = true,
                                                    micCount = cardBroadcastModel.num
                                                )
                                            it.type =
                                                5
                                        }
                                })
                        }
                    }
                }
            }
            // The receiver is a placeholder user with uid -1 instead of a real user. Its name
            // depends on sendtype.
            10037 -> {
                with(RoomMessageScopeInstance) {
                    message.parse { Message10037.parseFrom(it) }?.let { event ->
                        event.messageClass(10037, event.code, message.roomid) {
                            GiftRoomModel().apply {
                                from = event.user.toRoomUser()
                                gift = GiftInfo().apply {
                                    id = event.gift.id
                                    name = event.gift.name
                                    image = event.gift.image
                                    price = event.gift.price
                                    // The count comes from event.num rather than event.gift.num,
                                    // unlike the 10007 path.
                                    num = event.num
                                    giftuselevel = event.gift.giftuselevel
                                    giftconfigtype = event.gift.giftconfigtype
                                    iseffectsgift = event.gift.iseffectsgift
                                    upgradeGiftThemeId = event.gift.upgradeGiftThemeId
                                    multiColorGift = event.gift.isMultiColorGift
                                }
                                balance = event.balance
                                roomid = roomId
                                to = RoomUserModel().apply {
                                    // A sendtype of 1 selects room_all_mic. Any other value,
                                    // including 0, selects room_all_gfit_everyone.
                                    val lang =
                                        if (event.sendtype == 1) {
                                            R.string.room_all_mic
                                        } else {
                                            R.string.room_all_gfit_everyone
                                        }
                                    name = getString3(lang)
                                    uid = -1L
                                }
                            }.also { giftRoomModel ->
                                addMessage(RoomChatModel().apply {
                                    this.msgId = event.msgid
                                    this.type = 1
                                    this.from = giftRoomModel.from
                                    this.to = giftRoomModel.to
                                    this.giftMessage = RoomChatModel.GiftMessage(
                                        giftid = giftRoomModel.gift!!.id,
                                        giftcount = giftRoomModel.gift!!.num,
                                        sendGiftDetailType = headCode,
                                        upgradeGiftThemeId = giftRoomModel.gift!!.upgradeGiftThemeId
                                    ).apply {
                                        // The gift image is taken from the event, and the entry
                                        // records headCode 10037 as sendGiftDetailType.
                                        this.giftUrl = event.gift.image
                                    }
                                })
                            }
                        }
                    }
                }
            }

            // 全麦送礼
            10038 -> {
                // The 10038 path builds the same placeholder receiver as 10037, but its gift data
                // comes from diamondview.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10038.parseFrom(it) }?.let { event ->
                        event.messageClass(10038, event.code, message.roomid) {
                            val to = RoomUserModel().apply {
                                val lang =
                                    if (event.sendtype == 1) {
                                        R.string.room_all_mic
                                    } else {
                                        R.string.room_all_gfit_everyone
                                    }
                                name = getString3(lang)
                                uid = -1L
                            }
                            // An entry is added only when the event's room id equals this
                            // instance's roomId. Events from other rooms are parsed and then
                            // dropped.
                            if (event.room.roomid == roomId) {
                                addMessage(RoomChatModel().apply {
                                    this.msgId = event.msgid
                                    this.type = 1
                                    this.from = event.user.toRoomUser()
                                    this.to = to
                                    this.giftMessage = RoomChatModel.GiftMessage(
                                        giftid = event.diamondview.id,
                                        giftcount = event.num,
                                        sendGiftDetailType = headCode,
                                        upgradeGiftThemeId = event.diamondview.upgradeGiftThemeId
                                    ).apply {
                                        // Unlike the 10037 path, sendtype is also stored on the
                                        // gift message.
                                        this.giftUrl = event.diamondview.image
                                        this.sendType = event.sendtype
                                    }
                                })
                            }
                        }
                    }
                }
            }

            // 全麦广播
            10097 -> {
                // In this branch, messageClass receives 10038 as its code, while
                // sendGiftDetailType still gets headCode 10097.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10097.parseFrom(it) }?.let { event ->
                        event.messageClass(10038, event.code, message.roomid) {
                            // The placeholder receiver is always named with room_all_mic, whatever
                            // the event contains.
                            val to = RoomUserModel().apply {
                                name = getString3(R.string.room_all_mic)
                                uid = -1L
                            }
                            // The same room filter as 10038 applies, so only events for this
                            // roomId are added.
                            if (event.room.roomid == roomId) {
                                addMessage(RoomChatModel().apply {
                                    this.msgId = event.msgid
                                    this.type = 1
                                    this.from = event.user.toRoomUser()
                                    this.to = to
                                    this.giftMessage = RoomChatModel.GiftMessage(
                                        giftid = event.diamondview.id, giftcount = event.num,
                                        sendGiftDetailType = headCode,
                                        upgradeGiftThemeId = event.diamondview.upgradeGiftThemeId
                                    ).apply {
                                        this.giftUrl = event.diamondview.image
                                        // sendType is fixed at 1 rather than read from the event.
                                        this.sendType = 1
                                    }
                                })
                            }
                        }
                    }
                }
            }

            // 全麦全频道广播
            10098 -> {
                // In this branch, messageClass receives 10037 as its code. The gift data comes
                // from event.gift.
                with(RoomMessageScopeInstance) {
                    message.parse { Message10098.parseFrom(it) }?.let { event ->
                        event.messageClass(10037, event.code, message.roomid) {
                            val to = RoomUserModel().apply {
                                name = getString3(R.string.room_all_mic)
                                uid = -1L
                            }
                            // This path has no room id check, so every parsed event that reaches
                            // the block is added. No sendType is set.
                            addMessage(RoomChatModel().apply {
                                this.msgId = event.msgid
                                this.type = 1
                                this.from = event.user.toRoomUser()
                                this.to = to
                                this.giftMessage =
                                    RoomChatModel.GiftMessage(
                                        giftid = event.gift.id, giftcount = event.num,
                                        sendGiftDetailType = headCode,
                                        upgradeGiftThemeId = event.gift.upgradeGiftThemeId
                                    ).apply {
                                        this.giftUrl = event.gift.image
                                    }
                            })
                        }
                    }
                }
            }
            else -> iBaseCase.handle(headCode, message, iBaseCase)
        }
    }


    /**
     * Duplicates are checked only against ChatHistoryManager, not against earlier entries in
     * messages. A model whose msgId is unknown there is appended at the end.
     */
    private fun addMessage(model: RoomChatModel) {
        // 避免重复消息
        if (!ChatHistoryManager.containsMessage(model.msgId)) {
            messages.add(model)
        }
    }


    /**
     * Copies only the identity, pricing and effect flags from a DiamondView. Counts, combos and
     * the other display fields are left to the caller, as the 10008 branch shows.
     */
    private fun DiamondView.toGiftInfo() = GiftInfo().also {
        it.id = id
        it.name = name
        it.image = image
        it.gifttype = gifttype
        it.price = price
        it.giftuselevel = this.giftuselevel
        it.giftconfigtype = this.giftconfigtype
        it.iseffectsgift = this.iseffectsgift
        it.ishasactivitygifteffects = this.ishasactivitygifteffects
    }
}
