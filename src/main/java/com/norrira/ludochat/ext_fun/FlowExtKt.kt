/*
 * Extension helpers for flows: moving upstream work onto the IO dispatcher, wrapping values and
 * errors in Result, combining six typed flows, and catching errors only when a config flag allows.
 * The gateway builder waits up to 10 seconds for the gateway login state and picks a response from
 * it. When the request should run, it logs in if no key is held, calls syncPremiseGateway, and
 * retries after a re-login. It emits one handled response, turned into a Result by asResult.
 */
@file:JvmName("FlowExtKt")

package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.gatewayCompleteState
import config.AppConfig2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

/**
 * flowOn changes only the upstream context, so the collector keeps running in the caller's
 * dispatcher.
 */
fun <T> Flow<T>.flowOnIo(): Flow<T> {
    return flowOn(Dispatchers.IO)
}

fun <T> Flow<T>.toResult(): Flow<Result<T>> {
    // catch sits after map, so an upstream failure becomes one failure element and then the flow
    // completes; errors thrown by the collector are not caught.
    return this.map { Result.success(it) }.catch { emit(Result.failure(it)) }
}
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combineSixFlows(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> {
    // combine hands over an array in argument order, and the casts are unchecked, so the indices
    // must match the parameter order; nothing is emitted until all six flows have emitted once.
    return combine(flow, flow2, flow3, flow4, flow5, flow6) { args ->
        transform(
            args[0] as T1,
            args[1] as T2,
            args[2] as T3,
            args[3] as T4,
            args[4] as T5,
            args[5] as T6
        )
    }
}
fun <T> Flow<T>.catchWithAction(action: suspend FlowCollector<T>.(Throwable) -> Unit):Flow<T>{
    // When the flag is off, errors reach the collector unchanged and the action never runs.
    return if (!AppConfig2.isDebug) {
        this.catch(action)
    }else{
        this
    }
}
@Suppress("UNCHECKED_CAST")
fun <K, T : ApiResponse<K>> Flow<ApiResponse<K>>.asResult(): Flow<Result<T>> {
    return this.map {
        // The cast is unchecked, so a type mismatch only fails later where the value is used as T.
        Result.success(it as T)
    }.catch {
        emit(Result.failure<T>(it))
    }
}
fun <K, T : ApiResponse<K>> flowOfPremiseGateway(
    specialHandler: ApiErrorListener? = null,
    block: suspend () -> T
): Flow<Result<T>> {
    return flow<ApiResponse<K>> {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // A null state means the wait ran past 10 seconds, and it maps to gatewayTimeout below.
        val state = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }

        // Logs into the gateway when no key is present, then runs the request,
        // re-logging in and retrying once if the response asks for it.
        suspend fun executeAndCheckRetry(): ApiResponse<K> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val expressState = GatewayLoginOperate.refreshGatewayLogin()
                if (!expressState.isSuccess()) {
                    return ApiResponse<K>(expressState.code, expressState.message, null).apply {
                        apiError = expressState.apiError
                    }
                }
            }

            val syncFlow: suspend () -> ApiResponse<K> = {
                syncPremiseGateway(
                    syncOptions,
                    DelegatingErrorListener(specialHandler),
                    true,
                    block
                )
            }
            var response: ApiResponse<K> = syncFlow()
            var retryCount = 0

            // If the first response needs re-login, retryCount becomes 1, login runs and the
            // request repeats; if it still fails, retryCount becomes 2, no login runs, the loop
            // breaks and the second response is returned.
            while (needsGatewayRetry(response)) {
                retryCount++
                if (retryCount != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }

                if (retryCount < 2) {
                    response = syncFlow()
                } else {
                    break
                }
            }
            return response
        }

        val finalResponse: ApiResponse<K> = when (state) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.unknown()
            is GatewayLoginOperate.ErrorState -> {
                // A cancelled login attempt does not block the request; it proceeds as if login
                // had succeeded.
                if (!state.errorResponse.isCancellationException()) {
                    ApiResponse<K>(state.errorResponse.code, state.errorResponse.message, null).apply {
                        apiError = state.errorResponse.apiError
                    }
                } else {
                    executeAndCheckRetry()
                }
            }

            is GatewayLoginOperate.SuccessState -> executeAndCheckRetry()

            null -> ApiResponse.timeout()
        }
        // Only a successful response is emitted; a failed one goes on as its ApiError, which
        // asResult turns into a failed Result.
        if (!finalResponse.isSuccess) throw finalResponse.apiError ?: ApiError(finalResponse.code, finalResponse.message)
        emit(finalResponse)
    }.asResult<K, T>()
}
