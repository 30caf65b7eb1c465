/*
 * The SDK's download folder, one per process, in the app's cache.
 */
package com.hihonor.iap.sdk

import android.content.Context
import java.io.File

class DownloadHelper private constructor(context: Context) {
    val downloadDir: File = File(context.cacheDir, "gc_download")

    companion object {
        @Volatile
        private var instance: DownloadHelper? = null

        fun getInstance(context: Context): DownloadHelper =
            instance ?: synchronized(this) { instance ?: DownloadHelper(context).also { instance = it } }
    }
}
