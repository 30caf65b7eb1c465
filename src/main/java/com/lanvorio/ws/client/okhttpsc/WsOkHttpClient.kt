/*
 * Lazily builds one shared OkHttp client on first access, with five-second read, write and connect
 * timeouts and the ServerOverride interceptor.
 */
package com.lanvorio.ws.client.okhttpsc

import com.norrira.games.common.manager.ServerOverride

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object WsOkHttpClient {
    val client by lazy {
        OkHttpClient.Builder()
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .addInterceptor(ServerOverride.INSTANCE)
            .build()
    }
}
