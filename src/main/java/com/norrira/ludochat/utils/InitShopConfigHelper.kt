/*
 * Keeps shop configuration rows in step with the server and serves lookups through per-type
 * in-memory LRU pools backed by the database. checkAndFetchShopConfig chooses an incremental or a
 * full request. fetchShopConfig then writes the returned rows to the database, evicts stale pool
 * entries and stores the new version in CachePrefs. findShopConfig reads a pool first, falls back
 * to the database and caches any hit. A database miss calls missCompensate, which starts a refetch
 * until its counter reaches six. The fetching flag and the currentMissCompensate counter are
 * object-wide state shared by these paths.
 */
package com.norrira.ludochat.utils

import android.util.LruCache
import app.database.DatabaseManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import app.domain.config.CachePrefs
import analytics.RoomTag2
import analytics.SailfishLogger
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.shortMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.Volatile

/**
 * InitShopConfig 辅助工具类
 */
object InitShopConfigHelper {

    /**
     * TAG
     */
    private const val TAG = "InitShopConfig"

    /**
     * 同时拉取锁，避免并发同时多次请求
     */
    @Volatile
    private var fetching: Boolean = false


    /**
     * 无效的商品配置缓存的补偿计数
     *
     */
    @Volatile
    private var currentMissCompensate: Int = 0

    /**
     * 获取 ShopConfigModel 的 LRU 缓存池集合
     *
     * Key：ShopType，其中 [-1] 为 TypeAll
     */
    private val lruCaches = mapOf(
        -1 to LruCache<Int, ShopConfigModel>(5),
        19 to LruCache<Int, ShopConfigModel>(15),
        1 to LruCache<Int, ShopConfigModel>(10),
    )

    /**
     * 根据本地版本号拉取商店配置，本地无缓存版本时拉取全量数据
     *
     */
    fun checkAndFetchShopConfig() {
        LogTools.logError(tag = TAG) { "configInit call" }
        // A stored local version of 1 or more means rows were cached before, so the saved version
        // and version time are sent for an incremental update; otherwise -1 and 0 ask the server
        // for the full set.
        val localVersion = CachePrefs.shopInitLocalVersion
        val hasLocalCached = localVersion >= 1
        if (hasLocalCached) {
            val version = CachePrefs.shopInitVersion
            val versionTime = CachePrefs.shopInitVersionTime
            fetchShopConfig(version = version, versionTime = versionTime)
        } else {
            LogTools.logError(tag = TAG) { "configInit call, fetch full amount data" }
            fetchShopConfig(version = -1, versionTime = 0)
        }
    }

    /**
     * Starts at most one request at a time: a call made while fetching is true returns at once,
     * and the flag is cleared in invokeOnCompletion whether the job succeeds, fails or is
     * cancelled. Each call that passes no scope gets a new MainScope.
     */
    private fun fetchShopConfig(
        scope: CoroutineScope = MainScope(),
        version: Long,
        versionTime: Long
    ) {
        LogTools.logError(tag = TAG) {
            "fetchingShopConfig call isFetching:$fetching version:$version versionTime:$versionTime scope:$scope"
        }
        if (fetching) {
            return
        }
        fetching = true
        // Main.immediate runs the block without a re-dispatch when the caller is already on the
        // main thread.
        scope.launch(Dispatchers.Main.immediate) {
            // A failure in the request, the mapping, the insert or the cache step lands in
            // onFailure, so the version prefs below stay unchanged and the next check asks again
            // from the old version.
            runCatching {
                val data = RoomGatewayProtoRepository.initShopConfig(version, versionTime).data?.data
                run {
                    // A null payload does nothing: no insert, no eviction and no version change.
                    if (data != null) {
                        val shopConfigDao = DatabaseManager.getInstance().database.shopConfigDao
                        // Empty AR urls count as absent.
                        val finalShopConfigList = data.versionDataList.map { config ->
                            ShopConfigModel(
                                shopId = config.shopId,
                                shopType = config.shopType,
                                picUrl = config.picUrl,
                                gifUrl = config.gifUrl,
                                videoUrl = config.videoUrl,
                                shopLvType = config.shopLvType,
                                shopLvTypeExtend = config.shopLvTypeExtend,
                                isMirror = config.isMirror,
                                arGIFUrl = config.arGIFUrl.takeIf { it.isNotEmpty() },
                                arPicUrl = config.arPicUrl.takeIf { it.isNotEmpty() }
                            )
                        }
                        if (finalShopConfigList.isNotEmpty()) {
                            // Rows are written before pool entries are evicted, so a lookup that
                            // misses after eviction reads the new row from the database.
                            shopConfigDao.insertAll(finalShopConfigList.toMutableList())
                        }
                        logShopConfigChunks(finalShopConfigList)
                        // Eviction follows the version in the reply, not the one sent: a reply
                        // version of 0 or less clears every pool, and a positive one drops only
                        // the returned ids.
                        applyConfigsByVersion(version = data.version, finalShopConfigList)
                        // Saved only after the database and the pools have been updated.
                        CachePrefs.shopInitVersion = data.version
                        CachePrefs.shopInitVersionTime = data.versionTime
                    }
                }
            }.onFailure {
                SailfishLogger.warn(RoomTag2.initShopConfig) {
                    "checkAndFetchShopConfig call onFailure message:${it.shortMessage()}"
                }
                FeatureFlags.printStackTraceDebug { it.printStackTrace() }
            }
        }.invokeOnCompletion {
            fetching = false
        }
    }

    /**
     * 根据请求到的版本号与配置集合设置缓存数据
     *
     * @param [version] 请求到的版本号
     * @param [finalShopConfigList] 请求到的配置集合
     */
    private fun applyConfigsByVersion(
        version: Long,
        finalShopConfigList: List<ShopConfigModel>
    ) {
        LogTools.logError(tag = TAG) { "setLruCache call version:$version" }
        // Both branches do the same work. In debug builds runCatching swallows an eviction error;
        // in other builds the error reaches fetchShopConfig's onFailure, and the version is not
        // saved.
        if (isDebugBuild()) {
            runCatching {
                if (version <= 0) {
                    LogTools.logError(tag = TAG) { "======> clearShopLruCache" }
                    evictAllLruCaches()
                } else {
                    LogTools.logError(tag = TAG) { "======> checkRemoveLruCache" }
                    removeShopConfigs(finalShopConfigList)
                }
            }
        } else {
            if (version <= 0) {
                LogTools.logError(tag = TAG) { "======> clearShopLruCache" }
                evictAllLruCaches()
            } else {
                LogTools.logError(tag = TAG) { "======> checkRemoveLruCache" }
                removeShopConfigs(finalShopConfigList)
            }
        }
    }

    /**
     * 打印 final shop config list
     *
     * @param [finalShopConfigList] 请求到的配置集合
     */
    private fun logShopConfigChunks(finalShopConfigList: List<ShopConfigModel>) {
        // Example: 23 rows give chunks of 10, 10 and 3 ids. The first logged line starts with a
        // header and "[", and the last one ends with "]". An empty list logs nothing.
        FeatureFlags.printStackTraceDebug {
            // 分段打印 final shop config list
            val chunkSize = 10
            val chunks = finalShopConfigList.chunked(chunkSize)
            chunks.forEachIndexed { index, chunkList ->
                val prefix = if (index == 0) "[" else ""
                val postfix = if (index == chunks.lastIndex) "]" else ""
                val joinToString = chunkList.joinToString(
                    separator = "|",
                    prefix = prefix,
                    postfix = postfix
                ) {
                    it.shopId.toString()
                }
                LogTools.logError(tag = TAG) {
                    if (index == 0) "======> insertResult value:\n$joinToString" else joinToString
                }
            }
        }
    }


    /**
     * 移除无效的 ShopConfig 缓存值
     *
     * @param [incrementShopConfigList] 最新请求到的配置集合
     */
    private fun removeShopConfigs(
        incrementShopConfigList: List<ShopConfigModel>
    ) {
        // Entries are removed rather than replaced, so the next findShopConfig for each id reloads
        // it from the database; ids not held in a pool are ignored.
        if (incrementShopConfigList.isNotEmpty()) {
            for (element in incrementShopConfigList) {
                val shopId = element.shopId
                val shopType = element.shopType
                removeCachedShopConfig(shopId = shopId, shopType = shopType)
            }
        }
    }

    /**
     * 清除缓存
     */
    private fun evictAllLruCaches() {
        // Clears all three pools, including the -1 fallback pool.
        for (cache in lruCaches.values) {
            cache.evictAll()
        }
    }

    /**
     * 查找 ShopId 对应的配置信息，如果缓存中未命中，则从 Db 查找
     *
     * @param [shopId] 主键ID
     * @param [shopType] 商品类型
     * @return [ShopConfigModel]
     */
    suspend fun findShopConfig(
        shopId: Int,
        shopType: Int
    ): ShopConfigModel? {
        LogTools.logError(tag = TAG) { "findShopConfig call shopId:$shopId" }
        // Ids of 0 or below return null without touching the pools, the database or the miss
        // counter.
        if (shopId <= 0) {
            return null
        }
        var shopConfigModel = getCachedShopConfig(shopId = shopId, shopType = shopType)
        LogTools.logError(tag = TAG) { "======> cacheShopConfigPool cacheShop:$shopConfigModel" }
        if (shopConfigModel == null) {
            try {
                val shopConfigDao = DatabaseManager.getInstance().database.shopConfigDao
                // The database is queried by shopId alone; shopType only selects the pool.
                shopConfigModel = shopConfigDao.findShopConfig(shopId)
            } catch (e: Exception) {
                // 必须 jump 出协程
                if (e is CancellationException) throw e
                LogTools.logError(tag = TAG) { "======> occurred exception return null" }
                SailfishLogger.warn(RoomTag2.initShopConfig) {
                    "findShopConfig error message:${e.shortMessage()}"
                }
                FeatureFlags.printStackTraceDebug { e.printStackTrace() }
                // Errors other than cancellation return null without caching or compensation, so a
                // failing read does not start a refetch.
                return null
            }
            LogTools.logError(tag = TAG) { "======> shopConfigDao cacheShop:$shopConfigModel" }
            shopConfigModel?.let {
                // Only database hits are cached, so an id missing from the database is looked up
                // there again on every call.
                cacheShopConfig(shopId = shopId, shopType = shopType, shopConfigModel = it)
            } ?: run {
                LogTools.logError(tag = TAG) {
                    "======> cacheShop miss currentMissCompensate:$currentMissCompensate"
                }

                // Suspends this lookup: while the counter is under the limit, it waits about two
                // seconds before null is returned to the caller.
                missCompensate()
            }
        }
        LogTools.logError(tag = TAG) {
            "======> return cacheShop:$shopConfigModel"
        }
        return shopConfigModel
    }

    /**
     * 根据 shopId 与 shopType 获取缓存数据
     *
     * shopType 没有对应的缓存池时使用 -1 的缓存池
     *
     * @param [shopId] 主键ID
     * @param [shopType] 商品类型
     * @return 商店配置
     */
    private fun getCachedShopConfig(
        shopId: Int,
        shopType: Int
    ): ShopConfigModel? {
        // Types without a pool of their own share the -1 pool. For example, shopType 7 reads the
        // 5-entry pool, keyed by shopId alone.
        val lruCache = lruCaches[shopType] ?: lruCaches[-1]
        val shopConfig = lruCache?.get(shopId)
        LogTools.logError(tag = TAG) {
            "findByLruCache call shopId:$shopId shopType:$shopType shopConfig:$shopConfig lruCache:$lruCache"
        }
        return shopConfig
    }

    /**
     * 放入ShopConfig到缓存
     *
     * @param [shopId] 主键ID
     * @param [shopType] 商店类型
     * @param [shopConfigModel] 商店配置
     */
    private fun cacheShopConfig(
        shopId: Int,
        shopType: Int,
        shopConfigModel: ShopConfigModel
    ) {
        // The pool is chosen the same way as in getCachedShopConfig, so get, put and remove for
        // one id and type always reach the same pool.
        val lruCache =
            lruCaches[shopType] ?: lruCaches[-1]
        lruCache?.put(shopId, shopConfigModel)
        LogTools.logError(tag = TAG) {
            "putIntoLruCache call shopId:$shopId shopType:$shopType lruCache:$lruCache"
        }
    }

    /**
     * 移除缓存
     *
     * @param [shopId] 主键ID
     * @param [shopType] 商店类型
     * @return 商店配置
     */
    private fun removeCachedShopConfig(
        shopId: Int,
        shopType: Int
    ): ShopConfigModel? {
        val lruCache =
            lruCaches[shopType] ?: lruCaches[-1]
        val shopConfig = lruCache?.remove(shopId)
        LogTools.logError(tag = TAG) {
            "removeLruCache call shopId:$shopId shopType:$shopType shopConfig:$shopConfig lruCache:$lruCache"
        }
        return shopConfig
    }

    /**
     * 缓存miss需要补偿
     */
    private suspend fun missCompensate() {
        // Runs on the main thread, so the counter is read and written there. Example: six misses
        // within two seconds raise the counter to 6, and each starts a fetch, which is skipped
        // while one is already running. A seventh miss returns at once without fetching. Each call
        // sets the counter back to 0 when its own two-second delay ends, and that delay also
        // suspends the calling findShopConfig.
        withContext(Dispatchers.Main.immediate) {
            // 说明缓存miss后请求还是miss
            if (currentMissCompensate >= 6) {
                return@withContext
            }
            // 重新拉取 ShopConfig
            checkAndFetchShopConfig()
            // 自增补偿次数
            currentMissCompensate += 1

            // 2秒过后重置补偿次数
            delay(2_000)//2s
            currentMissCompensate = 0
        }
    }

    /**
     * 获取 shopType 为 19 的商店配置
     *
     * @param [shopId] 主键ID
     * @return 商店配置
     */
    suspend fun findShopConfigById(shopId: Int): ShopConfigModel? {
        // shopType 19 uses the 15-entry pool.
        return findShopConfig(shopId = shopId, shopType = 19)
    }

    /**
     * 获取 shopType 为 1 的商店配置
     *
     * @param [themeId] 主键ID
     * @return 商店配置
     */
    suspend fun findThemeConfig(themeId: Int): ShopConfigModel? {
        // Themes are shop type 1 and use the 10-entry pool.
        return findShopConfig(shopId = themeId, shopType = 1)
    }
}
