/*
 * Fetches the members' weekly group ranks from the gateway repository, retrying failures with
 * optional backoff. The result is the last response, carrying the last recorded ApiError. When
 * autoHandError is set, that error goes to MemberTeamWeeklyChartsErrorDispatch on the main
 * dispatcher before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MemberTeamWeeklyChartsSync(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean
) {

    suspend operator fun invoke(): ApiResponse<List<MemberGroupWeeklyRank>> {
        var latest: ApiResponse<List<MemberGroupWeeklyRank>> = ApiResponse.empty()
        var failure: ApiError? = null
        // maxRetries counts extra attempts, so 2 gives 3 tries, and a negative value still gives
        // one.
        val tries = config.retryCount.coerceAtLeast(0) + 1

        repeat(tries) { i ->
            try {
                latest = RoomGatewayProtoRepository.roomMemberTeamLastWeeklyCharts()
                // A success returns at once, skipping the error dispatch and the apiError
                // assignment below.
                if (latest.isSuccess()) return latest
                failure = ApiError(
                    code = latest.code,
                    message = if (config.useLocalErrorMessage) latest.codeToMsg() else latest.message
                ).apply { originalMessage = latest.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed try.
                if (e is CancellationException) throw e
                logError { e.toString() }
                latest = fromThrowable(e)
                failure = latest.apiError
            }
            // No wait follows the last try; with 3 tries, backoff is called with 1 and then 2.
            if (i + 1 < tries && config.useBackoff) {
                delay(retryDelayMillis(i + 1))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                MemberTeamWeeklyChartsErrorDispatch(failure, gatewayErrorHandler)()
            }
        }
        return latest.apply { apiError = failure }
    }
}
