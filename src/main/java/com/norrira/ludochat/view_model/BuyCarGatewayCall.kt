/*
 * Buys a shop item through the room gateway, making up to retryCount plus one attempts and
 * returning at once on the first successful response. Each failed attempt, whether an unsuccessful
 * response or a thrown exception, overwrites the stored error, so only the last failure is
 * reported. When autoHandError is set, that error goes to the global dispatcher on the main thread
 * before being attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class BuyCarGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopId: Int
) {
    suspend operator fun invoke(): ApiResponse<out BuyResultModel> {
        var response = ApiResponse.empty<BuyResultModel>()
        var apiError: ApiError? = null
        // A negative retryCount counts as zero: -2 gives one attempt, while 2 gives three.
        val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
        // Retries the gateway call, waiting between attempts when backoff is enabled.
        repeat(maxAttempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository.buyRoomCar(shopId)
                if (response.isSuccess) return response
                apiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply { originalMessage = response.message }
            } catch (e: Throwable) {
                // Rethrown so that cancelling the coroutine stops the loop instead of being turned
                // into a failed response and retried.
                if (e is CancellationException) throw e
                runInRelease(StackTracePrinter(e))
                response = fromThrowable<BuyResultModel>(e)
                apiError = response.apiError
            }
            val tried = attempt + 1
            // The 1-based attempt count sets the delay length, and no wait follows the final
            // attempt.
            if (tried < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(tried).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Reached only after every attempt has failed, and the error is attached whether or not it
        // was dispatched.
        response.apiError = apiError
        return response
    }
}
