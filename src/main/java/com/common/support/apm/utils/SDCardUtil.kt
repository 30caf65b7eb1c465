/*
 * Reports Android storage facts: the data directory path, the external storage path when media is
 * mounted, and the total, block, free and available byte sizes of the file system holding a path.
 * The four size methods share one guard, so a null or empty path, a missing or unreadable path, or
 * any StatFs exception all return 0, which callers cannot tell apart from a real zero.
 */
package com.common.support.apm.utils

import android.os.Environment
import android.os.StatFs
import java.io.File

object SDCardUtil {
    /**
     * 判断 SDCard 是否可用 【建议】
     */
    //通过 Environment 来判断是否存在 SDCard
    private val isSDCardEnableByEnvironment: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /**
     * 获取手机数据存储目录
     * @return 手机数据存储目录
     */
    val dataDirectoryPath: String
        get() = Environment.getDataDirectory().absolutePath

    /**
     * 获得所在文件系统总大小
     */
    fun getFsTotalSize(anyPathInFs: String?): Long {
        val sPath: String
        // Null and empty input both return 0 before any file access; the else branch is what gives
        // sPath a non-null value.
        if (null == anyPathInFs || anyPathInFs.isEmpty()) return 0 else sPath = anyPathInFs
        val file = File(sPath)
        if (!file.exists() || !file.canRead()) return 0
        try {
            // StatFs reports on the whole file system that contains the path, so any readable path
            // inside it gives the same figures.
            val stat = StatFs(file.absolutePath)
            // Total bytes are block size times block count, e.g. 4096 × 1,000,000 blocks =
            // 4,096,000,000 bytes.
            return stat.blockSizeLong * stat.blockCountLong
        } catch (ex: Exception) {
            ex.printStackTrace()
            return 0
        }

    }

    /**
     * 获得所在文件系统中一个块的大小
     */
    fun getFsBlockSize(anyPathInFs: String?): Long {
        val sPath: String
        if (null == anyPathInFs || anyPathInFs.isEmpty()) return 0 else sPath = anyPathInFs
        val file = File(sPath)
        if (!file.exists() || !file.canRead()) return 0
        try {
            val stat = StatFs(file.absolutePath)
            return stat.blockSizeLong
        } catch (ex: Exception) {
            ex.printStackTrace()
            return 0
        }

    }

    /**
     * 获得所在文件系统中空闲大小
     */
    fun getFsFreeSize(anyPathInFs: String?): Long {
        val sPath: String
        if (null == anyPathInFs || anyPathInFs.isEmpty()) return 0 else sPath = anyPathInFs
        val file = File(sPath)
        if (!file.exists() || !file.canRead()) return 0
        try {
            val stat = StatFs(file.absolutePath)
            // Free blocks include blocks reserved from normal applications, so this can be larger
            // than the available size below.
            return stat.blockSizeLong * stat.freeBlocksLong
        } catch (ex: Exception) {
            ex.printStackTrace()
            return 0
        }

    }

    /**
     * 获得所在文件系统中可用空闲大小
     */
    fun getFsAvailableSize(anyPathInFs: String?): Long {
        val sPath: String
        if (null == anyPathInFs || anyPathInFs.isEmpty()) return 0 else sPath = anyPathInFs
        val file = File(sPath)
        if (!file.exists() || !file.canRead()) return 0
        try {
            val stat = StatFs(file.absolutePath)
            // Counts only the blocks that normal applications may use.
            return stat.blockSizeLong * stat.availableBlocksLong
        } catch (ex: Exception) {
            ex.printStackTrace()
            return 0
        }

    }

    /**
     * 获取 SDCard 路径【建议】
     * @return SDCard 不可用时返回空字符串
     */
    //通过 Environment 来获取 SDCard 存储目录
    val sDCardPathByEnvironment: String
        get() {
            // When storage is not mounted this returns an empty string rather than null, so
            // callers must check for it.
            if (isSDCardEnableByEnvironment) {
                return Environment.getExternalStorageDirectory().absolutePath
            } else
                return ""
        }
}
