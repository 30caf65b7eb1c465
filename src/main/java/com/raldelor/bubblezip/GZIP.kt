/*
 * Decompresses a whole GZIP byte array in memory with GZIPInputStream, copying it in 256-byte
 * chunks into a ByteArrayOutputStream and logging the final size.
 */
package com.raldelor.bubblezip

import com.raldelor.logtools.LogTools
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream

object GZIP : Decompressor {
    @Throws(IOException::class)
    override fun decompress(compressedByteArray: ByteArray): ByteArray {

        val outStream = ByteArrayOutputStream()
        val inputStream = ByteArrayInputStream(compressedByteArray)
        // GZIPInputStream reads the header when it is constructed, so a malformed header throws
        // IOException here, before the loop; use closes the stream either way.
        GZIPInputStream(inputStream).use { gzipInputStream ->
            val buffer = ByteArray(256)
            var n: Int
            while (gzipInputStream.read(buffer).also { n = it } >= 0) {
                outStream.write(buffer, 0, n)
            }
        }
        outStream.flush()
        val byteArray = outStream.toByteArray()
        LogTools.logError("zip_msg") { "gzip 解压后, size：${byteArray.size}" }
        return byteArray
    }
}
