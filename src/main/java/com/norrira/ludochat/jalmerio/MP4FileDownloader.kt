/*
 * Downloads gift MP4 videos and records each one in the gift-video database table, so later checks
 * can tell whether a gift's effect file is already on disk and matches its URL. downloadMp4File
 * starts a download on a shared IO scope. A mutex-guarded list of hashed URL keys stops the same
 * URL from downloading twice at once. downloadMp4FileFlow reuses a matching stored file or
 * downloads the URL, writes it to the video directory and then inserts the record.
 */
package com.norrira.ludochat.jalmerio

import app.database.DatabaseManager
import app.roomapi.RoomApiFactory
import app.util6.MediaStorage
import com.norrira.games.common.db.model.RoomGiftVideo
import com.norrira.ludochat.ext_fun.flowOnIo
import com.norrira.ludochat.ext_fun.md5
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.stripHttpHost
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.ResponseBody

object MP4FileDownloader {
    /**
     * SupervisorJob keeps one failed download from cancelling the other downloads on this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mutex: Mutex = Mutex()
    /**
     * Holds md5 hashes of host-stripped URLs for downloads in progress; it is read and changed
     * only under mutex.
     */
    private val activeJobs: MutableList<String> = mutableListOf()

    /**
     * 判断礼物mp4文件是否存在，并且与url一致
     */
    suspend fun isReadyGiftEffect(giftID: Int, url: String): Boolean {
        val giftFIle = findGiftVideo(giftID) ?: return false
        return try {
            // A record counts as ready only if its stored URL equals the stripped form of url and
            // its stored local path exists; any exception yields false.
            giftFIle.propUrl == url.stripHttpHost() && File(giftFIle.localPath ?: "").exists()
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 从数据库获取礼物视频记录
     */
    suspend fun findGiftVideo(giftId: Int) =
        DatabaseManager.getInstance().database?.roomGiftVideoDao?.getRoomGiftVideo(giftId)

    suspend fun hasJob(url: String): Boolean {
        mutex.withLock {
            return activeJobs.contains(url.stripHttpHost().md5())
        }
    }

    suspend fun addJob(url: String) {
        mutex.withLock {
            val key = url.stripHttpHost().md5()
            if (!activeJobs.contains(key)) activeJobs.add(key)
        }
    }

    suspend fun removeJob(url: String) {
        mutex.withLock {
            activeJobs.remove(url.stripHttpHost().md5())
        }
    }

    fun downloadMp4File(giftId: Int, url: String) {
        if(url.isEmpty()){
            return
        }
        scope.launch {
            val key = url.stripHttpHost().md5()
            // The check and the add run under one lock, so two calls for the same URL cannot both
            // start a download.
            if (mutex.withLock { !activeJobs.contains(key) && activeJobs.add(key) }) {
                // onCompletion drops the key whether the flow finishes, fails or is cancelled, so
                // a later call can try again.
                downloadMp4FileFlow(giftId, url).onCompletion { removeJob(url) }.launchIn(this)
            }
        }
    }

    fun String.fileNameFromUrl(): String {
        return try {
            val path = URI.create(this).path
            path.substringAfterLast('/').takeIf { it.isNotEmpty() } ?: ""
        } catch (e: Exception) {
            "${this.stripHttpHost().md5()}.mp4"
        }
    }


    /**
     * retry(9) reruns the whole block, including the cache check, up to nine more times on any
     * error, and catch then discards the last error.
     */
    private fun downloadMp4FileFlow(giftId: Int, url: String) = flow {
        val giftFile = findGiftVideo(giftId)
        val fileName = url.fileNameFromUrl()
        // If the video directory is null, filePath is "".
        val filePath = MediaStorage.getVideoDir()?.absolutePath?.let { "$it/$fileName" } ?: ""
        val file = File(filePath)
        // On a cache hit the stored record is emitted and no download happens.
        if (giftFile != null && giftFile.propUrl == url.stripHttpHost() && file.exists()) {
            emit(giftFile)
            return@flow
        }

        // Already registered by downloadMp4File, so this add is a no-op there; onCompletion in
        // downloadMp4File removes it on success, failure or cancellation.
        addJob(url)
        val downloadApi = RoomApiFactory.createDownloadApi().downloadFile(url.resolveUrl())

        file.takeIf { it.exists() }?.delete()
        writeResponseToFile(downloadApi, filePath)
        DownloadGiftVideoManager.reportDownloadGiftInfo(url.resolveUrl())

        val video = RoomGiftVideo()
        video.propId = giftId
        video.propName = fileName
        video.propUrl = url.stripHttpHost()
        video.localPath = filePath
        // The record is inserted only after the whole body has been written.
        DatabaseManager.getInstance().database.roomGiftVideoDao.insertRoomGiftVideo(video)

        emit(video)
    }.flowOnIo().retry(9).catch {}

    /**
     * 判断礼物文件是否存在
     */
    suspend fun isReadyGiftEffect(giftID: Int): Boolean {
        // Unlike the two-argument overload, this checks only that the stored file exists, not its
        // URL.
        val giftFIle = findGiftVideo(giftID) ?: return false
        return try {
            File(giftFIle.localPath ?: "").exists()
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 将流写入到本地路径中
     */
    private fun writeResponseToFile(body: ResponseBody, fileLocalPath: String) {
        // Copies in 5120-byte chunks, and use closes both streams.
        val bufferSize = 1024 * 5
        body.byteStream().use { inputStream ->
            FileOutputStream(fileLocalPath).use { outputStream ->
                inputStream.copyTo(outputStream, bufferSize)
            }
        }
    }


}
