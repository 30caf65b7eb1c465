package com.common.support.okhttpforsdk

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Base of an API on one OkHttp client: builds form POST requests against the current host and
 * runs them, handing the body to the convertor.
 */
abstract class BaseApi(
    val okHttpClient: OkHttpClient,
    private val defaultBaseUrl: String,
    private val dataConvertor: ResponseDataConvertor
) {
    open fun currentHost(): String = defaultBaseUrl

    fun url(path: String): String = currentHost().trimEnd('/') + "/" + path.trimStart('/')

    fun post(path: String, vararg params: Pair<String, String>): Request {
        val body = FormBody.Builder().apply {
            params.forEach { add(it.first, it.second) }
        }.build()
        return Request.Builder().url(url(path)).post(body).build()
    }

    /**
     * Runs the request on the calling thread; a failed status or an empty body gives null.
     */
    @Throws(IOException::class)
    fun sync(request: Request, type: Type?): Any? {
        val call = okHttpClient.newCall(request)
        return call.execute().use { convert<Any>(call, it, type) }
    }

    fun <T> async(request: Request, type: Type?, callback: (T?) -> Unit) {
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use { convert<T>(call, it, type) }
                } catch (e: Exception) {
                    null
                }
                callback(result)
            }
        })
    }

    private fun <T> convert(call: Call, response: Response, type: Type?): T? {
        val body = response.body ?: return null
        if (!response.isSuccessful) return null
        return dataConvertor.convert(call, body, type)
    }
}
