/*
 * Turns the cookies a CookieJar returns for a URL into a single Cookie request header value.
 */
@file:JvmName("CookieHandlerKt")

package com.common.support.firebreak_cookie_interceptor

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

fun CookieJar.getCookies(url: HttpUrl): String {
    return this.loadForRequest(url)
        .foldIndexed(StringBuilder(),
            { index: Int, acc: StringBuilder, cookie: Cookie ->
                if (index > 0) {
                    acc.append("; ")
                }
                acc.append(cookie.name)
                    .append('=')
                    .append(cookie.value)
            }).toString()
}
