/*
 * Base for OkHttp interceptors that need cookie access. Loading and saving go through one
 * CookieHandler whose jar is NO_COOKIES until setCookieJar replaces it.
 */
package com.common.support.firebreak_cookie_interceptor

import okhttp3.CookieJar
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor

abstract class CookieInterceptor : Interceptor, ICookieHandler {
    private var cookieHandler = CookieHandler(CookieJar.NO_COOKIES)

    /**
     * final, so subclasses cannot route around the shared handler.
     */
    final override fun loadCookiesForRequest(url: HttpUrl): String {
        return cookieHandler.loadCookiesForRequest(url)
    }

    final override fun saveCookiesFromResponse(url: HttpUrl, responseHeaders: Headers) {
        cookieHandler.saveCookiesFromResponse(url, responseHeaders)
    }

    fun setCookieJar(cookieJar: CookieJar) {
        cookieHandler.cookieJar = cookieJar
    }
}
