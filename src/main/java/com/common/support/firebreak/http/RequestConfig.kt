/*
 * Header names and fixed header values for requests, kept as compile-time constants.
 */
package com.common.support.firebreak.http

object RequestConfig {

    const val KEY_USER_AGENT = "User-Agent"
    const val KEY_CONTENT_TYPE = "Content-Type"
    const val KEY_ACCEPT_ENCODING = "Accept-Encoding"
    const val GZIP = "gzip"
    const val RANGE = "Range"
    const val USER_AGENT = "okhttp/4.9.3"
}
