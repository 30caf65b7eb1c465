package app.http

import java.net.URL

/**
 * One request for HttpRequester.send: the address, the method ("GET", "POST" ...), the request
 * headers, and the params that a POST sends as its JSON body.
 */
class HttpRequest(
    val url: URL,
    val method: String,
    val headers: Map<String, String> = emptyMap(),
    val params: Map<String, Any>? = null
)
