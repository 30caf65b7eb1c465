/*
 * Pairs an HTTP request method with its target URL.
 */
package com.common.support.firebreak.config

class HttpConfig(val httpRequestType : HttpRequestType, val url: String)
