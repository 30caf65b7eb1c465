/*
 * Forwards a Base64-encoded protobuf payload from H5 to the room gateway at url and answers
 * through the listener. The decoded bytes go out as an x-protobuf body, and a successful response
 * is read as UTF-8, wrapped with tagTime into ResultH5 JSON and passed to onSecond.
 */
package com.norrira.ludochat

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.decodeBase64
import com.norrira.ludochat.utils.toJson2
import app.room.ui.RoomView2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.nio.charset.Charset
import kotlin.coroutines.cancellation.CancellationException

/**
 * 将 H5 传入的 Base64 编码 proto 转发到房间网关，
 * 成功结果或 HTTP 错误通过 [jsResultCall] 回传给 H5。
 */
suspend fun executeRoomGatewayH5(
    protoByBase64: String,
    url: String,
    tagTime: String,
    jsResultCall: RoomView2.Listener2,
) {
    // runCatching also catches coroutine cancellation, so the outer onFailure rethrows it instead
    // of treating it as a request failure.
    runCatching {
        LogTools.logInfo("H5") { "H5 --- 接口返回 protoByBase64:$protoByBase64" }
        val requestBody = protoByBase64.decodeBase64().toRequestBody(
            "application/x-protobuf; charset=utf-8".toMediaType()
        )
        RoomGatewayProtoRepository.postRoomRequestInfo(url, requestBody)
    }.onSuccess { body ->
        LogTools.logInfo("H5") { "H5 --- HTTP 请求成功" }
        runCatching {
            val responseBodyBytesUtf8 = body.bytes()
            LogTools.logInfo("H5") { "responseBodyBytesUtf-8:${String(responseBodyBytesUtf8, Charset.defaultCharset())}" }
            val responseBody = responseBodyBytesUtf8.toString(Charsets.UTF_8)
            LogTools.logInfo("H5") { "业务 responseBody ------------------>$responseBody" }
            val resultH5 = ResultH5(tagTime, responseBody).toJson2()
            LogTools.logInfo("H5") { "resultH5:$resultH5" }
            jsResultCall.onSecond(resultH5)
        }.onFailure {
            LogTools.logError("H5") { "H5 网关接口的 ResponseBody解析失败：${it.message}" }
        }
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        LogTools.logError("H5") { "H5 --- HTTP 请求失败" }
        // Only HTTP status errors reach H5, through onFirst with tag, code and error fields;
        // decode and network failures are just logged.
        if (throwable is HttpException) {
            val errorResult =
                "{\"tag\":\"$tagTime\", \"code\":\"${throwable.code()}\", \"error\":\"${throwable.message}\"}"
            jsResultCall.onFirst(errorResult)
        }
    }
}
