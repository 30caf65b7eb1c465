/*
 * Builds the room network clients once, when the object is first used, and hands out Retrofit
 * services on top of them. All three OkHttp clients share one body-level logging interceptor. The
 * gateway client adds signing, common parameters, retry and tracing. The protobuf client has the
 * same chain, with a protobuf content type for signing and an explicit protocol list. The download
 * client has logging only. Each create call sets its base URL from HostConfig2 at call time and
 * builds a new service.
 */
package app.roomapi

import app.game.ServiceRegistry
import com.common.support.apm.otlp.biz.OtlpInterceptor
import com.norrira.ludochat.api.RoomDownloadApi
import com.norrira.ludochat.api.RoomGatewayApi
import com.norrira.ludochat.network.CommonParamsInterceptor
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.network.HttpClientFactory
import com.norrira.ludochat.network.NetLogInterceptor
import com.norrira.ludochat.network.OkHttpLogger
import com.norrira.ludochat.network.RetryInterceptor
import com.norrira.ludochat.network.SignatureInterceptor
import com.norrira.ludochat.network.JsonLogInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object RoomApiFactory {

    /**
     * Holding the Lazy lets the property below delegate to it; the interceptor is created on first
     * read, which happens while the gateway client is initialised.
     */
    private val loggingInterceptorLazy = lazy(::createLoggingInterceptor)
    val loggingInterceptor: HttpLoggingInterceptor by loggingInterceptorLazy

    private val gatewayClient: OkHttpClient = run {
        // When create returns null, the chain is the same but has no JSON log interceptor.
        val interceptors = JsonLogInterceptor.create(true)?.let { jsonLogInterceptor ->
            arrayOf<Interceptor>(
                SignatureInterceptor(),
                jsonLogInterceptor,
                CommonParamsInterceptor(),
                RetryInterceptor(),
                OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()),
                loggingInterceptor,
            )
        } ?: arrayOf<Interceptor>(
            SignatureInterceptor(),
            CommonParamsInterceptor(),
            RetryInterceptor(),
            OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()),
            loggingInterceptor,
        )
        // The spread hands the chosen array to buildClient as varargs, keeping the order listed
        // above.
        HttpClientFactory.buildClient(*interceptors)
    }

    private val downloadClient: OkHttpClient = HttpClientFactory.buildClient(loggingInterceptor)

    /**
     * Shares the JSON builder setup but uses the logging-only client, so download calls skip
     * signing, common parameters, retry and tracing.
     */
    private val downloadRetrofitBuilder = HttpClientFactory.createJsonRetrofitBuilder(downloadClient)

    private val protobufClient: OkHttpClient = run {
        // Same fallback as the gateway chain: when no net log interceptor is returned, the array
        // simply omits it.
        val interceptors = NetLogInterceptor.createInterceptor()?.let { netLogInterceptor ->
            arrayOf<Interceptor>(
                SignatureInterceptor("application/protobuf"),
                netLogInterceptor,
                CommonParamsInterceptor(),
                RetryInterceptor(),
                OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()),
                loggingInterceptor,
            )
        } ?: arrayOf<Interceptor>(
            SignatureInterceptor("application/protobuf"),
            CommonParamsInterceptor(),
            RetryInterceptor(),
            OtlpInterceptor(ServiceRegistry.getInstance().getPreferences().getSailfishAppId()),
            loggingInterceptor,
        )
        // Only this client lists protocols; OkHttp requires HTTP/1.1 in such a list, and HTTP/2 is
        // used when the server negotiates it.
        HttpClientFactory.buildClient(*interceptors, protocols = listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
    }

    private val protobufRetrofitBuilder = HttpClientFactory.createProtoRetrofitBuilder(protobufClient)

    private val gatewayRetrofitBuilder = HttpClientFactory.createJsonRetrofitBuilder(gatewayClient)

    /**
     * Retrofit.Builder is mutable, so baseUrl overwrites this shared builder's URL on each call
     * before build.
     */
    fun createGatewayApi(): RoomGatewayApi = gatewayRetrofitBuilder.baseUrl(HostConfig2.apiUrl)
        .build()
        .create(RoomGatewayApi::class.java)

    /**
     * Returns the shared builder itself, so a base URL a caller sets stays on it for later
     * callers.
     */
    fun getProtobufRetrofitBuilder(): Retrofit.Builder = protobufRetrofitBuilder

    fun createDownloadApi(): RoomDownloadApi = downloadRetrofitBuilder.baseUrl(HostConfig2.host3000)
        .build()
        .create(RoomDownloadApi::class.java)

    @JvmStatic
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(OkHttpLogger())
        // BODY logs headers plus full request and response bodies for every call through these
        // clients.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }
}
