package com.norrira.yallagames

import com.nortavo.client.share.base.net.http.ApiResponseInfo
import com.nortavo.client.share.base.net.http.IApiCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Hands an OkHttp call's outcome to the shared module's callback: a response as its HTTP code and
 * body bytes, a failure or an unreadable body as onError.
 */
class HttpCallback(private val callback: IApiCallback) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        callback.onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val body = it.body
            if (body == null) {
                callback.onError(IOException("body is null"))
                return
            }
            val bytes = try {
                body.bytes()
            } catch (e: IOException) {
                callback.onError(e)
                return
            }
            callback.onCallback(ApiResponseInfo(it.code, bytes))
        }
    }
}
