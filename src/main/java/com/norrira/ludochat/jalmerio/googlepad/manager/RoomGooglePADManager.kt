/*
 * Coordinates Google Play asset packs for room gift effects: it starts downloads through a
 * downloader chain, receives the download callbacks, and hands finished packs to a repository that
 * records their effect paths. The downloader, the repository and the state listener all share one
 * AssetPackManager. A per-pack flag in RoomSp decides what happens next: -1 is treated as not
 * stored and 1 as stored. That flag drives re-storing packs or refreshing gift video data once all
 * packs are stored. isReadyGiftEffect answers whether a gift's MP4 can be used, and
 * checkGooglePlayServices checks whether pack delivery is possible on the device.
 */
package com.norrira.ludochat.jalmerio.googlepad.manager

import com.raldelor.logtools.LogTools
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.norrira.ludochat.ext_fun.reportLog
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.jalmerio.DownloadGiftVideoManager
import com.norrira.ludochat.jalmerio.googlepad.data.RoomPadAssetsRepo
import com.norrira.ludochat.jalmerio.googlepad.download.RoomPadDownloader
import com.norrira.ludochat.jalmerio.googlepad.download.RoomPadStateListener
import com.norrira.ludochat.jalmerio.googlepad.model.Mp4EffectModel
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import common.AppGlobal
import common.PackageUtils
import database.LayoutResIds
import app.game.ServiceRegistry
import downloader.InterceptorChain
import repository.PadAssetsRepo
import app.jalmerio.pad.PadDownloadCallback
import java.io.File

/**
 * Implements PadDownloadCallback so that the state listener built in registerStateListener can
 * report progress, completion and failure back to this object.
 */
object RoomGooglePADManager :
    PadDownloadCallback {

    // 谷歌资源包 相关
    private val assetPackManager: AssetPackManager =
        AssetPackManagerFactory.getInstance(AppGlobal.getContext())

    /**
     * Stays null until the first downloadAssetPack call; after that, registerStateListener sees it
     * set and does not register a second listener.
     */
    private var stateListener: AssetPackStateUpdateListener? = null

    /**
     * Built on the same AssetPackManager as the downloader, so readiness checks and stored paths
     * reflect the packs that this manager downloads.
     */
    private val assetsRepo: PadAssetsRepo = RoomPadAssetsRepo(assetPackManager)
    private val downloader: InterceptorChain = RoomPadDownloader(assetPackManager)

    /**
     * 检测资源包是否全部下载好
     */
    fun isAllAssetPacksReady(): Boolean {
        // Asks the Play asset pack state, not the RoomSp flags; with an empty name list all()
        // returns true.
        return JalmeRioConfig.getAssetPackNames().all { assetsRepo.isAssetPackReady(it) }
    }

    override fun onDownloadComplete(assetPackName: String, fileSize: Long) {
        // 下载成功
        val text = "PAD：$assetPackName 资源包下载完成, 总体积：${fileSize / 1024 / 1024} MB"
        text.reportLog("PAD_ROOM_DOWNLOAD")
        // Stores with checkGiftVideo left false, unlike the re-store in checkAndStoredGooglePAD.
        storeAssetPack(assetPackName)
    }

    override fun onDownloadFailed(
        assetPackName: String,
        errorCode: Int,
        message: String
    ) {
        // A failed pack is only logged and reported here; nothing is stored and no download is
        // restarted from this callback.
        LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
            message
        }
        message.reportLog("PAD_ROOM_DOWNLOAD", 5)
    }

    override fun onDownloadProgress(assetPackName: String, percent: Int) {
        // 下载进度中
        LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
            "thread: ${Thread.currentThread().name}, $assetPackName--->下载进度，百分比: $percent"
        }
    }

    /**
     * 通过指定的资源名，启动下载
     */
    fun downloadAssetPack(targetAssetPackName: String, retryCount: Int = 0, exceptionHandle: suspend (e: Exception) -> Unit) {
        // 谷歌PAD状态监听
        registerStateListener()
        // 启动资源包下载
        downloader.download(
            targetAssetPackName,
            // 重试次数
            retryCount,
            exceptionHandle
        )
    }

    /**
     * 检测单个资源包的特效路径是否已存储到 DB
     * 若未存储，则重新存储
     * 若已存储过，则不再重新调用存储
     */
    fun checkAndStoredGooglePAD(
        assetPackName: String
    ) {
        // 没存储过
        if (
            RoomSp.getStoredPad(assetPackName).get() == -1
        ) {
            // 资源包的特效路径并未全部成功存储到 DB
            val pTips = "房间内，检测到PAD:$assetPackName 资源包的特效路径未全部存储到 DB, 重新存储哈"
            // Only a flag of exactly -1 triggers re-storing; any other value goes to the else
            // branch and is treated as already stored.
            pTips.reportLog("PAD_ROOM_DOWNLOAD", 5)
            LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                pTips
            }
            // Passes checkGiftVideo as true, while the startup path below passes false.
            storeAssetPack(assetPackName, true)
        } else {
            LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                "checkAndStoredGooglePAD 检测到PAD: $assetPackName 资源包的特效路径 已存储到 DB, 不用再存储哈"
            }
        }
    }

    /**
     * 检测所有资源包是否全部存储到 DB
     * 若成功则触发礼物视频数据的更新
     * 若失败，则对未存储的资源包重新调用存储
     */
    fun checkAllGooglePADStored() {
        // Depends on the RoomSp flags being 1 for every pack, not on Play download state.
        if (isAllAssetPacksDownloaded()){
            LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                "谷歌资源-全部存储到 DB，启动动态差值下载getVideoGiftData()"
            }
            // The gift video refresh runs only when every configured pack is recorded as stored.
            DownloadGiftVideoManager.getVideoGiftData()
        } else {
            // APP启动时检测资源包是否已存储
            JalmeRioConfig.getAssetPackNames().forEach {
                // Packs whose flag is neither 1 nor -1 are neither re-stored here nor counted as
                // stored above.
                if (
                    RoomSp.getStoredPad(it).get() == -1
                ) {
                    // 资源包的特效路径并未全部成功存储到 DB
                    val pTips = "启动APP，检测到PAD:$it 资源包的特效路径未全部存储到 DB , 重新调用存储哈"
                    pTips.reportLog("PAD_ROOM_DOWNLOAD", 5)
                    LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                        pTips
                    }
                    storeAssetPack(it, false)
                }
            }
        }
    }

    /**
     * 注册资源包状态监听
     */
    private fun registerStateListener() {
        // 若未注册，则注册监听
        if (stateListener == null) {
            // This local val shadows the property; it is saved to the property before registration
            // so that later calls skip this branch.
            val stateListener = RoomPadStateListener(assetPackManager, this)
            this.stateListener = stateListener
            assetPackManager.registerListener(stateListener)
        }
    }

    private fun storeAssetPack(
        targetAssetPackName: String,
        checkGiftVideo: Boolean = false
    ) {
        assetsRepo.storeAssetPack(targetAssetPackName, checkGiftVideo)
    }

    fun getAssetPackFromGoogle() {
        // Startup entry point: the stored-state check runs only when Play reports every pack
        // ready; otherwise it only logs.
        if (isAllAssetPacksReady()) {
            checkAllGooglePADStored()
        } else {
            // 启动APP 时,谷歌资源未全部下载，啥也不干
            LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                "谷歌渠道 ---> 启动时，特效资源未全部下载，啥也不干"
            }
        }
    }

    /**
     * 判断当前 giftId 的特效是否已准备好，2种方式：
     * 1. 本地数据库存储的 localPath 为 assets 路径或文件存在;
     * 2. 开关打开时，判断PAD资源包内特效是否下载好，下载好也认为特效已准备好
     */
    suspend fun isReadyGiftEffect(giftID: Int): Boolean {
        // Looks the gift up in the local database; a missing row leaves roomGiftVideo null.
        val roomGiftVideo = LayoutResIds.getInstance().getDatabase().roomGiftVideoDao.getRoomGiftVideo(giftID)
        // Bundled asset URIs count as ready without a file check, and any other path must exist on
        // disk. A null row or null path makes the "== true" comparison yield false.
        val readyLocalEffect = roomGiftVideo?.localPath?.let {
            it.startsWith("file:///android_asset/") || File(it).exists()
        } == true
        LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
            "isReadyGiftEffect: $giftID, 本地数据库-特效是否准备好: $readyLocalEffect"
        }
        if (readyLocalEffect) {
            // 本地有MP4文件
            return true
        }
        // 本地没有MP4文件，读取资源包配置
        val effectModel = JalmeRioConfig.getEffectModelById(giftID)
        // The pack fallback needs the remote switch to be exactly 1 and a known effect model for
        // this gift; otherwise the result is false.
        return if (
            ServiceRegistry.getInstance()
                .getConfig()
                .getPadEffectSwitch() == 1 && effectModel != null
        ) {
            // getEffectPath is called once for the log and again for the result.
            LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                "isReadyGiftEffect: $giftID, PAD是否下载好: ${assetsRepo.getEffectPath(effectModel) != null}"
            }
            // 特效文件是否下载好
            assetsRepo.getEffectPath(effectModel) != null
        } else {
            LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                "isReadyGiftEffect: $giftID, 资源 未 准备"
            }
            false
        }
    }

    /**
     * Unlike isAllAssetPacksReady, this reads only the RoomSp stored flags.
     */
    private fun isAllAssetPacksDownloaded(): Boolean {
        return JalmeRioConfig.getAssetPackNames().all { assetPackName ->
            RoomSp.getStoredPad(assetPackName).get() == 1
        }
    }

    /**
     * Passes through the repository result, which may be null.
     */
    fun getAssetsRoot(): String? {
        return assetsRepo.getAssetsRoot()
    }

    fun getEffectPath(effectModel: Mp4EffectModel): String{
        // Maps a missing path to an empty string, so callers check for emptiness instead of null.
        return assetsRepo.getEffectPath(effectModel) ?: ""
    }

    fun checkGooglePlayServices(): Boolean{
        // The Play Store package check comes first, so services availability is queried only when
        // that package is installed.
        val vendingInstalled = PackageUtils.isAppInstalled("com.android.vending")
        if (!vendingInstalled) return false.also {
            LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                "检测到未安装 Google Play 商店，无法下载谷歌PAD资源包"
            }
        } else {
            LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                "检测到 Google Play 商店已安装，开始检测谷歌服务是否可用"
            }

            val instance = GoogleApiAvailability.getInstance()
            val googlePlayServicesCode = instance.isGooglePlayServicesAvailable(AppGlobal.getContext())

            // Any result code other than SUCCESS counts as unavailable, and that code is both
            // logged and reported.
            return if (googlePlayServicesCode == ConnectionResult.SUCCESS) {
                // 检测到 Google Play 服务可用
                LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                    "检测到 Google Play 服务可用"
                }
                true
            } else {
                // 检测到 Google Play 服务不可用
                LogTools.logDebug("PAD_ROOM_DOWNLOAD", true) {
                    "检测到 Google Play 服务不可用，错误代码: $googlePlayServicesCode"
                }
                "GooglePlay 商店已安装，但检测 GooglePlay 服务不可用，错误代码: $googlePlayServicesCode".reportLog("PAD_ROOM_DOWNLOAD", 5)
                false
            }
        }
    }
}
