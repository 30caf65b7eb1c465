/*
 * Serializes a protobuf message into a binary request body with the application/x-protobuf content
 * type, for Retrofit calls whose body is a MessageLite.
 */
package com.norrira.ludochat.network

import com.google.protobuf.MessageLite
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

/**
 * Protobuf 请求体转换器
 * 将 protobuf 消息序列化为二进制数据
 */
internal class ProtoRequestBodyConverter<T : MessageLite> : Converter<T, RequestBody> {
    
    companion object {
        /**
         * Parsed once and shared by all instances.
         */
        private val protoMediaType: MediaType = "application/x-protobuf".toMediaType()
    }
    
    override fun convert(value: T): RequestBody {
        val bytes = value.toByteArray()
        return bytes.toRequestBody(protoMediaType)
    }
}
