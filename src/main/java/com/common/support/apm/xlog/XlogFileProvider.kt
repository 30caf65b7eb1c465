package com.common.support.apm.xlog

import java.io.File

/**
 * The log files of one stream folder; an uploaded file is deleted, or moved to the cache folder
 * so it is not uploaded again.
 */
class XlogFileProvider(
    logDir: File,
    private val logCacheDir: String,
    namePrefix: String
) : BaseLogFileProvider(logDir, namePrefix) {

    fun deleteAllFiles(files: List<File>) {
        files.forEach { it.delete() }
    }

    fun allFilesAddUploadedTag(files: List<File>) {
        val cacheDir = File(logCacheDir).apply { mkdirs() }
        files.forEach { it.renameTo(File(cacheDir, it.name + UPLOADED_TAG)) }
    }

    companion object {
        private const val UPLOADED_TAG = ".uploaded"

        fun getLastModifiedTimeInMillis(file: File): Long = file.lastModified()
    }
}
