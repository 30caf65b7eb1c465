/*
 * Sends the room-entry welcome and anno chat messages, reacts to room events by refreshing
 * forbidden state or inserting anno messages, and parses anno image sizes from URL query
 * parameters. Per-type forbidden states live in room.platform flows that are filled in the init
 * block and updated only by successful fetches through cacheFetchRoomForbiddenApi. Every fetch
 * goes through fetchRoomForbiddenApi, which waits on gateway login, may refresh the session, and
 * makes at most two attempts. The event observers, reset, debounceCacheFetchRoomForbidden and
 * observeForbidden all start that same fetch. Editing rights and isAnnoActive both come from the
 * seat position in RoomService2.
 */
package com.norrira.ludochat.manager.component.roomanno

import android.net.Uri
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.network.needsGatewayRetry
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.lifecycle.ext.launchWhenLoginSuccess
import com.norrira.ludochat.manager.component.scaffolds.room.BaseRoomComponent
import com.norrira.ludochat.model.AnnoInfoChangeModel
import com.norrira.ludochat.model.AnnoSettingSuccessModel
import com.norrira.ludochat.model.ForbiddenState
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.model.RoomJoinFollowStateSyncModel
import com.norrira.ludochat.model.SizeModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessageList
import com.norrira.ludochat.service.RoomService2
import com.norrira.proto.Message10041
import app.room.SpecialRoom as LudoRoom
import debug.DebugFlags
import app.eventbus.EventBus2
import androidx.collection.LruCache
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * 房间基础组件：负责进房欢迎语与公告、公告相关事件、房间禁用状态查询以及公告图片尺寸解析（带缓存）。
 */
class RoomBasicComponent(ludoRoom: LudoRoom) : BaseRoomComponent(), RoomAnnoManager {
    override val room: LudoRoom = ludoRoom
    /**
     * The tag is an empty string unless DebugFlags.isDebug() is true, so log lines carry no tag in
     * other builds.
     */
    private val tag = if (DebugFlags.isDebug()) "RoomBasicComponent" else ""
    /**
     * Starts false and is only set true in onDestroy.
     */
    override val loadingState: MutableStateFlow<Boolean> =
        room.platform.getOrCreateStateFlow("componentDestroyState") { MutableStateFlow(false) }
    /**
     * Written only by the seat-position observer in onCreate.
     */
    override val annoEnabledState: MutableStateFlow<Boolean> =
        room.platform.getOrCreateStateFlow("canEditAnnoState") { MutableStateFlow(false) }
    /**
     * A MutableSharedFlow built with default arguments has no replay, so collectors only see
     * changes emitted after they subscribe.
     */
    private val annoInfoChangeFlow = room.platform.getOrCreateSharedFlow<AnnoInfoChangeModel>("annoInfoPassiveChange") {
        MutableSharedFlow()
    }
    /**
     * Holds at most five parsed sizes, and parseSizeFromUrl stores only non-ZERO results here.
     */
    private val sizeCache = LruCache<String, SizeModel>(5)


    /**
     * 根据座位位置判断是否允许编辑房间基础信息
     */
    private fun isEditablePosition(seatPosition: Int?): Boolean {
        // 仅位置 1 和 6 允许编辑
        return seatPosition == 1 || seatPosition == 6
    }

    /**
     * 创建时发送欢迎语，并监听座位位置与房间相关事件
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A null text or image becomes an empty string, which sendWelcomeMessage treats as absent.
        room.launchWhenLoginSuccess { material ->
            sendWelcomeMessage(
                annoTxt = material.roomAnno ?: "", annoImageUrl = material.roomAnnoImageUrl ?: ""
            )
        }

        // Recomputed on every seat change while the room is active. For example, position 6 gives
        // true, while 3 or null gives false.
        RoomService2.identityLiveData().observe(room) { position ->
            this.annoEnabledState.value = isEditablePosition(position)
        }

        // 房间信息变更：ROOM_INFO_CHANGE
        EventBus2.observeRoom("83").observe(room) {
            LogTools.logDebug(tag) { "ROOM_INFO_CHANGE Event received message10041:${it}" }
            // A payload of any other type is dropped silently by the safe cast.
            val message10041 = it as? Message10041
            message10041?.let { message ->
                val contains = message.typeList?.any { it == ForbiddenType.ROOM_ANNO.typeValue }
                // For example, a typeList that holds the ROOM_ANNO value waits 2000 ms. A null
                // typeList makes contains null, so the wait is 0 ms.
                val delayTimeMillis = if (contains == true) {
                    // 房间公告类型，延迟2秒刷新
                    2000L
                } else {
                    // 其余类型公告，直接立即刷新
                    0L
                }
                // 延迟刷新
                LogTools.logDebug(tag) { "==> delayTimeMillis:$delayTimeMillis" }
                // Each event launches its own fetch, so a burst of events runs several fetches
                // rather than being collapsed as in debounceCacheFetchRoomForbidden.
                launchCoroutine {
                    delay(delayTimeMillis)
                    cacheFetchRoomForbiddenApi()
                }
            }
        }

        // 公告设置成功：ROOM_ANNO_SETTING_SUCCESS
        EventBus2.observeRoom("181").observe(room) {
            val annoSettingSuccessModel = it as? AnnoSettingSuccessModel
            annoSettingSuccessModel?.let { model ->
                val crtRoomId = model.roomId
                // roomId 大于 0 时需与当前房间一致
                val equalRoom = !(crtRoomId > 0L && crtRoomId != room.roomId)
                val equalSelfUid = model.userId == AccountManager.selfUid
                LogTools.logDebug(tag) { "ROOM_ANNO_SETTING_SUCCESS Event received annoSettingSuccessModel:${model} equalRoom:${equalRoom} equalSelfUid:${equalSelfUid}" }
                if (equalRoom && equalSelfUid) {
                    // Only events from the current user in a matching room reach reset, and reset
                    // fetches only when the seat is editable.
                    reset()
                }
            }
        }

        // 公告信息被动变更：ROOM_ANNO_INFO_PASSIVE_CHANGE
        EventBus2.observeRoom("180").observe(room) {
            val annoInfoChangeModel = it as? AnnoInfoChangeModel
            annoInfoChangeModel?.let { annoInfo ->
                LogTools.logDebug(tag) { "ROOM_ANNO_INFO_PASSIVE_CHANGE annoInfoChangeModel:${annoInfo}" }
                val crtRoomId = annoInfo.roomId
                // Uses the same rule as the setting-success handler: a positive roomId must equal
                // the current room, and zero or below passes.
                if (crtRoomId > 0L && crtRoomId != room.roomId) {
                    return@let
                }
                val origIsHost = RoomIdentity.isHost
                // Emit is launched because the observer callback cannot suspend, and emit on this
                // unbuffered flow waits for subscribers.
                launchCoroutine {
                    annoInfoChangeFlow.emit(annoInfo)
                }
                if (origIsHost) {
                    LogTools.logDebug(tag) {
                        "==> stateInKeep"
                    }
                    // In host rooms every existing type-4 entry with an annoMessage is flagged as
                    // reset before any new one is appended.
                    RoomStateStore.chatMessages.forEach {
                        if (it.type == 4) {
                            it.annoMessage?.let {
                                // 标记旧公告消息已被重置
                                it.hasBeenReset = true
                            }
                        }
                    }
                }
                // A new message is added only when text or image is non-empty. Clearing both
                // leaves the old entries in place with no replacement.
                if (annoInfo.noticeText.isNotEmpty() || annoInfo.noticeImage.isNotEmpty()) {
                    val roomChatModel = RoomChatModel()
                    roomChatModel.type = 4
                    roomChatModel.annoMessage =
                        RoomChatModel.AnnouncementMessage(
                            annoInfo.noticeText,
                            annoInfo.noticeImage
                        )
                    roomChatModel.dispatchRoomChatMessage(room)
                }
            }
        }

        // 列表状态同步到房间：MINE_LIST_SYNC_TO_ROOM
        EventBus2.observeRoom("177").observe(room) {
            val roomJoinFollowStateSyncModel = it as? RoomJoinFollowStateSyncModel
            roomJoinFollowStateSyncModel?.let { stateSyncModel ->
                val syncRoomId = stateSyncModel.roomId
                val syncType = stateSyncModel.syncType
                LogTools.logDebug(tag) { "MINE_LIST_SYNC_TO_ROOM syncRoomId:$syncRoomId syncType:$syncType" }
                
                // Unlike the other handlers, this check requires a positive roomId, so 0 never
                // matches.
                if (syncRoomId > 0L && syncRoomId == room.roomId) {
                    // 判断我是否是房主
                    if (syncType == 0) {
                        // 取消关注
                        if (!RoomIdentity.isHost) {
                            LogTools.logDebug(tag) { "==> UNFOLLOW" }
                            annoEnabledState.value = false
                        }
                    } else if (syncType == 2) {
                        // 取消上座&取消关注
                        if (!RoomIdentity.isHost) {
                            LogTools.logDebug(tag) { "==> UNJOIN_AND_UNFOLLOW" }
                            // Seat 0 is not an editable position, so the seat observer then turns
                            // annoEnabledState false.
                            RoomLiveDataSource.identity.value = 0
                            annoEnabledState.value = false
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        loadingState.value = true
    }

    override val annoInfoChanges: MutableSharedFlow<AnnoInfoChangeModel>
        get() = annoInfoChangeFlow

    /**
     * 发送进房欢迎语 + 公告信息
     */
    private fun sendWelcomeMessage(annoTxt: String, annoImageUrl: String) {
        // Sent once per room entry: the flag is true only until the first welcome.
        if (!RoomLiveDataSource.isDefaultState) return
        RoomLiveDataSource.isDefaultState = false
        // 欢迎语
        val welcomeMessage = RoomChatModel()
        welcomeMessage.type = 3
        welcomeMessage.systemMessage = RoomChatModel.SystemMessage(
            getString3(R.string.room_welcome_top)
        )

        // 公告文本和图片不同时为空时才发送公告
        val annoInfoMessage = if (annoTxt.isNotEmpty() || annoImageUrl.isNotEmpty()) {
            RoomChatModel().apply {
                type = 4
                annoMessage = RoomChatModel.AnnouncementMessage(annoTxt, annoImageUrl)
            }
        } else {
            null
        }
        // The welcome message is always first, and the anno message follows when present; both go
        // out in one dispatchRoomChatMessageList call.
        val messages = mutableListOf<RoomChatModel>(welcomeMessage)
        annoInfoMessage?.let {
            messages.add(it)
        }
        messages.dispatchRoomChatMessageList(room)
    }

    /**
     * Kotlin runs initializers in textual order, so this map must be declared above the init block
     * that fills it.
     */
    private val forbiddenFlows = mutableMapOf<ForbiddenType, MutableStateFlow<ForbiddenState>>()
    private var debounceRunning = AtomicBoolean(false)
    private var fetching = AtomicBoolean(false)

    // 为每种禁用类型预先创建状态流
    init {
        // Each type gets a DEFAULT-valued state keyed by its flowKey. That DEFAULT value lets
        // observeForbidden tell states that were never fetched from ones that were.
        ForbiddenType.values().forEach { type ->
            forbiddenFlows[type] =
                room.platform.getOrCreateStateFlow(type.flowKey) { MutableStateFlow(ForbiddenState.DEFAULT) }
        }
    }

    /**
     * 请求房间禁用列表，成功时同步更新各禁用类型的状态流
     */
    private suspend fun cacheFetchRoomForbiddenApi(): ApiResponse<List<RoomInfoForbidden>> {
        // Only a successful response touches the flows, so a failure or timeout keeps every
        // previous state.
        fetching.set(true)
        val response = fetchRoomForbiddenApi()
        if (response.isSuccess()) {
            response.data?.let { data ->
                ForbiddenType.values().forEach { type ->
                    val forbidden = data.find { it.restType == type.typeValue }
                    val forbiddenFlow = getForbiddenFlow(type)
                    if (forbidden == null) {
                        forbiddenFlow.value = ForbiddenState.NONE
                    } else {
                        forbiddenFlow.value = ForbiddenState.Forbidden(forbidden)
                    }
                }
            }
        }
        fetching.set(false)
        return response
    }

    private suspend fun fetchRoomForbiddenApi(): ApiResponse<List<RoomInfoForbidden>> {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // Waits up to 10 seconds for a gateway state, and a timeout yields null.
        val waitAuthenticated = withTimeoutOrNull(10_000L.milliseconds) {
            gatewayCompleteState()
        }
        // 网关失败或超时时是否仍继续请求
        val loginOnFailure = false
        // The labelled run lets each early exit return a response that still passes through the
        // timestamp step below.
        val response: ApiResponse<List<RoomInfoForbidden>> = run gateway@{
            when (waitAuthenticated) {
                // These states return a loading response without sending any request.
                GatewayLoginOperate.IdleState, is GatewayLoginOperate.LoadingState -> {
                    return@gateway ApiResponse.empty()
                }

                is GatewayLoginOperate.SuccessState -> Unit

                is GatewayLoginOperate.ErrorState -> {
                    // 网关登录失败直接返回错误
                    val exception = waitAuthenticated.errorResponse
                    // A failure that is not a cancellation returns its code, message and apiError.
                    // A cancellation falls through to the request below.
                    if (!loginOnFailure && !exception.isCancellationException()) {
                        return@gateway ApiResponse<List<RoomInfoForbidden>>(exception.code, exception.message, null).apply {
                            apiError = exception.apiError
                        }
                    }
                }

                // A timeout returns ApiResponse.timeout() because loginOnFailure is false.
                null -> if (!loginOnFailure) {
                    return@gateway ApiResponse.timeout()
                }
            }
            // Without a session, the gateway login is refreshed first, and a failed refresh is
            // returned with its code, message and apiError.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    return@gateway ApiResponse<List<RoomInfoForbidden>>(loginResponse.code, loginResponse.message, null).apply {
                        apiError = loginResponse.apiError
                    }
                }
            }
            val syncState = DelegatingErrorListener(null)
            val request: suspend () -> ApiResponse<List<RoomInfoForbidden>> = {
                RoomGatewayProtoRepository.getRoomForbidden(room.roomId)
            }
            var result: ApiResponse<List<RoomInfoForbidden>> = ApiResponse.empty()
            var retryCount = 0
            val maxRetries = 2
            // There are at most two attempts. If the first is retryable, retryCount becomes 1 and
            // the login is refreshed. If the second is also retryable, retryCount becomes 2, no
            // refresh happens, and the second result is returned.
            while (retryCount < maxRetries) {
                result = request()
                //重试请求
                if (!needsGatewayRetry(result)) {
                    break
                }
                retryCount++
                if (retryCount != maxRetries) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            result
        }
        if (response.isSuccess()) {
            // 更新请求成功时间
            response.data?.let {
                // Uses elapsedRealtime, a monotonic clock since boot, so createTime can only be
                // compared with values from that same clock.
                it.forEach { forbidden ->
                    forbidden.createTime = SystemClock.elapsedRealtime()
                }
            }
        }
        return response
    }

    private fun getForbiddenFlow(type: ForbiddenType): MutableStateFlow<ForbiddenState> {
        // Falls back to creating the state when the map has no entry for the type.
        val forbiddenFlow =
            forbiddenFlows.getOrPut(type) { room.platform.getOrCreateStateFlow(type.flowKey) { MutableStateFlow(ForbiddenState.DEFAULT) } }
        return forbiddenFlow
    }

    override fun observeForbidden(type: ForbiddenType): Flow<ForbiddenState> {
        // The flow is cold and re-runs on each collection. A non-DEFAULT state with fetching false
        // is emitted as is, and an inactive seat emits DEFAULT with no request. Otherwise it
        // fetches, and a failed fetch has null data, so NONE is emitted.
        return flow {
            LogTools.logDebug(tag) { "requestForbiddenFlow call type:$type" }
            val sharedFlow = getForbiddenFlow(type)
            val flowValue = sharedFlow.value
            if (flowValue != ForbiddenState.DEFAULT && !fetching.get()) {
                LogTools.logDebug(tag) { "==> emit:$flowValue" }
                emit(flowValue)
            } else if (!isAnnoActive) {
                // 不用跨网请求
                LogTools.logDebug(tag) { "==> emit:${ForbiddenState.DEFAULT}" }
                emit(ForbiddenState.DEFAULT)
            } else {
                val cacheFetchInfo = cacheFetchRoomForbiddenApi()
                val forbidden = cacheFetchInfo.data?.find { it.restType == type.typeValue }
                if (forbidden == null) {
                    LogTools.logDebug(tag) { "==> emit:${ForbiddenState.NONE}" }
                    emit(ForbiddenState.NONE)
                } else {
                    LogTools.logDebug(tag) { "==> emit:${ForbiddenState.Forbidden(forbidden)}" }
                    emit(ForbiddenState.Forbidden(forbidden))
                }
            }
        }
    }

    /**
     * 防抖请求获取房间禁用列表
     */
    fun debounceCacheFetchRoomForbidden() {
        LogTools.logDebug(tag) { "debounceCacheFetchRoomForbidden call" }
        // compareAndSet lets only one debounced fetch run at a time. Calls made while it runs are
        // dropped, not queued.
        if (debounceRunning.compareAndSet(false, true)) {
            room.lifecycleScope.launch {
                LogTools.logDebug(tag) { "==> cacheFetchRoomForbiddenApi" }
                cacheFetchRoomForbiddenApi()
                debounceRunning.set(false)
            }
        }
    }

    override fun reset() {
        LogTools.logDebug(tag) { "refreshForbidden call enableModifyRoomBasicInfo:${isAnnoActive}" }
        // Does nothing unless the current seat is editable.
        if (isAnnoActive) {
            debounceCacheFetchRoomForbidden()
        }
    }

    override fun getForbiddenState(type: ForbiddenType): StateFlow<ForbiddenState> {
        // Returns the shared mutable flow, typed as a read-only StateFlow.
        return getForbiddenFlow(type)
    }

    override fun getImageSize(imageUrl: String): SizeModel {
        // For example, a URL with w=640&h=360 gives 640x360, while one missing either value gives
        // MINE_ANNO_IMAGE_SIZE.
        return parseSizeFromUrl(imageUrl).let { sizeModel ->
            val finalResultSizeModel = if (sizeModel == SizeModel.ZERO) {
                // 无法解析尺寸时使用默认公告图片尺寸
                SizeModel.MINE_ANNO_IMAGE_SIZE
            } else {
                sizeModel
            }
            LogTools.logDebug(tag) { "parseSizeAnnoImageUrl call imageUrl:${imageUrl} finalResultSizeModel:$finalResultSizeModel" }
            finalResultSizeModel
        }
    }

    override val isAnnoActive: Boolean
        get() {
        // Reads the current seat value directly, and a null position counts as not active.
        return isEditablePosition(RoomService2.identityLiveData().value)
    }


    /**
     * 解析图片尺寸（带缓存）。
     */
    fun parseSizeFromUrl(imageUrl: String): SizeModel {
        LogTools.logDebug(tag) { "parseSizeFromUrl call imageUrl:${imageUrl}" }
        // An empty URL returns ZERO without touching the cache.
        if (imageUrl.isEmpty()) return SizeModel.ZERO

        // 查缓存
        val cached = sizeCache.get(imageUrl)
        if (cached != null) {
            LogTools.logDebug(tag) { "==> sizeCache:${cached}" }
            return cached
        }
        try {
            val uri = Uri.parse(imageUrl)
            // A missing or non-numeric value becomes 0. For example, w=abc gives 0, so the result
            // is ZERO.
            val width = uri.getQueryParameter("w")?.toIntOrNull() ?: 0
            val height = uri.getQueryParameter("h")?.toIntOrNull() ?: 0
            var result = if (width > 0 && height > 0) SizeModel(width, height) else SizeModel.ZERO
            // 存缓存
            if (result != SizeModel.ZERO) {
                LogTools.logDebug(tag) { "==> parseUrlCache put(imageUrl:${imageUrl} result:${result})" }
                sizeCache.put(imageUrl, result)
            }
            LogTools.logDebug(tag) { "==> result:${result}" }
            return result
        } catch (e: Exception) {
            LogTools.logError(tag) { "==> exception message:${e.message}" }
            return SizeModel.ZERO
        }
    }

    companion object
}
