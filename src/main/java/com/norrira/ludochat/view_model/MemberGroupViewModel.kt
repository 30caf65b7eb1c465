/*
 * Loads a room's host member-team statistics and exposes today's and yesterday's finish counts as
 * two replaying flows. fetchMemberTeamHostHome launches a coroutine that waits for the gateway
 * login state, issues the member-team request only after login has succeeded, and splits the
 * single response into two Result values. Callers collect the flow returned by getMemberCountFlow
 * and call fetchMemberTeamHostHome in either order, because each flow replays its latest value to
 * new collectors. Gateway re-login and request attempts are handled by syncEnsureGateway and
 * syncRequest, which both return an ApiResponse to syncPremiseGateway.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.fromThrowable
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.runLogging
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.model.HostMemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.toResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

class MemberGroupViewModel : RoomViewModel2() {

    private val TAG: String = "MemberGroupViewModel"

    // 定义 SharedFlow 用于主机团长信息
    private val finishMemberCountFlow = MutableSharedFlow<Result<List<FinishMemberCount>>>(replay = 1)
    /**
     * Holds yesterday's list; with replay = 1 only the most recent result is kept, so each new
     * fetch replaces what late collectors receive.
     */
    private val yesterdayFinishMemberCountFlow = MutableSharedFlow<Result<List<FinishMemberCount>>>(replay = 1)


    /**
     * roomId defaults to getSavedValue(). Each call launches its own coroutine, so overlapping calls
     * may emit their results in either order.
     */
    fun fetchMemberTeamHostHome(roomId: Long = getSavedValue()) {
        DebugLogger.logDebug(TAG, "viewModel:${this}")
        viewModelScope.launch {
            val response:ApiResponse<HostMemberTeamModel> = syncPremiseGateway(roomId)
            val responseWrapper = response.toResult()

            // Both lists come from the same response. On success, a missing data body or missing
            // list becomes an empty list, e.g. data with finishMemberCount = null gives
            // Result.success(emptyList()). On failure, both flows receive the same exception.
            val finishMemberCountResult = if (responseWrapper.isSuccess) {
                val finishMemberCountList = responseWrapper.getOrNull()?.data?.finishMemberCount ?: emptyList()
                Result.success(finishMemberCountList)
            } else {
                Result.failure(responseWrapper.exceptionOrNull()!!)
            }

            val yesterdayFinishMemberCountResult = if (responseWrapper.isSuccess) {
                val yesterdayFinishMemberCountList = responseWrapper.getOrNull()?.data?.yesterdayFinishMemberCount ?: emptyList()
                Result.success(yesterdayFinishMemberCountList)
            } else {
                Result.failure(responseWrapper.exceptionOrNull()!!)
            }

            // Today's result is always emitted before yesterday's. tryEmit does not suspend, so
            // the coroutine ends right after these two calls.
            finishMemberCountFlow.tryEmit(finishMemberCountResult)
            yesterdayFinishMemberCountFlow.tryEmit(yesterdayFinishMemberCountResult)
        }
    }


    fun getMemberCountFlow(type: Int) : Flow<Result<List<FinishMemberCount>>> {
        DebugLogger.logDebug(TAG, "viewModel:${this}")
        // Only type 1 selects today's counts; 0, 2 or any other value returns the yesterday flow.
        return if (type == 1) {
            finishMemberCountFlow
        } else {
            yesterdayFinishMemberCountFlow
        }

    }

    /**
     * 请求用的方法：当前请求响应类型
     * @param roomId 请求用的参数
     * @return 响应类型
     */
    private suspend fun syncPremiseGateway(
        roomId: Long
    ): ApiResponse<HostMemberTeamModel> {
        // apiName appears in the log text here and is passed unchanged to gatewayCompleteState and
        // to the helpers below.
        val apiName = ""
        // 为 false 时，gateway 登录失败或超时不再走 syncEnsureGateway
        val ensureMode = false
        // This value is passed as the argument to every loginGateway call in syncEnsureGateway.
        val gatewayRetryTime = 1
        DebugLogger.logDebug("SyncApi", "syncPremiseGateway($apiName)")
        //开始监听登录状态
        /**
         * 在有限时间内只要有一个GatewayState且不为null，就根据state的不同返回不同的值
         * 在流没有任何GatewayState的情况下（state为null），视为流超时
         */
        val state: GatewayLoginOperate.GatewayState? =
            withTimeoutOrNull(10000L) {
                gatewayCompleteState(apiName)
            }

        DebugLogger.logDebug(
            "SyncApi",
            "syncPremiseGateway($apiName) gatewayCompleteState first value:$state"
        )
        // Because ensureMode is false, only the success state reaches syncEnsureGateway and
        // therefore the real request. Pending and inactive states yield a default response, a
        // failed login copies the login error, and a timeout after 10000 ms yields a timeout
        // response.
        return when (state) {
            is GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty()
            }

            is GatewayLoginOperate.SuccessState -> {
                DebugLogger.logDebug(
                    "SyncApi",
                    "syncPremiseGateway($apiName) initCompleteFlow collect: StateSuccess"
                )
                syncEnsureGateway(apiName, gatewayRetryTime, roomId)
            }

            GatewayLoginOperate.IdleState -> {
                ApiResponse.empty()
            }

            is GatewayLoginOperate.ErrorState -> {
                DebugLogger.logDebug(
                    "SyncApi",
                    "syncPremiseGateway($apiName) initCompleteFlow collect: StateFailed"
                )
                if (ensureMode) {
                    return syncEnsureGateway(apiName, gatewayRetryTime, roomId)
                }
                // The failed login's code, message and apiError are copied into a response of this
                // method's type with null data.
                val toast = state.errorResponse
                val apiResponse = ApiResponse<HostMemberTeamModel>(toast.code, toast.message, null)
                apiResponse.apiError = toast.apiError
                apiResponse
            }

            null -> {
                if (ensureMode) {
                    DebugLogger.logDebug(
                        "SyncApi",
                        "syncPremiseGateway($apiName) time out call syncEnsureGateway() by ensureMode"
                    )
                    return syncEnsureGateway(apiName, gatewayRetryTime, roomId)
                }
                DebugLogger.logDebug(
                    "SyncApi",
                    "syncPremiseGateway($apiName) suspend collect time out"
                )
                ApiResponse.timeout()
            }
        }
    }

    /**
     * Checks that gateway login info exists before requesting, then retries the request once if
     * the server reports a gateway failure.
     */
    private suspend fun syncEnsureGateway(
        apiName: String,
        gatewayRetryTime: Int,
        roomId: Long
    ): ApiResponse<HostMemberTeamModel> {
        DebugLogger.logDebug(
            "SyncApi",
            "syncEnsureGateway($apiName) gatewayRetryTime:$gatewayRetryTime"
        )
        //核查gateway登录状态
        if (AccountManager.getGatewayLoginModel() == null) {
            //gatewayLoginInfo为null时尝试一次刷新
            DebugLogger.logDebug(
                "SyncApi",
                "syncEnsureGateway($apiName) gatewayLoginInfo == null next try refreshGatewayLogin"
            )
            // If this first login is not successful, the method returns its error without issuing
            // any request. A successful login falls through to the request loop.
            val loginResponse = GatewayLoginOperate
                .refreshGatewayLogin(FetchPolicy.RetryCountPolicy(gatewayRetryTime))
            if (!loginResponse.isSuccess()) {
                DebugLogger.logDebug(
                    "SyncApi",
                    "syncEnsureGateway($apiName) loginGatewayResponse fail return"
                )
                val apiResponse = ApiResponse<HostMemberTeamModel>(loginResponse.code, loginResponse.message, null)
                apiResponse.apiError = loginResponse.apiError
                return apiResponse
            }
        }
        val errorIgnore = DelegatingErrorListener(null)
        var loopTime = 0
        val mainLoopTime = 2
        //最多刷新gateway登录一次
        var apiResponse: ApiResponse<HostMemberTeamModel> = ApiResponse.empty()
        // Trace: the first attempt fails by gateway, loopTime becomes 1, login is refreshed and a
        // second attempt runs. If that also fails by gateway, loopTime becomes 2, no refresh is
        // made, and the loop exits with that second failed response. Any other outcome, success or
        // a non-gateway error, returns at once.
        while (loopTime < mainLoopTime) {
            DebugLogger.logDebug(
                "SyncApi",
                "syncEnsureGateway($apiName) apiSyncAction.invoke requestTimes:$loopTime mainLoopTime:$mainLoopTime"
            )
            apiResponse = syncRequest(
                requestApiName = apiName,
                errorIgnoreInternalHandle = errorIgnore,
                roomId = roomId
            )
            if (apiResponse.isClientError()) {
                //遇到失败，说明需要登录
                DebugLogger.logDebug(
                    "SyncApi",
                    "syncEnsureGateway($apiName) response.failByGateway code:${apiResponse.code}"
                )
                loopTime++
                if (loopTime != mainLoopTime) {
                    //刷新登录信息，由于不是最后一次，所以无需管结果
                    GatewayLoginOperate.refreshGatewayLogin(FetchPolicy.RetryCountPolicy(gatewayRetryTime))
                }
            } else {
                //非gateway失败的直接返回
                DebugLogger.logDebug(
                    "SyncApi",
                    "syncEnsureGateway($apiName) response.notFailByGateway code:${apiResponse.code}"
                )
                return apiResponse
            }
        }
        DebugLogger.logDebug(
            "SyncApi",
            "syncEnsureGateway($apiName) return response code:${apiResponse.code}"
        )
        return apiResponse
    }

    /**
     * Calls getMemberTeamHostHome up to apiMaxRetryTimes times. A successful response returns
     * immediately, a failed response records an ApiError built from its code and message, and an
     * exception is turned into a response through toApiResponse.
     */
    private suspend fun syncRequest(
        requestApiName: String,
        failRetry: Boolean = false,
        retryTime: Int = 3,
        errorIgnoreInternalHandle: DelegatingErrorListener,
        autoHandError: Boolean = true,
        roomId: Long
    ): ApiResponse<HostMemberTeamModel> {
        DebugLogger.logDebug("SyncApi", "sync($requestApiName)")
        // 为 0 时：业务失败继续重试，异常直接返回
        val retryMode = 0
        var requestTimes = 0 //叠加的请求次数
        // For example, syncEnsureGateway keeps failRetry = false, giving 1 attempt; failRetry =
        // true with retryTime = 3 gives 3 attempts, and retryTime = 0 gives 1.
        val apiMaxRetryTimes = if (!failRetry || retryTime < 1) { //确认最大重试次数
            1 //不给重试则只请求1次
        } else {
            retryTime
        }
        //存储最后一次的响应数据（包括错误）
        var apiErrorFinal: ApiError? = null
        var apiError: ApiError?
        var response: ApiResponse<HostMemberTeamModel> = ApiResponse.empty()
        // With retryMode 0, a business failure never reaches the break, so attempts continue until
        // the count is used up. A thrown exception instead returns right away from the catch
        // block.
        while (requestTimes < apiMaxRetryTimes) {
            try {
                DebugLogger.logDebug(
                    "SyncApi",
                    "sync($requestApiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes"
                )
                response = RoomGatewayProtoRepository.roomMemberTeamHostedHomePage(roomId)
                if (response.isSuccess()) {
                    DebugLogger.logDebug(
                        "SyncApi",
                        "sync($requestApiName) response success"
                    )
                    return response
                } else {
                    //响应数据出现问题
                    apiError = ApiError(response.code, response.codeToMsg())
                    apiError.originalMessage = response.message
                }
                //当已经进行最后一轮重试时，判断是否自动处理错误
                if (requestTimes == apiMaxRetryTimes - 1) {
                    if (autoHandError) {
                        ApiErrorDispatcher.Instance.handler.handle(apiError, errorIgnoreInternalHandle)
                    }
                }
                //记录终极异常数据
                apiErrorFinal = apiError
                if (retryMode != 0 && retryMode != 2) {
                    break
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that the coroutine stops instead of reporting a
                // failed response.
                if (throwable is CancellationException) throw throwable
                throwable.printStackTrace()
                response = fromThrowable(throwable)
                apiError = response.apiError
                apiErrorFinal = apiError
                //当已经进行最后一轮重试时，判断是否自动处理错误
                if (requestTimes == apiMaxRetryTimes - 1 || (retryMode != 1 && retryMode != 2)) {
                    // Unlike the business-failure path, this path skips the handler when
                    // toApiResponse produced no apiError.
                    if (autoHandError && apiError != null) {
                        ApiErrorDispatcher.Instance.handler.handle(apiError, errorIgnoreInternalHandle)
                    }
                }
                if (retryMode != 1 && retryMode != 2) {
                    return response
                }
            }
            requestTimes++
        }
        DebugLogger.logDebug(
            "SyncApi",
            "sync($requestApiName) response fail error code:${response.code}"
        )
        // Reached only after every attempt ended in a business failure. The last recorded error is
        // attached, so callers get the ApiError of the final attempt.
        response.apiError=apiErrorFinal
        // The response is serialized with LogJson.toJson only to build this log entry; the same
        // response object is returned afterwards.
        runLogging {
            DebugLogger.logDebug(
                "LudoBeanWithProtoResponseBodyConverter",
                "finalJson:${LogJson.toJson(response)}"
            )
        }
        return response
    }
}
