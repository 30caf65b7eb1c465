/*
 * Decodes a fixed set of room socket head codes into protobuf messages and turns each into room
 * state changes: account balance updates, mic seat and member list edits in RoomStateStore, room
 * events on EventBus2 and chat rows sent with dispatchRoomChatMessage. handle picks a branch by
 * headCode, and every branch follows the same path: decompress the body by zipMode, parse it, log
 * the message whether or not parsing worked, then act only on a non-null result. Codes 10028,
 * 10033/10063 and 10067 pass through RoomMessageScopeInstance.handleMessage before the companion
 * functions run, while the others act directly. Mic seat and member entries are edited in place,
 * so every observer of RoomStateStore sees the same objects. Any other head code is handed on to
 * iBaseCase.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.model.MagicCardBroadcastModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.event.IMemberLevelUp
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message
import com.norrira.proto.Message10028
import com.norrira.proto.Message10033
import com.norrira.proto.Message10035
import com.norrira.proto.Message10054
import com.norrira.proto.Message10056
import com.norrira.proto.Message10067
import com.norrira.proto.Message10081
import com.norrira.proto.RoomMemberuserFeature
import com.norrira.proto.RoomUserChs
import com.norrira.proto.UserModel
import app.eventbus.EventBus2
import org.json.JSONException
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * 处理底层 Protobuf 消息
 */
class MineLorHandler : BaseCase() {
    companion object {
        /**
         * 魔法卡广播
         */
        private fun onMagicCardBroadcast(message: Message10033, handler: MineLorHandler) {
            // Builds the sender and the receiver from the message's user and touser.
            val fromUser: RoomUserModel = message.user.convertToRoomUser()
            val toUser: RoomUserModel = message.touser.convertToRoomUser()
            val magicCardBroadcastModel = MagicCardBroadcastModel()
            magicCardBroadcastModel.fromUser = fromUser
            magicCardBroadcastModel.toUser = toUser
            magicCardBroadcastModel.balance = message.balance

            EventBus2.observeRoom("76").post(magicCardBroadcastModel)
            // The sender uid and the message balance go to AccountManager.addDiamondV2 here, after
            // the broadcast event is posted.
            AccountManager.addDiamondV2(fromUser.uid, message.balance)

            // The receiver's headwear is copied onto its mic seat. updateHeadWear does nothing if
            // the receiver is not seated.
            val uid: Long = message.touser.userid
            val headWeared: Int = message.touser.headweareid
            val headWearUrl: String = message.touser.headweareurl
            handler.updateHeadWear(uid, headWeared, headWearUrl)

            val roomChatModel = RoomChatModel()
            roomChatModel.from = magicCardBroadcastModel.fromUser
            roomChatModel.to = magicCardBroadcastModel.toUser
            LogTools.logError("sang") { "headWearUrl->${magicCardBroadcastModel.toUser?.headWearUrl}" }
            // Takes the headwear id and URL from the receiver, with 0 as the id when the model's
            // toUser is null.
            roomChatModel.headdressMessage = RoomChatModel.HeaddressMessage(
                magicCardBroadcastModel.toUser?.headWeared ?: 0,
                magicCardBroadcastModel.toUser?.headWearUrl
            )
            roomChatModel.type = 5
            // Each call to createScope gives the chat row a new scope.
            roomChatModel.dispatchRoomChatMessage(handler.createScope())
        }

        /**
         * 用户信息更新
         */
        private fun onUserUpdate(message: Message10028) {
            // Converts the proto user and posts it as is on room channel "54", with no other state
            // change.
            val roomUser: RoomUserModel? = message.user.convertToRoomUser()
            EventBus2.observeRoom("54").post(roomUser)
        }

        /**
         * Handles one gift sent to several seats. Nothing happens when touserList is empty. The
         * first receiver stands for the whole group in the event and the chat row. For three
         * receivers, all three seats get their headwear updated, num is 3, and one chat row is
         * sent.
         */
        private fun onAllMicGift(message: Message10067, handler: MineLorHandler) {
            val fromUser: RoomUserModel = message.user.convertToRoomUser()
            if (message.touserList.isNotEmpty()) {
                val toUser = message.getTouser(0).convertToRoomUser()
                // The balance is passed once for the sender, however many receivers there are.
                AccountManager.addDiamondV2(fromUser.uid, message.balance)
                for (item: UserModel in message.touserList) {
                    val uid: Long = item.userid
                    val headWeared: Int = item.headweareid
                    val headWearUrl: String = item.headweareurl
                    handler.updateHeadWear(uid, headWeared, headWearUrl)
                }
                val magicCardBroadcastModel = MagicCardBroadcastModel()
                magicCardBroadcastModel.fromUser = fromUser
                // The first receiver's name is replaced by a localized string, so the chat row and
                // the event do not show that one user's name.
                toUser.name = getString3(R.string.C_1340_105)
                magicCardBroadcastModel.toUser = toUser
                magicCardBroadcastModel.balance = message.balance
                magicCardBroadcastModel.isAllMic = true
                magicCardBroadcastModel.num = message.touserList.size
                EventBus2.observeRoom("76").post(magicCardBroadcastModel)

                val roomChatModel = RoomChatModel()
                roomChatModel.from = magicCardBroadcastModel.fromUser
                roomChatModel.to = magicCardBroadcastModel.toUser
                // The extra arguments mark the headdress message as all-mic and carry the receiver
                // count.
                roomChatModel.headdressMessage = RoomChatModel.HeaddressMessage(
                    magicCardBroadcastModel.toUser?.headWeared ?: 0,
                    magicCardBroadcastModel.toUser?.headWearUrl,
                    true,
                    magicCardBroadcastModel.num
                )
                roomChatModel.type = 5
                roomChatModel.dispatchRoomChatMessage(handler.createScope())
            }
        }
    }

    @Throws(JSONException::class)
    override fun handle(
        headCode: Int,
        message: Message,
        iBaseCase: CaseHandler
    ) {
        // Every branch parses inside runCatching. A failed decompression or parse is logged with
        // SocketDecodeErrorInfo and gives null, so the log calls that follow still run and the
        // branch then skips its state changes.
        when (headCode) {
            10028 -> {
                val fromBytes = runCatching {
                    Message10028.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, fromBytes)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, fromBytes))
                fromBytes?.let { it ->
                    with(RoomMessageScopeInstance) { it.handleMessage(10028, it.code, message) {
                        onUserUpdate(it)
                    } }
                }
            }

            // Both head codes are parsed as Message10033. The real headCode is passed on so that
            // handleMessage can tell the two apart.
            10033, 10063 -> {
                val fromBytes = runCatching {
                    Message10033.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, fromBytes)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, fromBytes))
                fromBytes?.let { it ->
                    with(RoomMessageScopeInstance) { it.handleMessage(headCode, it.code, message) {
                        onMagicCardBroadcast(it, this@MineLorHandler)
                    } }
                }
            }

            10035 -> {
                val fromBytes = runCatching {
                    Message10035.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, fromBytes)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, fromBytes))
                // Rank updates bypass handleMessage and go straight to updateUserRanks.
                fromBytes?.let { updateUserRanks(it) }
            }

            10054 -> {
                val fromBytes = runCatching {
                    Message10054.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, fromBytes)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, fromBytes))
                fromBytes?.let { it ->
                    var isCurrent: Boolean?
                    val currentRoomId = RoomStateStore.roomIdLive.value
                    val nextRoomId = it.roomid
                    // The update applies only when a current room id is known and equals the
                    // message's roomid. Otherwise the whole message is ignored.
                    isCurrent = currentRoomId != null && currentRoomId == nextRoomId
                    if (isCurrent == true) {
                        // For the local user, a new member feature is built: it starts from the
                        // current one, if any, and overrides only the level and its display type.
                        // It is then posted to memberFeatureLive.
                        if (it.userid == AccountManager.selfUid) {
                            val builder = RoomMemberuserFeature.newBuilder()
                            RoomStateStore.memberFeatureLive.value?.let { builder.mergeFrom(it) }
                            val feature = builder.setUserRoomLevel(it.userlevel)
                                .setUserRoomLevelDisplayType(it.userRoomLevelDisplayType).build()

                            RoomStateStore.memberFeatureLive.postValue(feature)

                            // The level-up event is posted in order on channel "97" only when
                            // RoomIdentity.isMember() holds.
                            if (RoomIdentity.isMember()) {
                                EventBus2.observeRoomTyped("97", IMemberLevelUp::class.java)
                                    .postOrderly(IMemberLevelUp.LevelUp(it.userlevel))
                            }
                        }

                        // The seated user's feature is rebuilt the same way and assigned in place.
                        // No postValue follows, so seat observers are not notified from this
                        // branch.
                        val user = RoomStateStore.micSeatLives.firstOrNull { seat -> seat.value?.user?.uid == it.userid }
                        user?.value?.user?.apply {
                            val oldFeature = roomMemberUserFeature
                            val builder = RoomMemberuserFeature.newBuilder()
                            oldFeature?.let { builder.mergeFrom(it) }
                            roomMemberUserFeature =
                                builder.setUserRoomLevel(it.userlevel)
                                    .setUserRoomLevelDisplayType(it.userRoomLevelDisplayType).build()
                        }

                        val users = RoomStateStore.roomUsers
                        val index = indexOfUser(it.userid)

                        // The index from indexOfUser is used only if it lies inside roomUsers. The
                        // updated index is then posted on channel "183".
                        if (index >= 0 && !users.isNullOrEmpty() && users.size > index) {
                            val builder = RoomMemberuserFeature.newBuilder()
                            val oldFeature = users[index].roomMemberUserFeature
                            oldFeature?.let { builder.mergeFrom(it) }
                            val feature = builder.setUserRoomLevel(it.userlevel)
                                .setUserRoomLevelDisplayType(it.userRoomLevelDisplayType)
                                .build()
                            users[index].roomMemberUserFeature = feature
                            EventBus2.observeRoom("183").post(index)
                        }

                        // A type 15 chat row is sent only when the new level is 7 or more. Level 6
                        // sends nothing, and level 7 sends one row.
                        if (it.userlevel >= 7) {
                            val roomChatModel = RoomChatModel()
                            roomChatModel.type = 15
                            roomChatModel.roomMemberLevelUp =
                                RoomChatModel.RoomMemberLevelUp(it.userid, it.username, it.userlevel)

                            roomChatModel.dispatchRoomChatMessage(createScope())
                        }
                    }
                }
            }

            10056 -> {
                val fromBytes = runCatching {
                    Message10056.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, fromBytes)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, fromBytes))
                fromBytes?.let { it ->
                    val roomUsers = ArrayList<RoomUserModel>()
                    // The ArrayList is a shallow copy. Edits to its elements change the same user
                    // objects held in RoomStateStore.roomUsers.
                    roomUsers.addAll(RoomStateStore.roomUsers)
                    val index = roomUsers.indexOfFirst { roomUser ->
                        roomUser.uid == it.userid
                    }
                    if (index >= 0) {
                        val user: RoomUserModel = roomUsers[index]
                        // A null or empty photo or name in the message leaves the current value in
                        // place. The same rule holds for the mic seat below.
                        if (!it.userheadphoto.isNullOrEmpty()) {
                            user.headPhoto = it.userheadphoto
                        }
                        if (!it.username.isNullOrEmpty()) {
                            user.name = it.username
                        }
                        // The member index is posted on channel "93" only when the user is in the
                        // list.
                        EventBus2.observeRoom("93").post(index)
                    }
                    var user = RoomStateStore.micSeatLives.firstOrNull { seat -> seat.value?.user?.uid == it.userid }

                    user?.value?.user?.apply {
                        if (!it.userheadphoto.isNullOrEmpty()) {
                            headPhoto = it.userheadphoto
                        }
                        if (!it.username.isNullOrEmpty()) {
                            name = it.username
                        }
                    }
                    // The same MicInfo object is posted again after the in-place edit, so seat
                    // observers refresh. If the user is not seated, nothing is posted.
                    user?.postValue(user?.value)
                }
            }

            10067 -> {
                val fromBytes = runCatching {
                    Message10067.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, fromBytes)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, fromBytes))
                fromBytes?.let { it ->
                    with(RoomMessageScopeInstance) { it.handleMessage(headCode, it.code, message) {
                        onAllMicGift(it, this@MineLorHandler)
                    } }
                }
            }

            10081 -> {
                val fromBytes = runCatching {
                    Message10081.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, fromBytes)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, fromBytes))
                fromBytes?.let {
                    // tradeType 1 sends the balance to addCoinV2 and tradeType 2 sends it to
                    // addDiamondV2, both for the local user. Any other value is ignored.
                    when (it.tradeType) {
                        1 -> {
                            AccountManager.addCoinV2(AccountManager.selfUid, it.balance)
                        }

                        2 -> {
                            AccountManager.addDiamondV2(
                                AccountManager.selfUid,
                                it.balance
                            )
                        }
                    }
                }
            }

            else -> iBaseCase.handle(headCode, message, iBaseCase)
        }
    }

    /**
     * Reads each RoomUserChs entry. msgchangemsg decides the chat rows: 3 sends two rows (day
     * rank, then week rank), 1 sends a day row, 2 sends a week row, and 0 or less sends none.
     * bitchangemark is a bit set: 1 posts the uid on channel "77", 2 re-sorts by priority, 4
     * copies the day rank and 8 copies the week rank. For example, 13 (1+4+8) posts the score
     * event and updates both ranks without touching priority.
     */
    fun updateUserRanks(msg: Message10035) {
        // A singlenum of -1 or less leaves clubIdLive unchanged.
        if (msg.singlenum > -1) {
            RoomStateStore.clubIdLive.postValue(msg.singlenum)
        }
        for (usr in msg.chsList) {
            if (usr.msgchangemsg == 3) {
                // 改变周、日排行
                for (i in 1..2) {
                    val roomChatModel = RoomChatModel()
                    roomChatModel.type = 14
                    roomChatModel.systemMessage =
                        RoomChatModel.SystemMessage(
                            userName = usr.username,
                            ranK = if (i == 1) usr.rankday else usr.rankweek,
                            msgchangemsg = i
                        )
                    roomChatModel.dispatchRoomChatMessage(createScope())
                }
            } else if (usr.msgchangemsg > 0) {
                // Here msgchangemsg can be any positive value except 3. A value of 1 picks the day
                // rank, and every other value picks the week rank.
                val rank = if (usr.msgchangemsg == 1) usr.rankday else usr.rankweek

                val roomChatModel = RoomChatModel()
                roomChatModel.type = 14
                roomChatModel.systemMessage = RoomChatModel.SystemMessage(
                    userName = usr.username,
                    ranK = rank,
                    msgchangemsg = usr.msgchangemsg
                )
                roomChatModel.dispatchRoomChatMessage(createScope())
            }
            val updatescore = (usr.bitchangemark and 1).isTrue()
            val uid = usr.userid
            if (updatescore) EventBus2.observeRoom("77").post(uid)
            if ((usr.bitchangemark and 2) == 2) {
                // 处理优先级
                updateUserPriority(usr)
            }

            val bitrank = (usr.bitchangemark and 4) == 4
            val bitweek = (usr.bitchangemark and 8) == 8
            if (RoomStateStore.micSeatLives.isNotEmpty()) {
                for ((index, value) in RoomStateStore.micSeatLives.withIndex()) {
                    val micSeat = value.value
                    val user = micSeat?.user
                    if (micSeat != null && user != null && user.uid == uid) {
                        // A new MicInfo for the same seat index is built and posted. Its user is
                        // the same object as the old seat's user, so the rank edits also change
                        // the old value.
                        val state = MicInfo(index)
                        val micInfo: MicInfo? = value.value
                        if (micInfo != null) {
                            state.user = micInfo.user
                            if (bitrank) {
                                state.user?.rankDay = usr.rankday
                            }
                            if (bitweek) {
                                state.user?.rankWeek = usr.rankweek
                            }
                            state.micState = micInfo.micState
                            state.micMuteSomeOne = micInfo.micMuteSomeOne
                            state.micMusicSates = micInfo.micMusicSates
                            state.giftScore = micInfo.giftScore
                        }
                        // The new state is posted even when the seat value read a second time is
                        // null, and in that case it carries only the index.
                        value.postValue(state)
                    }
                }
            }
            if (RoomStateStore.roomUsers.isNotEmpty()) {
                val results = RoomStateStore.roomUsers.filterTo(
                    ArrayList<RoomUserModel>()
                ) { it.uid == uid }
                // Only the first member with this uid gets the new ranks.
                if (!results.isEmpty()) {
                    if (bitrank) {
                        results[0].rankDay = usr.rankday
                    }
                    if (bitweek) {
                        results[0].rankWeek = usr.rankweek
                    }
                }
            }
        }
        // Runs once after all entries are processed, even when chsList is empty.
        RoomStateStore.resetRoomIdFlow()
    }

    /**
     * Moves a member within roomUsers after a priority change. The list is meant to run from high
     * to low priority. A user who now outranks the previous entry, is below the next entry, or is
     * first in the list is removed and put back before the first member with a lower priority. A
     * user not in the list is ignored.
     */
    fun updateUserPriority(usr: RoomUserChs) {
        val users = RoomStateStore.roomUsers
        val indexedValue = users.withIndex().firstOrNull { it.value.uid == usr.userid }
        indexedValue?.let { item ->
            val frontIndex = indexedValue.index - 1
            val nextIndex: Int = indexedValue.index + 1
            var win = false
            var lose = false
            val beAhead = frontIndex < 0  //判断是否在最前面
            if (!beAhead) {
                // lose is true when the previous entry's priority is below the new one, meaning
                // the user must move up.
                lose = users[frontIndex].priority < usr.prioritid  //是否低于前一个，是则输了
            }
            if (!lose) {
                if (nextIndex < users.size) {
                    // win is true when the next entry's priority is above the new one, meaning the
                    // user must move down.
                    win = users[nextIndex].priority > usr.prioritid
                } else {
                    // The last entry that did not move up only takes the new priority and stays in
                    // place.
                    users.filter { it.uid == usr.userid }.apply {
                        if (!this.isEmpty()) {
                            this[0].priority = usr.prioritid
                        }
                    }
                    return
                }
            }
            // The priority is set on the list's own object before it is removed, so the reinserted
            // element carries the new value.
            indexedValue.value.priority = usr.prioritid
            if (beAhead || lose || win) {
                users.removeAt(indexedValue.index)
                // Example: priorities [10, 8, 5], where the user at index 1 gets 12. Then lose is
                // true and the list becomes [10, 5] after removal. The first lower priority is at
                // index 0, giving [12, 10, 5]. If the same user got 4 instead, win would be true,
                // no entry is lower, and the user is appended: [10, 5, 4].
                val changeIndex = users.indexOfFirst {
                    it.priority < usr.prioritid
                }
                if (changeIndex == -1) {
                    users.add(users.size, indexedValue.value)
                } else {
                    users.add(changeIndex, indexedValue.value)
                }
            }
        }
    }

    /**
     * Changes the headwear of the first mic seat holding uid and posts the same MicInfo again so
     * observers refresh. If no seat matches, nothing happens.
     */
    fun updateHeadWear(uid: Long, headWeared: Int, headWearUrl: String) {
        var user = RoomStateStore.micSeatLives.firstOrNull { it.value?.user?.uid == uid }
        user?.value?.user?.headWeared = headWeared
        user?.value?.user?.headWearUrl = headWearUrl
        user?.value?.let { user?.postValue(it) }
    }
}
