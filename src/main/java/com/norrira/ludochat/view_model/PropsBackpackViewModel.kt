/*
 * Exposes the props backpack as a cold flow that calls the gateway repository, retries failed
 * attempts, reports the last error once and emits the reply's data, or its error, through toResult. Each
 * collection runs the whole request loop again. dialogState is held apart from this flow and is not
 * touched by it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.ui.dialog.EmptyDialogBase
import com.norrira.ludochat.ui.dialog.RoomDialogStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PropsBackpackViewModel : BaseViewModel() {
    val dialogState = MutableStateFlow<EmptyDialogBase>(RoomDialogStub())

    /**
     * Only the final outcome is emitted; failed attempts before it are never emitted.
     */
    /** The reply's props, stamped with the server time (propsBackpackDataFlow in PropsBackpackDataFlow.kt). */
    val propsBackpackData = flow { propsBackpackDataFlow() }.toResult()

    val propsBackpackDataFlow: Flow<Result<GetKnapsackReplyDataModel>> = flow {
        val config = FetchPolicy.RetryCountPolicy()
        val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener = DelegatingErrorListener(null)
        val autoHandError = true
        val result = run request@{
            var response: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
            var apiError: ApiError? = null
            // The first call plus the configured number of retries
            val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
            var attempt = 0
            while (attempt < maxAttempts) {
                try {
                    response = RoomGatewayProtoRepository.getKnapsackRoomPropsListByUser()
                    // Returning from run here skips the error dispatch and the apiError assignment
                    // below.
                    if (response.isSuccess) return@request response
                    val code = response.code
                    val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                    apiError = ApiError(code, message).apply { originalMessage = response.message }
                } catch (e: Throwable) {
                    // Cancellation must propagate so the collecting coroutine can stop; swallowing
                    // it would keep retrying after cancel.
                    if (e is CancellationException) throw e
                    logError { e.toString() }
                    // The thrown error is turned into a failed response, so the loop treats it
                    // like an error code.
                    response = fromThrowable(e)
                    apiError = response.apiError
                }
                attempt++
                if (attempt < maxAttempts && config.useBackoff) {
                    delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
                }
            }
            if (autoHandError) {
                // The dispatcher runs on the main thread, and immediate skips a re-dispatch when
                // the flow is already on it.
                withContext(Dispatchers.Main.immediate) {
                    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
                }
            }
            // This attaches the last attempt's error to the response being emitted.
            response.apiError = apiError
            response
        }
        emit(result.throwException().data!!)
    }.toResult()
}
