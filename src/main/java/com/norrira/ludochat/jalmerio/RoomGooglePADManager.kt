/*
 * Manages six Play Asset Delivery packs that carry room gift videos: it requests their download,
 * follows their state through one registered listener, copies each finished pack's video files
 * into a shared gift-video directory and records them in the database. getAssetPackFromGoogle is
 * the entry point: when every pack already has a location it goes to checkAndCopyPads, otherwise
 * startDownload registers the listener and fetches the missing packs. The listener's COMPLETED
 * branch calls copyPadToDir, which writes a per-pack status into RoomSp: 0 while copying, -1 on a
 * copy error, 1 once the copy ends without error. checkAndCopyPads and isAllPadCopied read
 * those statuses to retry copies or hand off to DownloadGiftVideoManager.
 */
package com.norrira.ludochat.jalmerio

import android.app.Activity
import android.util.SparseArray

import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.android.play.core.ktx.requestCellularDataConfirmation
import com.google.android.play.core.ktx.requestFetch
import com.google.android.play.core.ktx.requestPackStates
import com.hihonor.iap.sdk.d1
import com.hihonor.iap.sdk.lr3
import com.hihonor.iap.sdk.nb3
import com.norrira.games.common.db.model.RoomGiftVideo
import com.norrira.ludochat.ext_fun.getCurrentContext
import com.norrira.ludochat.ext_fun.getCurrentFragment
import com.norrira.ludochat.ext_fun.logDownload
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.logInfo
import com.norrira.ludochat.fs.FSManager
import com.norrira.ludochat.storage.sp.RoomSp

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// PAD 资源包的下载和拷贝功能
object RoomGooglePADManager {

    val tag = "JalmeRioDownload"
    /**
     * These names must stay in step with the six literals in getUninstalledPackNames, since
     * install and copy checks walk this list while downloads request that one.
     */
    private val roomAssetPackNames = listOf(
        "roomHotAssetPack",
        "roomPopularAssetPack",
        "roomAssetPack",
        "roomNewAssetPack",
        "roomNew1AssetPack",
        "roomNew2AssetPack")
    /**
     * Built once from the current context when the object is first touched, so getCurrentContext
     * must already be usable at that point.
     */
    private val assetPackManager = AssetPackManagerFactory.getInstance(getCurrentContext())
    /**
     * Kept so startDownload registers the listener only once; this object never unregisters it.
     */
    private var stateListener: AssetPackStateUpdateListener? = null
    /**
     * Byte count sampled before the one-minute wait in startDownload and compared afterwards to
     * decide whether a running download has stalled.
     */
    private var lastBytesDownloaded = 0L
    /**
     * Set after the first WAITING_FOR_WIFI update, so the cellular-data confirmation is requested
     * at most once per process.
     */
    private var wifiDialogShown = false

    /**
     * Called on every state update for any pack; only COMPLETED for a pack in roomAssetPackNames
     * leads to copying, the other statuses only log.
     */
    private fun onAssetPackStateUpdate(state: AssetPackState) {
        val packName = state.name()
        when (state.status()) {
            AssetPackStatus.COMPLETED -> {
                "线程：${Thread.currentThread().name}, 谷歌渠道${packName}------------>下载完成".logDownload(
                    tag = "DownloadGiftVideoManager"
                )
                // Completion of a pack outside this module's list is logged but not copied.
                if (roomAssetPackNames.contains(packName)) {
                    // 拷贝到统一目录
                    copyPadToDir(packName)
                    "PAD：$packName 资源包下载完成, 总体积：${state.totalBytesToDownload() / (1024 * 1024 ) } MB --->state: completed".logInfo(tag)
                }
            }

            AssetPackStatus.PENDING -> {
                "${packName}------------>Pending".logDownload(tag = "DownloadGiftVideoManager")
            }

            AssetPackStatus.DOWNLOADING -> {
                val downloadedBytes = state.bytesDownloaded()
                val totalBytes = state.totalBytesToDownload()
                if (totalBytes > 0) {
                    // Multiplying by 100 before dividing keeps integer precision: 30,000,000 of
                    // 120,000,000 bytes gives 3,000,000,000 / 120,000,000 = 25. The totalBytes > 0
                    // check avoids dividing by zero before the size is known.
                    val percent = (100 * downloadedBytes / totalBytes)
                    "thread: ${Thread.currentThread().name}, ${packName}--->下载进度，百分比: $percent".logDownload(tag = "DownloadGiftVideoManager")
                }
            }

            AssetPackStatus.TRANSFERRING -> {
                "谷歌渠道包：${packName} 下载完成生成目录 ---> PAD state: TRANSFERRING".logDownload(tag = "DownloadGiftVideoManager")
            }

            AssetPackStatus.UNKNOWN -> {
                "谷歌渠道包：${packName} 资源下载失败, AssetPackStatus: UNKNOWN".logDownload(tag = "DownloadGiftVideoManager")
                "谷歌渠道包：${packName} 资源下载失败, AssetPackStatus: UNKNOWN".logError(tag, 5)
            }

            AssetPackStatus.FAILED -> {
                "谷歌渠道包：${packName} 资源下载失败, AssetPackStatus: FAILED".logDownload(tag = "DownloadGiftVideoManager")
                "谷歌渠道包：${packName} 资源下载失败, AssetPackStatus: FAILED".logError(tag, 5)
            }

            AssetPackStatus.CANCELED -> {
                "谷歌渠道包：${packName} 资源下载失败, AssetPackStatus: CANCELED".logDownload(tag = "DownloadGiftVideoManager")
                "谷歌渠道包：${packName} 资源下载失败, AssetPackStatus: CANCELED".logError(tag, 5)
            }

            // Matched by its raw value 8; this branch only logs.
            8 -> {
                "谷歌渠道包：${packName} status: AssetPackStatus: NOT_INSTALLED".logDownload(tag = "DownloadGiftVideoManager")
            }

            AssetPackStatus.WAITING_FOR_WIFI -> {
                "$packName 暂停PAD下载，等待WIFI。。。".logDownload(tag = "DownloadGiftVideoManager")
                "谷歌渠道包：大于 150MB ---> PAD state: WAITING_FOR_WIFI".logInfo(tag)
                // 只弹一次 Dialog
                if (!wifiDialogShown) {
                    // The confirmation needs an Activity, so it runs on the main scope and ends
                    // silently when there is no current fragment or the fragment has no activity.
                    MainScope().launch {
                        val fragment = getCurrentFragment()
                        val activity = fragment?.activity ?: return@launch
                        // Suspends until the user answers; the result is only logged here.
                        val confirmationResult = assetPackManager.requestCellularDataConfirmation(activity)
                        when (confirmationResult) {
                            Activity.RESULT_OK ->
                                "Confirmation dialog has been accepted.".logDownload(tag = "DownloadGiftVideoManager")
                            Activity.RESULT_CANCELED ->
                                "Confirmation dialog has been denied by the user.".logDownload(tag = "DownloadGiftVideoManager")
                        }
                    }
                    // Set right after launching, before the user answers, so a second
                    // WAITING_FOR_WIFI update cannot open another dialog even if the launched
                    // coroutine returned early.
                    wifiDialogShown = true
                }

            }

            else -> {}
        }
    }

    /**
     * 资源包请求
     * @param isStartApp 是否为 APP 启动时请求
     * @param exceptionHandle 异常回调
     */
    fun startDownload(isStartApp: Boolean = false, exceptionHandle: (e: Exception, padName: String)-> Unit) {
        // Computed on the calling thread before the coroutine starts; this same list is queried,
        // cancelled and fetched as a whole.
        val uninstalledPackages = getUninstalledPackNames()
        // Updated on each loop pass so exceptionHandle receives the pack being examined; stays
        // empty if requestPackStates itself throws.
        var tempCurrentAssetPackName = ""
        if (stateListener == null) {
            stateListener = AssetPackStateUpdateListener { onAssetPackStateUpdate(it) }
                .also { assetPackManager.registerListener(it) }
        }
        "注册 asset pack 下载监听，requestPackStates 请求资源包列表状态".logDownload(tag = "DownloadGiftVideoManager")
        // Work runs off the caller's thread; any exception from the state request, the wait or the
        // fetch is caught below and passed to exceptionHandle instead of escaping the scope.
        MainScope().launch(Dispatchers.IO) {
            try {
                "isStartApp:$isStartApp, 谷歌渠道包：注册 asset pack 下载监听，requestPackStates 请求资源包列表状态".logInfo(tag)
                // 判断哪个资源包需要下载
                val packStates = assetPackManager.requestPackStates(uninstalledPackages)
                var currentAssetPackName = ""
                for (name in uninstalledPackages) {
                    tempCurrentAssetPackName = name
                    // 判断是否需要在房间下载资源
                    "房间模块需要下载资源包: $name".logDownload(tag = "DownloadGiftVideoManager")
                    // A pack missing from the returned state map is skipped without changing
                    // currentAssetPackName.
                    val packState = packStates.packStates()[name] ?: continue
                    currentAssetPackName = name
                    val status = packState.status()
                    "${currentAssetPackName} --->准备启动下载谷歌资源前，获取status：$status ".logDownload(tag = "DownloadGiftVideoManager")
                    // 在房间触发下载时，若已在下载中则等待一分钟，下载停滞的话先 cancel 再重新下载
                    if (status == AssetPackStatus.DOWNLOADING && !isStartApp) {
                        // Only for room-triggered calls (isStartApp false) on a pack already
                        // downloading: the byte count is sampled, then checked again after 60,000
                        // ms.
                        lastBytesDownloaded = packState.bytesDownloaded()
                        delay(60 * 1000)
                        // If lr3.OooOOOO on the current context returns false after the wait, the
                        // coroutine ends with no cancel and no fetch.
                        if (!lr3.OooOOOO(getCurrentContext())) {
                            return@launch
                        }
                        // Differing counts mean progress, so the coroutine returns without
                        // requesting a fetch; equal counts are treated as a stall and the code
                        // goes on to cancel and refetch.
                        val latestBytesDownloaded = assetPackManager.requestPackStates(listOf(name))
                            .packStates()[name]?.bytesDownloaded() ?: lastBytesDownloaded
                        if (lastBytesDownloaded != latestBytesDownloaded) {
                            "在房触发下载, 发现在下载中，不请求requestFetch方法直接返回".logDownload(tag = "DownloadGiftVideoManager")
                            return@launch
                        } else {
                            "在房触发下载, 谷歌下载服务卡死，需调 cancel后重新 下载".logDownload(tag = "DownloadGiftVideoManager")
                            // Cancels the whole uninstalled list, not only the stalled pack, so
                            // the fetch after the loop restarts every missing pack.
                            assetPackManager.cancel(uninstalledPackages)
                            "$currentAssetPackName AssetPackStatus ：${status}, 谷歌下载服务卡死，调 cancel 重新下载".logInfo(tag)
                        }

                    }
                    // The logged size uses integer megabytes, e.g. 157,286,400 / 1,048,576 = 150
                    // MB.
                    if (status != AssetPackStatus.COMPLETED) {
                        // 提示下载
                        "即将启动下载的谷歌资源 $name 总体积：${packState.totalBytesToDownload() / (1024 * 1024)} MB".logDownload(tag = "DownloadGiftVideoManager")
                    }
                }
                // 拉取下载资源
                assetPackManager.requestFetch(uninstalledPackages)
            } catch (e: Exception) {
                // Receives the exception plus the last pack name reached in the loop.
                exceptionHandle(e, tempCurrentAssetPackName)
            }
        }
    }

    /**
     * 检查 PAD 资源包和拷贝
     */
    fun checkAndCopyPads(fromRoom: Boolean = false) {
        // When every pack has status 1 the copy stage is done and remaining videos come from
        // DownloadGiftVideoManager; otherwise only packs marked -1 are copied again, and packs at
        // 0 are left as they are.
        if (isAllPadCopied()) {
            "fromRoom：${fromRoom}，下载并拷贝完，启动动态下载getVideoGiftData()".logInfo(tag)
            "谷歌资源下载并拷贝完，启动动态差值下载getVideoGiftData()".logDownload(tag = "DownloadGiftVideoManager")
            DownloadGiftVideoManager.startGiftVideoDownload()
        } else {
            // 检测未拷贝完的pad
            roomAssetPackNames.forEach {
                val valuePadStatus = RoomSp.padStatus(it).get()
                // -1 is written only by the catch block in copyPadToDir.
                if (valuePadStatus == -1) {
                    val errorEx = "fromRoom：${fromRoom}，检测到PAD:$it 资源包未拷贝到统一目录(拷贝时异常导致), 重新拷贝哈"
                    errorEx.logError(tag, 5)
                    "fromRoom：${fromRoom}，检测到PAD:$it 资源包未拷贝到统一目录(拷贝时异常导致), 重新拷贝哈".logDownload(tag = "DownloadGiftVideoManager")
                    copyPadToDir(it, fromRoom)
                }
            }
        }
    }

    /**
     * 资源包下载完成拷贝到指定目录
     * @param assetPackName 资源包名
     * @param fromRoom 是否由房间的资源包下载逻辑触发
     */
    private fun copyPadToDir(assetPackName: String, fromRoom: Boolean = false) {
        // Without a gift-video directory nothing happens and the pack status is left unchanged.
        var videoDir = FSManager.instance.giftVideoDir() ?: return
        MainScope().launch(Dispatchers.IO) {
            "thread: ${Thread.currentThread().name}, ${"资源拷贝开始"}".logDownload(tag = "DownloadGiftVideoManager")
            // A pack with no location is not installed on the device; nothing is copied and its
            // status stays as it was.
            val packLocation = assetPackManager.getPackLocation(assetPackName) ?: return@launch
            // Only entries listed directly under the pack's assets "video" folder are considered.
            var sourceDir =  File(packLocation.assetsPath(), "video")
            if (!sourceDir.exists() || !sourceDir.isDirectory)  return@launch
            val giftVideos = mutableListOf<RoomGiftVideo>()
            var copyFailed = false
            sourceDir.listFiles()?.forEach { file ->
                // 去掉路径前缀，只保留文件名
                val originalSourcePath = file.name
                val newFileName = originalSourcePath.substringAfterLast("/")
                try {
                    val assetPadStatus = RoomSp.padStatus(assetPackName)
                    // Written before each file until one fails, so 0 marks a copy in progress for this pack.
                    if (!copyFailed) assetPadStatus.set(0)// 标记为正在移动中
                    "$assetPackName 资源文件 ${file.absolutePath} ，拷贝到统一目录文件为：$newFileName".logDownload(tag = "DownloadGiftVideoManager")
                    // Overwrite is true, so a retried copy replaces a file of the same name
                    // already in the shared directory.
                    file.copyTo(File("${videoDir.absolutePath}/${newFileName}"), true)
                    //初始化缓存数据
                    val giftVideo = RoomGiftVideo()
                    // 按文件名查找对应的礼物 id
                    val giftNames: SparseArray<String> = nb3.OooO00o.OooO00o()
                    for (i in 0 until giftNames.size()) {
                        val giftPropId = giftNames.keyAt(i)
                        if (giftNames.valueAt(i) == newFileName) {
                            giftVideo.apply {
                                propId = giftPropId
                                propName = newFileName
                                propUrl = ""
                                localPath = "${videoDir.absolutePath}/${newFileName}"
                            }
                            "$assetPackName 资源文件${newFileName}，存储到数据库，对应giftId:${giftPropId}".logDownload(tag = "DownloadGiftVideoManager")
                            break
                        }
                    }
                    // Files whose name matched no gift keep the default propId and are copied but
                    // not recorded in the database.
                    if (giftVideo.propId != 0) {
                        giftVideos.add(giftVideo)
                    }
                } catch (e: Throwable) {
                    // A failure on any one file marks the whole pack -1 so checkAndCopyPads copies
                    // it again; the loop still moves on to the next file.
                    val error = "PAD:$assetPackName 资源包下载完成拷贝到统一目录时出错: ${e.message}"
                    error.logError(tag, 5)
                    val assetPadStatus = RoomSp.padStatus(assetPackName)
                    assetPadStatus.set(-1)
                    copyFailed = true
                }
            }

            // 将文件信息存储到数据库
            if (giftVideos.isEmpty()) {
                RoomSp.padStatus(assetPackName).set(if (copyFailed) -1 else 1)
                return@launch
            }
            // Reached only when at least one file matched a gift; otherwise the status is set
            // above without touching the database.
            val giftVideoDao = d1.OooO0O0().OooO00o().giftVideoDao()
            val insertIds = giftVideoDao.batchInsertRoomGiftVideo(giftVideos)
            // 标记为完成拷贝
            val assetPadStatus = RoomSp.padStatus(assetPackName)
            // isAllPadCopied requires this value for every pack before the hand-off to
            // DownloadGiftVideoManager.
            assetPadStatus.set(if (copyFailed) -1 else 1)

            "PAD:$assetPackName 资源包完成拷贝, 并插入数据库${insertIds.size} 条数据".logDownload(tag = "DownloadGiftVideoManager")
            "PAD:$assetPackName 资源包完成拷贝, 并插入数据库${insertIds.size} 条数据".logInfo(tag)
        }
    }

    /**
     * Finds a video by file name directly inside installed packs so it can play before the copy
     * finishes; the first match in list order wins, and an empty string means no installed pack
     * has it.
     */
    fun findVideoPath(videoName: String): String {
        roomAssetPackNames.forEach { packName ->
            val packLocation = assetPackManager.getPackLocation(packName) ?: return@forEach
            var sourceDir = File(packLocation.assetsPath(), "video")
            if (sourceDir.exists() && sourceDir.isDirectory) {
                sourceDir.listFiles()?.forEach { file ->
                    val originalSourcePath = file.name
                    val newFileName = originalSourcePath.substringAfterLast("/")
                    if (newFileName == videoName) {
                        "谷歌PAD资源${packName} , 没有拷贝到统一目录，先播放PAD资源路径的动效: ${file.absolutePath}".logDownload(tag = "DownloadGiftVideoManager")
                        return file.absolutePath
                    }
                }
            }
        }
        return ""
    }

    /**
     * 是否全部 PAD 资源都下载并拷贝完
     * @return true 下载并拷贝完，false 没有下载并拷贝完
     */
    fun isAllPadCopied(): Boolean {
        // Any pack whose status is not 1 makes the result false; return@forEach only skips to the
        // next pack, so every status is still read.
        var isAllCopied = true
        roomAssetPackNames.forEach {
            val valuePadStatus = RoomSp.padStatus(it).get()
            if (valuePadStatus != 1) {
                isAllCopied = false
                return@forEach
            }
        }
        return isAllCopied
    }

    /**
     * 谷歌 PAD 资源包，是否全部安装完
     */
    fun isAllPackInstalled(): Boolean {
        // Every pack is checked even after one is found missing; the result is true only if all
        // six have a location.
        var isAllInstalled = true
        roomAssetPackNames.forEach {
            if (!isPackInstalled(it)) {
                isAllInstalled = false
            }
        }
        return isAllInstalled
    }

    /**
     * 是否 PAD 资源包，已进行安装，可以理解为是否已经下载完
     * @param packName 资源包名
     * @return true 已下载完， false 没有下载完
     */
    private fun isPackInstalled(packName: String): Boolean {
        // A non-null location means the pack's files are present on the device.
        return assetPackManager.getPackLocation(packName) != null
    }

    /**
     * 获取未进行安装的 PAD 资源包名， 未下载完的
     * @return 未进行安装的 PAD 资源包名
     */
    private fun getUninstalledPackNames(): List<String> {
        // Checks the same six names as roomAssetPackNames, in the same order, keeping those that
        // have no location.
        val uninstalledPackNames = mutableListOf<String>()
        if (assetPackManager.getPackLocation("roomHotAssetPack") == null) {
            uninstalledPackNames.add("roomHotAssetPack")
        }
        if (assetPackManager.getPackLocation("roomPopularAssetPack") == null) {
            uninstalledPackNames.add("roomPopularAssetPack")
        }
        if (assetPackManager.getPackLocation("roomAssetPack") == null) {
            uninstalledPackNames.add("roomAssetPack")
        }
        if (assetPackManager.getPackLocation("roomNewAssetPack") == null) {
            uninstalledPackNames.add("roomNewAssetPack")
        }
        if (assetPackManager.getPackLocation("roomNew1AssetPack") == null) {
            uninstalledPackNames.add("roomNew1AssetPack")
        }
        if (assetPackManager.getPackLocation("roomNew2AssetPack") == null) {
            uninstalledPackNames.add("roomNew2AssetPack")
        }
        return uninstalledPackNames
    }

    /**
     * 获取 google 渠道 PAD 资源包
     */
    fun getAssetPackFromGoogle() {
        // With all packs installed no download is requested; the copy step is checked or retried
        // directly.
        if (isAllPackInstalled()) {
            checkAndCopyPads()
        } else {
            // Passing true skips the stall check in startDownload; on failure it falls back to
            // DownloadGiftVideoManager so gift videos still arrive without the packs.
            startDownload(true) { e, padName ->
                val errorEx =
                    "APP启动，谷歌资源包：$padName 下载失败--->触发本地的动态资源下载功能, exception:${e.message}"
                errorEx.logError(tag, 5)
                "谷歌渠道------------>请求下载 异常: ${e.message}".logDownload(tag = "DownloadGiftVideoManager")
                DownloadGiftVideoManager.startGiftVideoDownload()
            }
        }
    }
}
