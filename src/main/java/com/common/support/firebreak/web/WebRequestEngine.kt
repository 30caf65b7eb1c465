/*
 * Turns a WebView request into a WebResourceResponse by sending it through
 * FireBreak.sendWebRequest and wrapping the reply. execute maps the HTTP method to a
 * ProxyPackageType and payload and sends it with the caller's timeout. It returns null for
 * unlisted methods, for result codes -3 to 0, and for every 3xx code. Otherwise toMap decodes the
 * reply's header bytes, and createWebResourceResponse picks a MIME type from the URL suffix, then
 * from Content-Type, then JSON. Every built response sets its status through
 * setStatusCodeAndReasonPhraseSafely, which swallows codes the platform rejects.
 */
package com.common.support.firebreak.web

import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.http.FireBreakHttpResponse
import com.common.support.firebreak.http.extractCookies
import com.common.support.firebreak.socket.base.ProxyPackageType
import com.common.support.firebreak.utils.gson
import com.common.support.firebreak.utils.toJson
import com.common.support.firebreak.utils.UrlUtil
import com.common.support.firebreak.web.FireBreakWebViewClient.Companion.logD
import com.common.support.firebreak.web.FireBreakWebViewClient.Companion.logE
import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

/**
 * 通过 [FireBreak.sendWebRequest] 实现请求的发送与响应，并返回支持WebView的响应体（[WebResourceResponse]）
 */
internal class WebRequestEngine {

    /**
     * Returns null whenever the WebView should load the resource itself, and touches view only
     * through post, for redirects.
     */
    fun execute(
        view: WebView,
        webViewRequest: WebViewRequest,
        timeoutMills: Long
    ): WebResourceResponse? {
        logD {
            "${webViewRequest.method}, url: ${webViewRequest.url}, headers: ${webViewRequest.headers.toJson()}, body: ${webViewRequest.body}, formParameters: ${
                webViewRequest.formParameters.toJson()
            }"
        }
        // Unlisted methods are not intercepted; null lets the WebView send them itself.
        val (type, data) = when (webViewRequest.method) {
            "OPTIONS" -> ProxyPackageType.HTTP_OPTIONS to null
            "GET" -> ProxyPackageType.HTTP_GET to null
            "POST" -> {
                // Trimming makes a whitespace-only body count as empty, so it falls through to the
                // form parameters; a non-empty body is sent trimmed rather than as received.
                val body = webViewRequest.body.trim()
                if (body.isNotEmpty()) {
                    ProxyPackageType.HTTP_POST to body.toByteArray(Charsets.UTF_8)
                } else {
                    ProxyPackageType.HTTP_POST to UrlUtil.convertQueryParams(webViewRequest.formParameters)
                        .toByteArray(Charsets.UTF_8)
                }
            }

            else -> return null
        }
        val url = webViewRequest.url
        // GET and OPTIONS send a null payload, and timeoutMills is passed through unchanged.
        val httpResponse = FireBreak.sendWebRequest(
            type,
            url,
            webViewRequest.headers,
            data,
            timeoutMills
        ) { }
        // Codes from -3 to 0 are status signals, not HTTP codes; the log texts label -3 failure, 0
        // original request, -1 timeout and -2 code error, and each returns null. Any other
        // negative code is not caught here and goes on to build a response, where the status
        // setter swallows the rejected code.
        if (httpResponse.httpCode == -3) {
            logE { "Send web request fail from WebView={ url=$url }" }
            return null
        }
        when (httpResponse.httpCode) {
            0 -> {
                logE { "Send original web request from WebView={ url=$url }" }
                return null
            }

            -1 -> {
                logE { "Send web request timeout from WebView={ url=$url }" }
                return null
            }

            -2 -> {
                logE { "Send web request httpCode error from WebView={ url=$url }" }
                return null
            }
        }
        val requestUrlWithoutParams = url.substringBefore("?")
        // Null or empty header bytes give an empty map, so there is no location and the
        // Content-Type lookup finds nothing.
        val headers = httpResponse.header.toMap()
        if (httpResponse.httpCode == HttpURLConnection.HTTP_MOVED_PERM
            || httpResponse.httpCode == HttpURLConnection.HTTP_MOVED_TEMP
            || httpResponse.httpCode == 307
            || httpResponse.httpCode == 308
        ) {
            // The header key is matched exactly as lowercase "location". The reload is posted to
            // the view's thread, and every 301, 302, 307 or 308 returns null, with or without a
            // location.
            headers["location"]?.let {
                // Posting runs loadUrl on the view's thread instead of whichever thread execute is
                // running on.
                view.post {
                    view.loadUrl(it)
                }
            }
            return null
        }
        // Other 3xx codes cannot be set on a WebResourceResponse, so the WebView loads them itself.
        if (httpResponse.httpCode in 300..399) return null
        return createWebResourceResponse(
            response = httpResponse,
            headers,
            requestUrlWithoutParams
        )
    }

    /**
     * Checks run in a fixed order of image, CSS, JS, HTML, then header, so the first matching
     * suffix wins: "/a/b.js" gets text/javascript whatever Content-Type the server sent. A null
     * body becomes an empty stream, and only the HTML and header branches pass a UTF-8 charset.
     */
    private fun createWebResourceResponse(
        response: FireBreakHttpResponse,
        headers: Map<String, String>,
        urlWithoutParams: String,
    ): WebResourceResponse {
        return when {
            isImageUrl(urlWithoutParams) -> {
                WebResourceResponse(
                    getImageMimeType(urlWithoutParams),
                    null,
                    ByteArrayInputStream(response.body ?: ByteArray(0))
                ).apply {
                    responseHeaders = headers
                    setStatusCodeAndReasonPhraseSafely(this, response.httpCode, "Ok")
                }
            }

            isCSSUrl(urlWithoutParams) -> {
                WebResourceResponse(
                    MIME_TYPE_CSS,
                    null,
                    ByteArrayInputStream(response.body ?: ByteArray(0))
                ).apply {
                    responseHeaders = headers
                    setStatusCodeAndReasonPhraseSafely(this, response.httpCode, "OK")
                }
            }

            isJSUrl(urlWithoutParams) -> {
                WebResourceResponse(
                    MIME_TYPE_JS,
                    null,
                    ByteArrayInputStream(response.body ?: ByteArray(0))
                ).apply {
                    responseHeaders = headers
                    setStatusCodeAndReasonPhraseSafely(this, response.httpCode, "OK")
                }
            }

            isHtml(urlWithoutParams) -> {
                WebResourceResponse(
                    MIME_TYPE_HTML,
                    StandardCharsets.UTF_8.name(),
                    ByteArrayInputStream(response.body ?: ByteArray(0))
                ).apply {
                    responseHeaders = headers
                    setStatusCodeAndReasonPhraseSafely(this, response.httpCode, "OK")
                }
            }

            else -> {
                // A missing or blank Content-Type yields an empty MIME type and so the JSON branch
                // below.
                val contentTypeValue = headers.getValueIgnoreCase("Content-Type")
                val mimeType = extractMimeType(contentTypeValue ?: "")
                if (mimeType.isNotEmpty()) {
                    WebResourceResponse(
                        mimeType,
                        StandardCharsets.UTF_8.name(),
                        ByteArrayInputStream(response.body ?: ByteArray(0))
                    ).apply {
                        responseHeaders = headers
                        setStatusCodeAndReasonPhraseSafely(this, response.httpCode, "OK")
                    }
                } else {
                    WebResourceResponse(
                        MIME_TYPE_JSON,
                        StandardCharsets.UTF_8.name(),
                        ByteArrayInputStream(response.body ?: ByteArray(0))
                    ).apply {
                        responseHeaders = headers
                        setStatusCodeAndReasonPhraseSafely(this, response.httpCode, "OK")
                    }
                }
            }
        }
    }

    /**
     * Keeps only the trimmed part before the first ';': " text/plain; charset=gbk " gives
     * "text/plain". The charset parameter is dropped, and the caller passes UTF-8 instead.
     */
    private fun extractMimeType(contentType: String): String {
        val trimmedContentType = contentType.trim()
        if (trimmedContentType.isBlank()) return ""
        val parts = trimmedContentType.split(";")
        return if (parts.isNotEmpty() && parts[0].isNotBlank()) {
            parts[0].trim()
        } else {
            ""
        }
    }

    /**
     * 从 headers 中获取指定键的值（不区分大小写）
     * @param key 要查找的键名
     * @return 对应的键值，如果键不存在则返回 null
     */
    private fun Map<String, String?>.getValueIgnoreCase(key: String): String? {
        // Returns the first entry whose key matches ignoring case; when keys differ only in case,
        // the map's iteration order decides.
        return entries.find { it.key.equals(key, ignoreCase = true) }?.value
    }

    private fun setStatusCodeAndReasonPhraseSafely(
        response: WebResourceResponse,
        statusCode: Int,
        reasonPhrase: String
    ) {
        // Every caller here passes a non-empty phrase, so the substitute is never used by this
        // class.
        val finalReasonPhrase = if (reasonPhrase.isEmpty()) "Should set valid reason!" else reasonPhrase
        try {
            // Codes the platform refuses, such as those outside 100..599 or inside 300..399, throw
            // here and are only printed, so the response keeps whatever status it had before.
            response.setStatusCodeAndReasonPhrase(statusCode, finalReasonPhrase)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    companion object {

        private const val MIME_TYPE_CSS = "text/css"
        private const val MIME_TYPE_HTML = "text/html"
        private const val MIME_TYPE_JS = "text/javascript"
        private const val MIME_TYPE_JSON = "application/json"
        private const val MIME_TYPE_PNG = "image/png"
        private const val MIME_TYPE_WEBP = "image/webp"
        private const val MIME_TYPE_JPG = "image/jpg"
        private const val MIME_TYPE_JPEG = "image/jpeg"
        private const val MIME_TYPE_GIF = "image/gif"

        private fun isCSSUrl(url: String) = url.endsWith(".css", true)

        /**
         * Suffix checks ignore case, so ".PNG" matches; execute strips the query first, so
         * "x.png?w=1" is still seen as an image.
         */
        private fun isImageUrl(url: String): Boolean {
            return url.endsWith(".png", true)
                    || url.endsWith(".jpg", true)
                    || url.endsWith(".jpeg", true)
                    || url.endsWith(".webp", true)
                    || url.endsWith(".gif", true)
        }

        /**
         * ".jpg" maps to image/jpg while ".jpeg" maps to image/jpeg; the PNG fallback is only
         * reached for URLs isImageUrl would reject.
         */
        private fun getImageMimeType(url: String): String {
            return when {
                url.endsWith(".png", true) -> MIME_TYPE_PNG
                url.endsWith(".jpg", true) -> MIME_TYPE_JPG
                url.endsWith(".jpeg", true) -> MIME_TYPE_JPEG
                url.endsWith(".webp", true) -> MIME_TYPE_WEBP
                url.endsWith(".gif", true) -> MIME_TYPE_GIF
                else -> MIME_TYPE_PNG
            }
        }

        private fun isJSUrl(url: String) = url.endsWith(".js", true)

        private fun isHtml(url: String) = url.endsWith(".html", true) || url.endsWith("/")

        /**
         * Parses the header bytes as a JSON object and copies each value as a string; empty or
         * null bytes skip parsing and return an empty map.
         */
        private fun ByteArray?.toMap(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            val cookieKey = "set-cookie"
            (this ?: ByteArray(0)).toString(Charsets.UTF_8).let { headerJson ->
                if (headerJson.isNotEmpty()) {
                    gson.fromJson(headerJson, JsonObject::class.java).entrySet().forEach {
                        // Keys contained in "set-cookie" ignoring case, such as Set-Cookie, are
                        // left out along with one fixed key, so raw cookie entries never reach the
                        // map.
                        if (!cookieKey.contains(it.key, true) && it.key != "B77fda49c") {
                            map[it.key] = it.value.asString
                        }
                    }
                    // Cookies are rebuilt from the whole header JSON and joined into one value,
                    // e.g. "a=1" and "b=2" become "a=1; b=2", stored under lowercase "set-cookie"
                    // only when some are found.
                    val cookies = extractCookies(headerJson).joinToString("; ")
                    if (cookies.isNotEmpty()) {
                        map[cookieKey] = cookies
                    }
                }
            }
            return map
        }
    }
}
