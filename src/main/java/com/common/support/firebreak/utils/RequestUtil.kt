/*
 * Flattens an OkHttp request's headers into a plain ordered map. It first adds a cookie entry,
 * Content-Type from the body and a User-Agent, then copies the request's own headers.
 */
package com.common.support.firebreak.utils

import okhttp3.Request

internal object RequestUtil {

    fun getFireBreakHeaderMap(request: Request, cookies: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        if (cookies.isNotEmpty()) {
            map["cookie"] = cookies
        }
        setDefaultHeaders(request, map)
        // The request's headers go in last and replace seeded entries that have the exact same
        // name. Keys are case-sensitive, so "Cookie" and "cookie" can both appear.
        map.putAll(getHeaderMap(request))
        return map
    }

    fun getHeaderMap(request: Request): Map<String, String> =
        request.headers.filter { it.first.isNotEmpty() }.toMap()

    fun setDefaultHeaders(request: Request, headerMap: MutableMap<String, String>) {
        setContentType(request, headerMap)
        setUserAgent(request, headerMap)
    }

    fun setUserAgent(request: Request, headerMap: MutableMap<String, String>) {
        headerMap["User-Agent"] = request.header("User-Agent") ?: "okhttp/4.9.3"
    }

    fun setContentType(request: Request, headerMap: MutableMap<String, String>) {
        val contentType = request.body?.contentType()
        if (contentType != null) headerMap["Content-Type"] = contentType.toString()
    }

    fun setAcceptEncoding(request: Request, headerMap: MutableMap<String, String>) {
        // gzip is added only when the request sets neither Accept-Encoding nor Range.
        if ((request.header("Accept-Encoding") == null) &&
            (request.header("Range") == null)) headerMap["Accept-Encoding"] = "gzip"
    }
}
