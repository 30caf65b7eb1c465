/*
 * Single entry point that picks the decompressor for the given ZipModel and runs it, passing any
 * IOException on to the caller.
 */
package com.raldelor.bubblezip

import java.io.IOException

object ZipDecompressFacade {
    @Throws(IOException::class)
    fun decompress(zipModel: ZipModel, byteArray: ByteArray): ByteArray {
        return CompressorFactory.getDecompressor(zipModel).decompress(byteArray)
    }
}
