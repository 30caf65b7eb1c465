/*
 * Signs request headers by joining fields with "|" and encrypting them through `AESUtils`. The key
 * is either the nonce or a key read from a native library, which is loaded before any property
 * initializer runs. It also supplies a lowercase hex MD5 helper.
 */
package com.norrira.ludochat.utils

import kotlin.ReplaceWith
import java.security.MessageDigest

object Security {
    /**
     * The init block is declared before the key properties, so the library loads before the native
     * getters are called.
     */
    init {
        System.loadLibrary("layair-gl")
    }

    private val AES_KEY: String = getOpenGlNV()
    private val RSA_KEY: String = getGlrFps()
    external fun getOpenGlNV(): String
    external fun getGlrFps(): String

    /**
     * 1.2.4版本以前使用
     */
    @Deprecated(
        "1.2.4版本以前使用", ReplaceWith(
            "AESUtils.encode(str.joinToString(\"|\"), AES_KEY)"
        )
    )
    private fun signInner(vararg str: String): String {
        return AESUtils.encrypt(str.joinToString("|"), keyString = AES_KEY)
    }

    /**
     * Returns 32 lowercase hex characters, or an empty string if hashing throws.
     */
    fun md5(message: String): String {
        try {
            val instance = MessageDigest.getInstance("md5")
            val digest = instance.digest(message.toByteArray())
            return bytesToHexStr(digest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun bytesToHexStr(byteArray: ByteArray): String {
        val builder = StringBuilder()
        for (b in byteArray) {
            val tmp = Integer.toHexString(b.toInt() and 0xFF)
            // Pads single-digit bytes, so 0x0A becomes "0a" rather than "a".
            if (tmp.length == 1) {
                builder.append("0$tmp")
            } else {
                builder.append(tmp)
            }
        }
        return builder.toString()
    }

    /**
     * @param md5 md5值
     * @param deviceId 设备id
     * @param timestamp 时间戳
     * @param nonce 随机串
     */
    fun signForHeader(md5: String, deviceId: String, timestamp: String, nonce: String): String {
        // Encrypts "md5|deviceId|timestamp|nonce|36" with the nonce itself as the key; the
        // two-argument signInner overload is chosen.
        return signInner(
            arrayOf(
                md5,
                deviceId,
                timestamp,
                nonce,
                36.toString()
            ),
            nonce // 使用 nonce 作为 key
        )
    }
    @Deprecated(
        "1.2.4版本以前使用"
    )
    fun signForHeader(nonce: String, deviceId: String, timestamp: String): String {
        // This overload encrypts "nonce|deviceId|timestamp|36" with the native AES_KEY through the
        // vararg signInner.
        return signInner(
            nonce,
            deviceId,
            timestamp,
            36.toString()
        )
    }

    private fun signInner(str: Array<String>, aesKey: String): String {
        return AESUtils.encrypt(str.joinToString("|"), keyString = aesKey)
    }
}
