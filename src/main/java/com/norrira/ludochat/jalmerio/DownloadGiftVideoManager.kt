/*
 * Downloads gift animation MP4 files listed by the server, writes each one into the download
 * directory and records it in the local gift-video database. getVideoGiftData fetches the list,
 * accepts it only if it is non-empty, allowed and not older than the stored version, then passes
 * it to compareToGiftVideo. realDownloadVideo works through diffVideoList one head item at a time:
 * it recurses after each success, retries after failures, and stores the server version once the
 * queue is empty. The current item, its file name and path, the retry count and fetchInProgress
 * are shared state that resetDownloadState clears on every terminal path. Single gifts can also be
 * fetched by id, and loadingGiftIds marks which of them are in flight.
 */
package com.norrira.ludochat.jalmerio

import android.content.Context
import retrofit2.HttpException
import com.norrira.games.common.db.model.RoomGiftVideo
import app.roomapi.RoomApiFactory
import com.norrira.ludochat.base.ApiResponse
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.stripHttpHost
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.model.ReportDownloadGiftModel
import android.os.Build
import app.game.ServiceRegistry
import app.util2.JsonUtils
import com.norrira.ludochat.model.RoomVideoGiftModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import app.database.DatabaseManager
import com.norrira.ludochat.utils.AppLogger
import app.util2.NetworkMonitor
import app.domain.config.CachePrefs
import com.raldelor.logtools.LogTools
import updateRoomLevelProportion.LogTagProvider
import app.util6.MediaStorage
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

object DownloadGiftVideoManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines started from this
     * scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val TAG = "PAD_ROOM_DOWNLOAD"
    /**
     * Holds -1 until a list passes the gates in handleGiftModel; it is written to RoomPrefs only
     * after the whole queue has downloaded.
     */
    private var localPropVersion = -1
    private var downloadStartTime: Long = 0
    /**
     * The next three fields describe the head item of diffVideoList; saveResponseBody reads
     * currentLocalPath, so realDownloadVideo must set it before saving.
     */
    private var currentVideo: RoomGiftVideo? = null
    private var currentGiftName: String? = null
    private var currentLocalPath: String? = null
    /**
     * Counts consecutive failed attempts on the same head item and is reset to 0 after each
     * success.
     */
    private var retryCount = 0
    /**
     * Holds the latest server list and is replaced whole on each healthy fetch; the by-id lookups
     * search it before going to the network.
     */
    private val serverVideoList = arrayListOf<RoomGiftVideo>()

    /**
     * A copy-on-write list lets isGiftLoading read it while downloads add and remove ids.
     * Duplicates are allowed, and each remove drops only one occurrence, so an id stays loading
     * until its last overlapping call ends.
     */
    private val loadingGiftIds = CopyOnWriteArrayList<Int>()

    /**
     * Set under the lock in getVideoGiftData, or by NetChangeListener before it resumes the queue,
     * and cleared only by resetDownloadState, so only one fetch-and-download cycle runs at a time.
     */
    @Volatile
    internal var fetchInProgress = false

    internal var cachedVideoList = arrayListOf<RoomGiftVideo>()

    /**
     * Copy of the accepted server list, replaced by handleGiftModel each time a list passes the
     * version check.
     */
    internal val giftVideoList = arrayListOf<RoomGiftVideo>()

    /**
     * Download queue: index 0 is the item in progress and is removed only after its file has been
     * saved.
     */
    internal var diffVideoList = arrayListOf<RoomGiftVideo>()

    /**
     * Created lazily so the same instance is both registered and unregistered. On reconnect after
     * a disconnect it resumes the queue, or fetches the data again when the queue is empty.
     */
    val netChangeListener: NetworkMonitor.NetworkListener by lazy { NetChangeListener() }


    /**
     * Returns NOT_EXITS when the gift or its URL is missing, FAILED when there is no directory or
     * any step throws, and SUCCESS after the file is written and the row is inserted. Unlike
     * realDownloadVideo it touches no shared state and does not retry.
     */
    private suspend fun downloadSingleVideo(giftVideo: RoomGiftVideo?): DownloadSingleState {
        return withContext(Dispatchers.IO) {
            val url = giftVideo?.propUrl?.resolveUrl() ?: return@withContext DownloadSingleState.NOT_EXITS
            val downloadDir = MediaStorage.getVideoDir() ?: return@withContext DownloadSingleState.FAILED
            val localPath = "${downloadDir.absolutePath}/${giftVideo.propName?.let { toMp4FileName(it) }}"
            try {
                RoomApiFactory.createDownloadApi().downloadFile(url).byteStream().use { input ->
                    FileOutputStream(localPath).use { output ->
                        input.copyTo(output, 5 * 1024)
                    }
                }
                // Like realDownloadVideo, it stores a relative URL in the database and keeps the
                // full URL only for the request.
                giftVideo.propUrl = url.stripHttpHost()
                giftVideo.localPath = localPath
                DatabaseManager.getInstance().getDatabase().roomGiftVideoDao.insertRoomGiftVideo(giftVideo)
                DownloadSingleState.SUCCESS
            } catch (e: Exception) {
                DownloadSingleState.FAILED
            }
        }
    }


    /**
     * 加载礼物动画资源
     * @param isFullDownloadQiNiu 是否进行进行全量资源下载
     */
    fun compareToGiftVideo(isFullDownloadQiNiu: Boolean) {
        scope.launch {
            com.norrira.ludochat.jalmerio.compareToGiftVideo(isFullDownloadQiNiu)
        }
    }

    // 全量资源下载-其他渠道
    fun downloadByOtherChannel() {
        scope.launch {
            com.norrira.ludochat.jalmerio.downloadByOtherChannel()
        }
    }

    /**
     * Looks in serverVideoList first and fetches only on a miss, which also refreshes that list.
     * The id is marked as loading only while the file actually downloads.
     */
    suspend fun downloadSingleVideoByGiftId(propId: Int): DownloadSingleState {
        var giftVideo = serverVideoList.firstOrNull { it.propId == propId }
        if (giftVideo == null) {
            // 未找到则触发网络请求
            giftVideo = realFetchVideoDownloadList()?.propSfxList?.firstOrNull { it.propId == propId }
        }
        if (giftVideo == null) return DownloadSingleState.NOT_EXITS
        return runWithGiftLoading(propId) {
            downloadSingleVideo(giftVideo)
        }
    }

    /**
     * Uses the same lookup order as downloadSingleVideoByGiftId but downloads nothing; it returns
     * null when the fetch fails or the id is absent.
     */
    suspend fun getSingleVideoByGiftId(propId: Int): RoomGiftVideo? {
        // 先在本地列表中查询
        serverVideoList.firstOrNull { it.propId == propId }?.let {
            return it
        }

        // 未找到则触发网络请求
        return realFetchVideoDownloadList()?.propSfxList?.firstOrNull { it.propId == propId }
    }

    @Synchronized
    fun getVideoGiftData(isFromRoom: Boolean = false, isFullDownloadQiNiu: Boolean = false) {
        AppLogger.debug(TAG) { logGetVideoGiftCalled() }
        // A stored preference can turn these downloads off entirely; it is checked together with
        // the in-progress flag.
        if (fetchInProgress || CachePrefs.isStoringGiftVideoPathToDBSp().value) {
            AppLogger.debug(TAG) { logAlreadyDownloadingMp4() }
            return
        }
        AppLogger.debug(TAG) { logRequestStart(isFromRoom, isFullDownloadQiNiu) }
        fetchInProgress = true
        scope.launch(Dispatchers.Main) {
            val model = realFetchVideoDownloadList()
            if (model == null) {
                onFetchFailed()
                return@launch
            }
            handleGiftModel(model, isFromRoom, isFullDownloadQiNiu)
        }
    }


    /**
     * Removes spaces and adds the extension, so "Big Rose" becomes "BigRose.mp4"; the name is not
     * otherwise changed.
     */
    private fun toMp4FileName(name: String): String {
        return "${name.replace(" ", "")}.mp4"
    }

    /**
     * True while any runWithGiftLoading call for this id is still running.
     */
    fun isGiftLoading(propId: Int): Boolean = loadingGiftIds.contains(propId)

    private fun onFetchFailed() {
        resetDownloadState()
        AppLogger.debug(TAG) { logFetchFailed() }
    }

    /**
     * Three gates run in order: the list must be non-empty, the server must allow the download
     * unless isFromRoom is set, and the server version must be at least the stored one. For
     * example, a stored 5 with a server 5 proceeds, but a server 4 is rejected.
     */
    private fun handleGiftModel(model: RoomVideoGiftModel, isFromRoom: Boolean, isFullDownloadQiNiu: Boolean) {
        AppLogger.debug(TAG) { logFetchedGiftData(model) }
        if (model.propSfxList.isEmpty()) {
            resetDownloadState()
            AppLogger.debug(TAG) { logEmptyNetworkData() }
            return
        }
        if (!model.propSfxStatus.isLaunchDownload && !isFromRoom) {
            resetDownloadState()
            AppLogger.debug(TAG) { logInterfaceDenied() }
            return
        }
        // Assigned before the comparison, so it holds the server value even when the list is
        // rejected.
        localPropVersion = model.propSfxStatus.propVersion
        if (localPropVersion >= CachePrefs.isUpdateVideoGift) {
            giftVideoList.clear()
            giftVideoList.addAll(model.propSfxList)

            compareToGiftVideo(isFullDownloadQiNiu)
        } else {
            resetDownloadState()
            AppLogger.debug(TAG) { logVersionTooOld() }
        }
    }

    /**
     * Runs silently and only logs the outcome; the result is not returned to the caller.
     */
    suspend fun reportDownloadGiftInfo(url: String) {
        syncPremiseGateway(autoHandError = false) {
            RoomGatewayProtoRepository.roomDownloadGiftPoint(
                JsonUtils.toJson(
                    ReportDownloadGiftModel(
                        ServiceRegistry.getInstance().preferences.getVersionName(),
                        "${Build.BRAND} ${Build.MODEL}",
                        url,
                        1,
                        Build.VERSION.RELEASE
                    )
                )
            )
        }.also { result ->
            if (result.isSuccess()) {
                AppLogger.debug(TAG) { logReportSuccess(url) }
            } else {
                AppLogger.debug(TAG) { logReportFailure(result, url) }
            }
        }
    }

    /**
     * Returns null for an unhealthy response. A healthy response with null data also returns null
     * and leaves serverVideoList untouched.
     */
    suspend fun realFetchVideoDownloadList(): RoomVideoGiftModel? {
        val response = syncPremiseGateway {
            RoomGatewayProtoRepository.getVideoGiftList()
        }
        if (!response.isHealthy()) return null
        return response.data?.also { cacheData ->
            serverVideoList.clear()
            serverVideoList.addAll(cacheData.propSfxList)
        }
    }

    /**
     * Leaves diffVideoList as it is, so items still queued after a failure can be resumed by the
     * network listener.
     */
    internal fun resetDownloadState() {
        retryCount = 0
        fetchInProgress = false
        currentVideo = null
        currentGiftName = null
        currentLocalPath = null
    }

    /**
     * The finally block removes the id even when block throws or the coroutine is cancelled.
     */
    suspend fun <T> runWithGiftLoading(propId: Int, block: suspend () -> T): T {
        loadingGiftIds.add(propId)
        return try {
            block()
        } finally {
            loadingGiftIds.remove(propId)
        }
    }

    /**
     * Does nothing when no current path is set; otherwise it overwrites the file in 5 KB chunks.
     */
    @Throws(FileNotFoundException::class)
    fun saveResponseBody(body: ResponseBody) {
        val path = currentLocalPath ?: return
        body.byteStream().use { input ->
            FileOutputStream(path).use { output ->
                input.copyTo(output, 5 * 1024)
            }
        }
    }

    /**
     * 开始下载
     */
    internal suspend fun startDownload() {
        // The start time feeds the duration log, and the listener is registered before downloading
        // so a connection drop mid-queue can resume later.
        downloadStartTime = System.currentTimeMillis()
        NetworkMonitor.addListener(netChangeListener)
        realDownloadVideo(ResourceUtils.getContext())
    }


    // 真正下载礼物动效
    private suspend fun realDownloadVideo(context: Context) {
        // Each success removes the head item and calls this function again, so one call chain
        // downloads the whole queue in order.
        AppLogger.debug(TAG) { logDiffListSize() }
        if (diffVideoList.isEmpty()) {
            AppLogger.debug(TAG) { logDiffListCleared() }
            resetDownloadState()
            return // 空了直接终止递归（说明全部下载完成）
        }
        // The head item is read but not removed, so a retry downloads the same item again.
        currentVideo = diffVideoList[0] // 取当前list集合第一个礼物动效对象
        val url = currentVideo?.propUrl?.resolveUrl()

        if (url == null) {
            AppLogger.debug(TAG) { logGiftUrlNull() }
            resetDownloadState()
            return
        }

        val downloadDir: File? = MediaStorage.getVideoDir()
        if (downloadDir == null) {
            // 结束递归, 返回
            LogTools.logError(LogTagProvider.tag()) { logLocalUrlResetFailed(url) }
            AppLogger.debug(TAG) { logLocalUrlFailed() }
            resetDownloadState()
            return
        }

        currentGiftName = currentVideo?.propName?.let { toMp4FileName(it) }

        // 创建下载存储本地地址
        currentLocalPath = "${downloadDir.absolutePath}/$currentGiftName"
        // 文件路径不为空,并且文件存在, 删除本地文件重新下载
        val sfxFile = File(currentLocalPath!!)
        // An existing file is deleted so a leftover file from an earlier attempt is never kept.
        if (sfxFile.exists()) {
            AppLogger.debug(TAG) { logFileExists() }
            sfxFile.delete()
        }
        try {
            AppLogger.debug(TAG) { logStartDownload(url) }
            val responseBody = RoomApiFactory.createDownloadApi().downloadFile(url)

            // 下载完成，保存文件
            saveResponseBody(responseBody)

            // 下载成功，重置重试次数
            retryCount = 0

            // Removed only after the database write, so an exception in the report or the write
            // reaches the catch with the same item still at the head of the queue.

            // 上报礼物下载信息
            reportDownloadGiftInfo(url)

            // 存储本地数据库（下载成功后将资源地址统一设置位相对路径存储）

            val tempData = currentVideo ?: run {
                // 重置当前下载状态
                AppLogger.debug(TAG) { logObjectLost() }

                resetDownloadState()
                return
            }

            tempData.propUrl = url.stripHttpHost()
            tempData.localPath = currentLocalPath

            // 存入数据库
            val dao =
                DatabaseManager.getInstance().getDatabase()
                    .roomGiftVideoDao

            dao.insertRoomGiftVideo(tempData) // 存入本地数据库
            diffVideoList.removeAt(0)
            AppLogger.debug(TAG) { logSavedToDb(tempData) }

            // When the last item is done, the listener is unregistered and the stored version
            // becomes the server version, so later calls with that same version start a new cycle.
            if (diffVideoList.isEmpty()) {
                // 取消网络监听
                NetworkMonitor.removeListener(netChangeListener)

                // 当前 Diff 列表数量为0, 说明当前所有的动态库都下载完成了
                AppLogger.debug(TAG) { logDownloadDuration() }

                // 存储礼物版本号到本地
                CachePrefs.isUpdateVideoGift = localPropVersion

                AppLogger.debug(TAG) { logAllGiftsDownloaded() }

                resetDownloadState()
                LogTools.logInfo(LogTagProvider.tag()) { logDynamicDiffDone() }
                return
            }
            // 继续下载列表中的下一个礼物动效
            realDownloadVideo(context)
        } catch (e: Throwable) {
            AppLogger.debug(TAG) { logIoExceptionMessage(url, e) }
            // Retries only while the network is up and fewer than 9 retries have been made, giving
            // at most 10 attempts per item. HttpException, FileNotFoundException and
            // UnknownHostException end the cycle at once, and any other error retries after 666
            // ms.
            if (NetworkMonitor.isNetworkConnected(context) && retryCount < 9) {
                if (e is HttpException || e is FileNotFoundException || e is UnknownHostException) {
                    LogTools.logError(LogTagProvider.tag()) { logIoExceptionDetail(url, e) }
                    AppLogger.debug(TAG) { logRetryReset() }
                    resetDownloadState()
                    return
                }

                // 有网络-重新启动下载 ---> 该礼物动效
                retryCount++
                AppLogger.debug(TAG) { logRetryRestart() }
                // 递归重新下载 - 延迟下 - 防止出现报错-请求太快
                delay(666)
                realDownloadVideo(context)
                return
            }

            // 无网络或重试次数用尽，重置下载状态
            LogTools.logError(LogTagProvider.tag()) { logDownloadException(url, e) }
            AppLogger.debug(TAG) { logNoNetwork() }
            // The queue and the network listener stay in place, so reconnection can restart the
            // remaining downloads.
            resetDownloadState()
        }
    }


    /**
     * The helpers below build message text inside the logger lambdas and read the current shared
     * fields at the moment they run.
     */
    private fun logGetVideoGiftCalled(): String = "getVideoGiftData 被调用"

    private fun logAlreadyDownloadingMp4(): String = "getVideoGiftData()------>正在下载 MP4 特效，直接返回"

    private fun logRequestStart(isFromRoom: Boolean, isFullDownloadQiNiu: Boolean): String =
        "getVideoGiftData()------>开始请求网络数据，是否是房间下载：$isFromRoom, isFullDownloadQiNiu: $isFullDownloadQiNiu"

    private fun logFetchFailed(): String = "getVideoGiftData()------>网络数据获取失败"

    private fun logFetchedGiftData(model: RoomVideoGiftModel): String = "getVideoGiftData()------>拿到网络数据${model.propSfxList.size}"

    private fun logVersionTooOld(): String = "getVideoGiftData()------>礼物下载接口版本号小于等于本地记录，取消下载"

    private fun logGiftUrlNull(): String = "礼物网络地址为 null, 不执行下载, 重置下载状态"

    private fun logDiffListCleared(): String = "realDownloadVideo在准备下载时，diffVideoList下载列表被清空, 重置下载状态"

    private fun logReportFailure(result: ApiResponse<*>, url: String): String =
        "上报下载礼物 failure：${result.apiError?.message}，礼物url：$url"

    private fun logReportSuccess(url: String): String = "上报下载礼物 success，礼物url：$url "

    private fun logLocalUrlFailed(): String = "=== 本地存储的礼物地址生成失败，不执行下载, 重置下载状态"

    private fun logDiffListSize(): String = "diffVideoList size------>${diffVideoList.size}"

    private fun logFileExists(): String = "礼物：$currentGiftName 文件已存在，删除后重新下载"

    private fun logStartDownload(url: String): String =
        "开始下载礼物 ${currentVideo?.propId}：$currentGiftName, 保存道本地路径为：$currentLocalPath \nURL: $url 特效"

    private fun logDynamicDiffDone(): String = "动态差值下载动效-完成--->"

    private fun logAllGiftsDownloaded(): String = "礼物动效全部下载完成，存储礼物版本号到本地"

    private fun logSavedToDb(tempData: RoomGiftVideo): String =
        "完成下载存储到本地数据库 URL 路径段：${tempData.propUrl}"

    private fun logLocalUrlResetFailed(url: String): String =
        "--->动效url：$url 本地存储的礼物地址生成失败，重置下载状态"

    private fun logDownloadException(url: String, e: Throwable): String =
        "--->动效url：$url 下载异常 exception: ${e.stackTraceToString()}"

    private fun logRetryReset(): String = "发生 HttpException/FileNotFoundException/UnknownHostException，重置下载状态"

    private fun logRetryRestart(): String = "有网络-重新启动下载 ---> 该礼物动效, requestRetryMaxTimes:$retryCount "

    private fun logInterfaceDenied(): String = "getVideoGiftData()------>接口不允许启动下载"

    private fun logObjectLost(): String = "当前礼物下载完，但是内存对象丢失"

    private fun logIoExceptionMessage(url: String, e: Throwable): String =
        "--->动效url：$url 下载异常 IOException: ${e.message}"

    private fun logIoExceptionDetail(url: String, e: Throwable): String =
        "--->动效url：$url IOException: ${e.stackTraceToString()}"

    /**
     * Measured from downloadStartTime, which startDownload sets, so a resumed queue reports the
     * time since its latest restart.
     */
    private fun logDownloadDuration(): String = "下载花费时间：${System.currentTimeMillis() - DownloadGiftVideoManager.downloadStartTime} 毫秒"

    private fun logNoNetwork(): String = "无网络, 重置下载状态"

    private fun logEmptyNetworkData(): String = "getVideoGiftData()------>网络数据为空，取消下载"
}
