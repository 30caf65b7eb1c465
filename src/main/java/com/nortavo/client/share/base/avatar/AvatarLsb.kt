/*
 * Hides a 16-byte MD5 digest in the lowest bit of each pixel's alpha channel of a PNG, and reads
 * it back from a downloaded image. embedAvatarMd5 decodes the PNG to ARGB ints, writes a 21-byte
 * record (magic, length byte, digest) one bit per pixel, most significant bit first, and
 * re-encodes it. readEmbeddedAvatarMd5 downloads the image, and extractBytes checks the magic and
 * reads as many bytes as the length byte states. md5OfUrls yields a lowercase hex digest of the
 * kind embedAvatarMd5 accepts.
 */
package com.nortavo.client.share.base.avatar

import com.nortavo.client.share.base.net.KtorHttp
import com.nortavo.client.share.di.logger
import io.ktor.client.request.get
import io.ktor.client.statement.readBytes
import java.util.concurrent.CancellationException
import okio.ByteString.Companion.toByteString

private const val HEX     = "0123456789abcdef"
private const val MD5_LENGTH = 16
private val MAGIC = byteArrayOf(0x4C, 0x53, 0x42, 0x31) // "LSB1" ASCII
/**
 * Returns null on malformed hex, an undecodable PNG or too few pixels; each alpha value changes by
 * at most 1.
 */
fun embedAvatarMd5(pngBytes: ByteArray, md5Hex: String): ByteArray? {
    // The first 32 characters must be hex, in either case; a shorter string makes substring throw,
    // which becomes null, and extra characters are ignored.
    val md5Bytes = runCatching {
        ByteArray(MD5_LENGTH) { i -> md5Hex.substring(i * 2, i * 2 + 2).toInt(16).toByte() }
    }.getOrNull() ?: return null

    val decoded = decodePngToPixels(pngBytes) ?: return null
    val pixels = decoded.pixels

    // MAGIC(4) + lenByte(1) + payload(16) = 21 bytes = 168 bits
    val payload = MAGIC + byteArrayOf(MD5_LENGTH.toByte()) + md5Bytes
    // The image needs 168 pixels; 12x12 (144) returns null, while 13x13 (169) fits.
    if (pixels.size < payload.size * 8) return null

    // Mutates decoded.pixels in place; pixels past the first 168 keep their alpha.
    writeBits(pixels, payload)
    return encodePixelsToPng(pixels, decoded.width, decoded.height)
}

/** 把 data 的每个 bit 写入 pixels 的 alpha 通道最低位 */
private fun writeBits(pixels: IntArray, data: ByteArray) {
    for (i in pixels.indices) {
        if (i >= data.size * 8) break
        // Pixel i takes bit 7 - i%8 of byte i/8, so byte 0xA5 spreads as 1,0,1,0,0,1,0,1 over
        // eight pixels.
        val bit = (data[i / 8].toInt() ushr (7 - i % 8)) and 1
        val alpha = (pixels[i] ushr 24) and 0xFF
        // RGB is kept and only the alpha low bit is replaced: alpha 0xFF with bit 0 becomes 0xFE.
        pixels[i] = (pixels[i] and 0x00FFFFFF) or (((alpha and 0xFE) or bit) shl 24)
    }
}
/** 对缩略图 URL 排序后以 "," 拼接，返回其 MD5 十六进制串 */
fun md5OfUrls(urls: List<String>): String {
    // Normalising to thumbnail form and sorting make the digest independent of list order and of
    // whether a URL already had the thumbnail suffix.
    val normalized = urls
        .map { QiniuImageUrlUtils.getDefaultThumbnail(it) }
        .sorted()
        .joinToString(",")
    return normalized.encodeToByteArray().toByteString().md5().hex()
}
/**
 * Gives 32 lowercase hex characters, or null on download failure, missing magic or a length byte
 * other than 16.
 */
suspend fun readEmbeddedAvatarMd5(url: String): String? {
    val bytes = try {
        KtorHttp.client.get(url).readBytes()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.e("AvatarLsb", "群头像下载失败" + e)
        e.printStackTrace()
        return null
    }
    logger.i("AvatarLsb", "群头像下载解析")
    val md5Bytes = extractBytes(bytes) ?: return null
    logger.i("AvatarLsb", "群头像下载解析md5长度" + md5Bytes.size)
    if (md5Bytes.size != MD5_LENGTH) return null
    logger.i("AvatarLsb", "群头像下载读取")
    return buildString(md5Bytes.size * 2) {
        for (b in md5Bytes) {
            // The mask drops the sign extension from toInt, so byte 0xA5 yields 'a' then '5'.
            append(HEX[(b.toInt() ushr 4) and 0xF])
            append(HEX[b.toInt() and 0xF])
        }
    }
}
/** 从 PNG 的 alpha 最低位中提取 MAGIC 之后的负载字节，无效时返回 null */
private fun extractBytes(pngBytes: ByteArray): ByteArray? {
    val decoded = decodePngToPixels(pngBytes) ?: return null
    val pixels = decoded.pixels
    // The header alone needs 40 pixels.
    if (pixels.size < (MAGIC.size + 1) * 8) return null

    // 先读前 5 字节（MAGIC + lenByte）
    val headerBytes = MAGIC.size + 1
    val header = ByteArray(headerBytes)
    (0 until headerBytes * 8).forEach { i ->
        header[i / 8] = (header[i / 8].toInt() or ((pixels[i] ushr 24 and 1) shl (7 - i % 8))).toByte()
    }
    if (!header.copyOf(MAGIC.size).contentEquals(MAGIC)) return null

    // Masked so the length reads as 0..255, not as a negative byte.
    val payloadLen = header[MAGIC.size].toInt() and 0xFF
    val totalBytes = headerBytes + payloadLen
    if (pixels.size < totalBytes * 8) return null

    // 读 payload
    val payload = ByteArray(payloadLen)
    (headerBytes * 8 until totalBytes * 8).forEach { i ->
        val byteIdx = (i - headerBytes * 8) / 8
        payload[byteIdx] = (payload[byteIdx].toInt() or ((pixels[i] ushr 24 and 1) shl (7 - i % 8))).toByte()
    }
    return payload
}
