package com.nortavo.client.share.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.nortavo.client.share.base.DeviceType
import java.io.File
import java.io.IOException

val DEFAULT_CLICK_DELAY_TIME: Long = 500L

internal var appContext: Context? = null
    private set

/**
 * Bound to the main looper, so blocks passed to post() run on the UI thread.
 */
internal var mHandler = Handler(Looper.getMainLooper())

internal val deviceType: DeviceType
    get() = DeviceType.ANDROID

fun initPlatformContext(context: Context) {
    // Keeps the application context rather than the given one, so this global never holds an
    // Activity.
    appContext = context.applicationContext
}

fun post(block: () -> Unit) {
    mHandler.post(block)
}

@Throws(IOException::class)
fun saveBytesToCacheDir(fileName: String, bytes: ByteArray): String {
    // Throws IllegalStateException until initPlatformContext has run.
    val ctx = appContext ?: error("platform not initialized")
    val dir = ctx.cacheDir ?: error("platform not initialized")
    val file = File(dir, fileName)
    // fileName may contain subfolders, which are created first; an existing file is overwritten.
    file.parentFile?.mkdirs()
    file.writeBytes(bytes)
    return file.absolutePath
}

fun getAppContext(): Context? = appContext
