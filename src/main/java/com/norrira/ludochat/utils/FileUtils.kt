/*
 * Provides path-based file helpers for existence checks, recursive deletion and a MIME type guess
 * from a file name. The String-path overloads reject blank paths first and then delegate to the
 * File overloads. Those overloads return false for a null or nonexistent file.
 */
package com.norrira.ludochat.utils

import com.norrira.yallagames.StringDecoder
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.FileNameMap
import java.net.URLConnection
import java.net.URLEncoder

object FileUtils{
    /**
     * 删除目录
     */
    fun deleteDirectory(filePath: String): Boolean {
        // A blank path returns false without touching the file system.
        return if (filePath.isBlank()) false else deleteDirectory(File(filePath))
    }


    /**
     * 根据文件路径获取文件
     */
    fun getFileByPath(filePath: String): File? {
        return if (isSpace(filePath)) null else File(filePath)
    }

    /**
     * 判断字符串是否为null或全为空格
     *
     */
    private fun isSpace(s: String?): Boolean {
        // A string counts as space if it is null or all whitespace. For example, three spaces
        // returns true, and " a" returns false when the loop reaches index 1.
        if (s == null) return true
        var i: Int = 0
        val len: Int = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    /**
     * 判断文件是否存在
     *
     */
    fun isFileExists(filePath: String): Boolean {
        return isFileExists(getFileByPath(filePath))
    }

    /**
     * 判断文件是否存在
     */
    fun isFileExists(file: File?): Boolean {
        return if (file == null) false else file.exists()
    }

    /**
     * 根据名称获取MimeType
     */
    fun guessMimeType(path: String): String {
        val fileNameMap: FileNameMap = URLConnection.getFileNameMap()
        var contentTypeFor: String?
        try {
            // The path is URL-encoded with a charset name from StringDecoder. It is then looked up
            // in the JDK's built-in file-name map, which matches on the extension.
            contentTypeFor = fileNameMap.getContentTypeFor(
                URLEncoder.encode(
                    path,
                    StringDecoder.decode("")
                )
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            contentTypeFor = null
        }
        // An unsupported charset or an unrecognised extension falls back to a default type from
        // StringDecoder.
        return if (null == contentTypeFor) StringDecoder.decode("") else contentTypeFor
    }

    /**
     * 删除目录
     */
    fun deleteDirectory(dir: File?): Boolean {
        if (dir == null || !dir.exists()) {
            return false
        }
        // deleteRecursively also removes a plain file. It returns true only if every entry was
        // deleted, and a failure part-way leaves the remaining entries in place.
        return dir.deleteRecursively()
    }
}
