
/*
 * Loads the mic emoji list through the room gateway in two ways. micEmojiSyncFlow waits up to ten
 * seconds for the gateway login to settle, then emits one response from syncWithGatewayLogin, an
 * empty response, or the login error. micEmojiDataFlow keeps the last result in micEmojiState and
 * replays it while it holds a non-empty list.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class MicEmojiViewModel: BaseViewModel() {

    fun micEmojiSyncFlow() = flow<ApiResponse<List<MicEmojiJson>?>> {
        val policy = FetchPolicy.RetryCountPolicy()
        // A timeout yields null, which falls through to the empty response below.
        val completeState = withTimeoutOrNull(10_000L.milliseconds) {
            gatewayCompleteState()
        }
        val result: ApiResponse<List<MicEmojiJson>?> = when (completeState) {
            GatewayLoginOperate.IdleState,
            is GatewayLoginOperate.LoadingState -> ApiResponse.empty()
            is GatewayLoginOperate.SuccessState -> syncWithGatewayLogin(policy)
            is GatewayLoginOperate.ErrorState -> {
                // A cancelled login is not treated as a failure, so the fetch is still attempted.
                if (completeState.errorResponse.isCancellationException()) {
                    syncWithGatewayLogin(policy)
                } else {
                    // The login error's code, message and apiError are passed on with no data.
                    ApiResponse<List<MicEmojiJson>?>(
                        code = completeState.errorResponse.code,
                        message = completeState.errorResponse.message,
                        data = null,
                    ).also {
                        it.apiError = completeState.errorResponse.apiError
                    }
                }
            }
            null -> ApiResponse.empty()
        }
        emit(result)
    }

    var pageIndex = 0
    var pageSize = 0

    /**
     * Starts as an empty success, so the first call always fetches.
     */
    private val micEmojiState: MutableStateFlow<Result<List<MicEmojiJson>>> =
        MutableStateFlow(Result.success(ArrayList()))

    fun micEmojiDataFlow(): Flow<Result<List<MicEmojiJson>>> {

        // Serve the cached list when it has already been loaded
        val currentData = micEmojiState.value.getOrNull()
        // A failure or an empty list gives null or empty here, so either case triggers a new
        // fetch.
        if (currentData.orEmpty().isNotEmpty()) {
            return flowOf(micEmojiState.value)
        }

        val dataFlow =
            MicEmojiDataMapFlow(flow<ApiResponse<List<MicEmojiJson>>> {
                emit(syncPremiseGateway { RoomGatewayProtoRepository.getMicEmojiList() })
            })
        // Exceptions become a failure result, and it is stored like any other result, so the next
        // call retries.
        return dataFlow.catch { emit(Result.failure(it)) }.onEach {
            micEmojiState.value = it
        }
    }
}

private suspend fun syncWithGatewayLogin(
    policy: FetchPolicy,
): ApiResponse<List<MicEmojiJson>?> {
    // Logs in first only when no login model exists; a failed login returns its error without
    // fetching.
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            return ApiResponse<List<MicEmojiJson>?>(
                code = loginResponse.code,
                message = loginResponse.message,
                data = null,
            ).also {
                it.apiError = loginResponse.apiError
            }
        }
    }
    val errorListener = DelegatingErrorListener(null)
    var response: ApiResponse<List<MicEmojiJson>?> = ApiResponse.empty()
    val maxAttempts = 2
    var attempt = 0
    // Logs in to the gateway again between attempts while the response asks for it.
    while (attempt < maxAttempts) {
        response = syncPremiseGateway(policy, errorListener, true) {
            RoomGatewayProtoRepository.getMicEmojiList()
        }.nullableData()
        if (!needsGatewayRetry(response)) {
            break
        }
        attempt++
        if (attempt != maxAttempts) {
            // The refresh result is not checked; the next fetch shows whether it worked.
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}
