/*
 * Keeps two pieces of room state in state flows held by the room's live state store: the gift box
 * resource configuration and the list of unlock gift statuses. onCreate wires listeners so that
 * chat and gift events call refreshGiftBoxResource or refreshUnlockGiftResource, and a pushed
 * unlock message patches one entry in place. Each refresh method throttles itself with an
 * elapsed-realtime timestamp, clears its state to null or an empty list, then collects a cold flow
 * and writes its value back. After an unlock list arrives, observeGiftUnlockStatus restarts a
 * single job over the time-limited entries, and that job may request another throttled refresh.
 */
package com.norrira.ludochat.manager

import android.os.SystemClock
import com.norrira.ludochat.network.needsGatewayRetry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GiftUnlockStatus
import com.norrira.ludochat.model.PushUnlockGiftStateMsg
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftBoxResourceReply
import com.norrira.proto.RoomSetupConfigReply
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.room.SpecialRoom as LudoRoom
import room.RoomLifecycleObserver
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

/**
 * The collectors that drive refreshes are installed in onCreate, and every coroutine here runs on
 * the room's lifecycleScope, so the work ends with the room.
 */
class NormalRoomBusiness(private val ludoRoom: LudoRoom) : RoomLifecycleObserver(ludoRoom) {
    internal val TAG = "NormalRoomBusiness"

    // 防抖时间间隔，单位毫秒
    private val giftBoxRefreshIntervalMs = 5000L
    /**
     * Both intervals are compared against SystemClock.elapsedRealtime, which is monotonic and does
     * not move when the wall clock is changed.
     */
    private val unlockGiftRefreshIntervalMs = 5000L

    /**
     * Zero lets the first non-direct call pass the check once elapsedRealtime is at least 5000 ms.
     */
    private var lastGiftBoxRefreshTime: Long = 0L

    /**
     * Stored under the key "roomResConfigFlow", and the lambda builds the initial flow holding
     * null. Null stands for no data or a refresh in progress, and the collector in onCreate skips
     * it.
     */
    val giftBoxResourceState: MutableStateFlow<GiftBoxResourceReply?> = ludoRoom.platform.getOrCreateStateFlow("roomResConfigFlow") { MutableStateFlow(null) }

    /**
     * This flow is cold, so each collection asks the room setup config once and emits its gift box
     * resource, which may be null.
     */
    val giftBoxResourceFlow = flow {
        emit(RoomGatewayProtoRepository.getRoomSetupConfig(ludoRoom.roomId)
            .data?.data?.giftBoxResource)
    }

    private var lastUnlockGiftRefreshTime: Long = 0L

    /**
     * Starts as an empty list. refreshUnlockGiftResource resets it to empty before each fetch, and
     * the push observer replaces it with a patched copy.
     */
    val unlockGiftConfigState: MutableStateFlow<List<GiftUnlockStatus>> = ludoRoom.platform.getOrCreateStateFlow("UnlockGiftConfigFlow") { MutableStateFlow(mutableListOf()) }

    /**
     * Waits up to 10 s for the gateway login state and chooses how to obtain a
     * RoomSetupConfigReply from that state. It then turns the reply's unlock list into
     * GiftUnlockStatus items stamped with server and local times. Exactly one list is emitted per
     * collection, and it is empty when the reply has no data.
     */
    private val unlockGiftConfigFlow: Flow<List<GiftUnlockStatus>> = flow {
        val retryConfig = FetchPolicy.RetryCountPolicy(2)
        // 网关登录失败或超时时是否仍然同步
        val forceSync = false
        // With forceSync and silentSync both false, a timed-out gateway wait gives an empty
        // response, and a failed login returns its own error unless the failure was a
        // cancellation.
        val silentSync = false
        // withTimeoutOrNull yields null after 10000 ms, and the null branch below handles that
        // case.
        val gatewayState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }
        val configResponse: ApiResponse<RoomSetupConfigReply> = run request@{
            when (gatewayState) {
                is GatewayLoginOperate.LoadingState -> {
                    // AuthenticatedState and LoginCancelled skip the sync request, so the data
                    // read further down is whatever successResponse carries.
                    ApiResponse.success()
                }
                GatewayLoginOperate.IdleState -> ApiResponse.success()
                is GatewayLoginOperate.ErrorState -> {
                    val errBean = gatewayState.errorResponse
                    // A cancellation failure falls through to the sync path. Any other failure
                    // becomes an error response that copies the code, message and apiError.
                    if (!forceSync && !errBean.isCancellationException) {
                        return@request ApiResponse<RoomSetupConfigReply>(errBean.code, errBean.message, null).apply {
                            apiError = errBean.apiError
                        }
                    }
                    // When there is no account, the gateway is fetched first, and if that fetch
                    // fails its code and message are returned instead of syncing.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val fetchGatewayResult = GatewayLoginOperate.refreshGatewayLogin()
                        if (!fetchGatewayResult.isSuccess) {
                            return@request ApiResponse<RoomSetupConfigReply>(fetchGatewayResult.code, fetchGatewayResult.message, null).apply {
                                apiError = fetchGatewayResult.apiError
                            }
                        }
                    }
                    val errorHandler = DelegatingErrorListener(null)
                    val syncRequest: suspend () -> ApiResponse<RoomSetupConfigReply> = {
                        syncPremiseGateway(retryConfig, errorHandler, silentSync) { RoomGatewayProtoRepository.getRoomSetupConfig(ludoRoom.roomId) }
                    }
                    var response: ApiResponse<RoomSetupConfigReply> = ApiResponse.success()
                    val maxTimes = 2
                    // The loop makes at most two syncs. If the first response is retryable,
                    // errorTime becomes 1, the gateway is refetched and the sync runs again. If
                    // that one is also retryable, errorTime reaches 2 and the loop ends without
                    // another refetch, keeping the last response.
                    var errorTime = 0
                    // 需要重试时先重新拉取网关
                    while (errorTime < maxTimes) {
                        response = syncRequest()
                        if (!needsGatewayRetry(response)) {
                            break
                        }
                        errorTime += 1
                        if (errorTime != maxTimes) {
                            GatewayLoginOperate.fetchGateWay()
                        }
                    }
                    response
                }
                is GatewayLoginOperate.SuccessState -> {
                    // LoginRetry goes through the same account check and retry loop as a cancelled
                    // failure.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val fetchGatewayResult = GatewayLoginOperate.refreshGatewayLogin()
                        if (!fetchGatewayResult.isSuccess) {
                            return@request ApiResponse<RoomSetupConfigReply>(fetchGatewayResult.code, fetchGatewayResult.message, null).apply {
                                apiError = fetchGatewayResult.apiError
                            }
                        }
                    }
                    val errorHandler = DelegatingErrorListener(null)
                    val syncRequest: suspend () -> ApiResponse<RoomSetupConfigReply> = {
                        syncPremiseGateway(retryConfig, errorHandler, silentSync) { RoomGatewayProtoRepository.getRoomSetupConfig(ludoRoom.roomId) }
                    }
                    var response: ApiResponse<RoomSetupConfigReply> = ApiResponse.success()
                    val maxTimes = 2
                    var errorTime = 0
                    // 需要重试时先重新拉取网关
                    while (errorTime < maxTimes) {
                        response = syncRequest()
                        if (!needsGatewayRetry(response)) {
                            break
                        }
                        errorTime += 1
                        if (errorTime != maxTimes) {
                            GatewayLoginOperate.fetchGateWay()
                        }
                    }
                    response
                }
                // Null means the gateway wait timed out. Only forceSync runs the sync path here;
                // otherwise emptyResponse is used.
                null -> {
                    if (forceSync) {
                        if (AccountManager.getGatewayLoginModel() == null) {
                            val fetchGatewayResult = GatewayLoginOperate.refreshGatewayLogin()
                            if (!fetchGatewayResult.isSuccess) {
                                return@request ApiResponse<RoomSetupConfigReply>(fetchGatewayResult.code, fetchGatewayResult.message, null).apply {
                                    apiError = fetchGatewayResult.apiError
                                }
                            }
                        }
                        val errorHandler = DelegatingErrorListener(null)
                        val syncRequest: suspend () -> ApiResponse<RoomSetupConfigReply> = {
                            syncPremiseGateway(retryConfig, errorHandler, silentSync) { RoomGatewayProtoRepository.getRoomSetupConfig(ludoRoom.roomId) }
                        }
                        var response: ApiResponse<RoomSetupConfigReply> = ApiResponse.success()
                        val maxTimes = 2
                        var errorTime = 0
                        // 需要重试时先重新拉取网关
                        while (errorTime < maxTimes) {
                            response = syncRequest()
                            if (!needsGatewayRetry(response)) {
                                break
                            }
                            errorTime += 1
                            if (errorTime != maxTimes) {
                                GatewayLoginOperate.fetchGateWay()
                            }
                        }
                        response
                    } else {
                        ApiResponse.empty()
                    }
                }
            }
        }
        // Server time and local elapsedRealtime are read together so they refer to the same
        // moment. Both stay 0 when the reply has no data, and initTime receives both.
        var offsetTime = 0L
        var serverTime = 0L
        configResponse.data?.data?.let { data ->
            // 服务器获取的时间
            serverTime = data.serverTimestamp
            // 客户端获取的时间
            offsetTime = SystemClock.elapsedRealtime()
        }
        val unlockGiftConfigList = mutableListOf<GiftUnlockStatus>()

        // Each entry of giftUnlockListList becomes one GiftUnlockStatus, kept in reply order.
        configResponse.data?.data?.giftUnlockListList?.forEach { giftBoxResource ->
            unlockGiftConfigList.add(GiftUnlockStatus(giftBoxResource).initTime(offsetTime, serverTime))
        }
        emit(unlockGiftConfigList)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Every non-null gift box value posts refreshGiftBoxResState with a null payload.
        // collectLatest drops a pending handler when a newer value arrives.
        ludoRoom.lifecycleScope.launch {
            giftBoxResourceState
                .filterNotNull()
                .collectLatest {
                    ludoRoom.eventBus.refreshGiftBoxResState.post(null)
                }
        }
        // launchWhenResumed suspends these collectors while the room is below RESUMED. A
        // GiftBoxLimitAddNum chat message forces a gift box refresh that bypasses the throttle.
        ludoRoom.lifecycleScope.launchWhenResumed {
            ludoRoom.eventBus.chatFlow(ludoRoom.chatLogSource)
                .collect {
                    if (it is GiftBoxLimitAddNum) {
                        refreshGiftBoxResource(true)
                    }
                }
        }
        ludoRoom.lifecycleScope.launchWhenResumed {
            ludoRoom.eventBus.giftFlow(ludoRoom.chatLogSource)
                .collectLatest {
                    // An initiative gift forces an unlock-list refresh and, when it is a gift box,
                    // also asks for a throttled gift box refresh. Other gifts only ask for the
                    // throttled gift box refresh.
                    if (it.payload.isInitiative) {
                        if (it.payload.goods?.isGiftBox == true) {
                            refreshGiftBoxResource(false)
                        }
                        refreshUnlockGiftResource(true)
                    } else {
                        if (it.payload.goods?.isGiftBox == true) {
                            refreshGiftBoxResource(false)
                        }
                    }
                }
        }
        ludoRoom.lifecycleScope.launchWhenResumed {
            // The observer is bound to ludoRoom as lifecycle owner. Each push replaces the entry
            // with the matching giftId via copyNew using the pushed expireTime, publishes the
            // result and restarts expiry observation on it. A push for a gift that is not in the
            // list changes nothing.
            LiveEventBus.get("room" + "197", PushUnlockGiftStateMsg::class.java).observe(ludoRoom) { unlockGiftRes ->

                LogTools.logDebug(TAG) { "observeGiftUnlockStatus call unlockGiftRes:" +
                        "${unlockGiftRes}" }

                unlockGiftRes?.let {
                    // The edit is made on a copy, and the state flow only receives it after the
                    // entry has been replaced.
                    this@NormalRoomBusiness.unlockGiftConfigState.value.toMutableList().apply {

                        LogTools.logDebug(TAG) { "observeGiftUnlockStatus call unlockGiftConfigFlow:" +
                                "${this@apply}" }

                        val index = indexOfFirst { it.data.giftId.toLong() == unlockGiftRes.giftId }
                        // indexOfFirst returns -1 when nothing matches, so this branch runs only
                        // on a match.
                        if (index >= 0 && index < size) {
                            this[index] = this[index].copyNew(unlockGiftRes.expireTime)
                            this@NormalRoomBusiness.unlockGiftConfigState.value = this
                            observeGiftUnlockStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * isDirectRequest bypasses the throttle. For example, with the last refresh at 10000 ms, a
     * call at 13000 gives 3000 < 5000 and is dropped, while a call at 15000 passes. The timestamp
     * is set inside the coroutine, not at the check.
     */
    fun refreshGiftBoxResource(isDirectRequest: Boolean) {
        val currentTime = SystemClock.elapsedRealtime()
        if (isDirectRequest || currentTime - lastGiftBoxRefreshTime >= giftBoxRefreshIntervalMs) {
            ludoRoom.lifecycleScope.launch {
                // Emitting null first clears the old config, and because onCreate's collector
                // skips null, only the new value posts the refresh event.
                giftBoxResourceState.emit(null)
                lastGiftBoxRefreshTime = SystemClock.elapsedRealtime()
                giftBoxResourceFlow.collectLatest {
                    giftBoxResourceState.emit(it)
                }
            }
        }
    }

    /**
     * Holds the one expiry-watching job, which each observeGiftUnlockStatus call replaces.
     */
    private var observeJob: Job? = null

    // 检查当前礼物解锁状态
    fun List<GiftUnlockStatus>.observeGiftUnlockStatus() {
        // Cancelling first keeps at most one watcher per business instance.
        observeJob?.cancel()
        observeJob = ludoRoom.lifecycleScope.launch {
            // Walks the time-limited entries in ascending leftTime order. Each entry with positive
            // leftTime waits until it expires, then calls refreshUnlockGiftResource without the
            // direct flag, so the 5000 ms throttle limits how often a refresh actually starts.
            this@observeGiftUnlockStatus.toTimedGiftFlow().collect {

                LogTools.logDebug(TAG) { "observeGiftUnlockStatus call collect:" +
                        "${it}" }
                // 过期时间与服务器差值
                var delayTime = it.leftTime
                if (delayTime > 0) {
                    delay(delayTime)
                    refreshUnlockGiftResource()
                }
            }
        }
    }

    /**
     * Keeps only entries with hasOfflineTime and positive leftTime, orders them shortest first and
     * emits them one at a time.
     */
    private fun List<GiftUnlockStatus>.toTimedGiftFlow(): Flow<GiftUnlockStatus> {
        return filter {
            // 先过滤掉非限时礼物，并且剩余时间小于0的先不触发刷新资源
            it.hasOfflineTime && it.leftTime > 0
        }.sortedWith(LeftTimeComparator()).asFlow()
    }

    /**
     * Orders by leftTime ascending, and a null argument ranks before a non-null one. For example,
     * leftTime 30 against 90 gives -1.
     */
    class LeftTimeComparator: Comparator<GiftUnlockStatus> {
        override fun compare(o1: GiftUnlockStatus?, o2: GiftUnlockStatus?): Int {
            if (o1 == null || o2 == null) {
                return if (o1 == null) {
                    -1
                } else {
                    1
                }
            }
            if (o1.leftTime < o2.leftTime) {
                return -1
            }
            if (o1.leftTime > o2.leftTime) {
                return 1
            }
            return 0
        }
    }

    /**
     * The default of false means every caller except an initiative gift is held to the 5000 ms
     * gap.
     */
    fun refreshUnlockGiftResource(isDirectRequest: Boolean = false) {
        val currentTime = SystemClock.elapsedRealtime()
        if (isDirectRequest || currentTime - lastUnlockGiftRefreshTime >= unlockGiftRefreshIntervalMs) {
            ludoRoom.lifecycleScope.launch {
                // Clearing to an empty list first means observers see no stale statuses while the
                // fetch runs.
                unlockGiftConfigState.emit(mutableListOf())
                lastUnlockGiftRefreshTime = SystemClock.elapsedRealtime()
                // onEach finds the first entry whose data isInEffect and suspends until its
                // offlineTime. For example, offlineTime 20000 at elapsedRealtime 15000 waits 5000
                // ms, and max with 0 means a time already past waits nothing. Only after that is
                // the list published and observed.
                unlockGiftConfigFlow.onEach {
                    it.find { it.data.isInEffect }?.let {
                        val delayTime = it.offlineTime - SystemClock.elapsedRealtime()
                        delay(max(delayTime, 0L))
                    }
                }.collectLatest {
                    unlockGiftConfigState.emit(it)
                    it.observeGiftUnlockStatus()
                }
            }
        }
    }
}
