/*
 * Adapts an OkHttp CookieJar to ICookieHandler, joining stored cookies into one header string and
 * passing response headers to OkHttp's receiveHeaders.
 */
package com.common.support.firebreak_cookie_interceptor

import okhttp3.CookieJar
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.internal.http.receiveHeaders

/**
 * cookieJar is a var so an owner can swap the jar after construction.
 */
class CookieHandler(var cookieJar: CookieJar) : ICookieHandler {
    override fun loadCookiesForRequest(url: HttpUrl): String {
        return cookieJar.getCookies(url)
    }

    override fun saveCookiesFromResponse(url: HttpUrl, responseHeaders: Headers) {
        cookieJar.receiveHeaders(url, responseHeaders)
    }
}
