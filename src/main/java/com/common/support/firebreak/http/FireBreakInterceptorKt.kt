/*
 * Converts an OkHttp Request into a proxy package and turns the proxy's JSON header bytes back
 * into OkHttp Headers. createProxyPackage combines the method type, the URL, a header map built
 * with the cookies, and the serialized body. toHeaders parses the header JSON and re-adds the
 * Set-Cookie values found by extractCookies.
 */
@file:JvmName("FireBreakInterceptorKt")

package com.common.support.firebreak.http

import com.common.support.firebreak.socket.base.ProxyPackage
import com.common.support.firebreak.socket.base.ProxyPackageType
import com.common.support.firebreak.utils.RequestUtil
import com.common.support.firebreak.utils.UrlUtil
import com.common.support.firebreak.utils.gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.Request
import okio.Buffer

fun Request.createProxyPackage(cookies:String):ProxyPackage {
    return ProxyPackage.create(proxyPackageType, url.toString(), headerMap = RequestUtil.getFireBreakHeaderMap(this, cookies), body = getParamsFromRequestBody())
}

/**
 * Form bodies are re-encoded through UrlUtil from their already encoded names and values. Any
 * other body, multipart included, is written out as raw bytes, and a missing body yields an empty
 * array.
 */
fun Request.getParamsFromRequestBody(): ByteArray {
    return when (body){
        is FormBody -> {
            val params = mutableMapOf<String,String>()
            val requestBody = body as FormBody
            for (i in 0 until requestBody.size) {
                params[requestBody.encodedName(i)] = requestBody.encodedValue(i)
            }
            UrlUtil.convertQueryParams(params).toByteArray()
        }
        is MultipartBody -> {
            val buffer = Buffer()
            body?.writeTo(buffer)
            return buffer.readByteArray()
        }
        else -> {
            val buffer = Buffer()
            body?.writeTo(buffer)
            return buffer.readByteArray()
        }
    }
}

fun extractCookies(headerStr: String): List<String> {
    // Matches each set-cookie":"..." pair in the raw JSON text, ignoring case, and keeps the
    // quoted value. The lazy match stops at the next quote.
    val regex = Regex("""(?i)set-cookie":"(.*?)"""") // 不区分大小写匹配，提取引号内的内容
    return regex.findAll(headerStr)
        .map { it.groupValues[1] } // 提取捕获组1的内容
        .toList()
}

val Request.proxyPackageType: ProxyPackageType
    get() = when (method) {
        FireBreakInterceptor.HTTP_GET -> ProxyPackageType.HTTP_GET
        FireBreakInterceptor.HTTP_POST -> ProxyPackageType.HTTP_POST
        FireBreakInterceptor.HTTP_OPTIONS -> ProxyPackageType.HTTP_OPTIONS
        else -> ProxyPackageType.UNKNOWN
    }

fun ByteArray?.toHeaders(): Headers {
    // A null array is read as empty and gives empty Headers.
    val headerStr = String(this ?: byteArrayOf(), charset = Charsets.UTF_8)
    return Headers.Builder().apply {
        if (headerStr.isNotEmpty()) {
            // A key is dropped when "set-cookie" contains it, ignoring case, so Set-Cookie and
            // also a plain cookie key are skipped, along with HTTP_CODE_KEY.
            gson.fromJson(headerStr, JsonObject::class.java).entrySet().asSequence().filterNot { FireBreakInterceptor.HEADER_SET_COOKIE.contains(it.key,true) || FireBreakInterceptor.HTTP_CODE_KEY == it.key }.forEach {
                add(it.key, it.value.asString)
            }
            // Cookies are taken from the raw text instead, and each match is added as its own
            // Set-Cookie header.
            extractCookies(headerStr).forEach { cookie ->
                add(FireBreakInterceptor.HEADER_SET_COOKIE, cookie)
            }
        }
    }.build()
}
