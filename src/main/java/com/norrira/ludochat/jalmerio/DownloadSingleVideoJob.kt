/*
 * Downloads one gift video into the video directory, stores it as a database row and adds its
 * propId to a ";"-separated preference list. run first works out the download URL and file name,
 * and returns ERROR as soon as any of them is missing. It then replaces any file at that path with
 * the response body, reports the download, inserts the row and updates
 * CachePrefs.singleDownloadedVideoListSp. If the job is cancelled, the partial file is deleted and
 * the cancellation is rethrown. Any other failure is logged and gives ERROR.
 */
package com.norrira.ludochat.jalmerio

import analytics.RoomTag2
import analytics.SailfishLogger
import com.norrira.games.common.db.model.RoomGiftVideo
import com.norrira.ludochat.ext_fun.parseDouble
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.ext_fun.stripHttpHost
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import app.domain.config.CachePrefs
import app.database.DatabaseManager
import com.raldelor.logtools.LogTools
import app.roomapi.RoomApiFactory
import app.util6.MediaStorage
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.cancellation.CancellationException

/** 异步任务：单独下载一个礼物视频 */
class DownloadSingleVideoJob(private val giftVideo: RoomGiftVideo) {

    private val TAG = "downloadSingleVideo: "
    suspend fun run(): DownloadSingleState {
        val propId = giftVideo.propId
        val url = giftVideo.propUrl ?: return DownloadSingleState.ERROR
        // A null result from parseDouble ends the job with ERROR before any file is touched.
        val downLoadUrl = parseDouble(url) ?: return DownloadSingleState.ERROR
        val videoDir = MediaStorage.getVideoDir() ?: return DownloadSingleState.ERROR
        // The name from JalmeRioConfig wins; propName is only used when the config has no entry
        // for propId.
        var fileName = JalmeRioConfig.getEffectNameById(propId)
        if (fileName == null) {
            val propName = giftVideo.propName ?: return DownloadSingleState.ERROR
            fileName =
                DownloadGiftVideoManager.toMp4FileNameOf(propName) ?: return DownloadSingleState.ERROR
        }
        val filePath = videoDir.absolutePath + "/" + fileName
        try {
            val fileObj = File(filePath)
            // An earlier file at this path is removed before the new download is written there.
            if (fileObj.exists()) {
                fileObj.delete()
            }
            LogTools.logError(DownloadGiftVideoManager.TAG) { "${TAG}开始下载 propId=$propId, url=$downLoadUrl\n ==>filePath:$filePath" }
            val api = RoomApiFactory.createDownloadApi()
            val response = api.downloadFile(downLoadUrl)
            response.byteStream().use { input ->
                FileOutputStream(filePath).use { output ->
                    input.copyTo(output, 5120)
                }
            }
            // The download is reported only after the whole body has been copied to disk.
            DownloadGiftVideoManager.reportDownloadGiftInfo(downLoadUrl)
            val giftVideoInsert = RoomGiftVideo().apply {
                this.propId = propId
                this.propName = giftVideo.propName
                // The stored URL is the downloaded one after stripHttpHost, not the raw propUrl.
                this.propUrl = downLoadUrl.stripHttpHost()
                this.localPath = filePath
            }

            // 将下载完成的视频插入数据库
            DatabaseManager.getInstance().database?.roomGiftVideoDao?.insertRoomGiftVideo(
                giftVideoInsert
            )

            // 记录已单独下载的 giftId，以 ";" 分隔
            val oldIdStr = CachePrefs.singleDownloadedVideoListSp
            var newIdStr = oldIdStr
            val cur = propId.toString()
            // Entries are compared as whole split items. For example, "" becomes "12", "12;34"
            // with propId 34 stays unchanged, and "12;34" with propId 3 becomes "12;34;3".
            if (oldIdStr.isEmpty()) {
                newIdStr = cur
            } else {
                val list = oldIdStr.split(";")
                if (!list.contains(cur)) {
                    newIdStr = "$oldIdStr;$cur"
                }
            }
            CachePrefs.singleDownloadedVideoListSp = newIdStr
            LogTools.logError(DownloadGiftVideoManager.TAG) { "${TAG}propId=$propId 下载完成 $filePath，已单独下载的 giftId列表：${CachePrefs.singleDownloadedVideoListSp}" }
            return DownloadSingleState.DONE
        } catch (e: CancellationException) {
            File(filePath).delete()
            throw e
        } catch (e: Throwable) {
            SailfishLogger.warn(tag = RoomTag2.padDownload) { "${TAG}propId=$propId 下载失败: ${e.shortMessage()}" }
            LogTools.logError(DownloadGiftVideoManager.TAG) { "${TAG}propId=$propId 下载失败: ${e.message}" }
        }
        // Reached only after a non-cancellation failure has been logged.
        return DownloadSingleState.ERROR
    }
}
