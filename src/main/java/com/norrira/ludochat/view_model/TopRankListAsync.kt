/*
 * Loads the top-three rank list through the gateway after waiting up to ten seconds for its login
 * state. The state picks the answer: a timeout gives idle, and the authenticated or pending-cancel
 * states give loading. A failed or retry state leads to a syncPremiseTopRankList request, with a login
 * first when no account is present. Requests pass through retryWith, which may log in again and
 * repeat once.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.TopRankTop3Model
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

internal class TopRankListAsync {
	private companion object {
		const val RETRY_LIMIT = 2
	}

	suspend operator fun invoke(): ApiResponse<List<TopRankTop3Model>> {
		val options = FetchPolicy.RetryCountPolicy()
		// A null result means the ten-second wait ran out before gatewayCompleteState returned.
		val gatewayOutcome = withTimeoutOrNull(10_000.milliseconds) {
			gatewayCompleteState()
		}

		return when (gatewayOutcome) {
			null -> {
				ApiResponse.empty()
			}

			is GatewayLoginOperate.ErrorState -> {
				// Failures other than cancellation are passed on with their code, message and
				// apiError and no data.
				if (!gatewayOutcome.errorResponse.isCancellationException()) {
					val response = ApiResponse<List<TopRankTop3Model>>(
						gatewayOutcome.errorResponse.code,
						gatewayOutcome.errorResponse.message,
						null,
					)
					response.apiError = gatewayOutcome.errorResponse.apiError
					response
				} else {
					// Without a current account, a login must succeed before the request, and a
					// failed login's code, message and apiError are returned instead.
					if (AccountManager.getGatewayLoginModel() == null) {
						val loginResult = GatewayLoginOperate.refreshGatewayLogin()
						if (loginResult.isSuccess()) {
							retryWith { syncPremiseTopRankList(options, DelegatingErrorListener(null), true) }
						} else {
							val response = ApiResponse<List<TopRankTop3Model>>(
								loginResult.code,
								loginResult.message,
								null,
							)
							response.apiError = loginResult.apiError
							response
						}
					} else {
						retryWith { syncPremiseTopRankList(options, DelegatingErrorListener(null), true) }
					}
				}
			}

			GatewayLoginOperate.LoadingState,
			GatewayLoginOperate.IdleState -> {
				ApiResponse.empty()
			}

			is GatewayLoginOperate.SuccessState -> {
				if (AccountManager.getGatewayLoginModel() == null) {
					val loginResult = GatewayLoginOperate.refreshGatewayLogin()
					if (loginResult.isSuccess()) {
						retryWith { syncPremiseTopRankList(options, DelegatingErrorListener(null), true) }
					} else {
						val response = ApiResponse<List<TopRankTop3Model>>(
							loginResult.code,
							loginResult.message,
							null,
						)
						response.apiError = loginResult.apiError
						response
					}
				} else {
					retryWith { syncPremiseTopRankList(options, DelegatingErrorListener(null), true) }
				}
			}
		}
	}

	// Runs the request and, while the response asks for a retry, logs in again and repeats it up to the limit.
	private suspend fun retryWith(
		block: suspend () -> ApiResponse<List<TopRankTop3Model>>
	): ApiResponse<List<TopRankTop3Model>> {
		var response = block()
		var attempt = 0
		while (needsGatewayRetry(response)) {
			attempt += 1
			// With RETRY_LIMIT of 2, a first retry response sets attempt to 1, logs in and
			// repeats. A second one sets attempt to 2, skips the login and breaks, so block runs
			// at most twice.
			if (attempt != RETRY_LIMIT) {
				GatewayLoginOperate.refreshGatewayLogin()
			}
			if (attempt >= RETRY_LIMIT) break
			response = block()
		}
		return response
	}
}
