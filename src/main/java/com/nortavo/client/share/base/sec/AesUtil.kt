/*
 * Wraps AES-CBC with padding for strings and byte arrays, all routed through aesCbcTransform. The
 * string variants Base64-encode the ciphertext and return null instead of throwing on any failure;
 * null or empty input is returned unchanged. encrypt and decrypt derive a 32-byte key from the key
 * string through InsecureSha1Prng and use a 16-byte all-zero IV, while the PKCS7 and Bytes
 * variants use the raw UTF-8 key bytes directly.
 */
package com.nortavo.client.share.base.sec

import com.nortavo.client.share.di.logger
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

object AesUtil {
    private const val KEY_LENGTH = 32
    private const val IV_LENGTH = 16

    /**
     * Line breaks are removed before decoding; an undecodable string throws, which the callers'
     * runCatching turns into null.
     */
    private fun String.decodeBase64Compat(): ByteArray {
        val normalized = replace("\n", "").replace("\r", "")
        return normalized.decodeBase64()?.toByteArray()
            ?: throw IllegalArgumentException("Invalid base64 input")
    }

    private fun ByteArray.toBase64(): String = ByteString.of(*this).base64()

    /**
     * A null result means either null input or a failed step; a 5-byte message pads to 16 bytes of
     * ciphertext, a 16-byte one to 32.
     */
    fun encrypt(cleartext: String?, key: String): String? {
        if (cleartext.isNullOrEmpty()) return cleartext
        return runCatching {
            val finalKey = InsecureSha1Prng().deriveInsecureKey(
                key.encodeToByteArray(),
                KEY_LENGTH
            )
            val encrypted = aesCbcTransform(
                cleartext.encodeToByteArray(),
                finalKey,
                ByteArray(IV_LENGTH),
                true
            )
            encrypted.toBase64()
        }.getOrNull()
    }

    fun decrypt(encrypted: String?, key: String): String? {
        if (encrypted.isNullOrEmpty()) return encrypted
        return runCatching {
            val finalKey = InsecureSha1Prng().deriveInsecureKey(
                key.encodeToByteArray(),
                KEY_LENGTH
            )
            val decoded = encrypted.decodeBase64Compat()
            aesCbcTransform(decoded, finalKey, ByteArray(IV_LENGTH), false).decodeToString()
        }.getOrNull()
    }

    /**
     * The UTF-8 key must be 16, 24 or 32 bytes and the IV 16 bytes, otherwise cipher setup throws
     * and null is returned.
     */
    fun decryptPKCS7(encrypted: String?, key: String, iv: String): String? {
        if (encrypted.isNullOrEmpty()) return encrypted
        return runCatching {
            val decoded = encrypted.decodeBase64Compat()
            aesCbcTransform(decoded, key.encodeToByteArray(), iv.encodeToByteArray(), false)
                .decodeToString()
        }.getOrNull()
    }

    fun encryptPKCS7(cleartext: String?, key: String, iv: String): String? {
        if (cleartext.isNullOrEmpty()) return cleartext
        return runCatching {
            val encrypted = aesCbcTransform(
                cleartext.encodeToByteArray(),
                key.encodeToByteArray(),
                iv.encodeToByteArray(),
                true
            )
            encrypted.toBase64()
        }.getOrNull()
    }

    fun encryptBytes(bytes: ByteArray?, key: String, iv: ByteArray): ByteArray? {
        if (bytes == null) {
            logger.i("encryptBytes", "加密批量群请求为空。。。。")
            return null
        }
        val result = runCatching {
            val encrypted = aesCbcTransform(
                bytes,
                key.encodeToByteArray(),
                iv,
                true
            )
            encrypted
        }
        result.onFailure {
            logger.i("encryptBytes", "加密批量群请求异常。。。。" + it.message)
        }
        return result.getOrNull()
    }

    /**
     * Unlike the other methods, nothing is caught here, so bad keys, IVs or padding reach the
     * caller as exceptions.
     */
    fun decryptBytes(encrypted: ByteArray, key: String, iv: ByteArray): ByteArray {
        return aesCbcTransform(encrypted, key.encodeToByteArray(), iv, false)
    }

}
