/*
 * Turns the video files of an installed Play asset pack into gift video records in the database,
 * then deletes copies of the same effects that were downloaded one by one. padFilePathToDB runs in
 * the background and records its progress in CachePrefs.isStoredPadSp: 0 while scanning, 1 once a
 * non-empty batch is inserted, and -1 on failure. isPackReady and findVideoPath only ask
 * AssetPackManager for the pack location. findVideoPath reads the pack's video folder directly, so
 * it can find a file before the database holds it.
 */
package com.norrira.ludochat.jalmerio.googlepad.data

import com.google.android.play.core.assetpacks.AssetPackManager
import com.norrira.games.common.db.model.RoomGiftVideo
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.jalmerio.googlepad.model.Mp4EffectModel
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import app.analytics.gpad.GPadLogger
import app.database.DatabaseManager
import app.domain.config.CachePrefs
import app.util6.MediaStorage
import analytics.RoomTag2
import analytics.SailfishLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * The only injected dependency is the AssetPackManager; config, preferences, database and media
 * storage are reached through shared singletons.
 */
class RoomPadAssetsRepo(private val assetPackManager: AssetPackManager) :
    PadAssetsRepo {

    override fun padFilePathToDB(assetPackName: String, fromRoom: Boolean) {

        // Scan the files in the pack directory and save their paths to the database
        MainScope().launch(Dispatchers.IO) {
            GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "资源拷贝开始" }
            // A null location means the pack is not installed, so nothing is written and the
            // stored flag keeps its previous value.
            val packLocation = assetPackManager.getPackLocation(assetPackName) ?: return@launch
            val folder = File(packLocation.assetsPath(), "video")
            if (folder.exists() && folder.isDirectory) {
                val list = ArrayList<RoomGiftVideo>()
                // Marks the pack as in progress before scanning; the flag stays 0 if no file
                // matches, because insertVideoGiftDB returns early on an empty list.
                CachePrefs.isStoredPadSp(assetPackName).value = 0
                try {
                    folder.listFiles()?.forEach { file ->
                        val videoFileName = file.name.substringAfterLast("/")
                        val filePath = file.absolutePath
                        GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "$assetPackName 资源文件 $filePath" }
                        val videoGift = RoomGiftVideo()
                        // The file name must equal an effect model's name; unmatched files keep
                        // the default propId and are dropped below.
                        val effectModel = JalmeRioConfig.getEffectModelByName(videoFileName)
                        effectModel?.let {
                            videoGift.propId = it.id
                            videoGift.propName = it.name
                            videoGift.propUrl = ""
                            videoGift.localPath = filePath
                            GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "$assetPackName 资源文件${videoFileName}，存储到数据库，对应giftId:${it.id}" }
                        }
                        // A propId of 0 means no effect model matched the file name. Ids already
                        // in JalmeRioConfig.giftIds are skipped.
                        if (videoGift.propId != 0 && !JalmeRioConfig.giftIds.contains(videoGift.propId)) {
                            list.add(videoGift)
                        }
                    }
                    // Runs only after the whole folder is scanned; a throw here skips the cleanup
                    // below and sets the flag to -1.
                    insertVideoGiftDB(assetPackName, list)

                    // 若此 videoDir 的所有 gift 特效在之前单独下载过，都需要删除资源文件
                    try {
                        // The setting holds ids joined by ';'. For example, "12;;7;x" gives [12,
                        // 7], because empty pieces are removed and pieces that are not numbers are
                        // skipped.
                        val idList = CachePrefs.singleDownloadedVideoListSp.split(";")
                            .filter { it.isNotEmpty() }
                            .mapNotNull { str -> str.toIntOrNull() }
                        val delIds = mutableSetOf<Int>()
                        list.forEach {
                            if (idList.contains(it.propId) && !JalmeRioConfig.giftIds.contains(it.propId)) {
                                GPadLogger.warn("PAD_ROOM_DOWNLOAD") { "giftId:${it.propId} ${it.propName} 特效已经单独下载过" }
                                val filePath =
                                    "${MediaStorage.getVideoDir()?.absolutePath}/${it.propName}"
                                val file = File(filePath)

                                // 删除文件
                                if (file.exists()) {
                                    // If deletion fails, the id stays in the setting, so a later
                                    // call can try again.
                                    if (!file.delete()) return@forEach
                                }
                                GPadLogger.warn("PAD_ROOM_DOWNLOAD") { "删除单独下载过的资源文件 ${it.propName}" }
                                // 下载完成之后，才移除单独下载的任务
                                delIds.add(it.propId)
                            }
                        }
                        if (delIds.isNotEmpty()) {
                            // For example, stored "3;5;9" with 5 deleted is written back as "3;9",
                            // and an empty remainder is written as an empty string.
                            val restIds = idList.filter { !delIds.contains(it) }
                            CachePrefs.singleDownloadedVideoListSp = when {
                                restIds.isEmpty() -> ""
                                else -> restIds.joinToString(";")
                            }
                            GPadLogger.warn("PAD_ROOM_DOWNLOAD") { "剩余单独下载过的特效资源 id 集合：${CachePrefs.singleDownloadedVideoListSp}" }
                        }
                    } catch (_: Throwable) {
                    }
                } catch (e: Throwable) {
                    SailfishLogger.warn(RoomTag2.padDownload) { "PAD:$assetPackName 资源包存储到 DB 时出错: ${e.shortMessage()}" }
                    // Any throw while scanning or inserting lands here and marks the pack as
                    // failed.
                    CachePrefs.isStoredPadSp(assetPackName).value = -1
                }
            }
        }
    }

    /**
     * True once the pack is installed, whether or not its paths have been saved to the database.
     */
    override fun isPackReady(assetPackName: String): Boolean {
        val packLocation = assetPackManager.getPackLocation(assetPackName)
        return packLocation != null
    }

    /**
     * Scans the pack's video folder for a file whose name equals effectModel.name and returns its
     * absolute path at the first match. Returns null if the pack is missing, the folder is absent
     * or nothing matches.
     */
    override fun findVideoPath(effectModel: Mp4EffectModel): String? {
        val packLocation = assetPackManager.getPackLocation(effectModel.assetPackName)
        packLocation?.let {
            val folder = File(it.assetsPath(), "video")
            if (folder.exists() && folder.isDirectory) {
                folder.listFiles()?.forEach { file ->
                    val videoFileName = file.name.substringAfterLast("/")
                    if (videoFileName == effectModel.name) {
                        GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "谷歌PAD资源${effectModel.assetPackName}, 没有把全部的特效路径存储到 DB，先播放PAD资源路径的动效: ${file.absolutePath}" }
                        return file.absolutePath
                    }
                }
            }
        }
        return null
    }

    /**
     * Insert a group of video gifts into the database.
     *
     * @param giftVideoList The list of video gifts to be inserted.
     */
    private suspend fun insertVideoGiftDB(
        assetPackName: String,
        giftVideoList: List<RoomGiftVideo>
    ) {
        // An empty batch leaves the pack flag at 0 rather than 1.
        if (giftVideoList.isEmpty()) return
        val result =
            DatabaseManager.getInstance().database.roomGiftVideoDao
                .batchInsertRoomGiftVideo(giftVideoList)
        // Set only after the batch insert returns; result.size is the row count the DAO reports.
        CachePrefs.isStoredPadSp(assetPackName).value = 1
        GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "PAD:$assetPackName 资源包下载完成，文件路径存储到 DB, 并插入数据库${result.size} 条数据" }
        SailfishLogger.debug(RoomTag2.padDownload) { "PAD:$assetPackName 资源包下载完成，文件路径存储到 DB, 并插入数据库${result.size} 条数据" }
    }
}
