/*
 * Fetches the shop configuration from the gateway and stores it locally. It first waits for the
 * gateway connection state, then sends the request through the gateway error handler and logs in
 * again when the token is rejected. A successful reply is turned into shop config rows and written
 * to the database. Only when that write reports inserted rows are the stored version values, the
 * cached config and the saved-config callback updated. The shared fetching flag on
 * InitShopConfigHelper is cleared once the fetch ends, also when it throws or is cancelled.
 */
package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.InitShopConfigReply
import app.domain.config.CachePrefs
import app.database.DatabaseManager
import updateRoomLevelProportion.LogTagProvider
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The constructor's version and versionTime are sent with the request, and version is also passed
 * to saveShopConfig when the data is cached.
 */
internal class FetchShopConfigCoroutine(
    private val version: Long,
    private val versionTime: Long
) {

    suspend operator fun invoke() {
        val retryConfig = FetchPolicy.RetryCountPolicy()
        // With skipFailed false, a gateway timeout or a failure that is not a cancellation returns
        // an error response and sends no request.
        val skipFailed = false
        val needLogin = true

        // Logs in first when there is no account session, then sends the request and logs in again
        // between attempts while the response asks for it.
        suspend fun requestWithRetry(): ApiResponse<InitShopConfigReply> {
            if (AccountManager.loginInfo == null) {
                val loginResponse = GatewayLoginOperate.fetchGateWay()
                if (!loginResponse.isSuccess()) {
                    // Copies the login failure's code, message and apiError into a response of the
                    // shop reply type, so callers handle a single response type.
                    val failedResponse = ApiResponse<InitShopConfigReply>(
                        code = loginResponse.code,
                        message = loginResponse.message,
                        data = null
                    )
                    failedResponse.apiError = loginResponse.apiError
                    return failedResponse
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            val request: suspend () -> ApiResponse<InitShopConfigReply> = {
                errorHandler.execute(retryConfig, needLogin, version, versionTime)
            }
            // The loop always runs at least once, so this placeholder is always overwritten by a
            // real response.
            var response: ApiResponse<InitShopConfigReply> = ApiResponse.unknown()
            val maxAttempts = 2
            var attempt = 0
            // Example: on attempt 0 the token is rejected, so attempt becomes 1, a new login runs
            // and the request is retried. If it is rejected again, attempt becomes 2, no login
            // runs, and that rejected response is returned.
            while (attempt < maxAttempts) {
                response = request()
                if (!needsGatewayRetry(response)) {
                    break
                }
                attempt++
                if (attempt != maxAttempts) {
                    GatewayLoginOperate.fetchGateWay()
                }
            }
            return response
        }

        try {
            // Waits at most 10 seconds for the gateway to settle. A null result means the wait
            // timed out.
            val gatewayState = withTimeoutOrNull(10_000.milliseconds) {
                gatewayCompleteState()
            }
            val apiResponse: ApiResponse<InitShopConfigReply> = when (gatewayState) {
                is GatewayLoginOperate.PendingInstance, GatewayLoginOperate.Cancelled -> ApiResponse.unknown()

                is GatewayLoginOperate.SuccessState -> requestWithRetry()

                is GatewayLoginOperate.ErrorState -> {
                    val error = gatewayState.errorResponse
                    // A cancelled gateway login is not reported as an error. The request is
                    // still attempted.
                    if (!skipFailed && !error.isCancellationException) {
                        val failedResponse = ApiResponse<InitShopConfigReply>(
                            code = error.code,
                            message = error.message,
                            data = null
                        )
                        failedResponse.apiError = error.apiError
                        failedResponse
                    } else {
                        requestWithRetry()
                    }
                }

                null -> if (skipFailed) requestWithRetry() else ApiResponse.timeout()
            }

            LogTools.logDebug(InitShopConfigHelper.logTag) { "======> apiResponse success:${apiResponse.isSuccess()}" }
            if (apiResponse.isSuccess()) {
                // The payload sits one level down, inside the reply's data.
                val data = apiResponse.data?.data
                if (data != null) {
                    val versionDataList = data.versionDataList
                    if (!versionDataList.isNullOrEmpty()) {
                        val shopConfigList = mutableListOf<ShopConfigModel>()
                        versionDataList.forEach { config ->
                            val finalGIFV2 = config.arGIFUrl
                            val finalPicV2 = config.arPicUrl

                            val shopConfigModel = ShopConfigModel(
                                id = config.shopId,
                                shopType = config.shopType,
                                picUrl = config.picUrl,
                                gifUrl = config.gifUrl,
                                videoUrl = config.videoUrl,
                                shopLvType = config.shopLvType,
                                shopLvTypeExtend = config.shopLvTypeExtend,
                                isMirror = config.isMirror,
                                arGIFUrl = finalGIFV2.takeIf { url -> url.isNotEmpty() },
                                arPicUrl = finalPicV2.takeIf { url -> url.isNotEmpty() }
                            )
                            shopConfigList.add(shopConfigModel)
                        }
                        LogTools.logDebug(InitShopConfigHelper.logTag) { "======> finalShopConfigList size:${shopConfigList.size}" }
                        if (shopConfigList.isNotEmpty()) {
                            // A database failure is logged and replaced by an empty list. The
                            // version values are then left unchanged, so a later fetch will
                            // request the config again.
                            val insertedList: List<Any?> = try {
                                val shopConfigDao =
                                    DatabaseManager.getInstance().database().shopConfigDao()
                                shopConfigDao.insertAll(shopConfigList)
                            } catch (e: Exception) {
                                LogTools.logError(LogTagProvider.tag()) { "insertAll error message:${e.shortMessage()}" }
                                ArrayList()
                            }
                            // Version values and the cache change only when the DAO reports
                            // inserted rows.
                            if (insertedList.isNotEmpty()) {
                                InitShopConfigHelper.retryCount = 0
                                CachePrefs.shopInitLocalVersion = 1L
                                // Stores the version and versionTime from the reply, not the ones
                                // passed to the constructor.
                                CachePrefs.shopInitVersion = data.version
                                CachePrefs.shopInitVersionTime = data.versionTime
                                InitShopConfigHelper.saveShopConfig(version, shopConfigList)
                                LogTools.logDebug(InitShopConfigHelper.logTag) { "======> insertSuccess size:${insertedList.size} save version:${data.version} versionTime:${data.versionTime}" }
                                // Runs last, after the prefs and the cache already hold the new
                                // config.
                                InitShopConfigHelper.onShopConfigSaved(shopConfigList)
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs whether the wait, the request and the processing above finished normally,
            // threw or were cancelled, so a later fetch can start.
            InitShopConfigHelper.fetching = false
        }
    }
}
