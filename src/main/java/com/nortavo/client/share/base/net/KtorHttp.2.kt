package com.nortavo.client.share.base.net

import com.squareup.wire.ProtoAdapter

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.OooO00o

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/** GET 请求，返回泛型 T */
suspend inline fun <reified T : Any> getJson(
    url: String,
    extraHeaders: Map<String, String> = emptyMap(),
): T {
    val client = KtorHttp.client
    val full = KtorHttp.fullUrl(url)
    // body<T>() uses the reified T to choose the deserializer, which is why this function must be
    // inline.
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
        // Extra headers are added after the content type, one header call per map entry.
        apply { extraHeaders.forEach { (k, v) -> header(k, v) } }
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
    // preparePost only builds the request; nothing is sent until execute() is called below.
    val preparedRequest = client.preparePost() {
        method = HttpMethod.Post
        url(full)
        contentType(contentType)
        apply { extraHeaders.forEach { (k, v) -> header(k, v) } }
        setBody(body)
    }
    // The response bytes go straight to the adapter; a payload that does not match R makes decode
    // throw.
    return adapter.decode(preparedRequest.execute().OooO00o())
}
