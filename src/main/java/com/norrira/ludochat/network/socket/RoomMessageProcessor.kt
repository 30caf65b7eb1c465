/*
 * Turns binary room-gateway frames into app state. parserReply parses a Room.Message, switches on
 * its numeric head and parses the matching body type. For most heads it stops at parserErrorCode
 * unless the body code is 1000. Results are stored in the shared RoomLiveDataSource object and
 * sent to listeners through LiveEventBus keys. A join result (10000) or a room info push (10030)
 * runs loginSuccessInit, which seeds the mic seats, the sofa list and the room fields that the
 * later incremental heads update.
 */
package com.norrira.ludochat.network.socket

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import android.util.Log
import app.database.DatabaseManager
import com.norrira.games.common.db.model.RoomTheme
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.core.utils.Analytics2
import com.norrira.games.core.utils.RegionProvider
import com.norrira.games.login.manager.LoginInfoManager
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.safeToInt
import com.norrira.ludochat.ext_fun.toast
import com.norrira.ludochat.model.ComparatorSort
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.InOutRoomModel
import com.norrira.ludochat.model.JoinRoomResultALL
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.MagicCardBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomDataConvertModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomInfo
import com.norrira.ludochat.model.RoomProfileInfo
import com.norrira.ludochat.model.RoomTag
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SilenceModel
import com.norrira.ludochat.model.SystemBroadcastModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.async
import com.norrira.ludochat.service.MicInfo
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.proto.Room
import com.norrira.yallagames.StringDecoder
import java.util.ArrayList
import java.util.Collections
import kotlin.LazyThreadSafetyMode
import kotlin.collections.IndexedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okio.ByteString
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isTrue

class RoomMessageProcessor {

    /**
     * The class simple name, used as the tag for every Log call here.
     */
    private val TAG = RoomMessageProcessor::class.simpleName
    /**
     * This is the RoomLiveDataSource object itself, so code that uses this property and code that
     * names the object directly read and write the same state.
     */
    val roomLiveDataSource = RoomLiveDataSource
    companion object {
        /**
         * A SYNCHRONIZED lazy creates the instance at most once, even when several threads touch
         * it first at the same moment.
         */
        val instance: RoomMessageProcessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoomMessageProcessor()
        }
    }

    /**
     * 在主线程中添加聊天消息
     */
    private fun addMessage(roomChatModel: RoomChatModel) {
        // hasUi is read before the coroutine is launched, so the branch follows the state at call
        // time, not the state when the main thread runs the block.
        val hasUi = RoomLiveDataSource.hasUi
        // The add and trim below run on the main thread, so chatList is mutated only there by this
        // method.
        MainScope().launch(Dispatchers.Main) {
            if (hasUi) {
                LiveEventBus.get(StringDecoder.decode("")).postOrderly(roomChatModel)
            } else {
                val chatList = RoomLiveDataSource.chatList
                chatList.add(roomChatModel)
                // Caps the offline buffer at 150 messages. The 151st addition removes the oldest,
                // at index 0.
                if (chatList.size > 150) {
                    chatList.removeAt(0)
                }
            }
        }
    }

    /**
     * 设置管理 或者 成员
     */
    private fun becomesAnAdminOrMember(name: String, tipMsg: String) {
        val roomChatModel = RoomChatModel()
        roomChatModel.type = RoomChatModel.TYPE_SYSTEM
        // The name is put into the localized template through replaceX, and the result is shown as
        // a system line in chat.
        roomChatModel.systemMessage = RoomChatModel.SystemMessage(tipMsg.replaceX(name))
        addMessage(roomChatModel)
    }

    /**
     * Copies the fetched room profile into the shared LiveData fields. postValue delivers each
     * value to observers later, on the main thread.
     */
    private fun completionRoomInfo(room: RoomProfileInfo.RoomModel) {
        val roomTag = RoomTag(room.labelid, room.labelname)
            //房间类型
        RoomLiveDataSource.roomVarietyLevel = room.varietyLevel.safeToInt()
        RoomLiveDataSource.roomTag.postValue(roomTag)
        RoomLiveDataSource.roomMemberNum.postValue(room.membernum)
        RoomLiveDataSource.roomRegion.postValue(room.region)
        RoomLiveDataSource.roomCountry.postValue(room.countryid)
        RoomLiveDataSource.followRoom.postValue(room.isfollow.isTrue())
        RoomLiveDataSource.roomExperience.postValue(room.experience)
        // A null experiencePercent posts null rather than a number.
        RoomLiveDataSource.roomExPercent.postValue(room.experiencePercent?.toInt())
        // Only the value 1 means the room is locked. Any other value posts false.
        RoomLiveDataSource.isLockRoom.postValue(room.ispwdroom == 1)
        RoomLiveDataSource.roomWage.postValue(room.wage)
        // Only 1 counts as official.
        RoomLiveDataSource.isofficial.postValue(room.isofficial == 1)
    }

    /**
     * Shows the welcome lines only once. Because loginSuccessInit runs again on every 10030 push,
     * this flag is what stops repeats.
     */
    private fun enterRoomWelcomeMessage(body: RoomDataConvertModel) {
        if (!RoomLiveDataSource.firstIntoTips) {
            return
        }
        // The flag is cleared before anything is posted, so a second call that arrives during this
        // one returns early.
        RoomLiveDataSource.firstIntoTips = false

        // The welcome line is added first and the room notice second. Both go through addMessage,
        // so both follow the hasUi buffering rule.
        val roomChatModel = RoomChatModel()
        roomChatModel.type = RoomChatModel.TYPE_SYSTEM
        roomChatModel.systemMessage = RoomChatModel.SystemMessage(R.string.welcome_top.getString3())
        addMessage(roomChatModel)

        val chatAnno = RoomChatModel()
        chatAnno.type = RoomChatModel.TYPE_ROOM_ANNOUNCEMENT
        // body.room must be non-null here, or the call throws.
        chatAnno.systemMessage = RoomChatModel.SystemMessage(body.room!!.notice)
        addMessage(chatAnno)

        val inOutRoomModel = InOutRoomModel()
        // kind 0 is the value that the 10001 handler treats as entering the room.
        inOutRoomModel.kind = 0
        inOutRoomModel.user = body.user!!.convertToRoomUser()
        // This self-entry event goes straight to the bus and skips the chat buffer.
        LiveEventBus.get(StringDecoder.decode("")).postOrderly(inOutRoomModel)
    }

    /**
     * 获取活动列表
     */
    private fun getActivitiesList(roomId: Long) {
        async({
        }, {
        }) {
            RoomGatewayProtoRepository.activitiesList()
        }
    }

    /**
     *
     * 获取插入或删除位置
     */
    private fun getInsertOrRemovePosition(inOutRoomModel: InOutRoomModel): Int {
        // Returns the index at which an entering user should be placed in the sofa list, which is
        // ordered from highest priority to lowest. It returns -1 when there is no slot. A null or
        // empty list also gives -1, so nobody is inserted into an empty sofa this way. Example:
        // with priorities [90, 50, 10], a user with priority 40 gets index 2.
        val list = roomLiveDataSource.sofaUserList
        if (!list.isNullOrEmpty()) {
            //获取沙发最后一个的优先级
            val lastPriority = list[list.size - 1].priority
            //用户如果存在：获取用户优先级
            val userPriority = inOutRoomModel.user?.priority ?: Long.MIN_VALUE

            //用户优先级不高于最后一个用户，并且沙发已满，那就忽略进入房间消息
            if (inOutRoomModel.user != null && userPriority <= lastPriority && list.size == 50) {
                //不在沙发上，人满了，生成不出位置
                return -1
            }
            // -1 means no lower-priority entry was found yet. It also stays -1 when the user is
            // already listed, because the loop skips that case.
            var insertPosition = -1
            //遍历到要插入的位置
            for (i in 0 until list.size) {
                val onlineModel = list[i]
                // The first entry ranked below the user marks the insertion point, so the user
                // goes ahead of every entry with a strictly lower priority.
                if (onlineModel.priority < userPriority) {
                    //用户已经在列表
                    if (list.contains(inOutRoomModel.user)) {
                        // The contains check relies on RoomUserModel equality. A user who is
                        // already present never gets a position from the loop.
                        continue
                    }

                    insertPosition = i
                    break
                }
            }
            //沙发未满，新增在末尾
            if (insertPosition == -1 && list.size < 50) {
                //用户已经在列表
                if (list.contains(inOutRoomModel.user)) {
                    return -1
                }
                // When no entry ranks below the user and there is still room, the user is
                // appended. Example: priorities [90, 50], user 5, index 2.
                insertPosition = list.size
            }

            return insertPosition
        } else {
            return -1
        }
    }


    /**
     * 处理房间用户状态变更
     */
    private fun handleRoomUserChange(mess10035: Room.Message10035) {
        // A singlenum of -1 or lower leaves the contribution rank count unchanged.
        if(mess10035.singlenum > -1){
            roomLiveDataSource.roomContributeRankNum.postValue(mess10035.singlenum)
        }
        // Each entry's bitchangemark is a bit set. Bit 1 posts the uid, bit 2 reorders the sofa,
        // bit 4 carries a new day rank and bit 8 a new week rank. Example: mark 6 reorders and
        // updates the day rank only.
        for (roomUserChs in mess10035.chsList) {
            val countFlag = (roomUserChs.bitchangemark and 1).isTrue()
            val uid:Long = roomUserChs.userid
            if (countFlag){
                LiveEventBus.get(StringDecoder.decode("")).post(uid)
            }

            //排序有更新，重新重排沙发列表
            if (roomUserChs.bitchangemark and 2 == 2) {
                reorderOnlineList(roomUserChs)
            }

            //日贡献榜有更新
            val updateRankDay = roomUserChs.bitchangemark and 4 == 4
            if (updateRankDay) {
                roomLiveDataSource.roomContributionDay.postValue(roomUserChs.rankday)
            }

            //周贡献榜有更新
            val updateRankWeek = roomUserChs.bitchangemark and 8 == 8
            if (updateRankWeek) {
                roomLiveDataSource.roomContributionWeekly.postValue(roomUserChs.rankweek)
            }

            // Finds every mic seat held by this uid. For each one it posts a new MicInfo that
            // carries the same user, with any updated ranks, plus the seat's current state and
            // mute flag. The new object is what makes the seat's observers fire.
            for( item in roomLiveDataSource.micList) {
                val lastElement = item.value?.user?.uid?.takeIf { it == uid}
                lastElement?.let {
                    val micInfo = MicInfo()
                    val userInfo = item.value
                    userInfo?.let {
                        micInfo.user = userInfo.user
                        if(updateRankDay){
                            micInfo.user?.rankDay = roomUserChs.rankday
                        }
                        if(updateRankWeek){
                            micInfo.user?.rankWeek = roomUserChs.rankweek
                        }
                        micInfo.micState = userInfo.micState
                        micInfo.micMuteSound = userInfo.micMuteSound
                    }
                    item.postValue(micInfo)
                }
            }

            // Sofa entries are changed in place, and only the first one with a matching uid. No
            // event is sent here; the single post after the loop covers every change in the
            // message.
            val onlineList=roomLiveDataSource.sofaUserList

            if(!onlineList.isNullOrEmpty()){
                val listuid = onlineList.filter { it.uid == uid }
                if(updateRankDay){
                    listuid.firstOrNull()?.rankDay = roomUserChs.rankday
                }
                if(updateRankWeek) {
                    listuid.firstOrNull()?.rankWeek = roomUserChs.rankweek
                }
            }
        }
        // Sent once per 10035 message, after all entries have been applied.
        LiveEventBus.get(StringDecoder.decode("")).post(Unit)
    }

    /**
     * Starts the profile request. On success the returned data is applied through
     * completionRoomInfo; the failure callback is empty. The activities request is started right
     * after, without waiting for the profile.
     */
    private fun loadRoomProfileInfo(roomId: Long) {
        async<RoomProfileInfo>({
            data?.let { completionRoomInfo(it) }
        }, {
        }) {
            RoomGatewayProtoRepository.getRoomProfileInfo(roomId)
        }
        getActivitiesList(roomId)
    }

    /**
     * 登录房间成功之后的一些初始化操作
     */
    private fun loginSuccessInit(body: RoomDataConvertModel?) {
        if(body != null){
            LiveEventBus.get(StringDecoder.decode("")).post(true)
            roomLiveDataSource.roomUserInfo.postValue(body.user!!.convertToRoomUser())
            roomLiveDataSource.identity.postValue(body.user!!.position)
            roomLiveDataSource.roomId.postValue(body.room!!.roomid)
            roomLiveDataSource.roomIdx.postValue(body.room!!.roomidx)
            roomLiveDataSource.roomName.postValue(body.room!!.name)
            roomLiveDataSource.roomLevel.postValue(body.room!!.level)
            roomLiveDataSource.roomHeader.postValue(body.room!!.image)
            roomLiveDataSource.isGuestFreeUpMic.postValue(body.room!!.guestlive.isTrue())
            roomLiveDataSource.isTenMic.postValue(body.room!!.mictype.isTrue())
            roomLiveDataSource.roomMemberCost.postValue(body.room!!.dues)
            roomLiveDataSource.roomRegion.postValue(body.room!!.resion)
            roomLiveDataSource.roomAnno.postValue(body.room!!.notice)
            roomLiveDataSource.roomBackground.postValue(body.room!!.background)
            roomLiveDataSource.roomAudioType.postValue(body.room!!.audio)
            roomLiveDataSource.roomContributeRankNum.postValue(body.singleNum)
            // isMyRoom is set with setValue on the main thread, not posted. Later handlers read
            // isMyRoom.value and cast it to Boolean.
            MainScope().launch(Dispatchers.Main) {
                roomLiveDataSource.isMyRoom.value = body.user!!.position == RoomIdentity.ROOM_HOST
            }
            // A theme stored earlier for this room is read on the IO dispatcher. When one exists,
            // its value is posted after the background posted above, so it replaces it.
            MainScope().launch(Dispatchers.IO) {
                val roomTheme = DatabaseManager.getInstance().database.roomThemeDao.queryRoomTheme(body.room!!.roomid)
                roomTheme?.let { RoomLiveDataSource.roomBackground.postValue(it.roomTheme) }
            }

            //加载房间资料
            loadRoomProfileInfo(body.room!!.roomid)

            // The seat occupant ids are rebuilt from scratch for this snapshot.
            roomLiveDataSource.micUserIdList.clear()
            var isMicUser = false
            // Builds all ten seats, numbered 1 to 10. micList is indexed by seat number minus one,
            // so it must hold at least ten entries. A locked seat gets state 1 even if a user
            // lists it.
            for (order in 1..10) {
                val micInfo = MicInfo()
                when {
                    body.miclockedlist!!.contains(order) -> {
                        micInfo.micState = 1
                    }
                    body.miclist != null -> {
                        for (item in body.miclist!!) {
                            // hasmic holds the seat number, so the first mic user whose hasmic
                            // equals this seat takes the seat and gets state 2.
                            if (order == item.hasmic) {
                                roomLiveDataSource.micUserIdList.add(item.userid)
                                micInfo.user = item.convertToRoomUser()
                                micInfo.user!!.morder = item.hasmic
                                micInfo.micState = 2

                                // If the seat already showed the same user, that user's previous
                                // state and mute flag are kept, so a repeated snapshot does not
                                // reset them.
                                val userInfo = roomLiveDataSource.micList[order - 1].value
                                userInfo?.let {
                                    val lastElement = userInfo.user?.uid?.takeIf { it == item.userid }
                                    lastElement?.let {
                                        micInfo.micState = userInfo.micState
                                        micInfo.micMuteSound = userInfo.micMuteSound
                                    }
                                }

                                // Marks the logged-in user as on mic when their id holds any seat.
                                if (LoginInfoManager.instance().loginInfo()?.id?.toLong() == item.userid) {
                                    isMicUser = true
                                }

                                break
                            }
                        }
                    }
                }
                // A seat that is neither locked nor matched is posted as an empty MicInfo.
                roomLiveDataSource.micList[order - 1].postValue(micInfo)
            }
            // Posted once, after all ten seats have been queued.
            LiveEventBus.get(StringDecoder.decode("")).post(null)
            roomLiveDataSource.isOnMic.postValue(isMicUser)

            // The coin value updates the gold balance and the diamond value updates the diamond
            // balance.
            AccountManager.getSelfGoldLive().postValue(body.coin)
            AccountManager.getSelfDiamondLive().postValue(body.diamond)

            //查询可上沙发的人的列表
            MineLorManager.getInstance().getUserSofaList()
            // The welcome message is shown only on the first call, because firstIntoTips gates it.
            enterRoomWelcomeMessage(body)
            LiveEventBus.get(StringDecoder.decode("")).postOrderly(true)
        }

    }

    /**
     * 重新计算排序
     */
    private fun reorderOnlineList(usr: Room.RoomUserChs) {
        //先找到此中索引
        var roomUserIndexd: IndexedValue<RoomUserModel>? = null
        // Moves one sofa entry to match its new priority, keeping the highest-first order. The
        // loop stops at the first entry whose uid matches. An unknown uid changes nothing.
        val list = RoomLiveDataSource.sofaUserList
        for (iv in list.withIndex()) {
            val value = iv.value
            //值相同
            roomUserIndexd = if (usr.userid == value.uid) {
                iv
            } else {
                continue
            }
            break
        }
        roomUserIndexd?.let {
            val idx = it.index
            val preIdx = idx - 1
            val nextIdx = idx + 1

            // A move toward the front is needed when the entry is first, or when the entry before
            // it now ranks lower. Because of the first-position rule, the head entry always goes
            // through remove and reinsert.
            val isPre = preIdx < 0 || (list[preIdx].priority < usr.prioritid)
            val isLast = if (isPre) {
                false
            } else {
                // The entry is last and does not need to move up, so only its priority is updated.
                if (nextIdx >= list.size) {
                    //最后一个，仅修改用户的priority
                    list.filter { user -> user.uid == usr.userid }[0].priority = usr.prioritid
                    return
                }
                // A move toward the back is needed when the next entry ranks higher than the new
                // priority.
                list[nextIdx].priority > usr.prioritid
            }

            it.value.priority = usr.prioritid
            if (isPre || isLast) {
                //重新排列list
                list.removeAt(it.index)
                // Reinserts before the first entry with a lower priority, or at the end. Example:
                // [90, 50, 10] where 10 becomes 60 gives [90, 60, 50].
                val index = list.indexOfFirst { roomUser -> roomUser.priority < usr.prioritid }
                if (index == -1) {
                    list.add(list.size, it.value)
                } else {
                    list.add(index, it.value)
                }

                // Sent only when the entry was actually moved.
                LiveEventBus.get(StringDecoder.decode("")).post(Unit)
            }
        }
    }

    /**
     * Copies the gateway room view into a RoomInfo. The source field resion feeds region.
     */
    private fun roomViewToRoomInfo(mReply: Room.RoomView): RoomInfo {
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

    private fun showToast(content: String) {
        MainScope().launch(Dispatchers.Main) {
            content.toast()
        }
    }

    /**
     * Maps a gateway user to RoomUserModel.
     */
    private fun Room.UserModel.convertToRoomUser(): RoomUserModel {
        val model = RoomUserModel()
        model.uid = userid
        model.name = name
        model.sex = sex
        model.level = level
        model.headPhoto = headphoto
        model.position = position
        // hasmic holds a seat number. Here any positive value becomes 1 and anything else becomes
        // 0. The seat number itself is kept in morder by the mic handlers.
        model.hasMic = if (hasmic > 0) 1 else 0
        model.silenced = silenced
        model.priority = prioritid
        model.prettyId = useridx
        model.official = sysrole
        model.medalIdList = medalinfoList
        model.rankDay = rankday
        model.rankWeek = rankweek
        model.headFrameId = headskinid
        model.headWeared = headweareid
        return model
    }

    /**
     * 解析错误码
     */
    fun parserErrorCode(requsetCommand: Int, errorCode: Int) {
        Log.e(TAG, "${StringDecoder.decode("")}$requsetCommand${StringDecoder.decode("")}$errorCode")
        MainScope().launch(Dispatchers.Main) {
            errorCodeToast(errorCode,requsetCommand)
        }
    }

    /**
     * 解析WebSoket消息
     */
    fun parserReply(bytes: ByteString) {
        try {
            val message = Room.Message.parseFrom(bytes.toByteArray())
            Log.i(TAG, "${StringDecoder.decode("")}${message.head}")
            when (message.head) {
                10037 -> {//送给所有人的礼物消息
                    val joinBody = Room.Message10037.parseFrom(message.body)
                    // A body code other than 1000 is reported and nothing else is done. Most heads
                    // below follow this rule.
                    if (joinBody.code != 1000) {
                        parserErrorCode(10037, joinBody.code)
                        return
                    }

                    // Only a positive balance updates the gold balance.
                    if (joinBody.balance > 0) {
                        AccountManager.getSelfGoldLive().postValue(joinBody.balance)
                    }

                    val model = GiftRoomModel()
                    model.from = joinBody.user.convertToRoomUser()
                    model.gift = GiftInfo()
                    model.gift!!.id = joinBody.gift.id
                    model.gift!!.name = joinBody.gift.name
                    model.gift!!.image = joinBody.gift.image
                    model.gift!!.price = joinBody.gift.price
                    model.gift!!.num = joinBody.num
                    model.balance = joinBody.balance
                    // Throws when no room id has been stored yet. The exception ends up in the
                    // catch at the bottom.
                    model.roomid = roomLiveDataSource.roomId.value!!
                    val userModel = RoomUserModel()
                    userModel.name = R.string.room_all_gfit_everyone.getString3()
                    // A gift to everyone has no real target, so a placeholder user with uid -1 and
                    // the localized "everyone" name stands in for it.
                    userModel.uid = -1L
                    model.to = userModel
                    LiveEventBus.get(StringDecoder.decode("")).post(model)
                    val chat = RoomChatModel()
                    chat.type = RoomChatModel.TYPE_GIFT
                    chat.from = model.from
                    chat.to = model.to
                    chat.giftMessage = RoomChatModel.GiftMessage(model.gift!!.id, model.gift!!.num)
                    addMessage(chat)
                }
                // A broadcast gift may come from another room. The chat line and the diamond
                // balance change apply only when its room id equals the current room id.
                10038 -> {//送给所有人的全服礼物消息
                    val reply = Room.Message10038.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10038, reply.code)
                        return
                    }

                    val model = GiftBroadcastModel()
                    model.from = reply.user.convertToRoomUser()
                    model.gift = GiftInfo()
                    model.gift?.id = reply.diamondview.id
                    model.gift?.name = reply.diamondview.name
                    model.gift?.image = reply.diamondview.image
                    model.gift?.gifttype = reply.diamondview.gifttype
                    model.gift?.price = reply.diamondview.price
                    model.gift?.num = reply.num
                    model.roominfo = roomViewToRoomInfo(reply.room)
                    model.horntype = reply.horntype
                    model.balance = reply.balance
                    model.roomid = model.roominfo!!.roomid
                    model.effect = reply.effect
                    val userModel = RoomUserModel()
                    userModel.name = R.string.room_all_gfit_everyone.getString3()
                    userModel.uid = -1L
                    model.to = userModel
                    LiveEventBus.get(StringDecoder.decode("")).post(model)
                    if (model.roominfo?.roomid == RoomLiveDataSource.roomId.value) {
                        val chat = RoomChatModel()
                        chat.type = RoomChatModel.TYPE_GIFT
                        chat.from = model.from
                        chat.to = model.to
                        chat.giftMessage = RoomChatModel.GiftMessage(model.gift!!.id, model.gift!!.num)
                        addMessage(chat)
                    }
                    if (model.roominfo?.roomid == RoomLiveDataSource.roomId.value
                        && reply.balance.toInt() != 0 && reply.balance > 0
                    ) {
                        AccountManager.getSelfDiamondLive().postValue(reply.balance)
                    }
                    //消息全局广播
                    if (reply.horntype != 0) {
                        LiveEventBus.get(StringDecoder.decode("")).post(model)
                    }
                }
                10000 -> {
                    val joinBody = Room.Message10000.parseFrom(message.body.toByteArray())
                    Log.i(TAG, "${StringDecoder.decode("")}${joinBody}")

                    // A failed join is tracked as an analytics event before it is reported.
                    if (joinBody.code != 1000) {
                        Analytics2.track(StringDecoder.decode(""))
                        parserErrorCode(10000, joinBody.code)
                        return
                    }
                    val bodyModel = RoomDataConvertModel()
                    bodyModel.user = joinBody.user
                    bodyModel.room = joinBody.room
                    bodyModel.miclist = joinBody.miclistList
                    bodyModel.miclockedlist = joinBody.miclockedlistList
                    bodyModel.coin = joinBody.coin
                    bodyModel.diamond = joinBody.diamond
                    bodyModel.singleNum = joinBody.singlenum
                    // Seeds all room state, then announces success and clears this user's
                    // enter-room guide flag. That flag needs a logged-in user id.
                    loginSuccessInit(bodyModel)
                    LiveEventBus.get(StringDecoder.decode("")).post(true)
                    RoomSp.enterRoomGuide(LoginInfoManager.instance().loginInfo()?.id!!.toString()).value = false
                }
                10001 -> {
                    val joinBody = Room.Message10001.parseFrom(message.body.toByteArray())
                    val userModel = joinBody.user.convertToRoomUser()

                    val inOutRoomModel = InOutRoomModel()
                    inOutRoomModel.kind = joinBody.kind
                    inOutRoomModel.user = userModel

                    // This is the same shared sofa list that the helpers read and modify.
                    val list = roomLiveDataSource.sofaUserList
                    //进入房间
                    if (inOutRoomModel.kind == 0) {
                        //不是我自己
                        if (userModel.uid != LoginInfoManager.instance()
                                .loginInfo()?.id!!.toLong()
                        ) {
                            // A user who is already on the sofa ends parserReply right here. That
                            // also skips the online count update at the end of this branch.
                            val index = getSofaPosition(inOutRoomModel.user!!.uid ?: 0L)
                            if (index >= 0) { //在沙发上直接退出
                                return
                            }

                            //获取插入位置
                            val insertPosition = getInsertOrRemovePosition(inOutRoomModel)
                            //沙发满了就直接删除最后一个
                            if (list.size >= 50) {
                                // The insert position was computed against the full list. When the
                                // list holds 50 entries, the last one is dropped before the
                                // insert, so the size stays at 50.
                                list.removeAt(list.size - 1)
                            }

                            if (insertPosition >= 0) {
                                list.add(insertPosition, inOutRoomModel.user!!)
                                LiveEventBus.get(StringDecoder.decode("")).postOrderly(inOutRoomModel)
                            }
                        }
                    } else {
                        // Any non-zero kind is handled as leaving. The user is removed from the
                        // sofa and, when the sofa then has fewer than 50 entries, the list is
                        // requested again.
                        val index = getSofaPosition(inOutRoomModel.user?.uid ?: 0L)
                        if (index >= 0) {
                            roomLiveDataSource.sofaUserList.removeAt(index)
                            LiveEventBus.get(StringDecoder.decode("")).postOrderly(inOutRoomModel)

                            if (list.size < 50) {
                                MineLorManager.getInstance().getUserSofaList()
                            }
                        }

                        // When the leaving user holds a seat, the seat is emptied and a MIC event
                        // with reason 0 is sent. Its micorder is the seat index plus one; example:
                        // index 3 gives seat 4.
                        var index2 = roomLiveDataSource.getMicPosition(inOutRoomModel.user?.uid ?: 0L)
                        if (index2 > -1) {
                            //在麦上，要移除
                            roomLiveDataSource.micList[index2].postValue(MicInfo())
                            val mic = MIC()
                            mic.user = joinBody.user.convertToRoomUser()
                            mic.userid = joinBody.user.userid
                            mic.reason = 0
                            mic.micorder = index2 + 1
                            LiveEventBus.get(StringDecoder.decode("")).post(mic)
                        }
                    }
                    roomLiveDataSource.onlineNumber.postValue(joinBody.online)
                }
                10002 -> {
                    val joinBody = Room.Message10002.parseFrom(message.body.toByteArray())
                    val list = ArrayList<RoomUserModel>()
                    // Only the first 50 users are kept, then they are sorted with ComparatorSort.
                    // The result replaces the whole sofa list.
                    for (item in joinBody.usersList) {
                        list.add(item.convertToRoomUser())
                        if (list.size >= 50) {
                            break
                        }
                    }

                    Collections.sort(list, ComparatorSort())
                    roomLiveDataSource.onlineNumber.postValue(joinBody.online)
                    roomLiveDataSource.sofaUserList.clear()
                    roomLiveDataSource.sofaUserList.addAll(list)
                    LiveEventBus.get(StringDecoder.decode("")).post(list)
                }
                10003 -> {
                    val joinBody = Room.Message10003.parseFrom(message.body)
                    val list = ArrayList<RoomUserModel>()
                    for (item in joinBody.usersList) {
                        list.add(item.convertToRoomUser())
                    }
                    // This list goes to listeners only. It is not stored in the data source.
                    LiveEventBus.get(StringDecoder.decode("")).postOrderly(list)
                }
                10005 -> { //接收到消息
                    val reply = Room.Message10005.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10005, reply.code)
                        return
                    }

                    val chatModel = RoomChatModel()
                    chatModel.type = RoomChatModel.TYPE_TEXT
                    chatModel.from = reply.user.convertToRoomUser()
                    chatModel.textMessage = RoomChatModel.TextMessage(reply.text)

                    // Same buffering rule as addMessage: post when a UI is present, otherwise keep
                    // up to 150 messages on the main thread.
                    val hasUi = RoomLiveDataSource.hasUi
                    MainScope().launch(Dispatchers.Main) {
                        if (hasUi) {
                            LiveEventBus.get(StringDecoder.decode("")).postOrderly(chatModel)
                        } else {
                            val chatList = roomLiveDataSource.chatList
                            chatList.add(chatModel)
                            if (chatList.size > 150) {
                                chatList.removeAt(0)
                            }
                        }
                    }
                }
                10006 -> {
                }
                10007 -> { //通知赠礼消息
                    val reply = Room.Message10007.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10007, reply.code)
                        return
                    }
                    if (reply.balance > 0) {
                        AccountManager.getSelfGoldLive().postValue(reply.balance)
                    }

                    val model = GiftRoomModel()
                    model.from = reply.user.convertToRoomUser()
                    model.to = reply.touser.convertToRoomUser()
                    model.gift = GiftInfo()
                    model.gift?.id = reply.gift.id
                    model.gift?.name = reply.gift.name
                    model.gift?.image = reply.gift.image
                    model.gift?.price = reply.gift.price
                    // For a single-target gift, the count comes from the gift record, not from a
                    // separate num field as in 10037.
                    model.gift?.num = reply.gift.num
                    model.balance = reply.balance
                    val roomId = roomLiveDataSource.roomId.value!!
                    model.roomid = roomId
                    LiveEventBus.get(StringDecoder.decode("")).post(model)

                    val chat = RoomChatModel()
                    chat.type = RoomChatModel.TYPE_GIFT
                    chat.from = model.from
                    chat.to = model.to
                    chat.giftMessage = RoomChatModel.GiftMessage(model.gift!!.id, model.gift!!.num)
                    addMessage(chat)
                }
                10008 -> {//房间全服礼物消息
                    val reply = Room.Message10008.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10008, reply.code)
                        return
                    }


                    val model = GiftBroadcastModel()
                    model.from = reply.user.convertToRoomUser()
                    model.to = reply.touser.convertToRoomUser()

                    model.gift = GiftInfo()
                    model.gift?.id = reply.diamondview.id
                    model.gift?.name = reply.diamondview.name
                    model.gift?.image = reply.diamondview.image
                    model.gift?.gifttype = reply.diamondview.gifttype
                    model.gift?.price = reply.diamondview.price
                    // The count comes from diamondview.num. The chat line and the diamond change
                    // apply only to the current room.
                    model.gift?.num = reply.diamondview.num
                    model.roominfo = roomViewToRoomInfo(reply.room)
                    model.horntype = reply.horntype
                    model.balance = reply.balance
                    model.roomid = model.roominfo!!.roomid
                    LiveEventBus.get(StringDecoder.decode("")).post(model)
                    if (model.roominfo?.roomid == RoomLiveDataSource.roomId.value
                        && reply.balance.toInt()!=0
                    ) {
                        // Within the current room, only a positive balance is posted.
                        if(reply.balance>0)
                        AccountManager.getSelfDiamondLive().postValue(reply.balance)
                    }
                    if (model.roominfo?.roomid == RoomLiveDataSource.roomId.value) {
                        val chat = RoomChatModel()
                        chat.type = RoomChatModel.TYPE_GIFT
                        chat.from = model.from
                        chat.to = model.to
                        chat.giftMessage = RoomChatModel.GiftMessage(model.gift!!.id, model.gift!!.num)
                        addMessage(chat)
                    }
                    //消息全局广播
                    if (reply.horntype != 0) {
                        LiveEventBus.get(StringDecoder.decode("")).post(model)
                    }
                }

                10009 -> { //上麦消息
                    val reply = Room.Message10009.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10009, reply.code)
                        return
                    }

                    val user = reply.user

                    //新增麦上人
                    val micInfo = MicInfo()
                    micInfo.user = user.convertToRoomUser()
                    micInfo.user?.morder = reply.micorder
                    micInfo.micState = 2

                    // micorder is the seat number. Example: seat 3 goes to micList[2].
                    roomLiveDataSource.micList[reply.micorder - 1].postValue(micInfo)

                    if (user.userid == LoginInfoManager.instance()
                            .loginInfo()?.id!!.toLong()
                    ) {
                        // For the logged-in user, the mic guide flag is read with a non-null
                        // assertion, and true triggers the guide event. The user is then marked on
                        // mic and unmuted.
                        if (RoomSp.micGuide(LoginInfoManager.instance()
                                .loginInfo()?.id!!.toString()).value!!
                        ) {
                            LiveEventBus.get(StringDecoder.decode("")).post(true)
                        }
                        roomLiveDataSource.isOnMic.postValue(true)
                        roomLiveDataSource.isMuteMic.postValue(false)
                        Analytics2.track(StringDecoder.decode(""))
                    } else {
                        // For another user, the local mute for that uid is cleared.
                        roomLiveDataSource.muteSomeone.postValue(user.userid to false)
                    }
                    LiveEventBus.get(StringDecoder.decode("")).post(reply)

                    val index = getSofaPosition(user.userid)
                    if (index >= 0) {
                        // A sofa entry, if there is one, is flagged as holding a mic.
                        roomLiveDataSource.sofaUserList[index].hasMic = 1
                    }
                }
                10010 -> { //麦位下麦
                    val reply = Room.Message10010.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10010, reply.code)
                        return
                    }
                    // This inner catch logs errors from the seat update, so they never reach the
                    // outer handler.
                    try {
                        //清除麦上人员
                        roomLiveDataSource.micList[reply.micorder - 1].postValue(MicInfo())
                        //区别自己的抱下麦
                        val mic = MIC()
                        mic.user = reply.user.convertToRoomUser()
                        mic.userid = reply.user.userid
                        mic.reason = reply.reason
                        mic.micorder = reply.micorder

                        if (reply.user.userid == LoginInfoManager.instance()
                                .loginInfo()?.id!!.toLong()
                        ) {
                            roomLiveDataSource.isOnMic.postValue(false)
                            roomLiveDataSource.isMuteMic.postValue(true)
                            // reason 1 sends an extra MIC event for the logged-in user, in
                            // addition to the general one below.
                            if (reply.reason == 1) {
                                LiveEventBus.get(StringDecoder.decode("")).post(mic)
                            }
                            Analytics2.track(StringDecoder.decode(""))
                        } else {//取消对其他用户的静音状态
                            roomLiveDataSource.muteSomeone.postValue(reply.user.userid to false)

                        }
                        LiveEventBus.get(StringDecoder.decode("")).post(mic)

                         val index = getSofaPosition(reply.user.userid)
                         if (index >= 0) {
                         // The sofa entry, if any, is flagged as off mic.
                         roomLiveDataSource.sofaUserList[index].hasMic = 0
                         }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                10011 -> {//锁定麦位
                    val reply = Room.Message10011.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10011, reply.code)
                        return
                    }

                    Analytics2.track(StringDecoder.decode(""))
                    val micInfo = MicInfo()
                    // State 1 marks the seat as locked. loginSuccessInit uses the same value for
                    // locked seats.
                    micInfo.micState = 1
                    roomLiveDataSource.micList[reply.micorder - 1].postValue(micInfo)
                }
                10012 -> {
                    val reply = Room.Message10012.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10012, reply.code)
                        return
                    }
                    val micInfo = MicInfo()
                    // The seat is replaced with an empty MicInfo in state 3.
                    micInfo.micState = 3
                    roomLiveDataSource.micList[reply.micorder - 1].postValue(micInfo)
                }
                10013 -> {
                    val reply = Room.Message10013.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10013, reply.code)
                        return
                    }
                }
                10014 -> { //麦位模式变化
                    val reply = Room.Message10014.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10014, reply.code)
                        return
                    }
                    Analytics2.track(StringDecoder.decode(""))
                    roomLiveDataSource.isTenMic.postValue(reply.mictype.isTrue())
                    // mictype 0 clears seats 6 to 10, which are indices 5 to 9. Each occupant with
                    // a positive uid is handled as leaving the mic, and the MIC event carries
                    // index plus one. Example: index 7 gives seat 8.
                    if (reply.mictype == 0) {
                        for (i in 5..9) {
                            // The current occupant is read before the empty seat is posted.
                            // Reading after posting can still return the occupant, because
                            // postValue updates the value later.
                            val userInfo = roomLiveDataSource.micList[i].value
                            roomLiveDataSource.micList[i].postValue(MicInfo())
                            if (userInfo?.user != null) {
                                 if (userInfo!!.user!!.uid!! > 0) {
                                    Log.d(TAG, "${StringDecoder.decode("")}$i${StringDecoder.decode("")}${userInfo?.user?.uid}")
                                    val uid = userInfo.user?.uid
                                    if (uid == LoginInfoManager.instance()
                                            .loginInfo()?.id!!.toLong()
                                    ) {
                                        roomLiveDataSource.isOnMic.postValue(false)
                                        roomLiveDataSource.isMuteMic.postValue(true)
                                    } else {
                                        roomLiveDataSource.muteSomeone.postValue(uid!! to false)
                                    }

                                    val mic = MIC()
                                    mic.user = userInfo.user
                                    mic.userid = userInfo.user?.uid!!
                                    mic.reason = 0
                                    mic.micorder = i + 1
                                    LiveEventBus.get(StringDecoder.decode("")).post(mic)
                                }
                            }
                        }
                    }
                    LiveEventBus.get(StringDecoder.decode("")).post(null)
                }
                10015 -> {//游客自由上麦
                    val reply = Room.Message10015.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10015, reply.code)
                        return
                    }
                    roomLiveDataSource.isGuestFreeUpMic.postValue(reply.allow.isTrue())
                }
                10016 -> { //禁言
                    val reply = Room.Message10016.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10016, reply.code)
                        return
                    }
                    val model = SilenceModel()
                    model.touid = reply.user.userid
                    model.fromuid = reply.opuid
                    model.fromnickname = reply.opnick
                    model.silence = reply.silence

                    LiveEventBus.get(StringDecoder.decode("")).post(model)

                    val index = getSofaPosition(model.touid)
                    val list = roomLiveDataSource.sofaUserList
                    if (index < 0 || list.isEmpty()) {
                    } else {
                        if (list.size <= index) {
                            return
                        }
                        // Any nonzero silence value marks the user silenced (1). Zero clears it
                        // (0).
                        list[index].silenced = if (model.silence == 0) 0 else 1

                        // The sofa index is posted so that only that row needs to change.
                        LiveEventBus.get(StringDecoder.decode("")).post(index)
                    }
                }
                10017 -> {
                    val reply = Room.Message10017.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10017, reply.code)
                        return
                    }
                }

                //房间公告修改
                10019 -> {
                    val joinBody = Room.Message10019.parseFrom(message.body)
                    if (joinBody.code != 1000) {
                        parserErrorCode(10019, joinBody.code)
                        return
                    }
                    RoomLiveDataSource.roomAnno.postValue(joinBody.noticetext)

                    // identity.value is whatever was last applied on the main thread. Only a host
                    // runs hostNoticeBlock.
                    if (roomLiveDataSource.identity.value == RoomIdentity.ROOM_HOST) {
                        MainScope().launch(Dispatchers.Main) {
                            hostNoticeBlock()
                        }
                    }

                    // The new notice is also added to chat as an announcement line.
                    updateRoomAnno(joinBody.noticetext)
                }
                //房间门槛修改
                10020 -> {
                    val joinBody = Room.Message10020.parseFrom(message.body)
                    if (joinBody.code != 1000) {
                        parserErrorCode(10020, joinBody.code)
                        return
                    }
                    RoomLiveDataSource.roomMemberCost.postValue(joinBody.dues)

                }
                //取消管理员 广播
                10021 -> {
                    val reply = Room.Message10021.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10021, reply.code)
                        return
                    }

                    // The cast needs isMyRoom to have been set; it is set in loginSuccessInit. The
                    // host gets the uid. For other clients, the logged-in user drops to member if
                    // they are the one affected, and anyone else's change is posted as the uid.
                    if (roomLiveDataSource.isMyRoom.value as Boolean) {
                        LiveEventBus.get(StringDecoder.decode("")).post(reply.userid)
                    }else{
                        if (reply.userid == LoginInfoManager.instance()
                                .loginInfo()?.id!!.toLong()
                        ) {
                            roomLiveDataSource.identity.postValue(RoomIdentity.ROOM_MEMBER)
                            LiveEventBus.get(StringDecoder.decode("")).post(false)
                        }else{
                            LiveEventBus.get(StringDecoder.decode("")).post(reply.userid)
                        }

                    }
                    MineLorManager.getInstance().getUserSofaList()
                }

                10022 -> {
                    val reply = Room.Message10022.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10022, reply.code)
                        return
                    }

                    if (roomLiveDataSource.isMyRoom.value as Boolean) {
                        LiveEventBus.get(StringDecoder.decode("")).post(reply.userid)
                    }
                    // The logged-in user becomes a guest who follows the room.
                    if (reply.userid == LoginInfoManager.instance()
                            .loginInfo()?.id!!.toLong()
                    ) {
                        roomLiveDataSource.identity.postValue(RoomIdentity.ROOM_GUEST)
                        roomLiveDataSource.followRoom.postValue(true)
                    }
                    MineLorManager.getInstance().getUserSofaList()


                    LiveEventBus.get(StringDecoder.decode("")).post(reply.userid)

                }

                //设置管理员广播
                10023 -> {
                    val reply = Room.Message10023.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10023, reply.code)
                        return
                    }
                    MineLorManager.getInstance().getUserSofaList()


                    val mRoomUserModel = RoomUserModel()
                    mRoomUserModel.uid = reply.userid
                    mRoomUserModel.name = reply.nick


                    // The host and other viewers get a model with only the uid and nick. The
                    // logged-in user becomes admin instead.
                    if (roomLiveDataSource.isMyRoom.value as Boolean) {
                        LiveEventBus.get(StringDecoder.decode("")).post(mRoomUserModel)

                    } else {
                        if (reply.userid == LoginInfoManager.instance()
                                .loginInfo()?.id!!.toLong()
                        ) {
                            roomLiveDataSource.identity.postValue(RoomIdentity.ROOM_ADMIN)
                            LiveEventBus.get(StringDecoder.decode("")).post(true)
                        } else {
                            LiveEventBus.get(StringDecoder.decode("")).post(mRoomUserModel)
                        }
                    }

                    // Every client adds the same system line naming the new admin.
                    becomesAnAdminOrMember(reply.nick, R.string.welcome_xxx_to_become_admin.getString3())

                }
                10024 -> {
                    val reply = Room.Message10022.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10024, reply.code)
                        return
                    }

                }
                10025 -> {
                    val reply = Room.Message10025.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10022, reply.code)
                        return
                    }
                    if (roomLiveDataSource.isMyRoom.value as Boolean) {
                        LiveEventBus.get(StringDecoder.decode("")).post(reply.userid)
                    }
                    MineLorManager.getInstance().getUserSofaList()


                    LiveEventBus.get(StringDecoder.decode("")).post(reply.userid)

                    if (reply.userid == LoginInfoManager.instance()
                            .loginInfo()?.id!!.toLong()
                    ) {
                        roomLiveDataSource.identity.postValue(RoomIdentity.ROOM_GUEST)
                        roomLiveDataSource.followRoom.postValue(true)
                    }

                }
                //设置成员广播
                10026 -> {
                    val reply = Room.Message10026.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10026, reply.code)
                        return
                    }

                    // The logged-in user becomes a member, and the change is tracked.
                    if (reply.user.userid == LoginInfoManager.instance().loginInfo()?.id!!.toLong()) {
                        roomLiveDataSource.identity.postValue(RoomIdentity.ROOM_MEMBER)
                        Analytics2.track(StringDecoder.decode(""))
                    }
                    becomesAnAdminOrMember(reply.user.name, R.string.welcome_xxx_to_become_member.getString3())

                    MineLorManager.getInstance().getUserSofaList()

                    // The diamond balance is updated only when refresh is positive.
                    if(reply.refresh.toInt()>0){
                        AccountManager.getSelfDiamondLive().postValue(reply.diamond)
                    }
                    if (reply.user.userid == LoginInfoManager.instance().loginInfo()?.id!!.toLong()) {
                        LiveEventBus.get(StringDecoder.decode("")).post(reply.user.userid)
                    }

                    val joinResultALL = JoinRoomResultALL()
                    joinResultALL.nickname = reply.user.name
                    joinResultALL.userid = reply.user.userid
                    LiveEventBus.get(StringDecoder.decode("")).post(joinResultALL)

                }
                //取消成员广播
                10027 -> {
                    val reply = Room.Message10027.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10027, reply.code)
                        return
                    }

                    if (reply.user.userid == LoginInfoManager.instance()
                            .loginInfo()?.id!!.toLong()
                    ) {
                        roomLiveDataSource.identity.postValue(RoomIdentity.ROOM_GUEST)

                        // op 1 means the logged-in user no longer follows the room; any other op
                        // keeps the follow flag true.
                        if (reply.op == 1) {//取消粉丝团
                            Analytics2.track(StringDecoder.decode(""))
                            roomLiveDataSource.followRoom.postValue(false)
                        } else {
                            Analytics2.track(StringDecoder.decode(""))
                            roomLiveDataSource.followRoom.postValue(true)
                        }
                    }

                    MineLorManager.getInstance().getUserSofaList()


                    LiveEventBus.get(StringDecoder.decode("")).post(reply.user.userid)

                }
                10028 -> {
                    val reply = Room.Message10028.parseFrom(message.body)
                    if (reply.code != 1000) {
                        parserErrorCode(10028, reply.code)
                        return
                    }

                    val userBean =  RoomUserModel.conversionPbUserToRoomUser(reply.user)

                    LiveEventBus.get(StringDecoder.decode("")).post(userBean)
                }

                // Heads 100131, 100171 and 100241 have no code check. They post straight to their
                // keys.
                100131 -> {
                    val userModel = Room.Message100131.parseFrom(message.body)

                    LiveEventBus.get(StringDecoder.decode("")).post(userModel.user.convertToRoomUser())

                }
                // Posts the localized kicked-out-of-room text.
                100171 -> {
                    LiveEventBus.get(StringDecoder.decode("")).post(R.string.room_kicked_out_room.getString3())
                }
                100241 -> {
                    LiveEventBus.get(StringDecoder.decode("")).post(true)
                }
                // Runs the same seeding as a join result. It skips the analytics event, the extra
                // success post and the guide flag. The welcome lines stay one-shot because of
                // firstIntoTips.
                10030 -> {//房间信息推送
                    val joinBody = Room.Message10030.parseFrom(message.body.toByteArray())
                    Log.i(TAG, "${StringDecoder.decode("")}${joinBody}")

                    if (joinBody.code != 1000) {
                        parserErrorCode(10030, joinBody.code)
                        return
                    }
                    val bodyModel = RoomDataConvertModel()
                    bodyModel.user = joinBody.user
                    bodyModel.room = joinBody.room
                    bodyModel.miclist = joinBody.miclistList
                    bodyModel.miclockedlist = joinBody.miclockedlistList
                    bodyModel.coin = joinBody.coin
                    bodyModel.diamond = joinBody.diamond
                    bodyModel.singleNum = joinBody.singlenum
                    loginSuccessInit(bodyModel)

                }
                10031 -> { //系统广播
                    val joinBody = Room.Message10031.parseFrom(message.body)

                    // Only broadcast type 0 is shown, and only when its lang equals the app's
                    // current language.
                    if (joinBody.sysbctype == 0) {
                        val lang = joinBody.lang
                        if(RegionProvider.language()==lang) {
                            LiveEventBus.get(StringDecoder.decode("")).post(SystemBroadcastModel(joinBody.sysbctype, lang, joinBody.sysbccontent))
                        }
                    }
                }
                10032 -> {

                    val reply = Room.Message10032.parseFrom(message.body)

                    LiveEventBus.get(StringDecoder.decode("")).post(reply.reason)

                }
                10033 -> {//房间头饰赠送
                    val reply = Room.Message10033.parseFrom(message.body)

                    if (reply.code == 1000) {

                        val model = reply.user.convertToRoomUser()

                        val model2 = reply.touser.convertToRoomUser()

                        val model3 = MagicCardBroadcastModel()
                        model3.fromUser = model
                        model3.toUser = model2

                        model3.balance = reply.balance
                        LiveEventBus.get(StringDecoder.decode("")).post(model3)

                        // Only the sender updates the diamond balance, and a zero balance counts
                        // too.
                        if (model.uid!=null && model.uid!! == LoginInfoManager.instance().loginInfo().id?.toLong()) {
                            if (reply.balance >= 0) {
                                AccountManager.getSelfDiamondLive().postValue(reply.balance)
                            }
                        }

                        val chat = RoomChatModel()
                        chat.from = model3.fromUser
                        chat.to = model3.toUser
                        // The chat line uses the target's worn headwear id. Zero is used when
                        // there is no target user.
                        chat.headdressMessage = RoomChatModel.HeaddressMessage(model3.toUser?.headWeared ?: 0)
                        chat.type = RoomChatModel.TYPE_ROOM_HEADDRESS
                        addMessage(chat)
                    } else {
                        parserErrorCode(10033, reply.code)
                    }
                }
                10034 -> {
                    val reply = Room.Message10034.parseFrom(message.body)
                    if (reply.code == 1000) {
                        // The new background is posted at once and stored per room id on the IO
                        // dispatcher. That stored value is what loginSuccessInit restores later.
                        roomLiveDataSource.roomBackground.postValue(reply.background)
                        MainScope().launch(Dispatchers.IO) {
                            val roomTheme = RoomTheme()
                            val id= roomLiveDataSource.roomId.value as Long
                            roomTheme.roomId = id
                            roomTheme.roomTheme = reply.background
                            DatabaseManager.getInstance().database.roomThemeDao.insertRoomTheme(roomTheme)
                        }

                    } else {
                        parserErrorCode(10034, reply.code)
                    }
                }
                10035 -> {//用户状态变更
                    val reply = Room.Message10035.parseFrom(message.body)
                    handleRoomUserChange(reply)
                }
                else -> {
                    // Unknown heads are only logged.
                    Log.e(TAG, "${StringDecoder.decode("")}$message")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, e.message.toString())
        }
    }

    /**
     * Maps ids 0x49 to 0x4d to fixed codes, and any other id to 0x00. Example: 0x4a returns 0x02.
     */
    private fun getMagicVoiceChanger(id: Int) = when (id) {
        0x49 -> {
            0x03
        }
        0x4a -> {
            0x02
        }
        0x4b -> {
            0x01
        }
        0x4c -> {
            0x05
        }
        0x4d -> {
            0x06
        }
        else -> {
            0x00
        }
    }

    private fun transformChatMsg(roomChatModel: RoomChatModel) {

    }

    /**
     * Adds the given notice text to chat as an announcement, through the same buffering rule as
     * addMessage.
     */
    private fun updateRoomAnno(msg: String) {
        val chatAnno = RoomChatModel()
        chatAnno.type = RoomChatModel.TYPE_ROOM_ANNOUNCEMENT
        chatAnno.systemMessage = RoomChatModel.SystemMessage(msg)
        addMessage(chatAnno)
    }

    /**
     * A linear scan that returns the index of the first sofa entry with this uid, or -1 when there
     * is none.
     */
    fun getSofaPosition(userId: Long): Int {
        var index = -1
        val list = roomLiveDataSource.sofaUserList
        for (i in 0 until list.size) {
            if (userId == list[i].uid) {
                index = i
                break
            }
        }
        return index
    }
}
