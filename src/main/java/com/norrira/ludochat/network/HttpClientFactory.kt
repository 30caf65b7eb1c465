/*
 * Builds OkHttpClient and Retrofit builders from one lazily created base client, so they share its
 * timeouts, dispatcher and connection pool. buildClient copies the base client and can replace its
 * protocols. It then adds the caller's interceptors, an OTLP event listener keyed by an app id
 * read from preferences, and ServerOverride.INSTANCE. The two Retrofit factories only attach a
 * client and a protobuf or Gson converter, so callers must set the base URL themselves.
 */
package com.norrira.ludochat.network

import com.norrira.games.common.manager.ServerOverride

import app.game.ServiceRegistry
import com.common.support.apm.otlp.biz.OtlpHttpEventListener
import com.norrira.ludochat.utils.GsonProvider
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HTTP 客户端工厂
 * 
 * 负责：
 * - 创建和缓存共享的 OkHttpClient
 * - 提供不同配置的 Retrofit.Builder（Proto/Json）
 * - 为 client 添加拦截器和事件监听器
 */
object HttpClientFactory {

    /**
     * 基于共享 client 构建新 client，可追加拦截器与指定协议。
     */
    fun buildClient(vararg appInterceptor: Interceptor, protocols: List<Protocol> = emptyList()): OkHttpClient {
        // newBuilder shares the base client's dispatcher and connection pool, so derived clients
        // reuse its threads and connections.
        val builder = getDefaultClient().newBuilder()
        // An empty list keeps the base client's protocols.
        if (protocols.isNotEmpty()) {
            builder.protocols(protocols)
        }
        // These interceptors are added after those copied from the base client, so they run later
        // in the chain.
        appInterceptor.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }
        val uid = ServiceRegistry.getInstance().preferences.getSailfishAppId()
        // This replaces the base client's EventListener.NONE, but only for this derived client.
        builder.eventListenerFactory(OtlpHttpEventListener.get(uid))
        return builder.addInterceptor(ServerOverride.INSTANCE).build()
    }

    /**
     * 构建复用的基础 client。
     */
    private fun buildBaseClient(): OkHttpClient = OkHttpClient.Builder().apply {
        // The 60 s call timeout bounds the whole call, including connect, retries and reading the
        // body, on top of the shorter limit for each phase.
        callTimeout(60L, TimeUnit.SECONDS)
        connectTimeout(30L, TimeUnit.SECONDS)
        readTimeout(20L, TimeUnit.SECONDS)
        writeTimeout(20L, TimeUnit.SECONDS)
        // When the preference is off, the system proxy is bypassed; when it is on, OkHttp's
        // default proxy selection applies.
        if (!ServiceRegistry.getInstance().preferences.isProxyEnabled()) {
            proxy(Proxy.NO_PROXY)
        }
        dispatcher(Dispatcher())
        eventListener(EventListener.NONE)
        retryOnConnectionFailure(true)
        connectionPool(ConnectionPool())
        addInterceptor(ServerOverride.INSTANCE)
    }.build()

    /**
     * lazy is synchronized by default, so concurrent first calls build only one base client.
     * Preferences are read at that moment, so later changes to the proxy setting do not reach it.
     */
    private val defaultClientLazy = lazy { buildBaseClient() }

    /**
     * 获取默认 OkHttpClient 实例
     */
    fun getDefaultClient(): OkHttpClient {
        return defaultClientLazy.value
    }

    /**
     * 创建 Proto 格式的 Retrofit.Builder
     * 
     * 配置：
     * - 使用传入的 OkHttpClient
     * - 添加 Proto 转换器工厂
     * 
     */
    fun createProtoRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .client(okHttpClient)
            .validateEagerly(false) // 禁用立即验证
            .addConverterFactory(ParserRegistry.create())
    }

    /**
     * 创建 JSON 格式的 Retrofit.Builder
     * 
     * 配置：
     * - 使用传入的 OkHttpClient
     * - 添加 GsonConverterFactory
     * 
     */
    fun createJsonRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .client(okHttpClient)
            .validateEagerly(false) // 禁用立即验证
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
    }
}
