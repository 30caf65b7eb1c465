/*
 * Stores per-user, per-event strings as files under the app cache directory, encrypted with a key
 * read once from Sputils.getGlCfg. Each file is named from the MD5 hex of "userId_eventId" plus an
 * expiry timestamp, so expiry is stored in the name and not in the contents. writeCache deletes
 * every file for the key before writing a new one, then sweeps expired files on a background
 * thread. readCache picks the file with the largest expiry, deletes it if it has expired, and
 * otherwise decrypts it. All state and logic sit in the companion object, and the class itself has
 * no members.
 */
package com.norrira.games.common.view.webview

import android.text.TextUtils
import app.util2.AesUtils
import app.util2.AppContextHolder
import app.util2.Logger2
import app.util2.ThreadUtils
import com.qiniu.android.dns.util.Hex
import com.norrira.game.base.utils.Sputils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class WebEventCache {

    companion object EventCacheStore {
        private val encryptKey = Sputils.getGlCfg()
        private val cacheDir =
                File(
                        AppContextHolder.getContext().cacheDir,
                        "web_event_cache"
                )

        /**
         * A failed mkdirs is only logged; later writes then fail when FileOutputStream cannot
         * create the file.
         */
        init {
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                Logger2.error("WebEventCache", "create event cache dir failed")
            }
        }

        @Throws(Exception::class)
        fun readCache(userId: String?, eventId: String?): String {
            // Returns an empty string when no file matches the key.
            val cacheFile = findLatestCacheFile(buildCacheKey(userId, eventId)) ?: return ""
            if (!cacheFile.exists()) return ""
            // An expired file is removed on read, and an IOException is thrown only if the delete
            // fails and the file is still there; a name without a numeric suffix also throws, from
            // isExpired.
            if (isExpired(cacheFile)) {
                if (!cacheFile.delete() && cacheFile.exists()) {
                    throw IOException("delete expired event cache failed")
                }
                return ""
            }

            // Lines are appended without separators, so any line breaks in the file are dropped
            // before decrypting.
            val ciphertext = StringBuilder()
            FileInputStream(cacheFile).bufferedReader(StandardCharsets.UTF_8).use { reader ->
                reader.forEachLine(ciphertext::append)
            }
            return AesUtils.decryptBase64(ciphertext.toString(), encryptKey)
        }

        @Throws(Exception::class)
        fun writeCache(userId: String?, eventId: String?, expireSeconds: Long, content: String?) {
            val cacheKey = buildCacheKey(userId, eventId)
            // Keeping at most one file per key ensures a new write with a shorter expiry is not
            // shadowed by an older file with a later one when findLatestCacheFile picks the
            // maximum.
            deleteByKey(cacheKey)

            val cacheFile = buildCacheFile(cacheKey, expireSeconds)

            FileOutputStream(cacheFile).bufferedWriter(StandardCharsets.UTF_8).use { writer ->
                writer.write(
                        AesUtils.encryptDerivedBase64(
                                content ?: "",
                                encryptKey
                        )
                )
                writer.flush()
            }

            // The sweep runs after every write, off the caller's thread.
            deleteExpiredAsync()
        }

        private fun deleteExpiredAsync() {
            ThreadUtils.runOnSingleThreadPool { deleteExpiredCaches() }
        }

        private fun deleteExpiredCaches() {
            try {
                cacheDir.listFiles()?.let { files ->
                    val now = System.currentTimeMillis()
                    files.asSequence()
                            .filter(File::isFile)
                            .forEach { file ->
                                if (isExpired(file, now) && !file.delete() && file.exists()) {
                                    // This throw, like one from isExpired on a non-numeric name,
                                    // is caught below, so the first such file ends the sweep and
                                    // later files are not checked.
                                    throw IOException("delete expired event cache failed")
                                }
                            }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @Throws(Exception::class)
        private fun buildCacheKey(userId: String?, eventId: String?): String {
            // Null or empty ids are rejected before hashing, so no file is ever named for them.
            if (userId.isNullOrEmpty() || eventId.isNullOrEmpty()) {
                throw IllegalArgumentException("userId or activityId is empty")
            }

            // The hex digest contains no '_', so in parseExpireTime the last underscore is always
            // the one before the timestamp.
            val digest = MessageDigest.getInstance("MD5")
                    .apply { update("${userId}_${eventId}".toByteArray(StandardCharsets.UTF_8)) }
                    .digest()
            return Hex.encodeHexString(digest)
        }

        /** 文件名格式：<cacheKey>_<过期时间戳毫秒>，0 表示不过期。 */
        private fun buildCacheFile(cacheKey: String, expireSeconds: Long): File {
            // For example, expireSeconds 60 at now = 1,000,000 ms gives "<key>_1060000", and 0 or
            // a negative value gives "<key>_0".
            val expireTime =
                    if (expireSeconds > 0) System.currentTimeMillis() + expireSeconds * 1000
                    else 0L
            return File(cacheDir, "${cacheKey}_$expireTime")
        }

        @Throws(IOException::class)
        private fun deleteByKey(cacheKey: String) {
            // Also matches a bare key name with no suffix.
            cacheDir.listFiles { _, name -> cacheKey == name || name.startsWith("${cacheKey}_") }
                    ?.forEach { file ->
                        if (!file.delete() && file.exists()) {
                            throw IOException("delete old event cache failed")
                        }
                    }
        }

        private fun findLatestCacheFile(cacheKey: String): File? {
            // Ranks by parsed expiry, so a never-expiring "_0" file ranks below any timed file and
            // a bare or malformed name (-1) ranks lowest.
            return cacheDir.listFiles { _, name -> cacheKey == name || name.startsWith("${cacheKey}_") }
                    ?.maxWithOrNull(compareBy { parseExpireTime(it.name) })
        }

        @Throws(IOException::class)
        private fun isExpired(cacheFile: File, now: Long = System.currentTimeMillis()): Boolean {
            val expireTime = parseExpireTime(cacheFile.name)
            if (expireTime < 0) throw IOException("invalid event cache file name")
            // 0 means never expires, and an expiry equal to now still counts as valid.
            return expireTime >= 1 && expireTime < now
        }

        private fun parseExpireTime(fileName: String): Long {
            val separater = fileName.lastIndexOf("_")
            // Returns -1 for a missing or trailing underscore, and also for a suffix that is not a
            // number.
            if (separater < 0 || separater == fileName.length - 1) {
                return -1
            }
            return fileName.substring(separater + 1).toLongOrNull() ?: -1L
        }
    }
}
