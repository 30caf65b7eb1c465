/*
 * Reads chat-module settings through two paths. Each key in ConfigKeys pairs a default value with
 * a parser that turns a ParamConfig into a typed result, and the read functions pass those keys to
 * ChatModuleConfigRuntime.store. awaitOrDefault suspends on the store's await with a fresh request
 * config and falls back to the store's cached value when that result is a failure. readNow returns
 * the cached value without waiting. Both paths log the value they return through
 * ConfigKeyRegistry, and each per-setting reader at the bottom is bound to exactly one of them.
 */
package com.norrira.ludochat.utils.paramconfig

import app.util.log.ConfigKeyRegistry
import com.norrira.ludochat.model.MessageRateConfig
import com.norrira.ludochat.model.MicModelConfig
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.model.config.FeatureSwitch
import com.norrira.ludochat.utils.fromJsonList
import com.norrira.ludochat.utils.paramconfig.imp.ChatModuleConfigRuntime

/**
 * 配置读取统一入口。每组配置在此处定义默认值与 parser；调用方通过 [awaitOrDefault] / [readNow] 读取。
 * parser 为 (ParamConfig)->T。
 */
object ParamConfigReader {

    /**
     * 异步读取入口。加载失败时回退为 store 中的缓存值。
     */
    suspend fun <T> awaitOrDefault(key: ParamConfigEntry<T>): T {
        // The store is looked up on every call rather than kept in this object, so each read uses
        // whichever store ChatModuleConfigRuntime holds at that moment.
        val store = ChatModuleConfigRuntime.store
        // The call returns a success-or-failure result, and the next line resolves it.
        val r = store.await(key, ChatModuleConfigRuntime.createRequestConfig())
        // Despite its name, this holds the loaded value on success; only on failure does it fall
        // back to getParam for the same key.
        val default = r.getOrElse { store.getParam(key) }
        ConfigKeyRegistry.logAwaitOrDefault(key, default)
        return default
    }

    /**
     * Never suspends; returns whatever getParam yields for the key right now and logs it as a
     * cached read.
     */
    fun <T> readNow(key: ParamConfigEntry<T>): T {
        val cached = ChatModuleConfigRuntime.store.getParam(key)
        ConfigKeyRegistry.logGetCached(key, cached)
        return cached
    }

    /**
     * 各配置 key 定义处。parser 仅读取 ParamConfig 字段，无日志/副作用。
     */
    object ConfigKeys {
        val OptimizationCode: ParamConfigEntry<Long> =
            ParamConfigEntry(defaultValue = 0L) { it.optimizationCode }
        val FeatureCode: ParamConfigEntry<Long> =
            ParamConfigEntry(defaultValue = 0L) { it.featureCode }
        /**
         * Null and every non-positive price map to 50: null becomes 0 and then 50, -3 becomes 50,
         * and 80 stays 80.
         */
        val TopMessagePrice: ParamConfigEntry<Int> =
            ParamConfigEntry(defaultValue = 50) { c ->
                val v = c.topMessagePrice ?: 0
                if (v > 0) v else 50
            }
        /**
         * Parses the jsonMicMode string as a list of MicModelConfig and returns it as a Set, so
         * list order is not kept.
         */
        val MicModelConfigs: ParamConfigEntry<Set<MicModelConfig>> =
            ParamConfigEntry(defaultValue = emptySet()) { config ->
                config.jsonMicMode.fromJsonList(MicModelConfig::class.java).toSet()
            }

        /**
         * Shared builder for the flag entries at the end of ConfigKeys; defaultValue is false
         * unless the caller passes true, as HotRegionFilterEnabled does.
         */
        internal fun featureSwitchEntry(featureSwitch: FeatureSwitch, defaultValue: Boolean = false): ParamConfigEntry<Boolean> =
            ParamConfigEntry(defaultValue = defaultValue) { featureSwitch.isOpen(it.featureCode) }

        /**
         * Integer flags read this way are true only for exactly 1; values such as 0, 2 or -1 all
         * give false.
         */
        val ShowAIDenoiseUI: ParamConfigEntry<Boolean> =
            ParamConfigEntry(defaultValue = false) { it.aiDenoiseIfCanSet == 1 }

        val AIDenoiseEnabled: ParamConfigEntry<Boolean> =
            ParamConfigEntry(defaultValue = false) { it.aiDenoiseIsOpen == 1 }

        val ShowPrivateGift: ParamConfigEntry<Boolean> =
            ParamConfigEntry(defaultValue = false) { it.isOpenPrivateGiftGiving == 1 }

        /**
         * Passed through unchecked, so a zero or negative interval reaches callers unchanged.
         */
        val RoomThemeRecommendInterval: ParamConfigEntry<Int> =
            ParamConfigEntry(defaultValue = 0) {
                it.roomThemeRecommendInterval
            }

        val H5BrowserEnabled: ParamConfigEntry<Boolean> =
            ParamConfigEntry(defaultValue = false) { it.h5BrowserSwitch == 1 }

        val LockAllMicPrice: ParamConfigEntry<Int> =
            ParamConfigEntry(defaultValue = 0) { it.lockAllMicPrice }

        val PkMicModelLevel: ParamConfigEntry<Int> =
            ParamConfigEntry(defaultValue = 0) { it.micPkModelLevel }

        val BattleHostSupport: ParamConfigEntry<Boolean> =
            ParamConfigEntry(defaultValue = false) {
                it.isSupportBattleHost == 1
            }

        val UploadType: ParamConfigEntry<Int> =
            ParamConfigEntry(defaultValue = 0) { it.upLoadType }

        /**
         * One of only two Boolean entries that default to true; the parser returns isAllOnMic
         * directly.
         */
        val AllOnMicEnabled: ParamConfigEntry<Boolean> =
            ParamConfigEntry(defaultValue = true) {
                it.isAllOnMic
            }

        val SendRoomThemeMemberLevel: ParamConfigEntry<Int> =
            ParamConfigEntry(defaultValue = 5) {
                // Only null falls back to 5; unlike TopMessagePrice, a level of 0 or below passes
                // through unchanged.
                it.sendRoomThemeMemberLevel ?: 5
            }

        val ConvenientRechargeDisabled: ParamConfigEntry<Boolean> =
            ParamConfigEntry(defaultValue = false) {
                it.notRoomRecharge == 1
            }

        val RtcQualityReportDelay: ParamConfigEntry<Int> =
            ParamConfigEntry(defaultValue = 30) {
                val v = it.rtcQualityReportDelay
                // Non-positive delays are replaced by 30, so 0 becomes 30 while 45 stays 45.
                if (v > 0) v else 30
            }

        /**
         * Null becomes empty, non-positive counts are dropped, and duplicates are removed keeping
         * first-seen order, so [10, 0, 5, 10, -1] becomes [10, 5].
         */
        val RankCountLimitOptions: ParamConfigEntry<List<Int>> =
            ParamConfigEntry(defaultValue = emptyList()) {
                (it.rankCountLimitOptions ?: emptyList()).filter { n -> n > 0 }.distinct()
            }

        /**
         * Each list falls back to empty on its own, so a config that only has refreshData still
         * yields an empty punishThresholdData.
         */
        val MessageRate: ParamConfigEntry<MessageRateConfig> =
            ParamConfigEntry(
                defaultValue = MessageRateConfig(emptyList(), emptyList())
            ) { config ->
                MessageRateConfig(
                    refreshData = config.refreshData ?: emptyList(),
                    punishThresholdData = config.punishThresholdData ?: emptyList()
                )
            }

        val SailfishMetricEnabled = featureSwitchEntry(FeatureSwitch.SailfishMatric)
        val RoomAutoShareEnabled = featureSwitchEntry(FeatureSwitch.RoomAutoShare)
        val PreSocketEnabled = featureSwitchEntry(FeatureSwitch.PreSocket)
        val SailfishTracerEnabled = featureSwitchEntry(FeatureSwitch.SailfishTracer)
        val HotRegionFilterEnabled = featureSwitchEntry(FeatureSwitch.HotReginFilter, defaultValue = true)
        val RecentlyRoomListClosed = featureSwitchEntry(FeatureSwitch.CloseRecentlyRoomList)
        val YoutubeVideoDurationEnabled = featureSwitchEntry(FeatureSwitch.YoutubeVideoDuration)
        val SendSelfGiftEnabled = featureSwitchEntry(FeatureSwitch.SendSelfGift)
    }

    // --- 各配置 ---

    fun readOptimizationCode(): Long = readNow(ConfigKeys.OptimizationCode)

    /**
     * Suspending readers go through awaitOrDefault and must be called from a coroutine; the
     * non-suspending ones only read the store's current value.
     */
    suspend fun readTopMessagePrice(): Int = awaitOrDefault(ConfigKeys.TopMessagePrice)

    suspend fun readMicModelConfigs(): Set<MicModelConfig> =
        awaitOrDefault(ConfigKeys.MicModelConfigs)

    fun readShowAIDenoiseUI(): Boolean = readNow(ConfigKeys.ShowAIDenoiseUI)
    fun readAIDenoiseEnabled(): Boolean = readNow(ConfigKeys.AIDenoiseEnabled)
    fun readShowPrivateGift(): Boolean = readNow(ConfigKeys.ShowPrivateGift)
    fun readRoomThemeRecommendInterval(): Int = readNow(ConfigKeys.RoomThemeRecommendInterval)
    fun readH5BrowserEnabled(): Boolean = readNow(ConfigKeys.H5BrowserEnabled)
    fun readLockAllMicPrice(): Int = readNow(ConfigKeys.LockAllMicPrice)
    suspend fun readPkMicModelLevel(): Int = awaitOrDefault(ConfigKeys.PkMicModelLevel)
    suspend fun readBattleHostSupport(): Boolean = awaitOrDefault(ConfigKeys.BattleHostSupport)
    fun readUploadType(): Int = readNow(ConfigKeys.UploadType)
    fun readAllOnMicEnabled(): Boolean = readNow(ConfigKeys.AllOnMicEnabled)
    fun readSendRoomThemeMemberLevel(): Int = readNow(ConfigKeys.SendRoomThemeMemberLevel)
    fun readConvenientRechargeDisabled(): Boolean = readNow(ConfigKeys.ConvenientRechargeDisabled)
    fun readRtcQualityReportDelay(): Int = readNow(ConfigKeys.RtcQualityReportDelay)
    suspend fun readRoomAutoShareEnabled(): Boolean = awaitOrDefault(ConfigKeys.RoomAutoShareEnabled)
    fun readSailfishMetricEnabled(): Boolean = readNow(ConfigKeys.SailfishMetricEnabled)
    fun readPreSocketEnabled(): Boolean = readNow(ConfigKeys.PreSocketEnabled)
    fun readSailfishTracerEnabled(): Boolean = readNow(ConfigKeys.SailfishTracerEnabled)
    /**
     * This key defaults to true, unlike the other entries built by featureSwitchEntry.
     */
    suspend fun readHotRegionFilterEnabled(): Boolean =
        awaitOrDefault(ConfigKeys.HotRegionFilterEnabled)
    suspend fun readRecentlyRoomListClosed(): Boolean =
        awaitOrDefault(ConfigKeys.RecentlyRoomListClosed)
    fun readYoutubeVideoDurationEnabled(): Boolean =
        readNow(ConfigKeys.YoutubeVideoDurationEnabled)
    fun readSendSelfGiftEnabled(): Boolean = readNow(ConfigKeys.SendSelfGiftEnabled)

    suspend fun readRankCountLimitOptions(): List<Int> =
        awaitOrDefault(ConfigKeys.RankCountLimitOptions)

    /**
     * A failed await here returns the cached MessageRateConfig, whose lists may both be empty.
     */
    suspend fun readMessageRate(): MessageRateConfig =
        awaitOrDefault(ConfigKeys.MessageRate)

}
