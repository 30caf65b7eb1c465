/*
 * Holds one lazily built base OkHttpClient and derives per-use clients and Retrofit builders from
 * it. createClient copies the base through newBuilder, so derived clients share its dispatcher and
 * connection pool while adding their own protocols, interceptors and an OTLP event listener
 * factory. The Retrofit builders only attach a client and a converter, and callers add the base
 * URL and build.
 */
package com.norrira.ludochat.network

import com.norrira.games.common.manager.ServerOverride

import com.common.support.apm.otlp.biz.OtlpHttpEventListener
import com.norrira.ludochat.utils.GsonProvider
import app.game.ServiceRegistry
import com.norrira.games.common.manager.ProxyHostManager
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

object HttpServiceManager {
        /**
         * Kotlin's lazy is synchronized by default, so the first caller on any thread builds the
         * client once and every later caller reuses it.
         */
        private val defaultOkHttpClient: Lazy<OkHttpClient> = lazy {
        buildOkHttpClient()
    }

    private fun buildOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            callTimeout(60L, TimeUnit.SECONDS)
            connectTimeout(30L, TimeUnit.SECONDS)
            readTimeout(20L, TimeUnit.SECONDS)
            writeTimeout(20L, TimeUnit.SECONDS)
            // Read only once, when the cached client is built; a later change in the proxy
            // permission does not reach this client or any client derived from it.
            if (!ProxyHostManager.getInstance().isProxyAllowed()) {
                proxy(Proxy.NO_PROXY)
            }
            dispatcher(Dispatcher())
            eventListener(EventListener.NONE)
            retryOnConnectionFailure(true)
            connectionPool(ConnectionPool())
            addInterceptor(ServerOverride.INSTANCE)
        }.build()
    }

    fun createClient(
        appInterceptor: Array<Interceptor> = arrayOf(),
        protocols: List<Protocol> = listOf()
    ): OkHttpClient {
        // Every call returns a new client, but newBuilder shares the base dispatcher and
        // connection pool, so derived clients reuse the same threads and connections.
        val builder = getDefaultOkHttpClient().newBuilder()
        // An empty list keeps the base client's protocols; OkHttp throws for a list that has
        // neither HTTP/1.1 nor h2_prior_knowledge on its own.
        if (protocols.isNotEmpty()) {
            builder.protocols(protocols)
        }
        if (appInterceptor.isNotEmpty()) {
            for (interceptor in appInterceptor) {
                builder.addInterceptor(interceptor)
            }
        }

        // SAILFISH 分布式链路追踪
        builder.eventListenerFactory(OtlpHttpEventListener.get(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()))
        // newBuilder copies the base interceptor list, so ServerOverride.INSTANCE runs first, then
        // the given interceptors in array order, then ServerOverride.INSTANCE again last.
        return builder.addInterceptor(ServerOverride.INSTANCE).build()
    }

    /**
     * 获取网络请求 Retrofit.Builder
     */
    fun retrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder {
        // With validateEagerly(false), Retrofit checks each service method only when it is first
        // called, not when the service is created.
        return Retrofit.Builder()
            .client(okHttpClient)
            .validateEagerly(false)
            .addConverterFactory(ParserRegistry.create())
    }

    /**
     * 获取网络请求 Retrofit.Builder（Gson 解析）
     */
    fun retrofitGsonBuilder(okHttpClient: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .client(okHttpClient)
            .validateEagerly(false)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
    }

    /**
     * 获取请求 OkHttpClient
     */
    fun getDefaultOkHttpClient(): OkHttpClient = defaultOkHttpClient.value
}
