/*
 * Inflates a zlib stream held in memory into a new byte array. An Inflater takes the whole input
 * at once and fills a 1 KB buffer repeatedly, appending each chunk to an output stream pre-sized
 * to the input length. Truncated input returns whatever was inflated before the stall.
 */
package com.raldelor.bubblezip

import com.raldelor.logtools.LogTools
import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

object ZLIB: Decompressor {
    override fun decompress(compressedByteArray: ByteArray): ByteArray {

        // 建立解压缩工具
        val zLibDecompressor = Inflater()
        zLibDecompressor.setInput(compressedByteArray)
        val outputByteArray = ByteArrayOutputStream(compressedByteArray.size)
        val buf = ByteArray(1024)
        try {
            while (!zLibDecompressor.finished()) {
                val count = zLibDecompressor.inflate(buf)
                // Stop on empty or truncated input instead of looping forever
                if (count == 0 && (zLibDecompressor.needsInput() || zLibDecompressor.needsDictionary())) {
                    break
                }
                outputByteArray.write(buf, 0, count)
            }

        } catch (e: Exception) {
            LogTools.logError("zip_msg") { "zLib Decompress Exception ：${e.message}" }
            // A failure such as malformed data is logged and rethrown, and the finally block still
            // frees the Inflater's native memory.
            throw e

        } finally {
            zLibDecompressor.end()
            outputByteArray.close()
        }
        val result = outputByteArray.toByteArray()
        LogTools.logError("zip_msg") { "zLibDecompress 解压后, size：${result.size}" }
        return result
    }


}
