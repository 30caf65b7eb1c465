/*
 * Stands for the native signing library. The library and its keys are not there: init reports
 * that the native library could not be loaded, signing adds no signature (only the X-Time header
 * of a given timestamp) and keeps the body as it is, and xorDecrypt hands its data back unchanged.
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
    ): ZeusEntity = entity(postBody, timestamp)

    @JvmStatic
    @JvmOverloads
    fun signWithHmacAndEnableShield(
        data: ByteArray,
        shield: ByteArray,
        postBody: ByteArray?,
        timestamp: Long?,
        isEncryptPostBody: Boolean = false
    ): ZeusEntity? = entity(postBody, timestamp)

    @JvmStatic
    fun shieldOnly(shield: ByteArray, timestamp: Long?): ZeusEntity? = entity(null, timestamp)

    @JvmStatic
    fun xorDecrypt(data: String, key: String): ByteArray = data.toByteArray()

    private fun entity(postBody: ByteArray?, timestamp: Long?): ZeusEntity {
        val headers = HashMap<String, String>()
        timestamp?.let { headers[X_TIME] = it.toString() }
        return ZeusEntity(headers, postBody ?: ByteArray(0))
    }
}
