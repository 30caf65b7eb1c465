/*
 * Tracks whether the device identifier changed between runs. It encodes a freshly read ID with XOR
 * and Base64 and compares it with a copy cached in a file in app-specific external storage. detect
 * builds an AidMode from that comparison and stores it as JSON on the SecModel. getAidMode must
 * read the cache before storeAndroidIdIfNeeded rewrites it, because the comparison needs the
 * previous value.
 */
package com.common.support.atd.detectors

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64

import androidx.annotation.Keep

import com.common.support.atd.AbstractDetector
import com.common.support.atd.DetectResult
import com.common.support.atd.YS
import com.common.support.atd.utils.JsonUtil
import com.common.support.sailfish_commons.logmodels.SecModel

import java.io.File

class AndroidIdDetector(private val context: Context) : AbstractDetector() {

    companion object {
        private const val FILE_NAME = ".sys_android.log"
        private const val CACHE_DIR = "cache"
        private const val KEY = ""
        private const val DEFAULT_ANDROID_ID = ""

    }

    /**
     * Serialized by Gson: m marks a mismatch, and aid holds the current encoded ID, followed by
     * the cached one when they differ.
     */
    @Keep
    class AidMode {
        var m: Boolean = false
        var aid: List<String>? = null
    }

    private fun encrypt(text: String, key: String): String {
        val bytes = text.toByteArray(charset = Charsets.UTF_8)
        val xorBytes = xorBytes(bytes, key)
        val encz = Base64.encodeToString(xorBytes, Base64.DEFAULT)
        // Base64.DEFAULT breaks its output into lines, so newlines are removed to keep the value
        // on one line in the cache file and the JSON.
        return encz.replace("\n", "")
    }

    private fun getAidMode(context: Context): AidMode {
        val aidMode = AidMode()

        val aids = getAndroidId(context)
        val caches = readFromFile(context)

        // A side equal to DEFAULT_ANDROID_ID means no ID was found or no cache was read, so a run
        // without a cache file never reports a mismatch and only writes the current ID.
        val not_null = aids != DEFAULT_ANDROID_ID && caches != DEFAULT_ANDROID_ID

        if (not_null && aids != caches) {
            aidMode.m = true
            aidMode.aid = arrayListOf(aids, caches)
        } else {
            aidMode.m = false
            aidMode.aid = arrayListOf(aids)
        }
        storeAndroidIdIfNeeded(context, aids, caches)

        return aidMode
    }

    private fun getAndroidId(context: Context): String {
        // Falls back to the encoded boot ID when the Android ID path yields an empty string, and
        // to DEFAULT_ANDROID_ID when both do.
        return getEncryptedAndroidId(context).ifEmpty {
            getEncryptedBootId().ifEmpty {
                DEFAULT_ANDROID_ID
            }
        }
    }

    private fun getEncryptedAndroidId(context: Context): String {
        return try {
            val id = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )?.trim() ?: DEFAULT_ANDROID_ID
            encrypt(id, YS.D(KEY))
        } catch (e: Throwable) {
            DEFAULT_ANDROID_ID
        }
    }

    private fun getEncryptedBootId(): String {
        return encrypt(DeviceDetector.getBootId(), YS.D(KEY))
    }

    private fun getStorageFile(context: Context): File {
        // From API 33 the file goes under the first external media directory; if there is none,
        // root is null and File(null, FILE_NAME) resolves to a bare relative path.
        val root = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.externalMediaDirs.firstOrNull()
                ?.let { File(it, CACHE_DIR).apply { mkdirs() } }
        } else {
            File(context.getExternalFilesDir(null), CACHE_DIR).apply { mkdirs() }
        }
        return File(root, FILE_NAME)
    }

    private fun readFromFile(context: Context): String {
        return try {
            // A missing file, a read error or a null anywhere in the chain all map to
            // DEFAULT_ANDROID_ID, which getAidMode treats as no cache.
            getStorageFile(context).takeIf { it.exists() }?.readText()?.trim()
        } catch (e: Exception) {
            null
        } ?: DEFAULT_ANDROID_ID
    }

    private fun storeAndroidIdIfNeeded(context: Context, newAndroidId: String, oldAndroidId: String) {
        if( newAndroidId != oldAndroidId) {
            writeToFile(context, newAndroidId)
        }
    }

    private fun writeToFile(context: Context, androidId: String) {
        try {
            getStorageFile(context).writeText(androidId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun xorBytes(data: ByteArray, key: String): ByteArray {
        val keyBytes = key.toByteArray(charset = Charsets.UTF_8)
        // The key repeats over the data: with a 3-byte key, data byte 4 is XORed with key byte 1.
        return data.mapIndexed { index, byte ->
            (byte.toInt() xor keyBytes[index % keyBytes.size].toInt()).toByte()
        }.toByteArray()
    }

    override fun detect(
        sailfishSecModel: SecModel,
        resultForApi: DetectResult,
        isDynamicDetect: Boolean
    ) {
        sailfishSecModel.aidMode = JsonUtil.gson.toJson(getAidMode(context))
    }
}
