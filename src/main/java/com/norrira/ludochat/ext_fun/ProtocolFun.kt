/*
 * Decompresses payload bytes into protobuf ByteStrings using gzip, zlib or Brotli. The decompress
 * extension chooses the method from an integer mode and passes the raw bytes to one of three
 * top-level functions. Each function collects output in a ByteArrayOutputStream, logs the size
 * under the "zip" tag and copies the result into an immutable ByteString.
 */
package com.norrira.ludochat.ext_fun

import com.google.protobuf.AbstractMessage
import com.google.protobuf.ByteString
import com.google.protobuf.util.JsonFormat
import app.log2.SocketLogger
import com.norrira.ludochat.utils.LogUtils
import com.norrira.proto.Message
import org.brotli.dec.BrotliInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater

/**
 * Brotli 解压
 */
fun brotliDecompress(bodyByteArray: ByteArray): ByteString {
    val outStream = ByteArrayOutputStream()
    bodyByteArray.let {
        val byteInput = ByteArrayInputStream(it)
        val it = BrotliInputStream(byteInput)
        it.use {
            // Copies 256 bytes at a time until read returns -1. Nothing here catches errors, so a
            // corrupt or truncated Brotli stream throws to the caller.
            val buffer = ByteArray(256)
            var n: Int
            while (it.read(buffer).also { n = it } != -1) {
                outStream.write(buffer, 0, n)
            }
        }
    }
    outStream.flush()
    val destBody = outStream.toByteArray()
    LogUtils.instance.log("zip") { "brotli 解压后, size：${destBody.size}" }
    return ByteString.copyFrom(destBody)
}

/**
 * gzip 解压
 */
fun gzipDecompress(gZipByteArray: ByteArray): ByteString {
    val outStream = ByteArrayOutputStream()
    gZipByteArray.let {
        val byteInput = ByteArrayInputStream(it)
        val it = GZIPInputStream(byteInput)
        it.use {
            // Uses the same 256-byte copy loop as the Brotli path, and invalid gzip data likewise
            // throws uncaught.
            val buffer = ByteArray(256)
            var n: Int
            while (it.read(buffer).also { n = it } != -1) {
                outStream.write(buffer, 0, n)
            }
        }
    }
    outStream.flush()
    val destBody = outStream.toByteArray()
    LogUtils.instance.log("zip") { "gzip 解压后, size：${destBody.size}" }
    return ByteString.copyFrom(destBody)
}

/**
 * zlib 解压
 */
fun zLibDecompress(compressedBody: ByteArray): ByteString {
    val decompresser = Inflater()
    decompresser.setInput(compressedBody)
    val outputStream = ByteArrayOutputStream(compressedBody.size)
    val buf = ByteArray(1024)
    try {
        while (!decompresser.finished()) {
            val i = decompresser.inflate(buf)
            // 数据不完整时 inflate 不再有进展，避免死循环
            if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                break
            }
            outputStream.write(buf, 0, i)
        }
    } catch (e: java.lang.Exception) {
        LogUtils.instance.log("zip") { "zLib Decompress Exception ：${e.message}" }
    } finally {
        // end frees the Inflater's native memory. Closing a ByteArrayOutputStream has no effect,
        // so toByteArray still works below.
        decompresser.end()
        outputStream.close()
    }
    val destBody = outputStream.toByteArray()
    LogUtils.instance.log("zip") { "zLibDecompress 解压后, size：${destBody.size}" }
    return ByteString.copyFrom(destBody)
}

/**
 * 解压缩
 * 1-gzip; 2-zlib; 3-brotli
 */
fun ByteString.decompress(zipMode: Int): ByteString {
    // For example, mode 2 goes through Inflater, while 0 or any unlisted mode returns the receiver
    // unchanged.
    return when (zipMode) {
        1 -> gzipDecompress(this.toByteArray())
        2 -> zLibDecompress(this.toByteArray())
        3 -> brotliDecompress(this.toByteArray())
        else -> this
    }
}
