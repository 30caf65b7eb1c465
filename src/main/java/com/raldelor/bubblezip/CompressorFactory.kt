/*
 * Maps a ZipModel value to the singleton Decompressor for that format, one branch per value.
 */
package com.raldelor.bubblezip

object CompressorFactory {
    fun getDecompressor(type: ZipModel): Decompressor {
        return when (type) {
            ZipModel.GZIP -> GZIP
            ZipModel.BROTLI -> BROTLI
            ZipModel.ZIP -> ZIP
            ZipModel.ZLIB -> ZLIB
        }
    }
}
