/*
 * Fetches the create-room reward from the game API and keeps the mapped model in a companion-level
 * cache that every instance of this class shares. Both fetch methods first wait up to ten seconds
 * for the gateway state. They turn that state into either an early response or a go-ahead, then
 * call the reward endpoint at most twice, refreshing the gateway between attempts. fetchData2 only
 * fills the cache and skips work while a result is cached or a fetch is marked running.
 * asynchronousFetchData2 hands its result to a callback, and clearCache empties the cache so the
 * next call fetches again.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

import android.util.Log
import com.norrira.ludochat.network.needsGatewayRetry
import androidx.lifecycle.LifecycleCoroutineScope
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomCreateAwardModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.GetCreateRoomRewardReply
import com.norrira.proto.GetCreateRoomRewardReplyData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every fetch is launched in this lifecycle scope, so the requests and the callback end with that
 * lifecycle.
 */
class RoomCreateRewardDataStore(private val scope: LifecycleCoroutineScope) {

    // region --- public functions

    fun fetchData2() {
        Log.i(logTag, "fetchData() start cache" + cachedAward + " fetching:" + isFetching)
        // Returns at once when an award is already cached or when a fetch has set isFetching and
        // not yet cleared it.
        if (cachedAward != null) return
        if (isFetching) return
        scope.launch {
            isFetching = true
            val options = FetchPolicy.RetryCountPolicy()
            val response: ApiResponse<GetCreateRoomRewardReply> = run {
                val premiseResponse: GatewayLoginOperate.GatewayState? =
                    withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
                        gatewayCompleteState()
                    }
                // Authenticated and cancelled states end the block with an empty response and
                // never reach the endpoint. Failed and retry states fall through to the request
                // unless a gateway refresh inside them fails.
                when (premiseResponse) {
                    is GatewayLoginOperate.LoadingState,
                    GatewayLoginOperate.IdleState -> return@run ApiResponse.empty()

                    is GatewayLoginOperate.ErrorState -> {
                        val resCopy = premiseResponse.errorResponse
                        // A cancelled failure is not reported as an error. When no account info
                        // exists, the gateway is fetched again and only a failed refresh is
                        // returned. Any other failure is copied into a reply-typed response that
                        // keeps its code, message and apiError.
                        if (resCopy.isCancellationException()) {
                            if (AccountManager.getGatewayLoginModel() == null) {
                                val gatewayRes = GatewayLoginOperate.refreshGatewayLogin()
                                if (!gatewayRes.isSuccess) {
                                    return@run ApiResponse<GetCreateRoomRewardReply>(
                                        gatewayRes.code, gatewayRes.message, null
                                    ).also { it.apiError = gatewayRes.apiError }
                                }
                            }
                        } else {
                            return@run ApiResponse<GetCreateRoomRewardReply>(
                                resCopy.code, resCopy.message, null
                            ).also { it.apiError = resCopy.apiError }
                        }
                    }

                    is GatewayLoginOperate.SuccessState -> {
                        // Mirrors the cancelled-failure path: refresh the gateway only when there
                        // is no account info, and stop only if that refresh fails.
                        if (AccountManager.getGatewayLoginModel() == null) {
                            val gatewayRes1 = GatewayLoginOperate.refreshGatewayLogin()
                            if (!gatewayRes1.isSuccess) {
                                return@run ApiResponse<GetCreateRoomRewardReply>(
                                    gatewayRes1.code, gatewayRes1.message, null
                                ).also { it.apiError = gatewayRes1.apiError }
                            }
                        }
                    }

                    null -> return@run ApiResponse.unknown()
                }
                val errorHandler = DelegatingErrorListener(null)
                // at most two attempts, refreshing the gateway between them
                var res: ApiResponse<GetCreateRoomRewardReply> = ApiResponse.empty()
                // If the first attempt is retryable, the gateway is refreshed and a second attempt
                // runs. If that second attempt is also retryable, its response is kept with no
                // further refresh, since i == 1 is the last index. A non-retryable response breaks
                // out at once.
                for (i in 0 until 2) {
                    res = syncPremiseGateway(options, errorHandler, true) { RoomGatewayProtoRepository.getCreateRoomReward() }
                    if (needsGatewayRetry(res)) {
                        if (i != 2 - 1) {
                            GatewayLoginOperate.fetchGateWay()
                        }
                    } else break
                }
                res
            }
            // Only a successful response writes the cache, and mapReply may still store null when
            // the reply carries no data.
            if (response.isSuccess) {
                cachedAward = response.data?.let { mapReply(it) }
            }
            // Cleared after the cache write, so a later call sees either the new award or a free
            // slot.
            isFetching = false
            Log.i(logTag, "fetchData() when after request cache:" + cachedAward)
        }
    }

    fun clearCache() {
        Log.i(logTag, "clear()")
        cachedAward = null
    }

    fun asynchronousFetchData2(asynchronous: (RoomCreateAwardModel?) -> Unit) {
        Log.i(logTag, "asynchronousFetchData() cache:" + cachedAward)
        // A cached award is delivered synchronously on the caller's thread, with no coroutine
        // launched.
        if (cachedAward != null) {
            asynchronous(cachedAward)
            return
        }
        scope.launch {
            val options = FetchPolicy.RetryCountPolicy()
            val response: ApiResponse<GetCreateRoomRewardReply> = run {
                val premiseResponse: GatewayLoginOperate.GatewayState? =
                    withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
                        gatewayCompleteState()
                    }
                when (premiseResponse) {
                    GatewayLoginOperate.IdleState,
                    is GatewayLoginOperate.LoadingState -> {
                        return@run ApiResponse.empty()
                    }

                    is GatewayLoginOperate.ErrorState -> {
                        val resCopy = premiseResponse.errorResponse
                        if (resCopy.isCancellationException()) {
                            if (AccountManager.getGatewayLoginModel() == null) {
                                val gatewayRes1 = GatewayLoginOperate.refreshGatewayLogin()
                                if (!gatewayRes1.isSuccess) {
                                    return@run ApiResponse<GetCreateRoomRewardReply>(
                                        gatewayRes1.code, gatewayRes1.message, null
                                    ).also { it.apiError = gatewayRes1.apiError }
                                }
                            }
                        } else {
                            return@run ApiResponse<GetCreateRoomRewardReply>(
                                resCopy.code, resCopy.message, null
                            ).also { it.apiError = resCopy.apiError }
                        }
                    }

                    is GatewayLoginOperate.SuccessState -> {
                        if (AccountManager.getGatewayLoginModel() == null) {
                            val gatewayRes1 = GatewayLoginOperate.refreshGatewayLogin()
                            if (!gatewayRes1.isSuccess) {
                                return@run ApiResponse<GetCreateRoomRewardReply>(
                                    gatewayRes1.code, gatewayRes1.message, null
                                ).also { it.apiError = gatewayRes1.apiError }
                            }
                        }
                    }

                    null -> return@run ApiResponse.unknown()
                }
                val errorHandler = DelegatingErrorListener(null)
                // at most two attempts, refreshing the gateway between them
                var res: ApiResponse<GetCreateRoomRewardReply> = ApiResponse.empty()
                for (i in 0 until 2) {
                    res = syncPremiseGateway(options, errorHandler, true) { RoomGatewayProtoRepository.getCreateRoomReward() }
                    if (needsGatewayRetry(res)) {
                        if (i != 2 - 1) {
                            GatewayLoginOperate.fetchGateWay()
                        }
                    } else break
                }
                res
            }
            // Assigned whatever the outcome, so a failed or empty response stores null and the
            // callback receives null. The callback runs inside the launched coroutine.
            cachedAward = response.data?.let { mapReply(it) }
            asynchronous(cachedAward)
        }

    }

    /**
     * Returns null when the reply has no data payload; otherwise it copies the four reward fields
     * into the model.
     */
    private fun mapReply(reply: GetCreateRoomRewardReply): RoomCreateAwardModel? {
        // A protobuf getter never gives null (an absent message reads as its empty default), so
        // the payload's presence is asked for explicitly.
        if (!reply.hasData()) return null
        val data: GetCreateRoomRewardReplyData = reply.data
        return RoomCreateAwardModel(
            awardGiftImage = data.rewardGiftUrl,
            awardGiftNum = data.rewardGiftCount,
            freeBackgroundsFirstImageUrl = data.firstRewardImgUrl,
            freeBackgroundsSecondImageUrl = data.secondRewardImgUrl
        )
    }


    // endregion --- ^^^^^^ public functions

    // region --- companion

    companion object {
        /**
         * Living in the companion, this value is shared by all instances and persists until
         * clearCache or a fetch overwrites it.
         */
        var cachedAward: RoomCreateAwardModel? = null
    }

    // endregion --- ^^^^^^ companion

    // region --- private inner vars

    private val logTag = "RoomCreateReward"
    @Volatile
    private var isFetching: Boolean = false

    // endregion --- ^^^^^^ private inner vars
}
