/*
 * Builds a mic-problem feedback report for the current room and sends it as JSON. invoke fills the
 * shared MicFeedbackModel from the dialog's selected mic positions and its list of mic LiveData.
 * It then waits up to 10 s for the gateway login state, logs in if no login model exists, and
 * calls feedbackMicProblemSync. A client-error response gets one retry after a login refresh. The
 * model and the dialog's selection list are changed in place, so each call uses up the dialog's
 * selection.
 */
package com.norrira.ludochat.ui.dialog

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.AllOnMicUserModel
import com.norrira.ludochat.model.MicFeedbackModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.toJson2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 上麦问题反馈-提交请求
 *
 * 依次执行：
 *   1. 从麦位状态中收集麦位号 / 用户信息
 *   2. 确保登录态（阻塞等待完成，未登录则触发登录，最多 10s）
 *   3. 发起反馈接口请求（客户端错误时重试，最多请求 2 次，重试前重新触发登录）
 */
internal class FeedbackMicProblemRequest(
    private val feedbackModel: MicFeedbackModel,
    private val dialog: RoomFeedbackDialog
) {

    /** 入口：组装参数并发送请求 */
    suspend operator fun invoke(): ApiResponse<Boolean>? {
        // Without a current room id nothing is built or sent, and the caller gets null rather than
        // an ApiResponse.
        val currentRoomId = RoomStateStore.roomIdLive.value ?: return null
        feedbackModel.ProblemRoomID = currentRoomId

        // ── 第一步：收集选中麦位的号码与用户 ID ──────────────────────────────
        feedbackModel.ProblemMicNumber = ""
        // Both fields are reset because the loop below appends to them; for example, selected
        // positions 3 and 1 end up as "1,3," with a trailing comma.
        feedbackModel.ProblemMicUserXID = ""
        val selectedMics = dialog.selectedMicPositions
        // Sorts the dialog's own list in place, so the dialog sees the sorted order as well.
        selectedMics.sort()
        val micLiveList = dialog.micLiveDataList
        for (pos in selectedMics) {
            feedbackModel.ProblemMicNumber += "$pos,"
            // Positions are 1-based, so position 3 reads index 2, and position 0 or below is
            // clamped to index 0. Out-of-range or empty seats add no uid, so the uid list can be
            // shorter than the number list.
            val index = (pos - 1).let { if (it < 0) 0 else it }
            if (index in micLiveList.indices) {
                val userInfo = micLiveList[index].value?.user
                if (userInfo != null) {
                    feedbackModel.ProblemMicUserXID += "${userInfo.uid},"
                }
            }
        }

        // ── 第二步：收集全部在麦用户快照 ─────────────────────────────────────
        selectedMics.clear()
        // The dialog's selection has just been cleared. This snapshot records each occupied seat
        // as its uid plus its 1-based position and skips empty seats.
        feedbackModel.AllMicInfos.clear()
        feedbackModel.AllMicInfos.addAll(
            micLiveList.mapIndexedNotNull { index, liveData ->
                val uid = liveData.value?.user?.uid ?: return@mapIndexedNotNull null
                AllOnMicUserModel(uid, index + 1)
            }
        )
        if (RoomStateStore.visibleLive.value == true) {
            val selfUid = AccountManager.selfUid
            // indexOfFirst gives -1 when the user holds no seat, so UserMicPos becomes 0; a seat
            // at index 4 gives 5. UserMicPos is left unchanged when visibleLive is not true.
            feedbackModel.UserMicPos = micLiveList.indexOfFirst {
                it.value?.user?.uid != null && it.value?.user?.uid == selfUid
            } + 1
        }

        // ── 第三步：附加进入时间与文本信息，序列化后发起请求 ─────────────────
        feedbackModel.ClickEnterTime = dialog.openTime
        // Free text is attached only for problem type 6; otherwise OtherProblemTypeContent keeps
        // whatever value the model already had.
        if (feedbackModel.ProblemType == 6) {
            feedbackModel.OtherProblemTypeContent = dialog.inputText?.toString() ?: ""
        }
        val body = feedbackModel.toJson2()
        LogTools.logError("RoomFeedBack") { "请求接口，反馈信息：$body" }

        // A single retry policy instance is shared by every request made below.
        val retryCount = FetchPolicy.RetryCountPolicy()

        // ── 第四步：检查登录态（阻塞，最多 10s）─────────────────────────────
        val gwLoginOperate = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }
        // A timeout yields null, which matches none of the state checks here or below and ends at
        // ApiResponse.unknown().
        if (gwLoginOperate is LoadingState || gwLoginOperate == IdleState) {
            return ApiResponse.empty()
        }

        if (gwLoginOperate is SuccessState) {
            // 未登录则阻塞触发登录
            if (AccountManager.getGatewayLoginModel() == null) {
                // A failed login is returned as the response itself, carrying its code, message
                // and apiError.
                val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResult.isSuccess) {
                    return ApiResponse<Boolean>(loginResult.code, loginResult.message, null)
                        .apply { apiError = loginResult.apiError }
                }
            }
            val errorListener = DelegatingErrorListener(null)
            var apiSp = feedbackMicProblemSync(
                retryCount, errorListener,
                true, currentRoomId, body
            )
            var microservices = 0
            // On the first client error the count becomes 1, the login is refreshed and the
            // request is resent. On a second client error the count becomes 2, there is no
            // refresh, and the loop breaks. So at most two requests are made, and the last
            // response is returned.
            while (apiSp.isClientError()) {
                microservices++
                if (microservices != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (microservices >= 2) break
                apiSp = feedbackMicProblemSync(
                    retryCount, errorListener,
                    true, currentRoomId, body
                )
            }
            return apiSp
        }

        if (gwLoginOperate is ErrorState) {
            val loginFailureResult = gwLoginOperate.errorResponse
            // Errors other than cancellation are returned as the response; a cancelled gateway
            // operation instead continues like the success path.
            if (!loginFailureResult.isCancellationException()) {
                return ApiResponse<Boolean>(
                    loginFailureResult.code,
                    loginFailureResult.message,
                    null
                ).apply { apiError = loginFailureResult.apiError }
            }
            // 网关操作被取消，未登录则阻塞触发登录
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResult.isSuccess) {
                    return ApiResponse<Boolean>(loginResult.code, loginResult.message, null)
                        .apply { apiError = loginResult.apiError }
                }
            }
            // 上麦问题反馈
            val errorListener = DelegatingErrorListener(null)
            var apiSp = feedbackMicProblemSync(
                retryCount, errorListener,
                true, currentRoomId, body
            )
            var microservices = 0
            while (apiSp.isClientError()) {
                microservices++
                if (microservices != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (microservices >= 2) break
                apiSp = feedbackMicProblemSync(
                    retryCount, errorListener,
                    true, currentRoomId, body
                )
            }
            return apiSp
        }
        // Reached when the timeout gives null or the state is of any other kind.
        return ApiResponse.unknown()
    }

}
