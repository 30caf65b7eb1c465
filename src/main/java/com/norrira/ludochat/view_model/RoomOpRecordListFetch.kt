/*
 * Fetches one page of room operation records and posts the outcome to a LiveData. invoke waits for
 * the gateway login to settle and maps that state to a response. Only a successful login, or the
 * error and timeout paths that fall through, call requestAfterLogin, which logs in if no account
 * exists and then calls RoomApi with one retry. Assigning result.value follows LiveData's setValue
 * rule, so invoke must resume on the main thread.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

class RoomOpRecordListFetch(
    private val result: MutableLiveData<ApiResponse<List<OpRecordUserModel>>>,
    private val barid: Long,
    private val searchUid: String,
    private val recordType: Int,
    private val pageIndex: Int
) {
    suspend operator fun invoke() {
        val policy = FetchPolicy.RetryCountPolicy()
        val autoHandle = true
        // When set, the request is sent even if the gateway failed or timed out
        val forceRequest = false
        // A null result means the login did not settle within 10,000 ms.
        val mgCom = withTimeoutOrNull(10_000L.milliseconds) {
            gatewayCompleteState()
        }
        val resp: ApiResponse<List<OpRecordUserModel>> = when (mgCom) {
            is GatewayLoginOperate.IdleState -> ApiResponse.empty()
            GatewayLoginOperate.LoadingState -> ApiResponse.empty()
            is GatewayLoginOperate.SuccessState -> requestAfterLogin(policy, autoHandle)

            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = mgCom.errorResponse
                // A cancelled login is not reported as an error; it goes on to the request as if
                // forceRequest were set.
                if (!forceRequest && !errorResponse.isCancellationException()) {
                    ApiResponse<List<OpRecordUserModel>>(
                        errorResponse.code,
                        errorResponse.message,
                        null
                    ).apply { apiError = errorResponse.apiError }
                } else {
                    requestAfterLogin(policy, autoHandle)
                }
            }

            // On timeout the caller gets a plain failure unless forceRequest is set.
            null -> if (forceRequest) requestAfterLogin(policy, autoHandle) else ApiResponse.unknown()
        }
        result.value = resp
    }

    private suspend fun requestAfterLogin(
        policy: FetchPolicy,
        autoHandle: Boolean
    ): ApiResponse<List<OpRecordUserModel>> {
        // Login runs only when no account is cached, and a failed login's code, message and
        // apiError are copied into the list-typed response.
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                return ApiResponse<List<OpRecordUserModel>>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).apply { apiError = loginResponse.apiError }
            }
        }
        val requestContext = DelegatingErrorListener(null)
        val request: suspend () -> ApiResponse<List<OpRecordUserModel>> = {
            syncRoomOpRecords(
                policy,
                requestContext,
                autoHandle,
                barid,
                searchUid,
                recordType,
                pageIndex
            )
        }
        val maxAttempts = 2
        // This loading() value is always overwritten, because the loop runs at least once.
        var resp: ApiResponse<List<OpRecordUserModel>> = ApiResponse.empty()
        var retry = 0
        // If the first attempt is retryable, retry becomes 1, login reruns and a second attempt
        // follows. If that one is also retryable, retry reaches 2, the loop ends and that second
        // response is returned without another login.
        while (retry < maxAttempts) {
            resp = request()
            if (!needsGatewayRetry(resp)) {
                break
            }
            retry++
            // Log in again before the next attempt
            if (retry != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return resp
    }
}
