/*
 * Sends one SDK call and hands its answer, read as the callback's type, to the callback on the
 * main thread; a failed call gives its HTTP code (or -1 when the server can't be reached).
 */
package com.hihonor.iap.sdk

import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback as HttpCallback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class RequestExecutor(private val call: Call) {

    abstract class Callback<T> {
        abstract fun onSuccess(data: T)

        abstract fun onFail(code: Int, message: String)

        internal val type: Type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    fun <T> enqueue(callback: Callback<T>) {
        call.enqueue(object : HttpCallback {
            override fun onFailure(call: Call, e: IOException) {
                ThreadUtil.post { callback.onFail(-1, e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body?.string().orEmpty()
                    if (!it.isSuccessful) {
                        ThreadUtil.post { callback.onFail(it.code, it.message) }
                        return
                    }
                    val data: T? = try {
                        Gson().fromJson<T>(body, callback.type)
                    } catch (e: RuntimeException) {
                        null
                    }
                    if (data == null) {
                        ThreadUtil.post { callback.onFail(it.code, "bad response") }
                    } else {
                        ThreadUtil.post { callback.onSuccess(data) }
                    }
                }
            }
        })
    }
}
