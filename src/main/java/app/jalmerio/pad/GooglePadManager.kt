/*
 * Tracks Play Asset Delivery packs for the effect names in JalmeRioConfig. It requests downloads,
 * receives the progress, failure and completion callbacks it implements, and on completion writes
 * each pack's video paths through the repo. One AssetPackManager is shared by the repo, the
 * downloader and the state listener, which is registered lazily. Pack status is read from
 * CachePrefs: only 1 counts as downloaded, and only -1 causes a re-store. At startup,
 * checkAndStartPadDownload first needs every pack to be ready in the repo. Then
 * checkAndStoreAllPacks either starts gift video data loading or re-stores the packs marked -1.
 */
package app.jalmerio.pad

import analytics.RoomTag2
import analytics.SailfishLogger
import app.analytics.gpad.GPadLogger
import app.domain.config.CachePrefs
import app.util2.AppContextHolder
import app.util2.DeviceInfo2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.norrira.ludochat.jalmerio.DownloadGiftVideoManager
import com.norrira.ludochat.jalmerio.googlepad.data.PadAssetsRepo
import com.norrira.ludochat.jalmerio.googlepad.data.RoomPadAssetsRepo
import com.norrira.ludochat.jalmerio.googlepad.download.PadDownloadRequester
import com.norrira.ludochat.jalmerio.googlepad.download.RoomPadDownloader
import com.norrira.ludochat.jalmerio.googlepad.download.RoomPadStateListener
import com.norrira.ludochat.jalmerio.googlepad.model.Mp4EffectModel
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig

/**
 * @Description : PAD模式，资源包的下载与存储管理
 */
object GooglePadManager : PadDownloadCallback {

    // PAD系列：全局唯一的 AssetPackManager
    private val assetPackManager: AssetPackManager = AssetPackManagerFactory.getInstance(AppContextHolder.getContext())

    /**
     * Null until the first registerStateListener call. After that it holds the single registered
     * listener, and nothing shown here clears it.
     */
    private var stateListener: AssetPackStateUpdateListener? = null

    /**
     * The repo and the downloader share the same AssetPackManager, so paths and downloads refer to
     * the same pack set.
     */
    private val assetsRepo: PadAssetsRepo = RoomPadAssetsRepo(assetPackManager)
    private val downloader: PadDownloadRequester = RoomPadDownloader(assetPackManager)

    /**
     * 判断资源包是否已存储到 DB，若未存储，则重新存储
     */
    fun checkAndStoreAssetPack(assetPackName: String) {
        val status = CachePrefs.isStoredPadSp(assetPackName).value
        // Only -1 counts as not stored. Any other value, including one that is not 1, takes the
        // else branch and is logged as already stored.
        if (status == -1) {
            SailfishLogger.warn(RoomTag2.padDownload){buildRoomPadMissingMessage(assetPackName)}
            GPadLogger.logError(TAG) { buildRoomPadMissingRetryMessage(assetPackName) }
            // fromRoom = true marks this re-store as coming from the in-room check. The startup
            // path passes false.
            storePackToDb(assetPackName, fromRoom = true)
        } else {
            GPadLogger.logError(TAG) { buildPadAlreadyStoredMessage(assetPackName) }
        }
    }

    /**
     * 若所有资源包已全部下载，启动动态差值下载；
     * 否则把未存储到 DB 的资源包重新存储
     */
    fun checkAndStoreAllPacks() {
        // 1> 先判断是否已经全部下载过
        if (isAllPacksDownloaded()) {
            GPadLogger.logError(TAG) { getStoreAllMessage() }
            DownloadGiftVideoManager.getVideoGiftData()
        } else {
            // 2> 未全部下载时，保证每个资源包都存储到 db
            for (name in JalmeRioConfig.effectNames) {
                // Only -1 is re-stored. A pack with another non-1 status makes
                // isAllPacksDownloaded false but is left alone by this loop.
                val status = CachePrefs.isStoredPadSp(name).value
                if (status == -1) {
                    // 资源包没有存储 DB，重新存储
                    SailfishLogger.warn(RoomTag2.padDownload){buildStartupPadMissingMessage(name)}
                    GPadLogger.logError(TAG) { buildStartupPadMissingRetryMessage(name) }
                    storePackToDb(name, fromRoom = false)
                }
            }
        }
    }

    /**
     * 所有资源包都已存储到 DB 时，继续检测下载与存储；否则只打印日志
     */
    fun checkAndStartPadDownload() {
        // 1.先看 Pad 资源包，是否已存储 缓存DB
        if (isAllPacksStoredInDb()){
            // The value returned is checkAndStoreAllPacks' Unit. In effect, the pass runs only
            // when the repo reports every pack ready; otherwise it only logs.
            return checkAndStoreAllPacks()
        }

        GPadLogger.logError(TAG) { PAD_NOT_DOWNLOADED_MESSAGE }
    }

    /**
     * 通过缓存获取对应资源包里的视频特效路径，未找到时返回空串
     */
    fun getEffectPath(model: Mp4EffectModel): String {
        // A null path from the repo becomes "", so callers must treat an empty string as not
        // found.
        return assetsRepo.findVideoPath(model) ?: ""
    }

    /**
     * Returns the same repo instance used internally, not a copy.
     */
    fun padAssetsRepo(): PadAssetsRepo = assetsRepo

    /**
     * 注册资源包状态监听，只注册一次
     */
    fun registerStateListener() {
        // The null check makes repeated calls no-ops. The listener gets this object as its
        // callback, so its events reach the onDownload methods below.
        if (stateListener == null) {
            stateListener = RoomPadStateListener(assetPackManager, this)
            assetPackManager.registerListener(stateListener!!)
        }
    }

    /**
     * 检测所有资源包，是否已经全部下载完成！
     */
    fun isAllPacksDownloaded(): Boolean {
        // A null name list returns true, and an empty list also falls through to true. Both count
        // as all downloaded.
        val assetIterator = JalmeRioConfig.effectNames?: return true
        for (packName in assetIterator) {
            val status = CachePrefs.isStoredPadSp(packName).value
            // Any status other than 1 stops the scan. For example, statuses [1, 0] return false at
            // the second pack.
            if (status != 1) return false
        }
        return true
    }

    /**
     * The listener is registered before the request so that state updates for this download reach
     * this object. The target name may be null and is passed through unchanged.
     */
    fun downloadPack(targetAssetPackName: String?, triggerMode: Int = 0, exceptionHandle: suspend (Exception) -> Unit) {
        // 注册监听，用于接收下载状态（如进度、失败、成功等）
        registerStateListener()

        // 发起下载
        downloader.requestDownload(targetAssetPackName, triggerMode, exceptionHandle)
    }

    /**
     * onDownloadCompleted relies on the default fromRoom = false.
     */
    fun storePackToDb(assetPackName: String, fromRoom: Boolean = false) {
        assetsRepo.padFilePathToDB(assetPackName, fromRoom)
    }

    /**
     * 检测所有资源包，是否已经全部存储到 DB！
     */
    fun isAllPacksStoredInDb(): Boolean {
        // Readiness comes from assetsRepo.isPackReady, not from CachePrefs, so this result can
        // differ from isAllPacksDownloaded.
        val assetIterator = JalmeRioConfig.effectNames?: return true
        for (packName in assetIterator) {
            val allExist = assetsRepo.isPackReady(packName)
            if (!allExist) {
                return false
            }
        }
        return true
    }

    // 【PAD】 模块专属打印！
    private const val TAG = "PAD_ROOM_DOWNLOAD"

    private fun getStoreAllMessage() = "谷歌资源-全部存储到 DB，启动动态差值下载getVideoGiftData()"

    private fun buildStartupPadMissingMessage(assetPackName: String) =
        "启动APP，检测到PAD:$assetPackName 资源包的特效路径未全部存储到 DB , 重新调用存储哈"

    private fun buildStartupPadMissingRetryMessage(assetPackName: String) =
        "启动APP，检测到PAD:$assetPackName 资源包的特效路径未全部存储到 DB , 重新调用存储哈"

    private fun buildRoomPadMissingMessage(assetPackName: String) =
        "房间内，检测到PAD:$assetPackName 资源包的特效路径未全部存储到 DB, 重新存储哈"

    private fun buildRoomPadMissingRetryMessage(assetPackName: String) =
        "房间内，检测到PAD:$assetPackName 资源包的特效路径未全部存储到 DB, 重新存储哈"

    private fun buildPadAlreadyStoredMessage(assetPackName: String) =
        "checkAndStoredGooglePAD 检测到PAD: $assetPackName 资源包的特效路径 已存储到 DB, 不用再存储哈"

    private const val NO_GOOGLE_PLAY_MESSAGE = "检测到未安装 Google Play 商店，无法下载谷歌PAD资源包"

    private const val GOOGLE_PLAY_INSTALLED_MESSAGE = "检测到 Google Play 商店已安装，开始检测谷歌服务是否可用"

    private const val GOOGLE_PLAY_AVAILABLE_MESSAGE = "检测到 Google Play 服务可用"

    private fun buildGooglePlayUnavailableMessage(code: Int) = "检测到 Google Play 服务不可用，错误代码: $code"

    private fun buildGooglePlayUnavailableAfterInstallMessage(code: Int) =
        "GooglePlay 商店已安装，但检测 GooglePlay 服务不可用，错误代码: $code"

    private const val PAD_NOT_DOWNLOADED_MESSAGE = "谷歌渠道 ---> 启动时，特效资源未全部下载，啥也不干"

    private fun buildDownloadProgressMessage(assetPackName: String, percent: Int) =
        "$assetPackName--->下载进度，百分比: $percent"

    private fun buildDownloadFailedMessage(assetPackName: String, errorCode: Int, msg: String) =
        "onDownloadFailed call assetPackName:$assetPackName errorStatus:$errorCode message:$msg"

    private fun buildDownloadCompletedMessage(assetPackName: String, downloadSize: Long) =
        "PAD：$assetPackName 资源包下载完成, 总体积：$downloadSize MB"

    override fun onDownloadCompleted(assetPackName: String, totalSize: Long) {
        // 根据 assetPackName 存储指定视频的下载路径
        val downloadSize = totalSize / 1024 / 1024
        SailfishLogger.debug(RoomTag2.padDownload){buildDownloadCompletedMessage(assetPackName, downloadSize)}
        // The paths are stored on every completion callback, even when the pack was stored before.
        storePackToDb(assetPackName)
    }

    override fun onDownloadProgress(assetPackName: String, percent: Int) {
        GPadLogger.logError(TAG){buildDownloadProgressMessage(assetPackName, percent)}
    }

    override fun onDownloadFailed(assetPackName: String, errorStatus: Int, message: String) {
        GPadLogger.logError(TAG){buildDownloadFailedMessage(assetPackName, errorStatus, message)}
        // SailfishLogger receives only the raw message, without the pack name or status code.
        SailfishLogger.warn(RoomTag2.padDownload){message}
    }
    /**
     * 检测手机是否装有 GooglePlay 商店，且 GooglePlay 服务可用
     */
    fun isGooglePlayServiceAvailable(): Boolean {
        // The Play Store package check runs first, so a device without it returns false without
        // querying Play services.
        if (!DeviceInfo2.isPackageEnabled("com.android.vending")) {
            GPadLogger.logError(TAG){NO_GOOGLE_PLAY_MESSAGE}
            return false
        }
        GPadLogger.logError(TAG){GOOGLE_PLAY_INSTALLED_MESSAGE}
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(AppContextHolder.getContext());
        // Any result other than ConnectionResult.SUCCESS, such as an update-required code, returns
        // false, and the code is logged to both loggers.
        return if (status == ConnectionResult.SUCCESS){
            GPadLogger.logError(TAG){GOOGLE_PLAY_AVAILABLE_MESSAGE}
            true
        }else{
            GPadLogger.logError(TAG){buildGooglePlayUnavailableMessage(status)}
            SailfishLogger.warn(RoomTag2.padDownload){buildGooglePlayUnavailableAfterInstallMessage(status)}
            false
        }
    }
}
