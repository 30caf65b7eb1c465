package com.nortavo.client.share.base.net

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object KtorHttp {
    var baseUrl: String = ""

    /** 公共请求头，每次请求自动携带 */
    val commonHeaders: MutableMap<String, String> = mutableMapOf()

    val client: HttpClient by lazy {
        HttpClient {
            followRedirects = true
            install(HttpTimeout) {
                // Each request has 30 s in total and 10 s to connect.
                requestTimeoutMillis = 30_000
                connectTimeoutMillis = 10_000
            }
            install(ContentNegotiation) {
                json(Json {
                    ignoreUnknownKeys = true
                })
            }
            defaultRequest {
                // This block runs for each request, so headers added after the client is built
                // still apply.
                commonHeaders.forEach { (key, value) ->
                    header(key, value)
                }
            }
        }
    }

    fun fullUrl(url: String): String {
        // Anything starting with "http" (https too) is used as-is. Other paths are appended to
        // baseUrl with no slash added.
        return if (url.startsWith("http")) url else baseUrl + url
    }
}
