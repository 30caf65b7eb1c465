package app.util

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Groups stateless helpers for emptiness checks, quiet closing, recursive deletion, string
 * truncation and MD5 hex digests; they share no state, so they can be called in any order.
 */
object CommonUtils {

    fun isNotEmpty(str: CharSequence?):Boolean{
        return str != null && str.isNotEmpty()
    }

    fun isNotEmptyBytes(array: ByteArray?):Boolean{
        return array != null && array.isNotEmpty()
    }

    /**
     * Only IOException is swallowed; any other exception from close still propagates to the
     * caller.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (ignored: IOException) {
        }
    }

    fun deleteRecursively(directoryOrFile: File) {
        if (!directoryOrFile.exists()) return
        if (directoryOrFile.isDirectory) {
            // Children are deleted first because deleting a directory fails while it still has
            // entries; a null listing is skipped.
            directoryOrFile.listFiles()?.forEach { deleteRecursively(it) }
        }
        directoryOrFile.delete()
    }


    fun truncate(utf8: String, maxLength: Int): String {
        var workBuffer = utf8
        if (workBuffer.isNotEmpty()) {
            // Keeps the first maxLength chars, or the whole string when it is shorter: "hello"
            // with 3 gives "hel". It counts UTF-16 chars, not UTF-8 bytes.
            if (maxLength > workBuffer.length) {
                workBuffer = workBuffer.substring(0, workBuffer.length)
            } else {
                workBuffer = workBuffer.substring(0, maxLength)
            }
            return workBuffer
        }else{
            return ""
        }

    }

    fun md5Hex(bytes: ByteArray): String {
        val hex = StringBuffer()
        try {
            val algorithm = MessageDigest.getInstance("MD5")

            algorithm.reset()
            algorithm.update(bytes)

            val arrays = algorithm.digest()
            for (arr in arrays) {
                // Pads each byte to two hex digits, so 0x0A becomes "0a" and a 16-byte digest
                // gives 32 characters.
                if (Integer.toHexString(0xFF and arr.toInt()).length == 1) {
                    hex.append("0").append(Integer.toHexString(0xFF and arr.toInt()))
                } else {
                    hex.append(Integer.toHexString(0xFF and arr.toInt()))
                }
            }
        } catch (e : NoSuchAlgorithmException) {
            // If MD5 is unavailable, the method returns an empty string.
            e.printStackTrace()
        }
        return hex.toString()
    }

}
