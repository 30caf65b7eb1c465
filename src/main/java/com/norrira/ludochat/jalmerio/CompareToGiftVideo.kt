/*
 * Rebuilds the locally recorded gift video list from the database and indexes it by propId. It
 * then walks the queued giftVideoList and collects the entries that need no download. Those are
 * effects with a usable local file or asset path, and effects with no local record that have a
 * model in JalmeRioConfig while Play services are available. What is left becomes diffVideoList,
 * which either starts a download or resets the manager state. Cancellation resets the state and is
 * rethrown; any other failure is logged and also resets. The private helpers build the log text
 * passed to GPadLogger and SailfishLogger.
 */
package com.norrira.ludochat.jalmerio

import app.analytics.gpad.GPadLogger
import app.database.DatabaseManager
import app.jalmerio.pad.GooglePadManager
import analytics.RoomTag2
import analytics.SailfishLogger
import com.norrira.games.common.db.model.RoomGiftVideo
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.stripHttpHost
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Compares the queued gift videos with the ones recorded in the local database and the asset packs,
 * drops those that are already available and starts the diff download for the rest.
 */
internal suspend fun compareToGiftVideo(isFullDownloadQiNiu: Boolean) {
    try {
        // Cleared before every reload so repeated comparisons never stack old database rows on top
        // of new ones.
        DownloadGiftVideoManager.cachedVideoList.clear()
        // When the database or its dao is null this returns right away, inside the try, so neither
        // startDownload nor resetDownloadState runs.
        val videos = DatabaseManager.getInstance().database?.roomGiftVideoDao?.getRoomGiftVideoList()
            ?: return
        GPadLogger.logError(DownloadGiftVideoManager.TAG) { localLoadedMessage(videos) }
        DownloadGiftVideoManager.cachedVideoList.addAll(videos)
        when {
            // An empty database only logs here; giftVideoList keeps every entry, so all of them go
            // on to diffVideoList.
            DownloadGiftVideoManager.cachedVideoList.isEmpty() ->
                GPadLogger.logError(DownloadGiftVideoManager.TAG) { unknownReasonMessage() }

            else -> {
                // Keyed by propId, so when two rows share a propId the later row wins the lookup.
                val pendingP = DownloadGiftVideoManager.cachedVideoList
                    .associateBy { e -> e.propId }
                // Matches are gathered here and removed after the loop, so giftVideoList is not
                // changed while forEach is still iterating it.
                val deleteList = mutableListOf<RoomGiftVideo>()
                DownloadGiftVideoManager.giftVideoList.forEach { newVideo ->
                    when (val oldVideo = pendingP[newVideo.propId]) {
                        // No local record. The entry is dropped only when Play services are
                        // available and the effect has a model in JalmeRioConfig. Every other
                        // branch just logs and leaves it queued.
                        null -> when {
                            // With isFullDownloadQiNiu true, the Play services and asset checks
                            // below are skipped, so every entry without a local record stays
                            // queued.
                            isFullDownloadQiNiu ->
                                GPadLogger.logError(DownloadGiftVideoManager.TAG) {
                                    padFailureMessage()
                                }

                            GooglePadManager.isGooglePlayServiceAvailable() -> {
                                // The Play services branch drops an entry only when this lookup
                                // returns a model; a null result leaves the entry queued.
                                when (JalmeRioConfig.getEffectModelById(newVideo.propId)) {
                                    null ->
                                        GPadLogger.logError(DownloadGiftVideoManager.TAG) {
                                            nonAssetMessage(newVideo)
                                        }

                                    else -> {
                                        GPadLogger.logError(DownloadGiftVideoManager.TAG) { storeDeleteMessage(newVideo) }
                                        deleteList.add(newVideo)
                                    }
                                }
                            }

                            else ->
                                GPadLogger.logError(DownloadGiftVideoManager.TAG) {
                                    storeUnavailableMessage(newVideo)
                                }
                        }

                        else -> {
                            // A local record counts only when the stored URL is null or empty, or
                            // equals the new URL after stripHttpHost. When the URLs differ, the
                            // entry stays queued and is downloaded again.
                            if (newVideo.propId == oldVideo.propId &&
                                (newVideo.propUrl?.stripHttpHost() == oldVideo.propUrl || oldVideo.propUrl.isNullOrEmpty())
                            ) {
                                // A record with a null localPath is treated as not present and
                                // stays queued.
                                oldVideo.localPath?.also { localPath ->
                                    when {
                                        // Paths under the Android asset prefix are taken as
                                        // present without any file check, since File cannot see
                                        // them.
                                        localPath.startsWith("file:///android_asset/") -> {
                                            GPadLogger.logError(DownloadGiftVideoManager.TAG) { localDeleteMessage(oldVideo) }
                                            // newVideo, not oldVideo, is collected because the
                                            // later removeAll works on giftVideoList's own
                                            // elements.
                                            deleteList.add(newVideo)
                                        }

                                        else -> {
                                            val f = File(localPath)
                                            when {
                                                // Any of the three failures keeps the entry queued.
                                                // For example, a path that exists but holds 0 bytes
                                                // fails the length check and is downloaded again.
                                                !f.exists() || !f.isFile || f.length() <= 0L ->
                                                    GPadLogger.logError(DownloadGiftVideoManager.TAG) {
                                                        missingFileMessage(f)
                                                    }

                                                else -> {
                                                    GPadLogger.logError(DownloadGiftVideoManager.TAG) { localDeleteMessage(oldVideo) }
                                                    deleteList.add(newVideo)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

                // The count logged is the number of entries about to be removed, not the number
                // that will be downloaded.
                GPadLogger.logError(DownloadGiftVideoManager.TAG) { deleteCountMessage(deleteList) }
                // Everything still in giftVideoList after this call is the set that needs
                // downloading.
                DownloadGiftVideoManager.giftVideoList.removeAll(deleteList)
            }
        }
        // Assigned on every path that gets past the database read, including the empty-database
        // path where nothing was removed.
        DownloadGiftVideoManager.diffVideoList = DownloadGiftVideoManager.giftVideoList
        when {
            DownloadGiftVideoManager.diffVideoList.isNotEmpty() -> {
                GPadLogger.logError(DownloadGiftVideoManager.TAG) { startDownloadUserMessage() }
                SailfishLogger.info(RoomTag2.padDownload) {
                    startDownloadSizeMessage()
                }
                DownloadGiftVideoManager.startDownload()
            }

            else -> {
                GPadLogger.logError(DownloadGiftVideoManager.TAG) { noNewEffectsMessage() }
                // With nothing to download, the state is reset so a later call to getVideoGiftData
                // can start again.
                DownloadGiftVideoManager.resetDownloadState()
            }
        }
    } catch (e: CancellationException) {
        // A cancelled comparison also resets the manager state, so a later fetch can start.
        DownloadGiftVideoManager.resetDownloadState()
        // Rethrown after the reset so the coroutine still finishes as cancelled instead of
        // swallowing the cancellation.
        throw e
    } catch (e: Throwable) {
        // Failures are logged, the manager state is reset and the comparison stops.
        GPadLogger.logError(DownloadGiftVideoManager.TAG) { "compareToGiftVideo: " + e.stackTraceToString() }
        // Catching Throwable also catches Errors. The comparison then ends without starting a
        // download.
        DownloadGiftVideoManager.resetDownloadState()
    }
}

/**
 * Each helper below only concatenates fixed text with the given values. They are called from
 * inside the logging lambdas above.
 */
private fun localDeleteMessage(video: RoomGiftVideo): String =
    "\u5254\u9664\u672c\u5730\u6570\u636e\u5e93-\u8d44\u6e90 propId\uff1a" + video.propId +
        "\uff0c\u5f00\u59cb\u4e03\u725b-\u5dee\u503c ---> \u4e0b\u8f7d"

private fun localLoadedMessage(list: List<RoomGiftVideo>): String =
    "getVideoGiftData()\u672c\u5730\u6570\u636e\u5e93\u6570\u636e\u83b7\u53d6\u5df2\u4e0b\u8f7d: " + list.size

/**
 * Only the file name is added, not the full path, so entries can be told apart only by that name.
 */
private fun missingFileMessage(file: File): String =
    "\u672c\u5730\u6570\u636e\u5e93\u867d\u7136\u8bb0\u5f55\u5df2\u4e0b\u8f7d\uff0c\u4f46\u662f " + file.name +
        " \u6587\u4ef6\u56e0\u4e3a\u67d0\u79cd\u539f\u56e0\u7f3a\u5931\uff0c\u9700\u8981\u91cd\u65b0\u4e0b\u8f7d"

private fun storeDeleteMessage(video: RoomGiftVideo): String =
    "\u5254\u9664\u5546\u5e97-\u8d44\u6e90 propId\uff1a" + video.propId +
        "\uff0c\u5f00\u59cb\u4e03\u725b-\u5dee\u503c ---> \u4e0b\u8f7d"

private fun storeUnavailableMessage(video: RoomGiftVideo): String =
    "\u8c37\u6b4c\u5546\u5e97\u6216\u670d\u52a1\u4e0d\u53ef\u7528\uff0c\u8d44\u6e90 propId\uff1a" + video.propId +
        " \u8d70 ---> \u4e03\u725b\u52a8\u6001\u4e0b\u8f7d"

private fun nonAssetMessage(video: RoomGiftVideo): String =
    "assets \u8d44\u4ea7\u5305 - \u4ee5\u5916\u7684\u8d44\u6e90 propId\uff1a" + video.propId +
        "\uff0c\u8d70 ---> \u4e03\u725b\u52a8\u6001\u4e0b\u8f7d"

private fun padFailureMessage(): String =
    "\u8c37\u6b4cPAD\u4e0b\u8f7d\u5f02\u5e38\uff0c\u89e6\u53d1\u4e03\u725b-\u5168\u91cf ---> \u4e0b\u8f7d"

private fun noNewEffectsMessage(): String =
    "\u6ca1\u6709\u65b0\u7684\u7279\u6548\u9700\u8981\u4e0b\u8f7d"

private fun unknownReasonMessage(): String =
    "\u672a\u77e5\u539f\u56e0\uff0c\u89e6\u53d1\u4e03\u725b-\u5168\u91cf ---> \u4e0b\u8f7d"

/**
 * Takes the deleteList size at the moment the lambda is evaluated.
 */
private fun deleteCountMessage(list: List<RoomGiftVideo>): String =
    "\u5254\u9664 " + list.size +
        " \u4e2a\u7279\u6548\u8d44\u6e90\uff0c\u5f00\u59cb\u4e03\u725b-\u5dee\u503c ---> \u4e0b\u8f7d"

/**
 * Reads AccountManager.selfUid and the diffVideoList size each time the text is built.
 */
private fun startDownloadUserMessage(): String =
    "\u7528\u6237uid: " + AccountManager.selfUid +
        "\uff0c\u542f\u52a8\u4e0b\u8f7d startDownload()\uff0c\u52a8\u6001\u5dee\u503c\u4e0b\u8f7d\u52a8\u6548 size:" +
        DownloadGiftVideoManager.diffVideoList.size

private fun startDownloadSizeMessage(): String =
    "\u542f\u52a8\u52a8\u6001\u5dee\u503c\u4e0b\u8f7d\u52a8\u6548\uff0csize:" + DownloadGiftVideoManager.diffVideoList.size
