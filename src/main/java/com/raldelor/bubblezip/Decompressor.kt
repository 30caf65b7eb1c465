/*
 * Contract that BROTLI and GZIP implement: the whole compressed array goes in and the decompressed
 * array comes out.
 */
package com.raldelor.bubblezip

import java.io.IOException

interface Decompressor {
    /**
     * 解压缩
     */
    @Throws(IOException::class)
    fun decompress(compressedByteArray: ByteArray): ByteArray

}
