package com.common.support.zeuswithatd

import android.util.Log

import com.common.support.atd.Detector
import com.common.support.zeus.Zeus
import com.common.support.zeus.ZeusEntity
import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Interceptor that signs requests with Zeus and optionally attaches the ATD detection result.
 *
 * - dataToSign: bytes to sign with HMAC when isUseSignHmac() returns true;
 * - isEncryptPostBody: if true, the data returned by postBody(request: Request) is encrypted, default value is
 *    false, means don't encrypt post body;
 * - postBody(request: Request): override to return the post body data of request, null by default;
 * - timestamp(request: Request): null means sign without timestamp, otherwise sign with this timestamp, return
 *    null as default implementation;
 * - isUseXShield(): whether the current detection result is attached as shield data;
 */
abstract class ZeusInterceptor : Interceptor {
    internal val gson: Gson by lazy { Gson() }

    abstract fun isUseXShield(): Boolean
    abstract fun isUseSignHmac(): Boolean
    abstract fun dataToSign(request: Request): ByteArray
    open var isEncryptPostBody = false
    open fun postBody(request: Request): ByteArray? = null
    open fun timestamp(request: Request): Long? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()

        // Shield data is built only when enabled and a detection result exists.
        val detectResult = if (isUseXShield()) Detector.detectResult else null
        val secByteArray = detectResult?.let {
            gson.toJson(it).also { sec -> Log.d("TestZeusATD", "SecJson $sec") }.toByteArray()
        }
        val sign = if (isUseSignHmac()) dataToSign(request = originalRequest) else null
        // postBody is consulted only when encryption is enabled.
        val postBody = if (isEncryptPostBody) postBody(request = originalRequest) else null
        val timestamp = timestamp(request = originalRequest)
        // No HMAC means shield only, or no entity if shield data is also absent.
        var zeusEntity: ZeusEntity? = if (sign == null) {
            secByteArray?.let {
                Zeus.shieldOnly(it, timestamp)
            }
        } else if (secByteArray != null) {
            // If the combined call returns null, signing falls back to HMAC without shield data.
            Zeus.signWithHmacAndEnableShield(sign, secByteArray, postBody, timestamp)
                ?: Zeus.signWithHmac(sign, postBody, timestamp)
        } else {
            Zeus.signWithHmac(sign, postBody, timestamp)
        }
        // With a null entity the request goes out unchanged.
        zeusEntity?.let {
            originalRequest = originalRequest.newBuilder().apply {
                val headers = it.headers()
                // addHeader appends, so existing headers with the same name are kept.
                it.headers().keys.forEach { name -> headers[name]?.let { value -> addHeader(name, value) } }
                // An empty encrypted body keeps the original body; otherwise the body is replaced
                // and the method becomes POST.
                if (it.encryptedPostBody.isNotEmpty()) {
                    post(it.encryptedPostBody.toRequestBody())
                }
            }.build()
        }
        Log.d("TestZeusATD", "Timestamp = $timestamp, ZeusEntity = $zeusEntity, Request = $originalRequest")
        return chain.proceed(originalRequest)
    }
}
