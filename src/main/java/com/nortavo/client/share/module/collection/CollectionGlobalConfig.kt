/*
 * Keeps the collection-book configuration in memory and in persistent storage, and indexes its
 * packs, cards and themes by id for lookup. On first access the init block reapplies the stored
 * response. checkConfigUpdate compares the flush summaries with the current version and season id;
 * when an active entry differs, it launches a request and passes a successful response to
 * saveCollectionConfig. saveCollectionConfig replaces the version, season and the three maps from
 * a response, while clearCollectionConfig empties them and the stored copy.
 */
package com.nortavo.client.share.module.collection

import com.nortavo.client.share.ILudoPlatform
import com.nortavo.client.share.base.mvvm.storage
import com.nortavo.client.share.di.collectionConfigUseCase
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.main.CollectionConfigUseCase
import com.norrira.collectionbook.proto.CardConfig
import com.norrira.collectionbook.proto.CollectionBookConfig
import com.norrira.collectionbook.proto.GetCollectionBookConfigRequest
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse
import com.norrira.collectionbook.proto.PackConfig
import com.norrira.collectionbook.proto.SeasonConfig
import com.norrira.collectionbook.proto.ThemeConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 收集册全局配置
 */
object CollectionGlobalConfig {
    private const val TAG = "CollectionGlobalConfig"

    /** 收集册功能关闭错误码 */
    private const val COLLECTION_DISABLED_CODE = 4017
    private val platform: ILudoPlatform = ludoPlatform
    /**
     * Resolved lazily, so the use case is looked up only when the first request is made.
     */
    private val configUseCase: CollectionConfigUseCase by lazy {
        collectionConfigUseCase()
    }
    /**
     * Persisted under the collection_book_config key through the proto adapter; read in init and
     * assigned only by saveCollectionConfig and clearCollectionConfig.
     */
    private var localConfig: GetCollectionBookConfigResponse? by storage(
        "collection_book_config",
        adapter = GetCollectionBookConfigResponse.ADAPTER
    )
    private var collectionBookConfig: CollectionBookConfig? = null
    private val packetMap = LinkedHashMap<Long, PackConfig>() // keys：packet.packId
    private val cardMap = LinkedHashMap<Long, CardConfig>() // keys：card.cardId
    private val themeMap = LinkedHashMap<Long, ThemeConfig>() // keys：theme.themeId
    /**
     * Zero means nothing is loaded; this value is sent as clientConfigVersion in every request.
     */
    private var _currentVersion: Long = 0L

    /**
     * Afterwards seasonConfig is null, isSeasonActive returns false and every id lookup returns
     * null.
     */
    private fun clearCollectionConfig() {
        localConfig = null
        collectionBookConfig = null
        packetMap.clear()
        cardMap.clear()
        themeMap.clear()
        _currentVersion = 0L
    }

    /**
     * Passes local = true so the stored response is applied without being written back, even when
     * its configChanged flag is false.
     */
    init {
        localConfig?.let { saveCollectionConfig(it, true) }
    }

    /**
     * Rebuilt on every read so it carries the version and season id current at call time; seasonId
     * falls back to 0 when no season is loaded.
     */
    private val request: GetCollectionBookConfigRequest
        get() = GetCollectionBookConfigRequest(
            clientConfigVersion = currentVersion,
            seasonId = collectionBookConfig?.season?.seasonId ?: 0,
        )
    private val serverTime: Long
        get() = platform.getServerTime()
    private val userLevel: Int
        get() = platform.getMe().level
    private val version: Long
        get() = platform.getAppVersion()

    val currentVersion: Long
        get() = _currentVersion
    val seasonConfig: SeasonConfig?
        get() = collectionBookConfig?.season

    /**
     * Only entries whose window contains the server time count. The first such entry whose version
     * or season id differs from the local one starts one request and ends the scan. If no entry
     * covers the current time, including an empty list, all config is cleared. Example: local
     * version 3 and season 7 with an active entry of version 4 and season 7 triggers a request.
     */
    fun checkConfigUpdate(enable: Boolean, configs: List<SimpleCollectionConfig>) {
        if (!enable) {
            logger.d(TAG, "收集册功能关闭，清空配置")
            clearCollectionConfig()
            return
        }
        var needRefreshAtLeastOne = false
        for (i in configs.indices) {
            val config = configs[i]
            // 在接口定时查询收集册配置时，若该某个活动的时间在请求查询时在该活动内且该活动赛季版本号/赛季id 与当前本地版本号/赛季id不一致，则认为需要更新
            logger.d(
                TAG,
                "Flush接口配置对比：[$i] serverTime:$serverTime startTime:${config.startTime} endTime:${config.endTime} version:${config.version} seasonId:${config.seasonId}"
            )
            // Both ends are inclusive, and serverTime asks the platform again on each read.
            if (serverTime in config.startTime..config.endTime) {
                val loacalSeasonId = seasonConfig?.seasonId
                if (config.version != currentVersion || config.seasonId != loacalSeasonId) {
                    logger.d(
                        TAG,
                        "当前赛季版本号${currentVersion} 服务端赛季${config.version} 当前赛季ID$loacalSeasonId 服务端赛季ID${config.seasonId}，需要更新配置"
                    )
                    needRefreshAtLeastOne = true
                    // Runs in GlobalScope, not bound to any lifecycle; on failure the current
                    // config stays as it is.
                    GlobalScope.launch(Dispatchers.Main.immediate) {
                        requestCollectionBookConfig().onSuccess { config ->
                            saveCollectionConfig(config)
                        }
                    }
                    // 只有一个活动需要刷新
                    break
                } else {
                    // An active entry that matches keeps the config, but the loop goes on, so a
                    // later active entry that differs can still start a request.
                    needRefreshAtLeastOne = true
                }
            }
        }
        if (!needRefreshAtLeastOne) {
            logger.d(TAG, "当前时间不在任何赛季内，清空配置")
            clearCollectionConfig()
        }
    }

    fun getCardConfig(cardId: Long): CardConfig? {
        return cardMap[cardId]
    }

    fun getPacketConfig(packId: Long): PackConfig? {
        return packetMap[packId]
    }

    fun getThemeConfig(themeId: Long): ThemeConfig? {
        return themeMap[themeId]
    }

    /**
     * 判断赛季是否激活
     * @param includeRewardOnly 是否包括奖励阶段
     */
    fun isSeasonActive(includeRewardOnly: Boolean = false): Boolean {
        // With includeRewardOnly the window ends at seasonShowEndTime instead of seasonEndTime.
        // Either way, the user's level and the app version must also reach the season's limits.
        val season = collectionBookConfig?.season ?: return false
        val active = if (includeRewardOnly) {
            serverTime in season.seasonStartTime..season.seasonShowEndTime
        } else {
            serverTime in season.seasonStartTime..season.seasonEndTime
        }
        return active && userLevel >= season.levelLimit && version >= season.versionLimit
    }

    /**
     * 请求收集册配置
     */
    suspend fun requestCollectionBookConfig(): Result<GetCollectionBookConfigResponse> {
        logger.d(TAG, "开始请求收集册配置")
        // Returns the use case result unchanged; this method logs failures but does not alter any
        // state.
        val result = configUseCase(request)
        if (result.exceptionOrNull() != null) {
            logger.d(TAG, "请求收集册配置失败，${result.exceptionOrNull()?.message}")
        }
        return result
    }

    /**
     * 保存收集册配置
     * @param config 收集册配置
     * @param local 是否为本地缓存数据
     */
    fun saveCollectionConfig(config: GetCollectionBookConfigResponse, local: Boolean = false) {
        // The disabled code clears everything, and any other non-zero status returns while keeping
        // the current and stored config.
        if (config.status != 0) {
            if (config.status == COLLECTION_DISABLED_CODE) {
                logger.d(TAG, "错误码:$COLLECTION_DISABLED_CODE，收集册关闭，清空配置")
                clearCollectionConfig()
            } else {
                logger.d(TAG, "其他错误码:${config.status}，不处理")
            }
            return
        }
        if (local) {
            // 直接使用本地数据
        } else {
            // A response with neither configChanged nor a config body is treated as unchanged; one
            // with configChanged but no body is stored and then leaves the maps empty.
            if (config.configChanged || config.config != null) {
                // 缓存新的数据
                localConfig = config
            } else {
                logger.d(TAG, "配置未变更，不更新")
                return
            }
        }
        val cfgObj = config.config
        val ver = config.configVersion
        logger.d(TAG, "保存本地数据:config$cfgObj version:$ver")

        _currentVersion = config.configVersion
        this.collectionBookConfig = config.config
        packetMap.clear()
        cardMap.clear()
        themeMap.clear()

        val collectionBookConfig = cfgObj
        // Cards are indexed across all themes, so a cardId repeated in a later theme replaces the
        // earlier entry; packs come from packList, not from the season.
        collectionBookConfig?.season?.themeList?.forEach { theme ->
            theme.cardList.forEach { card ->
                cardMap[card.cardId.toLong()] = card
            }
            themeMap[theme.themeId.toLong()] = theme
        }
        collectionBookConfig?.packList?.forEach { packet ->
            packetMap[packet.packId.toLong()] = packet
        }
    }
}
