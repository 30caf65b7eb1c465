
/*
 * Loads the room member-team owner home data, gating the request on the gateway login state, and
 * publishes each outcome three ways: a UI state flow, a challenge-task state flow, and a replayed
 * event flow that the task list flows map from. requestRoomMemberTeamOwnerHome waits up to 10
 * seconds for the gateway to settle. The resulting state decides whether to log in and request,
 * build a response without a request, or report a timeout. Name checks and edits are separate
 * one-shot flows, and only the check toggles the flag that isLoading reads.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.normalized
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.apiSyncAction
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.gatewayCompleteState
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.model.HostMemberTeamModel
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.RoomStateStore
import kotlin.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import debug.DebugFlags

class MemberGroupOwnerViewModel : RoomViewModel2() {

    /**
     * Emits exactly one ApiResponse per collection. It waits for the gateway to settle and logs in
     * if no account is current, then sends the rename through the retry wrapper. Any other gateway
     * state becomes an error response and no request is sent.
     */
    fun editRoomMemberTeamNameFlow(name: String, roomId: Long): Flow<ApiResponse<String>> {
        return flow {
            // The normalized name is the value sent on every attempt, retries included.
            val teamName = name.normalized()
            // ===== 计算账号会话是否已就绪 =====
            val syncOptions = FetchPolicy.RetryCountPolicy()
            // The wait is bounded to 10,000 ms. If awaitCompleteState has not returned by then,
            // readyResult is null and the null branch reports a gateway timeout.
            val readyResult: GatewayLoginOperate.GatewayState? = withTimeoutOrNull(10000.milliseconds) {
                gatewayCompleteState()
            }

            val finalResult = when (readyResult) {
                is GatewayLoginOperate.SuccessState -> {
                    // Login runs only when the gateway succeeded but no account is current. A
                    // failed login is returned with its code, message and apiError, and the rename
                    // is not sent.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        // 账号未登录，先登录网关
                        val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResult.isSuccess) {
                            ApiResponse<String>(loginResult.code, loginResult.message, null).apply {
                                apiError = loginResult.apiError
                            }
                        } else {
                            syncWithRetry(syncOptions, roomId, teamName)
                        }
                    } else {
                        syncWithRetry(syncOptions, roomId, teamName)
                    }
                }

                is GatewayLoginOperate.ErrorState -> {
                    val errorResponse = readyResult.errorResponse
                    // A cancellation-type error is not reported. It takes the same login-then-send
                    // path as the success branch.
                    if (!errorResponse.isCancellationException) {
                        ApiResponse<String>(errorResponse.code, errorResponse.message, null).apply {
                            apiError = errorResponse.apiError
                        }
                    } else {
                        if (AccountManager.getGatewayLoginModel() == null) {
                            // 账号未登录，先登录网关
                            val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                            if (!loginResult.isSuccess) {
                                ApiResponse<String>(loginResult.code, loginResult.message, null).apply {
                                    apiError = loginResult.apiError
                                }
                            } else {
                                syncWithRetry(syncOptions, roomId, teamName)
                            }
                        } else {
                            syncWithRetry(syncOptions, roomId, teamName)
                        }
                    }
                }

                is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                    // Loading or idle after the wait means the gateway did not reach a final
                    // state.
                    ApiResponse.empty()
                }

                null -> {
                    ApiResponse.timeout()
                }
            }

            // The flow completes after this single value.
            emit(finalResult)
        }
    }

    /**
     * 重试包装（max 2 次）
     */
    private suspend fun syncWithRetry(
        syncOptions: FetchPolicy.RetryCountPolicy,
        roomId: Long,
        teamName: String,
    ): ApiResponse<String> {
        // One handler instance serves both attempts.
        val errorHandler = DelegatingErrorListener(null)
        var finalResult: ApiResponse<String>
        var loop = 0

        // Trace: the first call needs a relogin, so loop becomes 1, login runs and a second call
        // follows. If that also needs a relogin, loop becomes 2 and the loop ends without another
        // login. At most two requests and one relogin happen.
        do {
            finalResult = syncBlock(syncOptions, errorHandler, roomId, teamName)
            if (!needsGatewayRetry(finalResult)) {
                break
            }
            loop++
            // 未达到最大次数时重新登录网关后再试
            if (loop < 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        } while (loop < 2)

        // Holds the last attempt's response, which can still be one that needs a relogin.
        return finalResult
    }

    /**
     * • 具体发送请求的实现
     */
    private suspend fun syncBlock(
        syncOptions: FetchPolicy.RetryCountPolicy,
        errorHandler: DelegatingErrorListener,
        roomId: Long,
        teamName: String,
    ): ApiResponse<String> {
        return apiSyncAction(syncOptions, errorHandler, true) {
            RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, teamName)
        }
    }

    /**
     * • 获取当前网关的完成状态
     */
    private suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState? {
        return com.norrira.ludochat.network.gatewayCompleteState()
    }

    /**
     * When debug flags are off, every log line in this class uses an empty tag.
     */
    private val logTag: String = if (DebugFlags.isDebug()) "MGO_MemberGroupOwnerViewModel" else ""

    private val mutableUiState = MutableStateFlow<MemberGroupUiState>(MemberGroupUiState.Idle)
    val uiState: StateFlow<MemberGroupUiState> = mutableUiState.asStateFlow()

    private val mutableChallengeTaskState = MutableStateFlow(MemberChallengeTaskState.NOT_AVAILABLE)
    val challengeTaskState: StateFlow<MemberChallengeTaskState> = mutableChallengeTaskState.asStateFlow()

    /**
     * replay = 1 lets a task list flow collected after a load still receive the latest response.
     */
    private val hostMemberTeamEvents = MutableSharedFlow<ApiResponse<HostMemberTeamModel>>(replay = 1)
    private var pageIndex = 0
    /**
     * Volatile so isLoading sees writes made by the check flow's onStart and onCompletion, which
     * may run on another thread.
     */
    @Volatile
    private var loading: Boolean = false
    val liveCount: LiveData<Int>
        get() = RoomLiveDataSource.roomMemberNum
    val liveBanner: LiveData<String>
        get() = RoomLiveDataSource.roomName
    val liveNotice: LiveData<String>
        get() = RoomLiveDataSource.roomHeader
    val liveMessage: LiveData<String>
        get() = RoomStateStore.clubNameLive

    fun requestRoomMemberTeamOwnerHome() {
        LogTools.logDebug(logTag) { "requestRoomMemberTeamOwnerHome call" }
        // Each call launches a new coroutine with no deduplication, so with overlapping calls the
        // one that finishes last sets the final state.
        viewModelScope.launch {
            // 先设为 Loading
            mutableUiState.value = MemberGroupUiState.Loading

            val options = FetchPolicy.RetryCountPolicy()
            // 等待 Gateway 状态完成，最多 10 秒；超时则为 null
            val gatewayResult = withTimeoutOrNull(10000L.milliseconds) {
                gatewayCompleteState()
            }

            // 没有登录会话时先登录，然后发起请求，需要重试时最多请求 2 次
            val loginAndRequest: suspend () -> ApiResponse<HostMemberTeamModel> = loginAndRequest@{
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess()) {
                        return@loginAndRequest ApiResponse<HostMemberTeamModel>(
                            loginResponse.code,
                            loginResponse.message,
                            null
                        ).apply {
                            apiError = loginResponse.apiError
                        }
                    }
                }
                val request: suspend () -> ApiResponse<HostMemberTeamModel> = {
                    fetchRoomMemberTeamOwnerHome(options, DelegatingErrorListener(null), true, this@MemberGroupOwnerViewModel)
                }
                var response: ApiResponse<HostMemberTeamModel> = ApiResponse.empty()
                val maxAttempts = 2
                var attempt = 0
                // Trace with maxAttempts 2: the first request needs a retry, so attempt becomes 1
                // and the gateway is awaited. The second request runs, attempt becomes 2, and the
                // loop exits with that response and no further wait.
                while (attempt < maxAttempts) {
                    response = request()
                    if (!needsGatewayRetry(response)) break
                    attempt++
                    // 再次请求前等待 Gateway
                    if (attempt != maxAttempts) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                response
            }

            // The authenticated and cancelled states send no request; their pending response still
            // goes through the same isSuccess branch below.
            val apiResponse: ApiResponse<HostMemberTeamModel> = when (gatewayResult) {
                is LoadingState, IdleState -> ApiResponse.empty()
                is SuccessState -> loginAndRequest()
                is ErrorState -> {
                    // Only a cancellation failure leads to a login and request; any other failure
                    // copies its code, message and apiError into the result.
                    if (gatewayResult.errorResponse.isCancellationException()) {
                        // 是取消异常，登录后发起请求
                        loginAndRequest()
                    } else {
                        // 非取消异常，直接返回错误，不再发起请求
                        val errorResponse = gatewayResult.errorResponse
                        ApiResponse<HostMemberTeamModel>(
                            errorResponse.code,
                            errorResponse.message,
                            null
                        ).apply {
                            apiError = errorResponse.apiError
                        }
                    }
                }
                null -> ApiResponse.timeout()
            }

            LogTools.logDebug(logTag) { "==> apiResponse:$apiResponse" }
            
            // 根据最终响应统一更新 UI 状态
            if (apiResponse.isSuccess()) {
                // 请求成功，更新挑战任务状态和 UI 状态
                val taskState = hostMemberTeamModel(apiResponse.data)
                mutableChallengeTaskState.value = taskState
                if (apiResponse.data != null) {
                    mutableUiState.value = MemberGroupUiState.Success(taskState, apiResponse.data!!)
                } else {
                    mutableUiState.value = MemberGroupUiState.Empty
                }
            } else {
                mutableUiState.value = MemberGroupUiState.Error(apiResponse.message)
            }
            
            // 发送 ApiResponse，供任务列表 Flow 使用
            hostMemberTeamEvents.emit(apiResponse)
        }
    }

    /**
     * timeLast is passed unchanged to the mapping applied to the replayed responses.
     */
    fun memberGrandsonDailyTaskListFlow(timeLast: Boolean): Flow<Result<List<FinishMemberCount>>> {
        return hostMemberTeamEvents
            .memberGrandsonDailyTaskListMap(timeLast)
    }

    fun memberGrandsonChallengeTaskListFlow(timeLast: Boolean): Flow<Result<List<FinishMemberCount>>> {
        return hostMemberTeamEvents
            .memberGrandsonChallengeTaskListMap(timeLast)
    }

    /**
     * Today's daily finish counts, or yesterday's when timeLast is true. A successful response with
     * no list gives an empty list; any other outcome a failure carrying the response message.
     */
    private fun Flow<ApiResponse<HostMemberTeamModel>>.memberGrandsonDailyTaskListMap(timeLast: Boolean) =
        map { response ->
            if (response.isSuccess()) {
                val data = response.data
                Result.success((if (timeLast) data?.yesterdayFinishMemberCount else data?.finishMemberCount).orEmpty())
            } else {
                Result.failure(IllegalStateException(response.message))
            }
        }

    /**
     * This week's challenge finish counts, or last week's when timeLast is true, read like the daily
     * ones.
     */
    private fun Flow<ApiResponse<HostMemberTeamModel>>.memberGrandsonChallengeTaskListMap(timeLast: Boolean) =
        map { response ->
            if (response.isSuccess()) {
                val data = response.data
                Result.success((if (timeLast) data?.lastWeekFinishChallengeCount else data?.finishChallengeCount).orEmpty())
            } else {
                Result.failure(IllegalStateException(response.message))
            }
        }

    /**
     * Emits the check's one response. onCompletion clears loading on normal completion, on error
     * and on cancellation.
     */
    fun checkRoomMemberTeamIsCanEditFlow(roomId: Long = getSavedValue()): Flow<ApiResponse<CanEditNameModel>> {
        return flow {
            emit(
                syncPremiseGatewayCheckCanEdit(
                    apiName = "checkRoomMemberTeamIsCanEdit",
                    gatewayErrorIgnoreInternalHandle = null,
                    autoHandError = true,
                    roomId = roomId,
                )
            )
        }.onStart { loading = true }.onCompletion { loading = false }
    }

    /**
     * The rename above with the current room as default; unlike the check flow this one never
     * touches loading.
     */
    fun editRoomMemberTeamNameFlow(roomId: Long = getSavedValue(), name: String): kotlinx.coroutines.flow.Flow<ApiResponse<String>> {
        return editRoomMemberTeamNameFlow(name, roomId)
    }

    /**
     * Example: a non-null model whose isOpenChallenge() is false gives NOT_AVAILABLE, whatever its
     * challengeState holds.
     */
    private fun hostMemberTeamModel(model: HostMemberTeamModel?): MemberChallengeTaskState {
        if (model == null) return MemberChallengeTaskState.NOT_AVAILABLE
        return if (model.isOpenChallenge) {
            MemberChallengeTaskState.fromValue(model.challengeState)
        } else {
            MemberChallengeTaskState.NOT_AVAILABLE
        }
    }

    /**
     * The index is stored as given, with no range check, and is only read back through
     * getPageIndex.
     */
    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun getPageIndex(): Int = pageIndex

    fun isLoading(): Boolean = loading
}
