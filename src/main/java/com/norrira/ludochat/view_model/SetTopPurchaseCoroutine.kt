/*
 * Runs a set-top purchase for one id and posts the outcome to a LiveData. resolve waits a bounded
 * time for the gateway to reach a settled state and makes sure a login model exists. It then hands
 * off to retrySync, which repeats the sync call on client errors and refreshes the login between
 * attempts.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

/**
 * Bounds only the wait for the gateway state; the sync calls that follow are not under this
 * timeout.
 */
private val SET_TOP_PURCHASE_CYCLE_TIMEOUT = 10.seconds

/**
 * Counts every sync call, the first included, so a client error is retried at most once.
 */
private const val SET_TOP_PURCHASE_MAX_ATTEMPTS = 2


// 执行置顶购买请求，并把结果发布到 result
internal class SetTopPurchaseCoroutine(private val result: MutableLiveData<ApiResponse<Long>>
,private val setTopId:Int
) {

    suspend fun execute()  {
        result.postValue(resolve())
    }

    private suspend fun resolve(): ApiResponse<Long> {
        val retry = FetchPolicy.RetryCountPolicy()
        val gatewayState =
            withTimeoutOrNull(SET_TOP_PURCHASE_CYCLE_TIMEOUT) { gatewayCompleteState() }
                ?: return ApiResponse.unknown()
        when (gatewayState) {
            is GatewayLoginOperate.GatewayState.Idle,
            GatewayLoginOperate.GatewayState.Loading,
            -> return ApiResponse.empty()
            is GatewayLoginOperate.GatewayState.Error -> {
                // A cancellation error is not returned here; it falls through and continues like
                // Success.
                if (!gatewayState.result.isCancellationException()) return gatewayState.result.copyOf()
            }
            is GatewayLoginOperate.GatewayState.Success -> Unit
        }
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginOutcome = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginOutcome.isSuccess) return loginOutcome.copyOf()
        }
        return retrySync(retry)

    }

    /**
     * 最多执行 [SET_TOP_PURCHASE_MAX_ATTEMPTS] 次同步；结果为客户端错误时重试，两次尝试之间调用 [GatewayLoginOperate.ensureLoggedIn]。
     */
    private suspend fun retrySync(policy: FetchPolicy): ApiResponse<Long> {
        var lastFailure: ApiResponse<Long> = ApiResponse.empty()
        var attempt = 0
        // The same listener and retry policy are shared by every attempt.
        val errorListener = DelegatingErrorListener(null)

        while (true) {
            lastFailure = syncPremiseGateway(
                fetchPolicy = policy,
                errorListener = errorListener,
                isPackBag = true,
                 agentId= setTopId
            )
            if (!lastFailure.isClientError()) return lastFailure
            attempt++
            if (attempt != SET_TOP_PURCHASE_MAX_ATTEMPTS) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (attempt >= SET_TOP_PURCHASE_MAX_ATTEMPTS) break
        }
        return lastFailure
    }


private fun ApiResponse<Long>.copyOf(): ApiResponse<Long> {
    // Keeps the code, message and apiError but drops the data payload.
    val copy = ApiResponse<Long>(this.code, this.message, null)
    copy.apiError = this.apiError
    return copy
}

}
