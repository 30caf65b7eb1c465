package com.norrira.ludochat.network

import app.reflect.ClassTypeBinding
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import com.norrira.ludochat.base.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The protobuf parsers of the generated message classes, looked up once per class through their
 * static parser(), and the Retrofit converter factory of the gateway APIs built on them.
 */
object ParserRegistry {

    private val parsers = ConcurrentHashMap<Class<*>, Parser<out MessageLite>>()

    /** The parser of a generated message class; null for a class that is no message. */
    fun parserFor(type: Class<*>): Parser<out MessageLite>? {
        if (!MessageLite::class.java.isAssignableFrom(type)) return null
        parsers[type]?.let { return it }
        val parser = try {
            @Suppress("UNCHECKED_CAST")
            type.getDeclaredMethod("parser").invoke(null) as? Parser<out MessageLite>
        } catch (e: ReflectiveOperationException) {
            null
        } ?: return null
        parsers[type] = parser
        return parser
    }

    /**
     * Request bodies that are messages go out as protobuf bytes. A response declared as
     * ApiResponse of a message is parsed straight into it; any other response of a method bound
     * by [ClassTypeBinding] is parsed as that message and read into the declared type.
     */
    fun create(): Converter.Factory = object : Converter.Factory() {

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? {
            val cls = type as? Class<*> ?: return null
            if (!MessageLite::class.java.isAssignableFrom(cls)) return null
            return ProtoRequestBodyConverter<MessageLite>()
        }

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            if (type is ParameterizedType && type.rawType == ApiResponse::class.java) {
                val dataType = type.actualTypeArguments.firstOrNull() as? Class<*>
                if (dataType != null) {
                    parserFor(dataType)?.let { return ProtoResponseBodyConverter(it, null) }
                }
            }
            val binding = annotations.filterIsInstance<ClassTypeBinding>().firstOrNull() ?: return null
            val parser = parserFor(binding.classType.java) ?: return null
            return LudoBeanWithProtoResponseBodyConverter(parser, null, type)
        }
    }
}
