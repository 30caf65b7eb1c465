/*
 * Runs the gateway login refresh and publishes its progress as a stream of states that other code
 * can wait on. `refreshGatewayLogin` holds a mutex while it calls the room gateway API, with
 * optional retries and delays between them. On success it stores the model in AccountManager and
 * emits SuccessState; on failure it clears the stored model and emits ErrorState. `fetchGateWay`
 * runs the refresh on AppCoroutineScope without waiting for it, and `launchWhenGatewayLoginSuccess`
 * suspends until a SuccessState is seen.
 */
package com.norrira.ludochat.network

import app.coroutine.AppCoroutineScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import app.roomapi.RoomApiFactory
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GatewayLoginModel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object GatewayLoginOperate {

    sealed class GatewayState(val state: Int) {
        override fun toString(): String {
            return "GatewayState(state=$state)"
        }
    }

    object IdleState : GatewayState(0)
    object LoadingState : GatewayState(1)
    object SuccessState : GatewayState(2)
    class ErrorState(val errorResponse: ApiResponse<GatewayLoginModel>) : GatewayState(3)

    /**
     * Because `replay = 1`, a collector that arrives late still gets the latest state at once.
     * DROP_OLDEST means `tryEmit` never fails when the buffer is full.
     */
    private val stateFlow = MutableSharedFlow<GatewayState>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * 获取网关信息的互斥锁
     */
    private val mutexLazy = lazy { Mutex() }

    /**
     * Reads true only while a refresh holds the mutex.
     */
    val isFetching: Boolean
        get() = mutexLazy.value.isLocked

    fun initCompleteFlow(): Flow<GatewayState> {
        // Passes only finished outcomes (success or error), so Idle and Loading states are
        // skipped.
        return stateFlow.filter { it is SuccessState || it is ErrorState }
    }

    /**
     * 拉取网关信息
     */
    fun fetchGateWay(options: FetchPolicy = FetchPolicy.RetryCountPolicy()) {
        LogTools.logInfo("SyncApi") { "fetchGateWay call" }
        AppCoroutineScope.launch {
            // `roomGateWayFlow` catches errors from the refresh, so a failed fetch is logged
            // rather than thrown out of this launch.
            roomGateWayFlow(options).collect()
        }
    }

    /**
     * 网关信息为空，一直等待，直到网关信息不为空
     */
    fun launchWhenGatewayLoginSuccess(
        coroutineScope: CoroutineScope,
        successBlock: (model: GatewayLoginModel) -> Unit,
    ) {
        coroutineScope.launch {
            // Because of replay, an earlier SuccessState lets this return at once. If the model
            // has since been cleared, `successBlock` is not called.
            stateFlow.first { it is SuccessState }
            AccountManager.getGatewayLoginModel()?.let {
                successBlock(it)
            }
        }
    }

    /**
     * 网关登陆故障，清除网关登陆信息
     */
    fun logoutWithError() {
        AccountManager.setGatewayLoginModel(null)
        stateFlow.tryEmit(ErrorState(ApiResponse.logoutError()))
    }

    /**
     * 刷新网关信息
     */
    suspend fun refreshGatewayLogin(options: FetchPolicy = FetchPolicy.RetryCountPolicy()): ApiResponse<GatewayLoginModel> {
        // Only one refresh runs at a time. A caller that waits for the lock still sends its own
        // request once the lock is free.
        return mutexLazy.value.withLock {
            var result: ApiResponse<GatewayLoginModel> =
                ApiResponse.unknown()
            // With no login info or an empty token, this returns failure without emitting any
            // state.
            val loginInfo = AccountManager.loginInfo ?: return result
            if (loginInfo.token.isEmpty()) return result
            val userId = loginInfo.id
            val token = loginInfo.token
            stateFlow.emit(LoadingState)
            LogTools.logInfo("SyncApi") { "refreshGatewayLogin options=$options userId=$userId" }
            try {
                var response: ApiResponse<GatewayLoginModel> = ApiResponse.unknown()
                var lastError: ApiError? = null
                // A negative retryCount gives a single attempt. For example, retryCount 2 gives 3
                // attempts.
                val attempts = options.retryCount.coerceAtLeast(0) + 1
                var attempt = 0
                var succeeded = false
                while (attempt < attempts) {
                    try {
                        val params = HashMap<String, Any>()
                        params["userid"] = userId
                        params["authentication"] = token
                        response = RoomApiFactory.createGatewayApi().refreshLudoRoomLogin(params)
                        if (response.isSuccess) {
                            succeeded = true
                            break
                        }
                        val code = response.code
                        // With useLocalErrorMessage set, the message is built from the code instead of
                        // the server's text.
                        val message = if (options.useLocalErrorMessage) response.codeToMsg() else response.message
                        lastError = ApiError(code, message).apply {
                            originalMessage = response.message
                        }
                    } catch (error: Throwable) {
                        // Cancellation is rethrown, so the outer catch emits a cancelled
                        // ErrorState.
                        if (error is CancellationException) throw error
                        logError { error }
                        response = fromThrowable(error)
                        lastError = response.apiError
                    }
                    attempt++
                    // 还有下一次请求时，按配置等待后再重试
                    if (attempt < attempts && options.useBackoff) {
                        delay(retryDelayMillis(attempt).milliseconds)
                    }
                }
                if (!succeeded) {
                    // The last error seen is attached to the final failed response.
                    response.apiError = lastError
                }
                if (response.isSuccess) {
                    // The model is stored before SuccessState is emitted, so callers woken by that
                    // state can read it.
                    AccountManager.setGatewayLoginModel(response.data)
                    stateFlow.emit(SuccessState)
                } else {
                    AccountManager.setGatewayLoginModel(null)
                    stateFlow.emit(ErrorState(response))
                }
                LogTools.logDebug("SyncApi") { "refreshGatewayLogin result=$response" }
                result = response
            } catch (e: Exception) {
                LogTools.warn("SyncApi") { "refreshGatewayLogin error: $e" }
                AccountManager.setGatewayLoginModel(null)
                // `tryEmit` does not suspend, so this emit also works while the coroutine is being
                // cancelled.
                stateFlow.tryEmit(ErrorState(if (e is CancellationException) ApiResponse.cancelled() else ApiResponse.unknown()))
                throw e
            }
            result
        }
    }

    suspend fun emitIdleState() {
        stateFlow.emit(IdleState)
    }

    private fun roomGateWayFlow(options: FetchPolicy): Flow<GatewayLoginModel?> {
        return flow {
            // Only the model is emitted, and it is null when the refresh failed.
            emit(refreshGatewayLogin(options).data)
        }.catch {
            LogTools.warn("SyncApi") { "roomGateWayFlow error: $it" }
        }.onStart {
            LogTools.logInfo("SyncApi") { "roomGateWayFlow start" }
        }
    }

    fun resetToIdle() {
        // Same effect as `emitIdleState` but without suspending; because of DROP_OLDEST this
        // always succeeds.
        stateFlow.tryEmit(IdleState)
    }
}
