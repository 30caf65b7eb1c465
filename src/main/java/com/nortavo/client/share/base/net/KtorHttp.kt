/*
 * Holds one shared Ktor client plus suspending helpers for JSON GET, JSON POST and protobuf POST.
 * Each helper resolves its URL through fullUrl against baseUrl and adds any per-call headers. JSON
 * replies are decoded into the reified type by ContentNegotiation. Protobuf replies are read as
 * bytes and decoded by a Wire adapter.
 */
package com.nortavo.client.share.base.net

import com.squareup.wire.ProtoAdapter
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object KtorHttp {
    var baseUrl: String = ""

    /** 公共请求头，每次请求自动携带 */
    val commonHeaders: MutableMap<String, String> = mutableMapOf()

    /**
     * The client is created on first access. commonHeaders is read inside defaultRequest for each
     * request, so later changes to it apply without rebuilding the client.
     */
    val client: HttpClient by lazy {
        HttpClient {
            followRedirects = true
            install(HttpTimeout) {
                requestTimeoutMillis = 30_000
                connectTimeoutMillis = 10_000
            }
            install(ContentNegotiation) {
                json(Json {
                    // Unknown keys in JSON responses are skipped rather than failing
                    // deserialization.
                    ignoreUnknownKeys = true
                })
            }
            defaultRequest {
                commonHeaders.forEach { (key, value) ->
                    header(key, value)
                }
            }
        }
    }

    fun fullUrl(url: String): String {
        // A URL starting with "http" (https included) is used unchanged; otherwise baseUrl is
        // prepended with no separator, so "/user/info" becomes baseUrl + "/user/info".
        return if (url.startsWith("http")) url else baseUrl + url
    }
}

/** GET 请求，返回泛型 T */
suspend inline fun <reified T : Any> getJson(
    url: String,
    extraHeaders: Map<String, String> = emptyMap(),
): T {
    val client = KtorHttp.client
    val full = KtorHttp.fullUrl(url)
    // body<T>() converts the reply through the JSON setup, which is why T is reified and the
    // function inline.
    return client.get(full) {
        apply { extraHeaders.forEach { (k, v) -> header(k, v) } }
    }.body<T>()
}

/** POST 请求发送 JSON body，返回泛型 T */
suspend inline fun <reified T : Any> postJson(
    url: String,
    body: Any,
    extraHeaders: Map<String, String> = emptyMap(),
): T {
    val client = KtorHttp.client
    val full = KtorHttp.fullUrl(url)
    return client.post {
        method = HttpMethod.Post
        url(full)
        contentType(ContentType.Application.Json)
        apply { extraHeaders.forEach { (k, v) -> header(k, v) } }
        // The JSON content type set above makes ContentNegotiation serialize this object.
        setBody(body)
    }.body<T>()
}

/** POST 发送 ProtoBuf 二进制 body，响应字节用 adapter 解码 */
suspend fun <R> apiPostKtor(
    url: String,
    body: ByteArray,
    adapter: ProtoAdapter<R>,
    extraHeaders: Map<String, String> = emptyMap(),
    contentType: ContentType = ContentType("application", "x-protobuf"),
): R {
    val client = KtorHttp.client
    val full = KtorHttp.fullUrl(url)
    val preparedRequest = client.preparePost() {
        method = HttpMethod.Post
        url(full)
        contentType(contentType)
        apply { extraHeaders.forEach { (k, v) -> header(k, v) } }
        setBody(body)
    }
    // The full response body is read into memory, and the adapter throws on bytes that are not a
    // valid message.
    return adapter.decode(preparedRequest.execute().bodyAsBytes())
}
