/*
 * Loads one page of room topic data as an ApiResponse after waiting up to ten seconds for the
 * gateway login to settle. The settled state picks the path: loading or idle gives pending, a
 * timeout gives idle, and a non-cancellation error is copied into a failure. On success or
 * cancellation, the gateway is refreshed only when no account exists. syncRoomTopicListPage then runs with one
 * DelegatingErrorListener and is retried once after a refresh if its result is retryable.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * realPageIndex is passed unchanged to both syncRoomTopicListPage calls.
 */
internal class RoomTopicListDataLoader(private val realPageIndex: Int) {
  suspend fun CoroutineScope.invoke(): ApiResponse<List<TopicRoomInfoModel>> {
    val syncOptions = FetchPolicy.RetryCountPolicy()

    val gatewayState =
        withTimeoutOrNull(10000.milliseconds) {
          gatewayCompleteState()
        }

    when (gatewayState) {
      is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
        return ApiResponse.empty()
      }

      is GatewayLoginOperate.ErrorState -> {
        val errorResponse = gatewayState.errorResponse
        if (!errorResponse.isCancellationException) {
          val failure =
              ApiResponse<List<TopicRoomInfoModel>>(errorResponse.code, errorResponse.message, null)
          // apiError is not a constructor argument, so it is copied onto the failure after
          // construction.
          failure.apiError = errorResponse.apiError
          return failure
        }
        // A cancelled gateway login still needs an account before the request is made.
        if (AccountManager.getGatewayLoginModel() == null) {
          val result = GatewayLoginOperate.refreshGatewayLogin()
          if (!result.isSuccess) {
            val failure = ApiResponse<List<TopicRoomInfoModel>>(result.code, result.message, null)
            failure.apiError = result.apiError
            return failure
          }
        }
      }

      is GatewayLoginOperate.SuccessState -> {
        if (AccountManager.getGatewayLoginModel() == null) {
          val result = GatewayLoginOperate.refreshGatewayLogin()
          if (!result.isSuccess) {
            val failure = ApiResponse<List<TopicRoomInfoModel>>(result.code, result.message, null)
            failure.apiError = result.apiError
            return failure
          }
        }
      }

      null -> return ApiResponse.empty()
    }

    // The same handler instance serves both attempts.
    val gatewayErrorHandler = DelegatingErrorListener(null)

    val firstError =
        syncRoomTopicListPage(syncOptions, gatewayErrorHandler, true, realPageIndex)

    // Retries once after refreshing the gateway login when the first attempt failed with a retryable error.
    if (!needsGatewayRetry(firstError)) {
      return firstError
    }
    // This refresh's result is not checked, and the second syncRoomTopicListPage result is
    // returned whether it fails or not.
    GatewayLoginOperate.refreshGatewayLogin()

    val secondError =
        syncRoomTopicListPage(syncOptions, gatewayErrorHandler, true, realPageIndex)

    return secondError
  }
}
