/*
 * Stands for the native signing library. The library and its keys are not there: init reports
 * that the native library could not be loaded and signing adds no signature (only the X-Time header
 * of a given timestamp). No cipher is applied; only the transport form stays: a body to be
 * encrypted (isEncryptPostBody) is sent as hex text, others as they are, and xorDecrypt turns the
 * hex text of a gateway body back into its bytes.
 */
package com.common.support.zeus

import android.content.Context

object Zeus {
    @JvmStatic
    fun init(context: Context, appKey: String, initResult: InitResult) {
        initResult.code = InitResult.INIT_RESULT_LOAD_NATIVE_LIB_ERROR
        initResult.message = "native library not loaded; ${getCpuABIs()}"
    }

    @JvmStatic
    @JvmOverloads
    fun signWithHmac(
        data: ByteArray,
        postBody: ByteArray?,
        timestamp: Long?,
        isEncryptPostBody: Boolean = false
    ): ZeusEntity = entity(if (isEncryptPostBody) postBody?.let(::hex) else postBody, timestamp)

    @JvmStatic
    @JvmOverloads
    fun signWithHmacAndEnableShield(
        data: ByteArray,
        shield: ByteArray,
        postBody: ByteArray?,
        timestamp: Long?,
        isEncryptPostBody: Boolean = false
    ): ZeusEntity? = entity(if (isEncryptPostBody) postBody?.let(::hex) else postBody, timestamp)

    @JvmStatic
    fun shieldOnly(shield: ByteArray, timestamp: Long?): ZeusEntity? = entity(null, timestamp)

    @JvmStatic
    fun xorDecrypt(data: String, key: String): ByteArray =
        ByteArray(data.length / 2) { data.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private fun hex(bytes: ByteArray): ByteArray =
        bytes.joinToString("") { "%02x".format(it.toInt() and 0xFF) }.toByteArray()

    private fun entity(postBody: ByteArray?, timestamp: Long?): ZeusEntity {
        val headers = HashMap<String, String>()
        timestamp?.let { headers[X_TIME] = it.toString() }
        return ZeusEntity(headers, postBody ?: ByteArray(0))
    }
}
