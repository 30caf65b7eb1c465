/*
 * Decodes the room login replies (head codes 10000 and 10030) and message 10029 from socket
 * messages, and applies a successful login to shared room state. Each branch decompresses the body
 * by its zipMode, parses the protobuf, logs it and hands it to handleMessage, which calls either a
 * failure or a success callback; other head codes go to the next CaseHandler. The success paths
 * build a RoomDataConvertModel and call loginSuccessInit. loginSuccessInit posts values into
 * RoomStateStore and RoomLiveDataSource, rebuilds every mic seat, updates balances and posts
 * ordered room events, then starts the profile and activity loads. checkLoginResultDecision lets
 * the current room scope's listener decide whether a 10000 reply is acted on or dropped.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.ext_fun.flowOfPremiseGateway
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.roomchat.case_.completionRoomInfo
import com.norrira.ludochat.roomchat.case_.getActivitiesList
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.lifecycle.materials.RoomAnnoInfo
import com.norrira.ludochat.manager.component.roomloginresulttimeout.RoomLoginResultDecision
import com.norrira.ludochat.manager.component.theme.ThemeResolver
import com.norrira.ludochat.model.ChatSilenceInfo
import com.norrira.ludochat.model.InOutRoomModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.PwBanInfoModel
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomDataConvertModel
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.model.RoomSuccessEntity
import com.norrira.ludochat.model.event.ICloseRoomEvent
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomPreSourceCache
import com.norrira.proto.Message
import com.norrira.proto.Message10000
import com.norrira.proto.Message10029
import com.norrira.proto.Message10030
import app.domain.config.CachePrefs
import app.eventbus.EventBus2
import app.coroutine.RwsLogger
import app.util2.Logger2
import app.manager.micro.MicModelUtils
import app.connect.timing.RoomFlowTracker
import app.room.RoomRepo
import app.room.trace.EnterRoomTracer2
import tracking.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * Dispatch case for the login-related head codes; it keeps no per-room state of its own and writes
 * into the shared stores instead.
 */
class RoomLoginRelatedCase:BaseCase() {
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {

        when(headCode){
            10000->{
                RoomMessageScopeInstance.apply {
                    // A decompression or parse failure is logged and leaves body null; the message
                    // is still logged but never reaches handleMessage.
                    runCatching {
                        Message10000.parseFrom(message.body.compressByZipMode(message.zipMode))
                    }.onFailure {
                        LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                    }.getOrNull().also { body ->
                        logSocketMessage(message, body)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, body))
                        body?.let { body ->
                            body.handleMessage(
                                10000, body.code, message, onFailure = { roomId, resId, m ->
                                    when (checkLoginResultDecision(m.roomid, body.requestId)) {
                                        RoomLoginResultDecision.CONTINUE -> {
                                            EventReporter.logFirebaseEvent("Room_enter_fail")
                                            // Code 1056 closes the room with the server's codeMsg,
                                            // 1055 posts the wrong-password count and remaining
                                            // time, and any other code goes through
                                            // parserErrorCode.
                                            if (body.code == 1056){
                                                LiveEventBus.get("room87", ICloseRoomEvent::class.java).post(ICloseRoomEvent.Close(body.codeMsg))
                                            }else if(body.code == 1055){
                                                EventBus2.observeRoom("190").post(
                                                    PwBanInfoModel(
                                                        body.wrongPwdNum, //错误次数
                                                        body.lefttime //时间
                                                    )
                                                )
                                            }else{
                                                parserErrorCode(roomId, resId, m)
                                            }
                                        }
                                        RoomLoginResultDecision.IGNORE_CONFIRMED_TIMEOUT -> {}
                                    }
                                }
                            ) {
                                // The success decision uses body.room.roomid, so a reply for a
                                // room the listener no longer expects can be dropped before any
                                // state changes.
                                when (checkLoginResultDecision(body.room.roomid, body.requestId)) {
                                    RoomLoginResultDecision.CONTINUE -> {
                                        EnterRoomTracer2.endLogin(true)
                                        RoomFlowTracker.onReceiveLoginResponse(true, body.code)
                                        // Unlike 10030, this model also carries silenceLeftTime,
                                        // requestId and silence, which loginSuccessInit needs for
                                        // ChatSilenceInfo and RoomSuccessEntity.
                                        RoomDataConvertModel().also {
                                            it.user = body.user
                                            it.room = body.room
                                            it.miclist = body.miclistList
                                            it.miclockedlist = body.miclockedlistList
                                            it.coin = body.coin
                                            it.diamond = body.diamond
                                            it.singleNum = body.singlenum
                                            it.silenceLeftTime = body.silenceLeftTime
                                            it.requestId = body.requestId
                                            it.silence = body.silence
                                        }.let {
                                            loginSuccessInit(it)
                                        }
                                        // Posted only after loginSuccessInit has returned, so
                                        // observers of this event see the stores already filled.
                                        EventBus2.observeRoom("45").post(true)
                                        CachePrefs.resetFlag = false
                                    }
                                    RoomLoginResultDecision.IGNORE_CONFIRMED_TIMEOUT -> {}
                                }
                            }
                        }
                    }
                }
            }

            10029->{
                RoomMessageScopeInstance.apply {
                    runCatching {
                        // 10029 has no decision check and no failure callback; on success the
                        // whole parsed body is posted on the "100" room event.
                        Message10029.parseFrom(message.body.compressByZipMode(message.zipMode))
                    }.onFailure {
                        LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                    }.getOrNull().also { body ->
                            logSocketMessage(message, body)
                            LogTools.logError("RoomMessageDispatcher", MessageLogText(message, body))
                            body?.let { body ->
                                body.handleMessage(
                                    10029,
                                    body.code, message
                                ) { EventBus2.observeRoom("100").post(body) }
                            }
                        }
                }
            }

            10030->{
                RoomMessageScopeInstance.apply {
                    runCatching {
                        Message10030.parseFrom(message.body.compressByZipMode(message.zipMode))
                    }.onFailure {
                        LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                    }.getOrNull().also { body ->
                        logSocketMessage(message, body)
                        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, body))
                        body?.let { body ->
                            body.handleMessage(
                                10030, body.code, message, onFailure = { roomId, resId, m ->
                                    if (resId != 1055) {
                                        parserErrorCode(roomId, resId, m)
                                    }
                                }
                            ) {
                                // 10030 takes no login decision; its model leaves silence and
                                // requestId unset, so loginSuccessInit falls back to silence
                                // false, member false, minLevel 1, and posts an empty requestId.
                                RoomDataConvertModel().also {
                                    it.user = body.user
                                    it.room = body.room
                                    it.miclist = body.miclistList
                                    it.miclockedlist = body.miclockedlistList
                                    it.coin = body.coin
                                    it.diamond = body.diamond
                                    it.singleNum = body.singlenum
                                }.let {
                                    loginSuccessInit(it)
                                }
                            }
                        }
                    }
                }
            }
            else->{
                // Unhandled head codes are forwarded with the same handler passed on, so the chain
                // continues from there.
                iBaseCase.handle(headCode, message, iBaseCase)
            }
        }


    }

    val roomPassEnterStateApiFlow: Flow<Boolean> = flowOfPremiseGateway {
        RoomGatewayProtoRepository.getPermitActivity()
    }
        // A failed response or missing data yields false. The catch below turns exceptions into
        // false, so the zip in getActivitiesList always receives a value.
        .mapIsTrue()
        .catch {
            RwsLogger.logError(tag) { "RoomPassEnterStatus ${it.message ?: ""}" }
            emit(false)
        }

    val tag = "RoomLoginRelatedCase"
    /**
     * Switches to the main thread and calls the completionRoomInfo extension from the case_
     * package, passing this case as its second argument.
     */
    suspend fun completionRoomInfo(roomModel: RoomModel) {
        withContext(Dispatchers.Main){
            completionRoomInfo(roomModel, this@RoomLoginRelatedCase)
        }
    }

    /**
     * 获取房间相关活动列表
     */
    fun getRoomActivityApiFlow(roomId: Long): Flow<ApiResponse<RoomActivitiesListModel>?> = flowOfPremiseGateway {
        RoomGatewayProtoRepository.getRoomActivitiesInfo("room", roomId)
    }
        .map { it.getOrNull() }

    /**
     * zip pairs the activity response with the pass-enter status; because that flow turns errors
     * into false, the pairing only depends on the activity request. Each call launches in a new
     * MainScope that nothing here cancels.
     */
    fun getActivitiesList(roomid: Long) {
        getRoomActivityApiFlow(roomid)
            .zip(roomPassEnterStateApiFlow) { apiResponse, enterPwdGameStatus ->
                apiResponse.getActivitiesList(enterPwdGameStatus)
            }
            .launchIn(MainScope())
    }

    /** 登陆成功初始化 */
    fun loginSuccessInit(mReply: RoomDataConvertModel?) {
        RwsLogger.logError(tag) { "loginSuccessInit call roomId:${mReply?.room?.roomid}" }
        mReply?.let { mReply ->
            RoomStateStore.roomSequence.set(mReply.room?.roomid ?: 0)
            RoomStateStore.roomIdLive.postValue(mReply.room?.roomid ?: 0L)
            AccountManager.selfIdx
            val notice = mReply.room?.notice ?: ""
            val noticeImage = mReply.room?.noticeImage ?: ""
            val clubLevel = mReply.room?.clubLevel ?: 0
            // With no silence block the defaults are not silenced, not member-only and minimum
            // level 1; silenceLeftTime is taken as is.
            val silenceInfo = ChatSilenceInfo(
                mReply.silence?.silence ?: false,
                mReply.silence?.member ?: false,
                mReply.silence?.minLevel ?: 1,
                mReply.silenceLeftTime
            )

            val roomAnnoInfo = RoomAnnoInfo(notice, noticeImage, clubLevel, silenceInfo)
            // The announcement update runs on the main thread and only when the current scope's
            // roomId equals the reply's room id, so a scope for another room is not changed.
            MainScope().launch(Dispatchers.Main) {
                val room = createScope()
                if (mReply.room?.roomid == room?.roomId)
                    room?.updateRoomInfo(roomAnnoInfo)
                // The room's session resumes once the login has succeeded.
                RoomRepo.onLoginSuccess(mReply.room?.roomid ?: 0L)
            }
            //麦的类型
            val micModel = MicModelUtils.getModelForType(
                mReply.room?.mictype ?: 0, mReply.room?.subMicType ?: 0
            )
            // From here on the reply's room is read with !!, so the steps below assume a room is
            // present.
            val isTopicSuit = mReply.room!!.isTopicSuit
            val background = mReply.room!!.background.resolveUrl()
            val gifbk = mReply.room!!.gifbk.resolveUrl()
            createScope()?.roomThemeApi?.updateTheme {
                ThemeResolver.transformTheme(micModel, background, gifbk, isTopicSuit)
            }
            // Caches the resolved background, animated background and mic types under the room id.
            RoomPreSourceCache.updatePreSource(mReply.room!!.roomid, background, gifbk, isTopicSuit, mReply.room!!.mictype, mReply.room!!.subMicType)
            //当前用户的table处理
            mReply.user!!.apply {
                RoomStateStore.currentUser = this.convertToRoomUser()
                RoomStateStore.rankLive.postValue(position)
                RoomStateStore.micMuteLive.postValue(position == 1)
                // RoomService2 answers the viewer's identity and ownership from RoomLiveDataSource.
                RoomLiveDataSource.identity.postValue(position)
                RoomLiveDataSource.isMyRoom.postValue(position == RoomIdentity.ROOM_HOST)
            }
            RoomStateStore.handUpLive.postValue(true)
            RoomStateStore.roomNameLive.postValue(mReply.room?.name)
            RoomStateStore.roomImageLive.postValue(mReply.room?.image)
            RoomStateStore.seatIndexLive.postValue(mReply.room!!.roomidx)
            RoomStateStore.enabledLive.postValue(mReply.room?.guestlive?.isTrue())
            createScope()?.roomMicModelComponent?.updateMicModel(mReply.room!!.roomid, micModel)
            RoomStateStore.setClubLevel(mReply.room!!.clubLevel)
            RoomStateStore.pkStateLive.postValue(mReply.room?.dues)
            RoomStateStore.micOrderLive.postValue(mReply.room?.resion)
            RoomStateStore.roomNoticeLive.postValue(mReply.room?.notice)
            RoomStateStore.roomTitleLive.postValue(mReply.room?.noticeImage)
            RoomStateStore.clubIdLive.postValue(mReply.singleNum)
            // isofficialroom 1 maps to roomLockLive true and 2 to speakerLive true; any other
            // value sets both false.
            RoomStateStore.roomLockLive.postValue(mReply.room?.isofficialroom == 1)
            RoomStateStore.speakerLive.postValue(mReply.room?.isofficialroom == 2)
            EventBus2.observeRoom("75").post(true)
            loadRoomProfileInfo(mReply.room?.roomid ?: 0)
            // giftComboCount stays 1 while the seats are rebuilt and is set back to 0 by finally,
            // even if the rebuild throws.
            try {
                RoomStateStore.giftComboCount = 1
                RoomStateStore.blockedUserIds.clear()
                // Keyed by hasmic, the 1-based seat number; if two entries share a seat number,
                // the later one wins.
                val mapMicList = mReply.miclist?.associateBy { it.hasmic }
                // Seat LiveData at index i is seat number i+1. A locked seat gets state 1, an
                // occupied seat within micCount gets state 2, and any other seat gets an empty
                // MicInfo. Example: micCount 8 and a user with hasmic 9 at index 8 leaves that
                // seat empty.
                RoomStateStore.micSeatLives.forEachIndexed { index, micLive ->
                    val microInfo = MicInfo(index)
                    if (mReply.miclockedlist?.contains(index + 1) == true) {
                        microInfo.micState = 1
                    } else {
                        val userModel = mapMicList?.get(index +1)
                        //根据实际的麦位数，做过滤
                        if (userModel != null && index < micModel.micCount) {
                            // blockedUserIds was cleared above, so after the loop it holds exactly
                            // the ids placed on seats.
                            RoomStateStore.blockedUserIds.add(userModel.userid)
                            microInfo.user = userModel.convertToRoomUser().apply { morder = userModel.hasmic}
                            microInfo.micState = 2
                            microInfo.micMusicSates = userModel.isOpenMusic
                            val tempInfo = micLive.value
                            // When the same user already held this seat, the previous micState and
                            // micMuteSomeOne are kept, so a repeated login does not reset that
                            // seat's state.
                            if (tempInfo!=null && tempInfo.user?.uid != null && tempInfo.user?.uid == userModel.userid) {
                                microInfo.micState =tempInfo.micState
                                microInfo.micMuteSomeOne = tempInfo.micMuteSomeOne
                                Logger2.error("RoomLoginRelatedCase", "lena============>登录成功初始化麦上用户声音状态："+index +" : "+tempInfo+".micMuteSomeOne")
                            }
                            // A shielded or muted user is muted locally, whatever the previous
                            // seat state said.
                            if (isUserBlocked(userModel.userid)) {
                                microInfo.micMuteSomeOne = true
                            }
                        }
                    }
                    // Every seat is posted, including empty ones, which clears seats that are no
                    // longer occupied.
                    micLive.postValue(microInfo)
                }
            }finally {
                RoomStateStore.giftComboCount=0
            }
            //更新个人账户金额
            AccountManager.also {
                // The reply's coin and diamond amounts are passed to addCoinV2 and addDiamondV2
                // for the signed-in user.
                it.addCoinV2(it.selfUid, mReply.coin)
                it.addDiamondV2(it.selfUid,mReply.diamond)
            }
            MineLorManager.getInstance().getUserLiveList()
            // Posted in order with room id 0 and an empty requestId when either value is missing.
            EventBus2.observeRoom("12").postOrderly(
                RoomSuccessEntity(
                    mReply.room?.roomid ?: 0,
                    mReply.requestId ?: "",
                    roomAnnoInfo
                )
            )
            // kind 0 with the signed-in user is posted on the "25" room event after the success
            // entity.
            InOutRoomModel().apply {
                this.kind = 0
                this.user = mReply.user?.let { it.convertToRoomUser() }
            }.let {
                EventBus2.observeRoom("25").postOrderly(it)
            }
        }
    }

    /**
     * 获取房间信息
     */
    fun loadRoomProfileInfo(roomId: Long) {
        // Only the first emission of the profile request is used; the room info is completed on
        // the main thread.
        MainScope().launch {
            val response = flowOfPremiseGateway {
                RoomGatewayProtoRepository.getRoomProfileInfo(roomId)
            }.first().getOrNull()
            // A failed response or null data ends the load silently.
            val roomModel = response?.takeIf { it.isSuccess }?.data ?: return@launch
            completionRoomInfo(roomModel)
        }
        // The activity list starts right away and does not wait for the profile request above.
        getActivitiesList(roomId)
    }

    /** 检查用户或麦 是否在屏蔽列表里 */
    fun isUserBlocked(userid: Long): Boolean {
        // Either check is enough; if there is no scope, platform or helper, that check counts as
        // not blocked. The interaction helper takes an Int, so the id is converted with toInt.
        if (createScope()?.platform?.userShieldManager?.checkShieldState(userid)==true)
            return true
        if (createScope()?.platform?.roomInteractionHelper?.isMuted(userid.toInt())==true)
            return true
        return false
    }

    /** 登录结果的处理决定，取不到时默认继续处理 */
    fun checkLoginResultDecision(responseRoomId: Long, requestId: String?): RoomLoginResultDecision {
        // Example: with no room scope or no listener the result is CONTINUE, so the reply is
        // handled normally.
        return createScope()?.roomLoginResultListener?.onLoginResult(responseRoomId, requestId)
            ?: RoomLoginResultDecision.CONTINUE
    }
}
