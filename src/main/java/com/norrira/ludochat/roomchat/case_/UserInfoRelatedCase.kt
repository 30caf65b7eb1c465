/*
 * Decodes room socket messages about users (profile edits, rank and priority changes, magic-card
 * uses, member level-ups and balance trades) and applies them to the shared room state in
 * RoomLiveDataSource, AccountManager and the EventBus2 room channels. handle switches on the
 * message id. Each branch unpacks the body with compressByZipMode, parses the matching protobuf,
 * logs it, and drops the message if decoding fails. Unrecognized ids are passed to the given
 * CaseHandler. The helper methods change roomUsers entries and mic seat users in place, then
 * repost the seat LiveData so observers see the new values.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.model.MagicCardBroadcastModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Message
import com.norrira.proto.Message10028
import com.norrira.proto.Message10033
import com.norrira.proto.Message10035
import com.norrira.proto.Message10054
import com.norrira.proto.Message10056
import com.norrira.proto.Message10067
import com.norrira.proto.Message10081
import com.norrira.proto.RoomUserChs
import app.eventbus.EventBus2
import com.norrira.ludochat.roomchat.CaseHandler
import flags.FlagUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.roomchat.dispatch.BaseCase
import org.json.JSONException
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * Handles one group of room message ids and forwards every other id, so it can sit in a chain of
 * BaseCase handlers.
 */
class UserInfoRelatedCase : BaseCase() {

    @Throws(JSONException::class)
    override fun handle(messageid: Int, message: Message, iBaseCase: CaseHandler) {
        when(messageid) {
            10028 -> {
                // Any decompression or parse exception is logged and turned into null.
                // logSocketMessage then still records the raw message, and the let block below
                // skips all state changes.
                val bodyVO = kotlin.runCatching {
                    val body = message.body
                    Message10028.parseFrom(body.compressByZipMode(message.zipMode))
                }.onFailure {
                    LogTools.logError("MineLorDecompress") { "decompress error: ${it.message}" }
                }.getOrNull()

                // socket log
                logSocketMessage(message, bodyVO)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid} $bodyVO" }

                bodyVO?.let {
                    with(RoomMessageScopeInstance) {
                        // The update block is handed to handleMessage together with the message
                        // id, the response code and the room id; whether it runs is decided there.
                        it.handleMessage(messageid, it.code, message.roomid) {
                            val manager = it.user.convertToRoomUser()
                            EventBus2.observeRoom("54").post(manager)
                        }
                    }
                }
            }

            // Both ids share the Message10033 layout and are handled the same way.
            10033, 10063 -> {
                val bodyVO = kotlin.runCatching {
                    val body = message.body
                    Message10033.parseFrom(body.compressByZipMode(message.zipMode))
                }.onFailure {
                    LogTools.logError("MineLorDecompress") { "decompress error: ${it.message}" }
                }.getOrNull()

                // socket log
                logSocketMessage(message, bodyVO)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid} $bodyVO" }

                bodyVO?.let {
                    with(RoomMessageScopeInstance) {
                        it.handleMessage(messageid, it.code, message.roomid) {
                            val fromUser = it.user.convertToRoomUser()
                            val toUser = it.touser.convertToRoomUser()

                            val magicCardBroadcastModel = MagicCardBroadcastModel()
                            magicCardBroadcastModel.fromUser = fromUser
                            magicCardBroadcastModel.toUser = toUser
                            magicCardBroadcastModel.balance = it.balance
                            EventBus2.observeRoom("76").post(magicCardBroadcastModel)
                            // The sender's coin total is set from the balance carried in the
                            // message.
                            AccountManager.addCoinV2(fromUser.uid, it.balance)

                            val headWearId = it.touser.headweareid
                            val headWearUrl = it.touser.headweareurl
                            val userId = it.touser.userid
                            // Copies the receiver's new headwear onto their mic seat, if they hold
                            // one, so the seat view updates along with the chat entry.
                            updateMicHeadWear(userId, headWearId, headWearUrl)
                            val roomChatModel = RoomChatModel()
                            roomChatModel.from = magicCardBroadcastModel.fromUser
                            roomChatModel.to = magicCardBroadcastModel.toUser
                            LogTools.logDebug("sang") {
                                "headWearUrl->${magicCardBroadcastModel.toUser?.headWearUrl}"
                            }
                            // A missing receiver or headwear id falls back to 0, and the URL may
                            // be null.
                            roomChatModel.headdressMessage =
                                RoomChatModel.HeaddressMessage(
                                    magicCardBroadcastModel.toUser?.headWeared ?: 0,
                                    magicCardBroadcastModel.toUser?.headWearUrl
                                )
                            roomChatModel.type = 5

                            sendChatMessage(roomChatModel, notifyMineLor)
                        }
                    }
                }
            }

            10035 -> {
                val bodyVO = kotlin.runCatching {
                    val body = message.body
                    Message10035.parseFrom(body.compressByZipMode(message.zipMode))
                }.onFailure {
                    LogTools.logError("MineLorDecompress") { "decompress error: ${it.message}" }
                }.getOrNull()

                // socket log
                logSocketMessage(message, bodyVO)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid} $bodyVO" }

                bodyVO?.let {
                    processUserChsMessage(it)
                }
            }

            10054 -> {
                val bodyVO = kotlin.runCatching {
                    val body = message.body
                    Message10054.parseFrom(body.compressByZipMode(message.zipMode))
                }.onFailure {
                    LogTools.logError("MineLorDecompress") { "decompress error: ${it.message}" }
                }.getOrNull()

                // socket log
                logSocketMessage(message, bodyVO)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid} $bodyVO" }

                bodyVO?.let {
                    // Acts only when a current room is set and matches the message's room id, so
                    // messages for a room the client is no longer in change nothing.
                    if(RoomLiveDataSource.roomId.value != null && RoomLiveDataSource.roomId.value == it.roomid) {
                        // Only the client's own level is pushed to room live data. Members also
                        // get it as an ordered event on channel "97".
                        if(it.userid == AccountManager.selfUid ) {
                            RoomLiveDataSource.guestCount.postValue(it.userlevel)
                            if(RoomIdentity.isMember()){
                                EventBus2.observeRoom("97").postOrderly(it.userlevel)
                            }
                        }
                        // Only levels of 7 or higher produce a chat entry. For example, level 6
                        // changes nothing in chat, while level 7 posts a type 15 entry.
                        if(it.userlevel >= 7) {
                            val roomChatModel = RoomChatModel()
                            roomChatModel.type = 15
                            roomChatModel.roomMemberLevelUp = RoomChatModel.RoomMemberLevelUp(it.userid, it.username, it.userlevel)
                            sendChatMessage(roomChatModel, notifyMineLor)
                        }
                    }
                }
            }

            10056 -> {
                val bodyVO = kotlin.runCatching {
                    val body = message.body
                    Message10056.parseFrom(body.compressByZipMode(message.zipMode))
                }.onFailure {
                    LogTools.logError("MineLorDecompress") { "decompress error: ${it.message}" }
                }.getOrNull()

                // socket log
                logSocketMessage(message, bodyVO)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid} $bodyVO" }

                bodyVO?.let {
                    //更新房间用户列表中用户的信息
                    val users = ArrayList<RoomUserModel>()
                    // The copy is shallow, so the users edited below are the same objects held by
                    // roomUsers. It keeps the same order, so the index posted on channel "93" also
                    // points into roomUsers.
                    users.addAll(RoomLiveDataSource.roomUsers)
                    val index = users.indexOfFirst { item -> item.uid == it.userid }
                    if (index >= 0) {
                        val user = users[index]
                        // A null or empty field in the message leaves the stored value unchanged.
                        // The same rule applies to the mic seat below.
                        if (!it.userheadphoto.isNullOrEmpty()) {
                            user.headPhoto = it.userheadphoto
                        }
                        if (!it.username.isNullOrEmpty()) {
                            user.name = it.username
                        }
                        EventBus2.observeRoom("93").post(index)
                    }

                    // Only the first seat held by this user is updated, even if more than one
                    // matches.
                    val filter = RoomLiveDataSource.micSlots.filter { data ->
                        data.value?.user?.uid == it.userid
                    }
                    if (!filter.isNullOrEmpty()) {
                        val mic = filter[0]
                        val micInfo = mic.value
                        val user = micInfo?.user
                        if (user != null) {
                            if (!it.userheadphoto.isNullOrEmpty()) {
                                user.headPhoto = it.userheadphoto
                            }
                            if (!it.username.isNullOrEmpty()) {
                                user.name = it.username
                            }
                        }
                        // Reposts the same MicInfo so observers redraw with the edited name and
                        // photo.
                        mic.postValue(micInfo)
                    }
                }
            }
            10067 -> {
                val bodyVO = kotlin.runCatching {
                    val body = message.body
                    Message10067.parseFrom(body.compressByZipMode(message.zipMode))
                }.onFailure {
                    LogTools.logError("MineLorDecompress") { "decompress error: ${it.message}" }
                }.getOrNull()

                // socket log
                logSocketMessage(message, bodyVO)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid} $bodyVO" }

                bodyVO?.let {
                    with(RoomMessageScopeInstance) {
                        it.handleMessage(messageid, it.code, message.roomid) {
                            val fromUser = it.user.convertToRoomUser()
                            // 如果没有用户,返回
                            if (it.touserList.isEmpty()) {
                                return@handleMessage
                            }
                            // The first receiver stands for the whole group in the broadcast, and
                            // its name is replaced by the localized label for all mic receivers.
                            val toUser = it.getTouser(0).convertToRoomUser()

                            AccountManager.addCoinV2(fromUser.uid, it.balance)

                            // Every receiver's seat gets its own headwear, not only the first
                            // one's.
                            it.touserList.forEach { item ->
                                updateMicHeadWear(item.userid, item.headweareid, item.headweareurl)
                            }

                            val magicCardBroadcastModel = MagicCardBroadcastModel()
                            magicCardBroadcastModel.fromUser = fromUser
                            toUser.name = getStringById(R.string.ALL_MIC_RECEIVERS)
                            magicCardBroadcastModel.toUser = toUser
                            magicCardBroadcastModel.balance = it.balance
                            magicCardBroadcastModel.allMic = true
                            // The receiver count travels in the broadcast and in the
                            // HeaddressMessage, whose third argument marks it as an all-mic send.
                            magicCardBroadcastModel.num = it.touserList.size
                            EventBus2.observeRoom("76").post(magicCardBroadcastModel)
                            val roomChatModel = RoomChatModel()
                            roomChatModel.from = magicCardBroadcastModel.fromUser
                            roomChatModel.to = magicCardBroadcastModel.toUser
                            roomChatModel.headdressMessage =
                                RoomChatModel.HeaddressMessage(magicCardBroadcastModel.toUser?.headWeared
                                    ?: 0, magicCardBroadcastModel.toUser?.headWearUrl, true, magicCardBroadcastModel.num)
                            roomChatModel.type = 5
                            sendChatMessage(roomChatModel, notifyMineLor)
                        }
                    }
                }
            }
            10081 -> {
                val bodyVO = kotlin.runCatching {
                    val body = message.body
                    Message10081.parseFrom(body.compressByZipMode(message.zipMode))
                }.onFailure {
                    LogTools.logError("MineLorDecompress") { "decompress error: ${it.message}" }
                }.getOrNull()

                // socket log
                logSocketMessage(message, bodyVO)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid} $bodyVO" }

                bodyVO?.let {
                    // tradeType 1 goes through addBalance and 2 through addCoinV2. Both are
                    // applied to the client's own uid whatever user the message names, and any
                    // other type is ignored.
                    when(it.tradeType){
                        1 -> {
                            AccountManager.addBalance(AccountManager.selfUid,it.balance)
                        }
                        2 -> {
                            AccountManager.addCoinV2(AccountManager.selfUid,it.balance)
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // Passes the message on unchanged, with the same handler as the next receiver.
                iBaseCase.handle(messageid, message, iBaseCase)
            }
        }

    }
    
    /**
     * Applies per-user change records. For each record it may post rank chat entries, fire the
     * change event on channel "77", reorder the user by priority, and write new day or week scores
     * into that user's mic seat and room user entry.
     */
    fun processUserChsMessage(message: Message10035) {
        // A value of -1 or lower means the rank number is left as it is.
        if (message.singlenum > -1) {
            RoomLiveDataSource.roomContributeRankNum.postValue(message.singlenum)
        }
        // 标记变更: 2 优先级变化, 4 日排行变化, 8 周排行变化
        message.chsList.forEach {
            // Value 3 is split into two chat entries: i = 1 carries rankday and i = 2 carries
            // rankweek. Each entry is tagged with its own i, so it matches a single change of 1 or
            // 2.
            if (it.msgchangemsg == 3) { 
                // 日排行和周排行一起变更
                for (i in 1..2) {
                    val message = RoomChatModel()
                    message.type = 14
                    message.systemMessage = RoomChatModel.SystemMessage(
                        name = it.username,
                        score = if (i == 1) it.rankday else it.rankweek,
                        msgchangemsg = i
                    )
                    sendChatMessage(message, notifyMineLor)
                }
            } else if (it.msgchangemsg > 0) {
                val message = RoomChatModel()
                message.type = 14
                message.systemMessage = RoomChatModel.SystemMessage(
                    name = it.username,
                    score = if (it.msgchangemsg == 1) it.rankday else it.rankweek,
                    msgchangemsg = it.msgchangemsg
                )
                sendChatMessage(message, notifyMineLor)
            }

            // Bit 1 of the mark posts the user id on channel "77".
            if (FlagUtil.isSet(it.bitchangemark and 1)) {
                EventBus2.observeRoom("77").post(it.userid)
            }

            // 用户优先级变化
            if (it.bitchangemark and 2 == 2) {
                updateUserPriority(it)
            }

            // Bits 4 and 8 decide which scores are written. For example, mark 12 updates both, and
            // mark 6 reorders the user and updates only the day score.
            val updateDayScore = it.bitchangemark and 4 == 4
            val updateWeekScore = it.bitchangemark and 8 == 8

            RoomLiveDataSource.micSlots.forEachIndexed { index, mic ->
                val micInfo = mic.value
                val userId = micInfo?.user?.uid
                if (micInfo != null && userId != null && userId == it.userid) {
                    // A fresh MicInfo is built for the same seat index, and micState, mute, music
                    // and gift score are carried over. The user object is shared with the old
                    // MicInfo, so the rank writes also change it in place.
                    val newMicInfo = MicInfo(index)
                    newMicInfo.user = micInfo.user
                    if (updateDayScore) newMicInfo.user?.rankDay = it.rankday
                    if (updateWeekScore) newMicInfo.user?.rankWeek = it.rankweek

                    newMicInfo.micState = micInfo.micState
                    newMicInfo.micMuteSomeOne = micInfo.micMuteSomeOne
                    newMicInfo.micMusicSates = micInfo.micMusicSates
                    newMicInfo.giftScore = micInfo.giftScore
                    mic.postValue(newMicInfo)
                }
            }

            // Only the first room user with this id gets the new scores.
            RoomLiveDataSource.roomUsers.filter { user -> user.uid == it.userid }.apply {
                if (this.isNullOrEmpty()) return@apply
                if (updateDayScore) get(0).rankDay = it.rankday
                if (updateWeekScore) get(0).rankWeek = it.rankweek
            }
        }
        RoomLiveDataSource.previewTextLive
    }
    
    // 更新用户优先级
    fun updateUserPriority(userChs: RoomUserChs) {
        // Keeps roomUsers ordered by descending priority: the user is moved only when the new
        // priority breaks the order with a neighbour.
        val userList = RoomLiveDataSource.roomUsers
        // A user who is not in the list is ignored.
        val myIndexedValue = userList.withIndex().firstOrNull { user -> user.value.uid == userChs.userid } ?: return

        val prevIndex = myIndexedValue.index - 1
        val nextIndex = myIndexedValue.index + 1

        // A user at index 0, or whose new priority is higher than the one before, moves toward the
        // front. Example: [9, 5, 3], where the 5 becomes 10. Since 9 < 10 the user is removed, and
        // the first entry below 10 is at index 0, giving [10, 9, 3].
        val ifChangeToFront: Boolean = if (prevIndex < 0) true
        else userList[prevIndex].priority < userChs.prioritid

        // When the user is last in the list, only the priority is stored and the user is never
        // moved.
        val ifChangeToTail: Boolean = if (ifChangeToFront) false
        else if (nextIndex >= userList.size) {
            userList.filter { user -> user.uid == userChs.userid }.apply {
                if (this.isNullOrEmpty()) return
                this[0].priority = userChs.prioritid
            }
            return
        } else userList[nextIndex].priority > userChs.prioritid

        myIndexedValue.value.priority = userChs.prioritid
        if (ifChangeToFront || ifChangeToTail) {
            // The user is removed before the search so that their own entry is not compared
            // against itself.
            userList.removeAt(myIndexedValue.index)
            // 找到第一个 < 当前优先级的索引
            val newIndex = userList.indexOfFirst { item -> item.priority < userChs.prioritid }

            if (newIndex == -1) {
                // <当前优先级的不存在,直接放在尾部
                userList.add(userList.size, myIndexedValue.value)
            } else {
                // The user is inserted ahead of the first lower priority, so users with an equal
                // priority stay in front of them.
                userList.add(newIndex, myIndexedValue.value)
            }
        }
    }

    /**
     * Sets the headwear id and URL on the first mic seat held by userId and reposts that seat.
     * Nothing happens when the user holds no seat.
     */
    fun updateMicHeadWear(userId: Long, headWearId: Int, headWearUrl: String) {
        val filter = RoomLiveDataSource.micSlots.filter { data ->
            data.value?.user?.uid == userId
        }
        if (!filter.isNullOrEmpty()) {
            val mic = filter[0]
            mic.value?.user?.headWeared = headWearId
            mic.value?.user?.headWearUrl = headWearUrl
            mic.value?.let {
                mic.postValue(it)
            }
        }
    }
    
}
