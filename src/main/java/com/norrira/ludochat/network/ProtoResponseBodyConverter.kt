/*
 * Parses a protobuf response body into T with the given parser, using the extension registry if
 * one is given, and wraps the result in an ApiResponse. The code and message are read by
 * reflection from the message's code_ and message_ fields. If a message type lacks these fields,
 * the result has code 0 and an empty message. The body is closed in every case, including on a
 * parse error.
 */
package com.norrira.ludochat.network

import app.util2.Logger2
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import com.norrira.ludochat.base.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Protobuf 响应体转换器
 * 将 protobuf 二进制数据转换为 ApiResponse
 */
internal class ProtoResponseBodyConverter<T : MessageLite>(
    private val parser: Parser<T>,
    private val extensionRegistry: ExtensionRegistryLite?
) : Converter<ResponseBody, ApiResponse<T>> {
    
    private val logTag = "LudoProtoResponseBodyConverter"
    
    override fun convert(value: ResponseBody): ApiResponse<T> {
        var code = 0
        var message = ""
        
        try {
            // 解析 protobuf 响应
            val t: T = try {
                extensionRegistry?.let {
                    // 使用扩展注册表
                    parser.parseFrom(value.byteStream(), it)
                } ?: run {
                    // 不使用扩展注册表
                    parser.parseFrom(value.byteStream())
                }
            } catch (e: InvalidProtocolBufferException) {
                // A RuntimeException is not an IOException, so if it is passed to fromThrowable it
                // maps to -1002 rather than -1001.
                throw RuntimeException(e)
            }
            
            Logger2.info(logTag, "bizBody:$t")
            
            // 提取 code 字段（protobuf 字段名是 "code"，代码中访问的是 "code_"）
            try {
                // getDeclaredField searches only T's own class, not its superclasses. A missing
                // field throws NoSuchFieldException, which is caught below.
                val codeField = t.javaClass.getDeclaredField("code_")
                codeField.isAccessible = true
                code = codeField.getInt(t)
            } catch (e: Exception) {
                // 如果提取失败，code 保持为 0
            }
            
            // 提取 message 字段（protobuf 字段名是 "message"，代码中访问的是 "message_"）
            try {
                val messageField = t.javaClass.getDeclaredField("message_")
                messageField.isAccessible = true
                val msgObj = messageField.get(t)
                // A value that is not a String, such as null, leaves the message empty.
                message = if (msgObj is String) msgObj else ""
            } catch (e: Exception) {
                // 如果提取失败，message 保持为空字符串
            }
            
            return ApiResponse(code, message, t)
        } finally {
            value.close()
        }
    }
}
