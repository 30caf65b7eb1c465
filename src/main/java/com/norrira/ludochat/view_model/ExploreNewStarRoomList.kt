/*
 * Waits up to ten seconds for the gateway login state, then fetches one page of explore new-star
 * rooms and emits it to the collector. A success state, or an error caused by cancellation, runs
 * requestPage. Any other error becomes a response carrying its code, message and apiError; idle,
 * loading or a timeout give an empty response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.network.isClientError

internal suspend fun collectExploreNewStarRooms(
  collector: FlowCollector<List<RoomInfoModel>>,
  pageIndex: Int,
) {
  val policy = FetchPolicy.RetryCountPolicy()
  // Because this is false, a timeout gives an empty response instead of a request.
  val ignoreGatewayFailure = false

  suspend fun requestPage(): ApiResponse<List<RoomInfoModel>> {
    if (AccountManager.getGatewayLoginModel() == null) {
      val login = GatewayLoginOperate.refreshGatewayLogin()
      if (!login.isSuccess()) {
        // A failed login is returned with its code, message and apiError and no data, so no page
        // fetch is attempted.
        return ApiResponse<List<RoomInfoModel>>(login.code, login.message, null).also {
          it.apiError = login.apiError
        }
      }
    }
    val fetch = ExploreNewStarPageFetcher(policy, DelegatingErrorListener(null), true, pageIndex)
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    // Up to two attempts, logging in again between them.
    for (attempt in 1..2) {
      response = fetch.fetch()
      if (!response.isClientError()) break
      // Login is refreshed only between attempts, so a second client error is returned as it is.
      if (attempt != 2) {
        GatewayLoginOperate.refreshGatewayLogin()
      }
    }
    return response
  }

  val result = withTimeoutOrNull(10_000L.milliseconds) { gatewayCompleteState() }
  val response: ApiResponse<List<RoomInfoModel>> = when (result) {
    is LoadingState,
    IdleState,
    -> ApiResponse.empty()
    is SuccessState -> requestPage()
    is ErrorState -> {
      val failed = result.errorResponse
      if (!ignoreGatewayFailure && !failed.isCancellationException()) {
        ApiResponse<List<RoomInfoModel>>(failed.code, failed.message, null).also {
          it.apiError = failed.apiError
        }
      } else requestPage()
    }
    null -> if (ignoreGatewayFailure) requestPage() else ApiResponse.empty()
  }
  // Null data becomes an empty list, so the collector gets a list whenever throwException returns.
  val list = response.throwException().data?.toMutableList() ?: ArrayList()
  collector.emit(list)
}
