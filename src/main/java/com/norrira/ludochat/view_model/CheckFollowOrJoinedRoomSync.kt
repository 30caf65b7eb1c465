/*
 * Class form of the follow-or-join room check: it holds its policy, error handler and room id as
 * constructor state, so each invoke call runs the same retry loop. Each attempt either returns a
 * successful response at once or records its error. After the loop, the error can be passed on the
 * main thread to CheckRoomMemberTeamIsCanEditSync and dispatched, and it is then set on the last
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 检查当前用户是否关注或加入了房间
 *
 * 特性：
 * • 按 [config] 重试，可选退避与本地错误消息
 * • 成功时直接返回 `RoomGatewayProtoRepository` 返回的 [ApiResponse]
 * • 失败时可选自动分发错误（[autoHandError]），分发切到主线程
 * • 异常在内部处理并封装为 `ApiResponse`，取消异常除外
 *
 * @param config 抓取策略配置（重试次数、是否退避、是否使用本地错误消息）
 * @param gatewayErrorIgnoreInternalHandle 分发错误时使用的处理器
 * @param autoHandError 是否自动分发错误事件
 * @param roomId  房间ID
 */
class CheckFollowOrJoinedRoomSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {

    /**
     * 执行检查请求
     *
     * 线程：错误分发切到主线程。
     * 重试：按照 [FetchPolicy] 的 [FetchPolicy.retryCount] 与 [FetchPolicy.useBackoff]。
     *
     * @return ApiResponse<RoomFollowOrJoinModel> - 检查结果
     *         成功时 isSuccess=true，data 包含 [RoomFollowOrJoinModel] 数据
     *         失败时 isSuccess=false，包含错误信息
     */
    suspend operator fun invoke(): ApiResponse<RoomFollowOrJoinModel> {
        var response = ApiResponse.empty<RoomFollowOrJoinModel>()
        var apiError: ApiError? = null
        // At least one attempt always runs: retryCount 0 or below gives 1 attempt, and retryCount
        // 3 gives 4.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until totalAttempts) {
            try {
                response =
                    RoomGatewayProtoRepository
                        .checkFollowAndJoin(roomId)

                if (response.isSuccess) {
                    return response
                }

                // 转为本地错误（受 useLocalErrorMessage 控制）
                val errorCode = response.code
                // The code always comes from response.code and only the text depends on the
                // policy; the server text is still kept in originalMessage.
                val errorMessage =
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError =
                    ApiError(
                        errorCode, errorMessage
                    )
                apiError.originalMessage = response.message
            } catch (t: Throwable) {
                // Cancellation must propagate, because swallowing it here would keep a cancelled
                // coroutine retrying.
                if (t is CancellationException) throw t
                runInRelease(t::printStackTrace)
                // A thrown failure becomes a response through fromThrowable, so the loop and the
                // caller treat it like a server-side failure.
                response = fromThrowable(t)
                apiError = response.apiError
            }

            // 非最后一次：按策略退避
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                val delayMillis = retryDelayMillis(attempt + 1)
                delay(delayMillis.milliseconds)
            }
        }

        // 失败：可选分发错误
        if (autoHandError) {
            // Main.immediate runs the block without re-dispatching when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                CheckRoomMemberTeamIsCanEditSync(
                    apiError, gatewayErrorIgnoreInternalHandle
                ).dispatch()
            }
        }
        // Reached only after every attempt has failed, so the response here is the last attempt's.
        response.apiError = apiError
        return response
    }
}
