/*
 * Turns a protobuf response body into an ApiResponse. It parses the bytes with the given parser,
 * prints the message as JSON and deserializes that JSON with Gson into responseType. Protobuf
 * parse errors are rethrown wrapped in RuntimeException. A message that is not a MessageOrBuilder,
 * or any printing or Gson failure, yields ApiResponse.unknown instead.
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
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class LudoBeanWithProtoResponseBodyConverter<T : MessageLite>(
    private val parser: Parser<T>?,
    private val extensionRegistry: ExtensionRegistryLite?,
    private val responseType: Type
) : Converter<ResponseBody, ApiResponse<*>> {

    private val jsonPrinter: JsonFormat.Printer by lazy { JsonFormat.printer() }

    override fun convert(value: ResponseBody): ApiResponse<*> {
        try {
            val message: T = try {
                if (extensionRegistry == null) parser!!.parseFrom(value.byteStream())
                else parser!!.parseFrom(value.byteStream(), extensionRegistry)
            } catch (e: InvalidProtocolBufferException) {
                throw RuntimeException(e)
            }

            val pb = message as? MessageOrBuilder ?: return ApiResponse.unknown<Any?>()

            return try {
                // Including default-valued fields keeps zero or empty fields, such as a code of 0,
                // in the JSON, so Gson sets them instead of leaving them absent.
                val json = jsonPrinter.includingDefaultValueFields()
                    .print(pb)
                gson.fromJson(json, responseType) as ApiResponse<*>
            } catch (e: Exception) {

                e.printStackTrace()
                ApiResponse.unknown<Any?>()
            }
        } finally {
            // Runs on every path, including thrown exceptions, so the response body is always
            // closed.
            value.close()
        }
    }

    /**
     * Fetched from GsonProvider on each access instead of being stored in a field.
     */
    private val gson: Gson
        get() = GsonProvider.getGson()
}
