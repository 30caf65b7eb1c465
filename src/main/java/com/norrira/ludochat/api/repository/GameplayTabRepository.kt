/*
 * Keeps a list of gameplay tabs in step with the server, using a version number to decide whether
 * the stored copy is stale. checkAndUpdateGameplayTabList reads the local version, asks the server
 * through the gateway, and then either saves the newer list or falls back to the cached one. The
 * list and version are held in volatile fields guarded by one lock and backed by RoomPrefs, with
 * the list stored as JSON. Every failed, pending or timed-out network outcome becomes null, which
 * means "use the cache".
 */
package com.norrira.ludochat.api.repository

import com.google.gson.Gson
import com.norrira.ludochat.network.needsGatewayRetry
import com.google.gson.reflect.TypeToken
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import debug.DebugFlags
import com.norrira.ludochat.model.GamePlayTabModel
import com.norrira.ludochat.model.GameplayTabEntity
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.withTimeoutOrNull
import app.domain.config.CachePrefs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GameplayTabRepository {

    private val gson = Gson()
    private val lock = Any()
    /**
     * -1 means not yet loaded from prefs.
     */
    @Volatile private var cachedVersion: Long = -1L

    suspend fun checkAndUpdateGameplayTabList(): List<GameplayTabEntity> {
        // Loads the version lazily under the lock and clamps it at 0, so a stored -1 is sent as 0
        // and reloaded on the next call.
        val localVersion = synchronized(lock) {
            if (cachedVersion < 0L) {
                cachedVersion = CachePrefs.exploreGameplayTabVersion
            }
            maxOf(cachedVersion, 0L)
        }
        val syncResult = requestGameplayTabListFromServer(localVersion)
            ?: return getCachedTabs()

        // Only a strictly newer, non-empty list replaces the store. With local 5, a server version
        // of 5 keeps the cache, and so does version 6 with no tabs.
        return if (syncResult.version > localVersion && syncResult.tabs.isNotEmpty()) {
            saveTabsToStorage(syncResult.tabs, syncResult.version)
            syncResult.tabs
        } else {
            getCachedTabs()
        }
    }

    /**
     * Null until the first read; after that, reads return without taking the lock.
     */
    @Volatile private var cachedTabs: List<GameplayTabEntity>? = null

    /** 读本地缓存，不发起请求 */
    fun getCachedTabs(): List<GameplayTabEntity> {
        // 快速路径：已读过则直接返回
        cachedTabs?.let { return it }
        // Checks again under the lock, so concurrent first callers parse prefs only once.
        return synchronized(lock) {
            cachedTabs ?: run {
                readFromSp().also { cachedTabs = it }
            }
        }
    }

    private fun readFromSp(): List<GameplayTabEntity> {
        // When DebugFlags.catchExceptions is true, read or parse errors give an empty list,
        // which is then cached in memory until the next save; otherwise they propagate.
        return if (!DebugFlags.catchExceptions) {
            readTabsFromPrefs()
        } else {
            try {
                readTabsFromPrefs()
            } catch (_: Throwable) {
                emptyList()
            }
        }
    }

    private fun readTabsFromPrefs(): List<GameplayTabEntity> {
        val cacheJson = CachePrefs.exploreGameplayTabCache
        // Reloads the version in the same step as the list, so both come from one read.
        cachedVersion = CachePrefs.exploreGameplayTabVersion
        return if (cacheJson.isEmpty()) {
            emptyList()
        } else {
            // The TypeToken supplies the generic list type; a null parse result becomes an empty
            // list.
            gson.fromJson<List<GameplayTabEntity>>(
                cacheJson,
                object : TypeToken<List<GameplayTabEntity>>() {}.type
            ) ?: emptyList()
        }
    }

    /** 保存到 SharedPreferences / 内存 */
    private fun saveTabsToStorage(tabs: List<GameplayTabEntity>, version: Long) {
        // Prefs and both memory fields are updated inside one locked block, so other locked
        // sections never see a new list paired with the old version.
        synchronized(lock) {
            CachePrefs.exploreGameplayTabCache = gson.toJson(tabs)
            CachePrefs.exploreGameplayTabVersion = version
            cachedTabs = tabs
            cachedVersion = version
        }
    }

    /** 网络请求 */
    suspend fun requestGameplayTabListFromServer(version: Long): TabSyncResult? {
        val apiResp: ApiResponse<GamePlayTabModel>
        val options = FetchPolicy.RetryCountPolicy()
        // Waits at most 10 s for gateway login to settle; a timeout yields null, handled at the
        // null branch.
        val state = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) { gatewayCompleteState() }
        when (state) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> return toTabSyncResult(ApiResponse.empty())

            is GatewayLoginOperate.SuccessState -> {
                // With no session, the gateway is ensured first; a failed result is re-typed and
                // ends as null.
                val gateway = AccountManager.getGatewayLoginModel()
                if (gateway == null) {
                    val ensureGatewayResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!ensureGatewayResult.isSuccess()) {
                        return toTabSyncResult(copyFailure(ensureGatewayResult))
                    }
                }
                val onError = DelegatingErrorListener(null)
                val request: suspend () -> ApiResponse<GamePlayTabModel> = {
                    syncPremiseGateway(options, onError, true) { RoomGatewayProtoRepository.getGamePlayTabList(version) }
                }
                // 最多请求两次，需要重试时先重新确保网关
                val totalAttempts = 2
                var response: ApiResponse<GamePlayTabModel> = ApiResponse.empty()
                var attempt = 0
                // If the first response needs a gateway retry, attempt becomes 1, the gateway is
                // ensured, and one more request is made. If that also needs a retry, the loop ends
                // with it and makes no third request.
                while (attempt < totalAttempts) {
                    response = request()
                    if (!needsGatewayRetry(response)) break
                    attempt++
                    if (attempt != totalAttempts) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                apiResp = response
            }

            is GatewayLoginOperate.ErrorState -> {
                // Only a cancellation error goes on to make the request; any other error is
                // returned as a failure.
                if (!state.errorResponse.isCancellationException()){
                    return toTabSyncResult(copyFailure(state.errorResponse))
                }
                val gateway = AccountManager.getGatewayLoginModel()

                if (gateway == null) {
                    val ensureGatewayResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!ensureGatewayResult.isSuccess()) {
                        return toTabSyncResult(copyFailure(ensureGatewayResult))
                    }
                }
                val onError = DelegatingErrorListener(null)
                val request: suspend () -> ApiResponse<GamePlayTabModel> = {
                    syncPremiseGateway(options, onError, true) { RoomGatewayProtoRepository.getGamePlayTabList(version) }
                }
                // 最多请求两次，需要重试时先重新确保网关
                val totalAttempts = 2
                var response: ApiResponse<GamePlayTabModel> = ApiResponse.empty()
                var attempt = 0
                while (attempt < totalAttempts) {
                    response = request()
                    if (!needsGatewayRetry(response)) break
                    attempt++
                    if (attempt != totalAttempts) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                apiResp = response
            }

            null -> return toTabSyncResult(ApiResponse.empty())
        }
        return toTabSyncResult(apiResp)
    }

    /**
     * Rebuilds the failure with its code, message and apiError but no data, so it fits the
     * GamePlayTabModel response type.
     */
    private fun copyFailure(failed: ApiResponse<*>): ApiResponse<GamePlayTabModel> =
        ApiResponse<GamePlayTabModel>(failed.code, failed.message, null).also { copy ->
            copy.apiError = failed.apiError
        }

    private fun toTabSyncResult(apiResp: ApiResponse<GamePlayTabModel>): TabSyncResult? {
        // A non-success response or missing data both give null.
        if (!apiResp.isSuccess()) return null
        val data = apiResp.data ?: return null
        val rawList = data.data
        val tabs: List<GameplayTabEntity> = if (rawList != null) {
            // Null names become empty strings, and tabs are sorted ascending by sort, so sorts 3,1
            // come out as 1,3.
            rawList.map { tab ->
                GameplayTabEntity(
                    tabId = tab.fGamePlay,
                    nameEn = tab.tabEnName ?: "",
                    nameAr = tab.tabArName ?: "",
                    sort = tab.sort,
                )
            }.sortedBy { it.sort }
        } else {
            emptyList()
        }
        // A null raw list still gives a result with no tabs, which the caller then ignores.
        return TabSyncResult(version = data.version, tabs = tabs)
    }
}

/** A newer tab list from the server with its version. */
data class TabSyncResult(val version: Long, val tabs: List<GameplayTabEntity>)
