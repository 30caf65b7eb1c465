/*
 * Removes files from disk: whole trees, files only while keeping folders, or files older than a
 * retention period. The path-taking entry points check the path, then call the File overload,
 * which lists the children and passes them to the private array overload. That overload deletes
 * expired files and recurses into subfolders back through the File overload, so no age-based path
 * ever removes a folder. The full-log variant first sets aside the newest xlog file and then
 * applies the same age check to the rest.
 */
package com.common.support.apm.utils

import java.io.File
import java.util.concurrent.TimeUnit

const val DAYS_15 = 15L //日志保留15天
const val DAYS_7 = 7L //日志保留7天

/**
 * 删除过期的文件
 *
 * @param directoryPath  文件夹路径，为空、不存在或不是文件夹时直接返回
 * @param expiredDays    过期天数
 */
fun deleteExpiredFiles(directoryPath: String, excludeFileSuffix: String = "", expiredDays: Long = DAYS_15) {
    if (directoryPath.isEmpty()) return
    val dirFile = File(directoryPath)
    if (!dirFile.exists() || !dirFile.isDirectory) {
        return
    }

    deleteExpiredFiles(dirFile, excludeFileSuffix, expiredDays)
}

/**
 * 删除过期的文件
 *
 * @param directoryPath  文件夹路径，为空、不存在或不是文件夹时直接返回
 */
fun deleteExpiredFilesOfFullLog(directoryPath: String, expiredDays: Long = DAYS_7) {
    if (directoryPath.isEmpty()) return
    val dirFile = File(directoryPath)
    if (!dirFile.exists() || !dirFile.isDirectory) {
        return
    }

    // Sorted newest first, so drop(1) below spares the latest xlog even when it is older than the
    // cutoff.
    val xlogs = dirFile.listFiles()
        ?.filter { it.isFile && it.name.endsWith("xlog") }
        ?.sortedWith { o1, o2 -> compareValues(o2.lastModified(), o1.lastModified()) }

    if (xlogs == null || xlogs.isEmpty() || xlogs.size <= 1) { //至少保证一个xlog存活,其实不用判断也行
        return
    }

    val expiredFiles = xlogs.drop(1).toTypedArray()
    // An empty suffix turns exclusion off; with xlogs aged 1, 10 and 20 days and 7 days kept, the
    // 10- and 20-day files are deleted.
    deleteExpiredFiles(expiredFiles, "", expiredDays)
}


/**
 * 删除指定的文件（递归刪除）
 *
 * @param dirFile 文件
 */
fun deleteFile(dirFile: File): Boolean {
    if (!dirFile.exists()) {
        return false
    }

    if (dirFile.isFile) {
        return dirFile.delete()
    }

    // Children are removed first because File.delete fails on a non-empty folder; their results
    // are ignored, so the return value reports only the top-level delete.
    val files = dirFile.listFiles()

    files?.forEach {
        deleteFile(it)
    }

    return dirFile.delete()
}

/**
 * 递归删除指定路径下的文件，保留文件夹
 *
 * @param dirFile 文件
 */
fun deleteOnlyFiles(dirFile: File) {
    if (!dirFile.exists()) {
        return
    }

    if (dirFile.isFile) {
        dirFile.delete()
        return
    }

    val files = dirFile.listFiles()

    files?.forEach {
        deleteOnlyFiles(it)
    }

}

// 获取不包含路径的文件名
fun getFileNameWithoutPath(file: File): String {
    var name = file.name

    val endIndex = name.lastIndexOf(File.separator)
    if (endIndex < 0) {
        return name
    }
    return name.substring(endIndex + 1)
}


fun deleteExpiredFiles(directory: File, excludeFileSuffix: String, expiredDays: Long = DAYS_15) {
    if (!directory.isDirectory) {
        return
    }
    deleteExpiredFiles(directory.listFiles(), excludeFileSuffix, expiredDays)
}

/**
 * 删除过期的文件
 *
 * @param files       文件集合
 * @param expiredDays 过期天数
 */
private fun deleteExpiredFiles(files: Array<File>?, excludeFileSuffix: String, expiredDays: Long = DAYS_15) {
    // For 15 days the cutoff is now minus 1,296,000,000 ms; a file is deleted only when strictly
    // older than that.
    val expiredTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(expiredDays)
    files?.forEach {
        if (it.isFile) {
            //如果不是排除的文件或后缀 并且是过期的删除
            if (excludeFileSuffix.isNotEmpty()) {
                if (it.name.endsWith(excludeFileSuffix)) {
                    return@forEach
                }
            }
            if (expiredTime > it.lastModified()) {
                it.delete()
            }
        } else {
            //删除深层级的
            deleteExpiredFiles(it, excludeFileSuffix, expiredDays)
        }
    }
}
