/*
 * The game center server's calls: the HONOR ID service's version check and the app's own update
 * check. Each posts the request's JSON with the SDK header.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.net.api

import com.hihonor.iap.sdk.ServerConfig
import com.norrira.games.common.manager.ServerOverride
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class GCApi private constructor() {
    private val client = OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build()

    fun checkApkVerReq(header: String, body: String): Call = post("gcjointsdk/checkApkVer", header, body)

    fun selfUpdateReq(header: String, body: String): Call = post("gcjointsdk/selfUpdate", header, body)

    private fun post(path: String, header: String, body: String): Call {
        val request = Request.Builder()
            .url(ServerConfig.BASE_URL + path)
            .header("header", header)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        return client.newCall(request)
    }

    companion object {
        private val shared by lazy { GCApi() }

        fun getInstance(): GCApi = shared
    }
}
