/*
 * Starts another shop-config fetch through InitShopConfigHelper, at most twice in total and only
 * while no fetch is running; the shared counter is bumped before the fetch.
 */
package com.norrira.ludochat.utils

import config.GiftCacheStore

class MissCompensateLambda {
    suspend operator fun invoke() {
        if (!InitShopConfigHelper.isFetching && InitShopConfigHelper.currentMissCompensate < 2) {
            InitShopConfigHelper.currentMissCompensate++
            // 继续补偿
            val cacheMillis = GiftCacheStore.cacheDurationMillis
            // The second compensation sends -1 as the version, while the first sends the stored
            // compensation millis.
            val compensateMillis =
                if (InitShopConfigHelper.currentMissCompensate == 2) {
                    -1L
                } else {
                    GiftCacheStore.missCompensateMillis
                }
            // A non-positive cache duration overrides either choice with -1.
            val version = if (cacheMillis <= 0L) -1L else compensateMillis
            InitShopConfigHelper.fetchingShopConfig(version = version, versionTime = cacheMillis)
        }
    }
}
