/*
 * Converts a Retrofit response body from protobuf bytes into an ApiResponse. The parser decodes
 * the stream, JsonFormat prints the message as JSON including default fields, and Gson reads that
 * JSON into responseType. Parse errors propagate as RuntimeException, while any failure in the
 * JSON step yields ApiResponse.empty.
 */
package com.norrira.ludochat.network

import com.google.gson.Gson
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.util.JsonFormat
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.utils.GsonProvider
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

class ProtobufJsonConverter<T : MessageLite> (
    private val parser: Parser<T>?,
    private val extensionRegistry: ExtensionRegistryLite?,
    private val responseType: Type,
) : Converter<ResponseBody, ApiResponse<*>> {

    companion object {
        private fun createPrinter(): JsonFormat.Printer {
            return JsonFormat.printer()
        }
    }

    private val gson: Gson
        get() = GsonProvider.getGson()
    private val printer: JsonFormat.Printer by lazy { createPrinter() }

    override fun convert(value: ResponseBody): ApiResponse<*> {
        try {
            // A null parser fails at the !! with a NullPointerException; the extension registry is
            // used only when one is supplied.
            val t: T?=if (extensionRegistry == null) {
                try {
                    parser!!.parseFrom(value.byteStream())
                }catch (e:InvalidProtocolBufferException){
                    throw RuntimeException(e)
                }
            } else {
                try {
                    parser!!.parseFrom(value.byteStream(), extensionRegistry)
                }catch (e:InvalidProtocolBufferException){
                    throw RuntimeException(e)
                }
            }
            try {
                // A parsed value that is not a MessageOrBuilder can't be printed, so an empty
                // response is returned instead.
                val msg = t as? MessageOrBuilder ?: return ApiResponse.empty<Any>()
                // 使用 printer 输出包含默认字段（如 code=0）的 JSON
                val jsonString = printer.includingDefaultValueFields().print(msg)
                return gson.fromJson<Any>(jsonString, responseType) as ApiResponse<*>

            }catch (e:Exception){
                e.printStackTrace()
                return ApiResponse.empty<Any>()
            }
        } finally {
            // Closes the body on every path, including when an exception is thrown.
            value.close()
        }
    }
}
