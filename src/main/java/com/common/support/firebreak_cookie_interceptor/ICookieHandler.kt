/*
 * Contract to read cookies as one header string and store response cookies.
 */
package com.common.support.firebreak_cookie_interceptor

import okhttp3.Headers
import okhttp3.HttpUrl

interface ICookieHandler {
    fun loadCookiesForRequest(url: HttpUrl): String
    fun saveCookiesFromResponse(url: HttpUrl, responseHeaders: Headers)
}
