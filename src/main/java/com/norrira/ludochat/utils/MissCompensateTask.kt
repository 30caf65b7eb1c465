/*
 * Fetches the shop config again as compensation, unless compensation is stopped, at most twice
 * while the helper's counter stays below two.
 */
package com.norrira.ludochat.utils

import app.domain.config.CachePrefs

/**
 * 检测是否需要缺失补偿
 */
internal suspend fun InitShopConfigHelper.missCompensateTask() {
    if (isCompensateStopped) return
    if (missCompensateCount >= 2) return
    missCompensateCount++
    val requestTime = CachePrefs.shopInitVersionTime
    // The second compensation asks with version -1, and so does any request with no stored version
    // time.
    val requestVersion = if (missCompensateCount == 2) -1L else CachePrefs.shopInitVersion
    fetchShopConfig(version = if (requestTime <= 0) -1 else requestVersion, versionTime = requestTime)
}
