/*
 * Contract for deciding which files are logs and for listing them.
 */
package com.common.support.apm.xlog

import java.io.File

interface LogFileProvider {

    /**
     * 判断日志文件是否合法
     */
    fun isLogFile(file: File): Boolean

    fun queryAllLogFiles(): List<File>
}
