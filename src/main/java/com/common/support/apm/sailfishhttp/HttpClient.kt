package com.common.support.apm.sailfishhttp

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.sailfishhttp.cookie.TokenManager
import com.norrira.games.common.manager.ServerOverride
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Builds the SDK's own OkHttp clients: per appId executor and TLS settings, the token
 * authenticator, the switchable host list and the internal HTTP tracing; ServerOverride, when
 * set, sends them to the local server.
 */
object HttpClient {

    private class Settings(
        val executorService: ExecutorService?,
        val sslSocketFactory: SSLSocketFactory?,
        val trustManager: X509TrustManager?
    )

    private val settings = ConcurrentHashMap<String, Settings>()

    fun init(
        engineConfig: SailfishEngineConfig,
        executorService: ExecutorService?,
        sslSocketFactory: SSLSocketFactory?,
        trustManager: X509TrustManager?
    ) {
        settings[engineConfig.appId] = Settings(executorService, sslSocketFactory, trustManager)
    }

    fun createOkHttpClientBuilder(
        config: SailfishEngineConfig,
        hosts: Array<String>,
        authenticator: Authenticator,
        vararg interceptors: Interceptor
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .authenticator(authenticator)
            .addInterceptor(HostsInterceptor(hosts.toList()))
            .eventListenerFactory(HttpEventListener.newInternalFactory(config.appId))
        interceptors.forEach { builder.addInterceptor(it) }
        config.firebreakInterceptor?.let { builder.addInterceptor(it) }
        builder.addInterceptor(ServerOverride.INSTANCE)
        settings[config.appId]?.let { s ->
            s.executorService?.let { builder.dispatcher(Dispatcher(it)) }
            if (s.sslSocketFactory != null && s.trustManager != null) {
                builder.sslSocketFactory(s.sslSocketFactory, s.trustManager)
            }
        }
        return builder
    }

    /**
     * The headers every SDK request carries; a null value leaves the request's own header.
     */
    fun createCommonHeaders(engineConfig: SailfishEngineConfig): (Request) -> Map<String, String?> = {
        mapOf(
            "Authorization" to TokenManager(engineConfig.appId).getToken(),
            "X-App-Id" to engineConfig.appId,
            "X-Device-Id" to engineConfig.deviceId,
            "X-App-Version" to engineConfig.appVersion,
            "X-App-Channel" to engineConfig.appChannel.ifEmpty { null },
            "X-Unique-Id" to engineConfig.uniqueId.ifEmpty { null }
        )
    }

    private const val TIMEOUT_SEC = 30L
}

/**
 * Keeps a client's hosts: a request to a host outside the list is sent to the first host.
 */
internal class HostsInterceptor(@Volatile var hosts: List<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val current = hosts.map { HostProvider.hostName(it) }
        if (current.isEmpty() || request.url.host in current) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().host(current[0]).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

object HostProvider {
    /**
     * "a.com" becomes "https://a.com"; a host with a scheme stays as it is.
     */
    fun hostWithScheme(host: String): String =
        if (host.contains("://")) host else "https://$host"

    fun hostName(host: String): String =
        hostWithScheme(host).substringAfter("://").substringBefore('/').substringBefore(':')
}

/**
 * Replaces the hosts of a client built by HttpClient; other clients are left alone.
 */
fun updateHosts(okHttpClient: OkHttpClient, vararg hosts: String) {
    okHttpClient.interceptors.filterIsInstance<HostsInterceptor>().forEach {
        it.hosts = hosts.toList()
    }
}

/**
 * The host name that the client sends to now, or null for a client without a host list.
 */
fun currentHost(okHttpClient: OkHttpClient): String? =
    okHttpClient.interceptors.filterIsInstance<HostsInterceptor>().firstOrNull()
        ?.hosts?.firstOrNull()?.let { HostProvider.hostName(it) }
