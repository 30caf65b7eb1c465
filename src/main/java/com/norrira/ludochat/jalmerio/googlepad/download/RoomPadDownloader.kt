/*
 * Works out which Play Asset Delivery packs listed in JalmeRioConfig.effectNames still need
 * downloading, and starts a fetch for one target pack on a background coroutine. requestDownload
 * first asks fetchDownloadPackList for packs that are missing on disk or flagged for update, then
 * picks the target pack. It then checks each pack already reported as DOWNLOADING: if its byte
 * count has not moved after 30 seconds, it cancels all listed packs and goes on to fetch. If the
 * target pack itself is still making progress, it returns without fetching. Failures are routed by
 * AssetPackException error code to the caller's handler, a toast, or a warning log.
 */
package com.norrira.ludochat.jalmerio.googlepad.download

import analytics.RoomTag2
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getContext4
import analytics.SailfishLogger
import app.analytics.gpad.GPadLogger
import app.util2.NetworkMonitor
import com.google.android.play.core.assetpacks.AssetPackException
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.android.play.core.ktx.requestFetch
import com.google.android.play.core.ktx.requestPackStates
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import tracking.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RoomPadDownloader(
    private val packManager: AssetPackManager
) : PadDownloadRequester {
    /**
     * Each request launches a child of this scope on Dispatchers.IO, so the 30-second waits below
     * run off the main thread.
     */
    private val scope: CoroutineScope = MainScope()
    /**
     * A null targetAssetPackName means the first pack that still needs downloading.
     * exceptionHandle receives only the AssetPackException codes listed in the catch block.
     */
    override fun requestDownload(
        targetAssetPackName: String?,
        triggerMode: Int,
        exceptionHandle: suspend (Exception) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                //1. 获取最新的 effectNames 列表
                val effectNames = fetchDownloadPackList()
                // Empty means every configured pack is on disk and current, so no stall check or
                // fetch happens.
                if (effectNames.isEmpty()) {
                    GPadLogger.logError("PAD_ROOM_DOWNLOAD") {
                        "触发谷歌下载：所有包均已下载且为最新版本，直接拦截"
                    }
                    return@launch
                }

                //2. 兼容空参数情况
                var realTargetAssetPackName = targetAssetPackName
                // This snapshot supplies the first status and byte count for each pack. Only a
                // pack found downloading is queried again, after the wait.
                val states = packManager.requestPackStates(effectNames)
                // Example: target null with effectNames [a, b] gives downloadList [a] and target
                // a. A target "c" that is not in effectNames gives an empty downloadList, so
                // nothing is fetched, but the stall check still runs.
                val downloadList = if (realTargetAssetPackName == null) {
                    val first = effectNames.firstOrNull()
                    if (first != null) {
                        realTargetAssetPackName = first
                        listOf(realTargetAssetPackName)
                    } else {
                        emptyList()
                    }
                } else {
                    effectNames.filter { it == realTargetAssetPackName }
                }

                //3. 记录下载任务的启动日志
                GPadLogger.logError("PAD_ROOM_DOWNLOAD") {
                    "真正进入下载/更新流水线，目标下载 realTargetAssetPackName：$realTargetAssetPackName, 待下载的PAD资源包列表: $effectNames"
                }

                //4. 执行下载前的包状态检测
                var isDownloadServiceInterrupted = false
                // Set anew for each downloading pack. It holds that pack's bytes before the wait,
                // for comparison after it.
                var lastSize = 0L
                for (packName in effectNames) {
                    states.packStates()[packName]?.let {
                        val status = it.status()
                        if (status == AssetPackStatus.DOWNLOADING) {
                            GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "$packName --->正在下载 " }
                            val totalSize = it.totalBytesToDownload()
                            lastSize = it.bytesDownloaded()
                            GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "$packName --->获取当前下载进度 curProcess：${lastSize}，总的下载大小totalSize：$totalSize " }
                            // The wait is per downloading pack, so two downloading packs that both
                            // keep progressing cost about 60 seconds before any fetch.
                            delay(30000)
                            val afterPackStates = packManager.requestPackStates(effectNames)
                            val afterProcess = afterPackStates.packStates()[packName]
                            // Offline after the wait, the request ends with no cancel and no
                            // fetch, so a pause caused by lost connectivity is not treated as a
                            // stuck service.
                            if (!NetworkMonitor.isNetworkConnected(getContext4())) {
                                return@launch
                            }
                            GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "$packName --->30s 后的下载进度 process：${afterProcess?.bytesDownloaded()}，获取status：${afterProcess?.status()}" }
                            //如果30s之后的下载进度不变，判断是服务卡死
                            if (lastSize == afterProcess?.bytesDownloaded() && lastSize < totalSize) {
                                GPadLogger.logError("PAD_ROOM_DOWNLOAD") {
                                    "触发谷歌下载, 下载服务卡死，需调 cancel后重新 下载"
                                }
                                // Cancels every pack in effectNames, not just the stalled one,
                                // before the fetch below.
                                packManager.cancel(effectNames)
                                isDownloadServiceInterrupted = true
                                SailfishLogger.info(RoomTag2.padDownload){
                                    "$packName AssetPackStatus ：$status, 谷歌下载服务卡死，调 cancel 重新下载"
                                }
                            }else{
                                GPadLogger.logError("PAD_ROOM_DOWNLOAD") {
                                    "触发谷歌下载，服务在正常下载中..."
                                }
                                //如果正在下载的资源是目标资源包，直接返回，不需要走 requestFetch 方法了
                                if(packName == realTargetAssetPackName){
                                    GPadLogger.logError("PAD_ROOM_DOWNLOAD") {
                                        "触发谷歌下载, 发现正在下载的资源包是目标资源包时直接返回，不请求requestFetch方法"
                                    }
                                    return@launch
                                }
                            }
                        }
                    }
                    // 判断前面有没有已经执行过下载服务中断操作
                    if (isDownloadServiceInterrupted) {
                        // After a cancel, the remaining packs are not checked and control goes
                        // straight to the fetch.
                        break
                    }
                }

                //5. 执行分发下载逻辑
                if (downloadList.isNotEmpty()){
                    GPadLogger.logError("PAD_ROOM_DOWNLOAD") {
                        "触发谷歌下载, 准备下载目标资源包：$realTargetAssetPackName"
                    }
                    packManager.requestFetch(downloadList)
                }
            } catch (e: Exception) {
                // This also catches failures from requestPackStates and from the status queries,
                // not just from requestFetch.
                if (e is AssetPackException) {
                    GPadLogger.logInfo("PAD_ROOM_DOWNLOAD") {
                        "谷歌资源-启动下载时，发生异常 errorCode: ${e.errorCode}"
                    }
                    val errorCode = e.errorCode
                    // Only these codes reach the caller's handler. Code -10 shows a toast instead,
                    // and any other code is only logged.
                    if (errorCode == -1 || errorCode == -2 || errorCode == -3 || errorCode == -4
                        || errorCode == -5 || errorCode == -11 || errorCode == -13 || errorCode == -15
                        || errorCode == -100
                    ) {
                        exceptionHandle.invoke(e)
                    } else if (errorCode == -10) {
                        ToastUtil.showShort(
                            getString3(
                                R.string.C_1440_0144
                            )
                        )
                    } else {
                        SailfishLogger.warn(RoomTag2.padDownload) {
                            "谷歌资源-下载时，发生异常 assetPackException：${e.shortMessage()}"
                        }
                    }
                } else {
                    SailfishLogger.warn(RoomTag2.padDownload) {
                        "谷歌资源-下载时，发生异常 exception：${e.shortMessage()}"
                    }
                }
            }
        }
    }

    /**
     * Returns the configured packs that still need a download, in config order. A pack with no
     * location on disk is always kept. A located pack is kept only if it has a state and that
     * state is UNKNOWN or shows an available update. Example: a located pack whose state is
     * COMPLETED with no update is dropped.
     */
    suspend fun fetchDownloadPackList(): List<String> {
        val effectNames = JalmeRioConfig.effectNames
        return try {
            val states = packManager.requestPackStates(effectNames)
            effectNames.filter {
                val location = packManager.getPackLocation(it)
                if (location != null) {
                    val s = states.packStates()[it]
                    // updateAvailability 2: 有可用更新
                    s != null && (s.status() == AssetPackStatus.UNKNOWN || s.updateAvailability() == 2)
                } else {
                    true
                }
            }
        } catch (e: Exception) {
            // If the state query fails, only the on-disk check is left, so installed but outdated
            // packs are not returned.
            GPadLogger.warn("PAD_ROOM_DOWNLOAD") {
                "谷歌服务异常，退化为本地物理路径检查: ${e.shortMessage()}"
            }
            effectNames.filter {
                packManager.getPackLocation(it) == null
            }
        }
    }
}
