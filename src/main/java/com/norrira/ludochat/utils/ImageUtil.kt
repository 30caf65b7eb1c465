/*
 * Copies an image file into the pictures directory on a background IO coroutine, then shows a
 * short toast with the result on the main thread. A missing source file or any failure while
 * copying or exporting shows a failure message.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util6.MediaStorage
import tracking.ToastUtil

object ImageUtil {

    fun copy(source: File, suffix: String) {
        MainScope().launch(Dispatchers.IO) {
            if (!source.exists()) {
                withContext(Dispatchers.Main) {
                    ToastUtil.showShort(getString3(R.string.save_img_fail))
                }
                return@launch
            }
            runCatching {
                val destDir = MediaStorage.getPicturesDir()
                // The millisecond timestamp gives each save a new name, so overwriting only
                // happens if two saves land in the same millisecond.
                val destFile = File(destDir, "image${System.currentTimeMillis()}.$suffix")
                val copy = source.copyTo(destFile, true)
                MediaStorage.exportImage(copy)
            }.onFailure {
                it.printStackTrace()
                withContext(Dispatchers.Main) {
                    // A null message counts as a generic failure.
                    if (it.message?.contains("ENOSPC") == true) {
                        ToastUtil.showShort(getString3(R.string.room_no_space_left_on_device))
                    } else {
                        ToastUtil.showShort(getString3(R.string.save_img_fail))
                    }
                }
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // The value returned by exportImage becomes the toast text.
                    ToastUtil.showShort(it)
                }
            }
        }
    }

}
