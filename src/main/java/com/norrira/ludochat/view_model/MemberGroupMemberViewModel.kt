/*
 * Loads a room member team home page and exposes it as UI state, a challenge task state and
 * several derived streams. requestRoomMemberTeamHomePage launches the load, and requestTeamHome
 * first waits for the gateway login state, logging in if there is no account, before calling the
 * network through retryWithLoginWait. Each finished response updates both state flows and is then
 * emitted to a shared flow. The challenge, daily task list and daily task total flows are mapped
 * from that shared flow.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.model.DetailDtos
import com.norrira.ludochat.model.MemberDailyTaskTotalModel
import com.norrira.ludochat.model.MemberChallengeParentModel
import com.norrira.ludochat.model.MemberTeamModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.apiSyncAction
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.service.RoomLiveDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import debug.DebugFlags
import com.norrira.ludochat.network.needsGatewayRetry

class MemberGroupMemberViewModel : RoomViewModel2() {

    private val logTag = if (DebugFlags.isDebug()) "MGM_MemberGroupMemberViewModel" else ""

    var pageIndex: Int = 0

    private val memberStateFlow = MutableStateFlow<GroupMemberUiState>(GroupMemberUiState.Idle)
    val memberState = memberStateFlow.asStateFlow()

    private val taskStateFlow = MutableStateFlow(MemberChallengeTaskState.NOT_AVAILABLE)
    val taskState = taskStateFlow.asStateFlow()

    /**
     * With replay of one, a collector that starts after a load still gets the latest response.
     * Each getter below builds a new mapped flow over this shared source on every access.
     */
    private val teamHomeResponseFlow =
        MutableSharedFlow<ApiResponse<MemberTeamModel>>(replay = 1, extraBufferCapacity = 0)

    /**
     * Keeps the response code and message and narrows the data to the challenge part. The data is
     * null when the load failed or returned no team.
     */
    val memberSubChallengeTaskFlow: Flow<ApiResponse<MemberChallengeParentModel>>
        get() = teamHomeResponseFlow.map { response ->
            ApiResponse<MemberChallengeParentModel>(
                code = response.code,
                message = response.message,
                data = response.data?.challengeParentModel,
            )
        }

    /**
     * A successful response with null data or a null list gives an empty list, not a failure. Any
     * other outcome becomes a failure carrying the response message.
     */
    val memberSubDailyTaskListFlow: Flow<Result<List<DetailDtos>>>
        get() = teamHomeResponseFlow.map { response ->
            if (response.isSuccess()) {
                Result.success(response.data?.detailDtos.orEmpty())
            } else {
                Result.failure(IllegalStateException(response.message))
            }
        }

    val memberSubDailyTaskTotalFlow: Flow<ApiResponse<MemberDailyTaskTotalModel>>
        get() = teamHomeResponseFlow.map { response ->
            ApiResponse<MemberDailyTaskTotalModel>(
                code = response.code,
                message = response.message,
                data = response.data?.dailyTaskTotal,
            )
        }

    /**
     * Reads the room name from RoomLiveDataSource on every access and holds no copy in this view model.
     */
    val currentRoomNameLiveData: LiveData<String>
        get() = RoomLiveDataSource.roomName

    fun requestRoomMemberTeamHomePage() {
        LogTools.logDebug(logTag) { "requestRoomMemberTeamHomePage call" }
        viewModelScope.launch {
            // Loading is set inside the coroutine, so every call resets the UI state before its
            // own request runs.
            memberStateFlow.value = GroupMemberUiState.Loading
            val apiResponse = requestTeamHome()
            LogTools.logDebug(logTag) { "==> apiResponse:${apiResponse}" }
            if (apiResponse.isSuccess()) {
                val result = apiResponse.data
                // The task state is updated before the UI state, including on an empty success,
                // where it becomes NOT_AVAILABLE.
                val challengeTaskState = result.toChallengeTaskState()
                taskStateFlow.value = challengeTaskState
                if (result != null) {
                    memberStateFlow.value = GroupMemberUiState.Success(challengeTaskState, result)
                } else {
                    memberStateFlow.value = GroupMemberUiState.Empty
                }
            } else {
                memberStateFlow.value = GroupMemberUiState.Error(apiResponse.message)
            }
            // The response is emitted after both states are set, for success, empty and error
            // alike, so the derived flows see every outcome.
            teamHomeResponseFlow.emit(apiResponse)
        }
    }

    // Waits for the gateway login state, logs in if needed, then runs the request.
    private suspend fun requestTeamHome(): ApiResponse<MemberTeamModel> {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // If no completed login state arrives within 10 000 ms, the result is null and the request
        // ends as a gateway timeout.
        return when (val completeState = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState,
            -> ApiResponse.unknown()

            is GatewayLoginOperate.SuccessState -> {
                // Logs in only when there is no current account. A failed login is returned,
                // retyped, and the team request is never made.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess()) {
                        return loginResponse.failedResponse()
                    }
                }
                val errorHandler = DelegatingErrorListener(null)
                retryWithLoginWait(maxAttempts = 2) {
                    apiSyncAction(syncOptions, errorHandler, true) {
                        RoomGatewayProtoRepository.roomMemberTeamHomePage(getSavedValue())
                    }
                }
            }

            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = completeState.errorResponse
                // Only a cancellation failure is handled like a retry request. Any other gateway
                // failure is returned as is, with no network call.
                if (errorResponse.isCancellationException()) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess()) {
                            return loginResponse.failedResponse()
                        }
                    }
                    val errorHandler = DelegatingErrorListener(null)
                    retryWithLoginWait(maxAttempts = 2) {
                        apiSyncAction(syncOptions, errorHandler, true) {
                            RoomGatewayProtoRepository.roomMemberTeamHomePage(getSavedValue())
                        }
                    }
                } else {
                    errorResponse.failedResponse()
                }
            }

            null -> ApiResponse.timeout()
        }
    }

    // Repeats the request while the gateway asks for it, logging in again between attempts.
    private suspend fun retryWithLoginWait(
        maxAttempts: Int,
        attempt: suspend () -> ApiResponse<MemberTeamModel>,
    ): ApiResponse<MemberTeamModel> {
        // Trace with maxAttempts 2: the first call asks for a retry, the counter becomes 1 and a
        // login runs, then the second call is made. If that one also asks for a retry, the counter
        // becomes 2, no login runs and the loop breaks. That makes at most two calls and one
        // login.
        var currentAttempt = 0
        var lastResponse = attempt()
        while (needsGatewayRetry(lastResponse)) {
            currentAttempt += 1
            if (currentAttempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (currentAttempt >= maxAttempts) {
                break
            }
            lastResponse = attempt()
        }
        return lastResponse
    }

    /**
     * Retypes any failed response as a team response. It copies the code, message and apiError and
     * drops the data.
     */
    private fun ApiResponse<*>.failedResponse(): ApiResponse<MemberTeamModel> =
        ApiResponse<MemberTeamModel>(
            code = code,
            message = message,
            data = null,
        ).also { response ->
            response.apiError = apiError
        }

    /**
     * A null model, a closed challenge or a missing challenge model all give NOT_AVAILABLE. Only
     * an open challenge with a model is mapped through fromValue.
     */
    private fun MemberTeamModel?.toChallengeTaskState(): MemberChallengeTaskState {
        val team = this ?: return MemberChallengeTaskState.NOT_AVAILABLE
        return if (team.isOpenChallenge) {
            team.challengeModel
                ?.let { challenge -> MemberChallengeTaskState.fromValue(challenge.challengeState) }
                ?: MemberChallengeTaskState.NOT_AVAILABLE
        } else {
            MemberChallengeTaskState.NOT_AVAILABLE
        }
    }
}
