/*
 * Downloads an apk into the SDK's download folder, telling the listener on the main thread when it
 * starts, how far it is, and how it ended.
 */
package com.hihonor.iap.sdk

import com.hihonor.gamecenter.gcjointoperationsdk.download.DownloadListener
import com.hihonor.gamesdk.okdownload.DownloadTask
import com.norrira.games.common.manager.ServerOverride
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads one apk per start call with a shared OkHttpClient on a worker thread, reporting each
 * stage to a DownloadListener through ThreadUtil.post. start rejects an empty URL at once;
 * otherwise it creates a DownloadTask, announces it and hands off to download, which streams the
 * body into a .apk file in DownloadHelper's folder. The task's isCancelled flag, checked between
 * reads, stops a running download. Each download ends by posting one of cancel, error or success.
 */
class DownloadManager private constructor() {
    private val client = OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build()

    fun start(listener: DownloadListener, info: DownloadInfo) {
        val url = info.getUrl()
        // A null or empty URL fails at once on the caller's thread; no task is created and
        // taskStart is not called.
        if (url.isNullOrEmpty()) {
            listener.error()
            return
        }
        val task = DownloadTask(url)
        listener.taskStart(task)
        ThreadUtil.execute { download(task, info, listener) }
    }

    private fun download(task: DownloadTask, info: DownloadInfo, listener: DownloadListener) {
        val dir = DownloadHelper.getInstance(AppContext.getApplication()).downloadDir
        // The file is named after the package, so a later download of the same package overwrites
        // the earlier file; a null package name gives download.apk.
        val file = File(dir, (info.getPackageName() ?: "download") + ".apk")
        try {
            dir.mkdirs()
            client.newCall(Request.Builder().url(task.url).build()).execute().use { response ->
                val body = response.body
                // An HTTP error status or a missing body is reported as an error before any file
                // is opened.
                if (!response.isSuccessful || body == null) {
                    ThreadUtil.post { listener.error() }
                    return
                }
                val total = body.contentLength()
                var done = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            // Cancellation is checked before each read, so it takes effect within
                            // one 8 KB chunk, and the partial file is deleted.
                            if (task.isCancelled) {
                                file.delete()
                                ThreadUtil.post { listener.cancel() }
                                return
                            }
                            val read = input.read(buffer)
                            if (read < 0) {
                                break
                            }
                            output.write(buffer, 0, read)
                            done += read
                            // Gives the percentage of the known length: 4096 of 16384 bytes gives
                            // 25. With an unknown length (contentLength -1), progress stays 0.
                            val progress = if (total > 0) (done * 100 / total).toInt() else 0
                            // Posts only when the whole percentage changes, so the listener gets
                            // about one update per percent rather than one per chunk.
                            if (progress != lastProgress) {
                                lastProgress = progress
                                ThreadUtil.post { listener.progress(task, progress) }
                            }
                        }
                    }
                }
            }
            // Reached only after the stream has ended normally and both streams are closed.
            ThreadUtil.post { listener.success(file.absolutePath) }
        } catch (e: Exception) {
            // Any failure, including an I/O error mid-copy, deletes the partial file before
            // reporting the error.
            file.delete()
            ThreadUtil.post { listener.error() }
        }
    }

    companion object {
        /**
         * Built on the first getInstance call; every caller then shares one instance and one
         * client.
         */
        private val shared by lazy { DownloadManager() }

        fun getInstance(): DownloadManager = shared
    }
}
