/*
 * Decompresses a whole Brotli byte array in memory by streaming it through BrotliInputStream into
 * a growing output buffer, then logs the result size and returns the bytes.
 */
package com.raldelor.bubblezip

import com.raldelor.logtools.LogTools
import org.brotli.dec.BrotliInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

object BROTLI : Decompressor {
    @Throws(IOException::class)
    override fun decompress(compressedByteArray: ByteArray): ByteArray {
        val outStream = ByteArrayOutputStream()
        val inputStream = ByteArrayInputStream(compressedByteArray)
        BrotliInputStream(inputStream).use { brotliInputStream ->
            val buffer = ByteArray(256)
            var n: Int
            // read returns -1 at end of stream, which ends the loop; n is the number of bytes
            // actually filled, so only those are copied.
            while (brotliInputStream.read(buffer).also { n = it } >= 0) {
                outStream.write(buffer, 0, n)
            }
        }
        outStream.flush()

        val byteArray = outStream.toByteArray()
        LogTools.logError("zip_msg") { "brotli 解压后, size：${byteArray.size}" }
        return byteArray
    }
}
