/*
 * Computes MD5 digests as lowercase hex, either of a whole file read in 1 KB chunks or of a byte
 * array; both hand the digest to bytesToHexString and fall back to an empty string when no digest
 * can be produced.
 */
package com.common.support.apm.utils

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

/**
 * Widening to Int before masking lets 0xFF read a byte as unsigned, so -1 becomes 255.
 */
infix fun Byte.and(i: Int): Int {
    return this.toInt() and i
}

fun bytesToHexString(src: ByteArray?): String? {
    val stringBuilder = StringBuilder("")
    if (src == null || src.isEmpty()) {
        return null
    }
    for (aSrc in src) {
        val v = aSrc and 0xFF
        val hv = Integer.toHexString(v)
        // Single-digit values are padded, so 0x0A gives "0a" and each byte yields exactly two
        // characters.
        if (hv.length < 2) {
            stringBuilder.append(0)
        }
        stringBuilder.append(hv)
    }
    return stringBuilder.toString()
}

fun getFileMD5(file: File): String {
    if (!file.exists() || !file.isFile) return ""
    var digest: MessageDigest? = null
    var `in`: FileInputStream? = null
    val buffer = ByteArray(1024)
    var len: Int
    try {
        digest = MessageDigest.getInstance("MD5")
        `in` = FileInputStream(file)
        while (true) {
            len = `in`!!.read(buffer, 0, 1024)
            if (len == -1) break
            digest.update(buffer, 0, len)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    // Closing sits outside the try, so the stream is released after both success and failure.
    if (`in` != null) {
        try {
            `in`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }
    return if (digest != null) {
        bytesToHexString(digest.digest()) ?: ""
    } else {
        ""
    }
}

fun getMD5(content: ByteArray): String {
    var digest: MessageDigest? = null
    try {
        digest = MessageDigest.getInstance("MD5")
        digest.update(content)
    } catch (e: Throwable) {
        e.printStackTrace()
    }

    return if (digest != null) {
        bytesToHexString(digest.digest()) ?: ""
    } else {
        ""
    }
}
