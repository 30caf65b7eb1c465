/*
 * Finds log files in one directory. A file counts as a log when its name starts with the given
 * prefix and ends with ".xlog". The directory scan keeps only non-empty regular files that pass
 * that name test. Subclasses inherit both checks through LogFileProvider.
 */
package com.common.support.apm.xlog

import java.io.File

abstract class BaseLogFileProvider(
    internal val logDir: File,
    val namePrefix: String
) : LogFileProvider {

    companion object {
        private const val LOG_FILE_SUFFIX = ".xlog"

        fun isLogFile(file: File, namePrefix: String, logFileSuffix: String = LOG_FILE_SUFFIX): Boolean {
            return file.name.startsWith(namePrefix) && file.name.endsWith(logFileSuffix)
        }

        fun isLogsValid(logs: File): Boolean {
            // Requires that the directory exists, is not a regular file and is readable; otherwise
            // the scan returns an empty list.
            return logs.exists() && !logs.isFile && logs.canRead()
        }
    }

    override fun isLogFile(file: File): Boolean {
        return isLogFile(file, namePrefix)
    }

    override fun queryAllLogFiles(): List<File> {
        if (!isLogsValid(logDir)) {
            return emptyList<File>()
        }

        val whiteList = mutableListOf<File>()
        logDir.listFiles()?.forEach { file ->
            if (file.isFile && file.length() > 0) { // 没有空文件
                if (isLogFile(file)) {
                    whiteList.add(file)
                }
            }
        }

        return whiteList
    }
}
