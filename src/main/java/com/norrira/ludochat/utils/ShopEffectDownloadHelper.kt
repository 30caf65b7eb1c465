/*
 * Pre-downloads shop and car effect files into a cache folder so they are already on disk when
 * needed. Each URL maps to a file under cacheDir/roomshopeffect, named by CodeUtil.encode of the
 * URL with its host stripped, and checkCacheFile tests that path. Both preload entry points run on
 * a cached worker thread and pass each URL to downloadEffect. downloadEffect skips empty URLs and
 * files already present; otherwise it hands the resolved URL to FileDownloader.
 */
package com.norrira.ludochat.utils

import app.database.DatabaseManager
import app.util2.AppContextHolder
import app.util2.ThreadUtils
import com.raldelor.logtools.LogTools
import com.norrira.game.base.utils.CodeUtil
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.stripHttpHost
import com.norrira.ludochat.model.CarModel
import tracking.FileDownloader
import java.io.File

object ShopEffectDownloadHelper {
    private const val TAG = "ShopEffectDownloadHelper"

    /**
     * 生成文件key
     */
    private fun generateFileKey(url: String): String {
        if (url.isEmpty()) return ""
        val urlPath = url.stripHttpHost()
        val fileKey = CodeUtil.encode(urlPath)
        LogTools.logError(TAG) { "generateFileKey call url:$url urlPath:$urlPath fileKey:$fileKey" }
        // A null or empty encode result becomes an empty string, so this method never returns
        // null.
        return if (fileKey.isNullOrEmpty()) {
            ""
        } else {
            fileKey
        }
    }

    /**
     * 生成文件路径
     */
    private fun getFilePath(url: String): String {
        return getCacheDir3() + File.separator + generateFileKey(url)
    }

    /**
     * 获取模台特效缓存目录
     */
    private fun getCacheDir3(): String {
        return AppContextHolder.getContext().cacheDir.toString() + File.separator + "roomshopeffect"
    }

    /**
     * 判断文件是否存在
     */
    private fun isCached(url: String): Boolean {
        return checkCacheFile(url).first
    }

    /**
     * 判断缓存文件
     */
    fun checkCacheFile(url: String): Pair<Boolean, String?> {
        // Example: a cached effect yields (true, path) and a missing one yields (false, null), so
        // a non-null second value always points to an existing file at check time.
        val path = getFilePath(url)
        val fileExists = if (path.isEmpty()) false else File(path).exists()
        LogTools.logError(TAG) {
            "isShopEffectCacheFileExist call fileExists:$fileExists path:$path"
        }
        return fileExists to if (fileExists) path else null
    }

    /**
     * 下载文件
     *
     * @param effectUrl 特效链接
     */
    private fun downloadEffect(effectUrl: String) {
        if (effectUrl.length > 0) {
            val cached = isCached(effectUrl)
            if (cached) {
                LogTools.logError(TAG) {
                    "======> already file exit effectUrl:$effectUrl "
                }
            } else {
                val newBuildEffectUrl = effectUrl.resolveUrl()
                LogTools.logError(TAG) {
                    "======> download effectUrl:$effectUrl newBuildEffectUrl:$newBuildEffectUrl"
                }
                val dir = getCacheDir3()
                val fileKey = generateFileKey(newBuildEffectUrl)
                // Writes into the shared cache folder under the computed key, so a later
                // checkCacheFile on a URL producing the same key finds the file.
                FileDownloader.download(newBuildEffectUrl, dir, fileKey, null)
            }
        }
    }

    /**
     * 预加载
     * 预加载豪车
     */
    fun preloadCarsEffects(cars: List<CarModel>) {
        // Returns before scheduling any work when the list is empty; otherwise each car's gifUrl
        // is checked or downloaded off the calling thread.
        LogTools.logError(TAG) { "preloadCarsShopEffect call cars size:${cars.size}" }
        if (cars.isEmpty()) {
            return
        }
        // Both branches run the same loop; the debug branch also catches and drops any Throwable,
        // which ends that pass over the remaining cars.
        ThreadUtils.runOnCachedThread {
            if (isDebugBuild()) {
                try {
                    cars.forEach {
                        downloadEffect(it.gifUrl)
                    }
                } catch (ignore: Throwable) {
                }
            } else {
                cars.forEach {
                    downloadEffect(it.gifUrl)
                }
            }
        }
    }

    /**
     * 预加载
     * 预加载商城进场特效
     */
    fun preloadShopEffect() {
        // The database query and the downloads both happen on the worker thread. Entries are read
        // with findShopTypeList(19), and each entry's gifUrl goes through downloadEffect.
        LogTools.logError(TAG) { "preloadShopEffect call" }
        ThreadUtils.runOnCachedThread {
            if (isDebugBuild()) {
                try {
                    val enterAnimShopList =
                        DatabaseManager.getInstance().database
                            .shopConfigDao
                            .findShopTypeList(19)
                    LogTools.logError(TAG) { "======> enterAnimShopList size:${enterAnimShopList.size}" }
                    if (enterAnimShopList.isNotEmpty()) {
                        enterAnimShopList.forEach {
                            // Entries with a null gifUrl are skipped here; empty ones are ignored
                            // inside downloadEffect.
                            it.gifUrl?.run {
                                downloadEffect(this)
                            }
                        }
                    }
                } catch (ignore: Throwable) {
                }
            } else {
                val enterAnimShopList =
                    DatabaseManager.getInstance().database
                        .shopConfigDao
                        .findShopTypeList(19)
                LogTools.logError(TAG) { "======> enterAnimShopList size:${enterAnimShopList.size}" }
                if (enterAnimShopList.isNotEmpty()) {
                    enterAnimShopList.forEach {
                        it.gifUrl?.run {
                            downloadEffect(this)
                        }
                    }
                }
            }
        }
    }
}
