/*
 * Checks whether configured host URLs can be reached after a login, and reports the results to a
 * business host. Once registered, the login callback starts two concurrent batches whenever the
 * login response asks for domain checking. One batch posts to each business domain's check
 * endpoint, and the other fetches a test image from each file domain. Each batch runs its checker
 * on every host URL in parallel, then posts the collected results as JSON. All requests go through
 * one signed client and are bridged into coroutines by awaitResponse.
 */
package com.norrira.games.common.manager

import app.collection.view.CollectionViewUtils
import app.collection.view.LoginCallback
import app.game.ServiceRegistry
import app.util2.JsonUtils
import app.util2.Logger2
import com.norrira.protobuf.HallProtobuf
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import tracking.ApiClient

object DomainCheckManager : CoroutineScope {

    private val client = ApiClient.getPlainClient().newBuilder()
        .addInterceptor(ApiClient.SignInterceptor(null))
        .build()

    private val listener = object : LoginCallback {
        override fun handleLoginError(errorCode: Int) {
            CollectionViewUtils.bindLoginView(this, errorCode)
        }

        override fun handleLoginSuccess(loginResponse: HallProtobuf.LoginResponse) {
            // Any non-zero checkDomain value enables both batches, which run independently and do
            // not wait on each other.
            if (loginResponse.checkDomain != 0) {
                reportAllDomains(1006) { domain ->
                    checkDomain(domain)
                }
                reportAllDomains(3000) { domain ->
                    checkFileDomain(domain)
                }
            }
        }

        override fun onLoginFinished() {

        }
    }

    /**
     * Exceptions that escape coroutines launched from this scope are logged here instead of
     * propagating.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
            Logger2.error("DomainCheckManager", throwable.message.toString())
        }

    private fun isSuccessful(response: Response?): Boolean {
        return response != null && response.isSuccessful
    }

    private fun isSuccessfulResponse(response: Response?): Boolean {
        return response != null && response.isSuccessful
    }

    private fun ignoreResponse(response: Response?) {}

    @JvmStatic
    fun registerListener() {
        ServiceRegistry.getInstance().getPreferences().addConnectListener(listener)
    }

    /**
     * 业务域名检测
     */
    suspend fun checkDomain(domain: String): DomainResult {
        val request = Request.Builder()
            .url("$domain/api/DomainCheckService/check")
            .method("POST", FormBody.Builder().build())
            .build()
        // Status 1 means an HTTP success reply; an error status or a network failure gives 2.
        return DomainResult(domain, if (awaitResponse(request, ::isSuccessful)) 1 else 2)
    }

    /**
     * 文件域名检测
     */
    suspend fun checkFileDomain(domain: String): DomainResult {
        val request = Request.Builder()
            .url("$domain/NetTest/load.png")
            .get()
            .build()
        return DomainResult(domain, if (awaitResponse(request, ::isSuccessfulResponse)) 1 else 2)
    }

    /**
     * 上报所有域名
     */
    fun reportAllDomains(
        type: Int,
        checker: suspend (domain: String) -> DomainResult,
    ) {
        launch {
            // The type picks the host list to check; the login callback pairs 1006 with
            // checkDomain and 3000 with checkFileDomain.
            val domains = ProxyHostManager.getInstance().getHostUrls(type)!!
            // awaitAll keeps results in the same order as the host list; if any checker throws,
            // the whole batch fails and nothing is reported.
            val results = domains.map { domain -> async { checker(domain!!) } }.awaitAll()
            reportDomainResults(results, type == 1006)
        }
    }

    /**
     * 向业务提交域名检测结果
     */
    suspend fun reportDomainResults(domains: List<DomainResult>, useResultDomain: Boolean) {
        val body = FormBody.Builder()
            .add("domains", JsonUtils.toJson(domains))
            .build()

        // Example: results [a:2, b:1] send the report to b. If none succeeded, or for file hosts,
        // the report goes to the 1006 proxy host.
        val domain = if (useResultDomain) {
            // 业务检测结果，提交检测成功的业务域名
            domains.firstOrNull { it.status == 1 }?.domain
                ?: ProxyHostManager.getInstance().getProxyHost(1006)
        } else {
            ProxyHostManager.getInstance().getProxyHost(1006)
        }
        val request = Request.Builder()
            .url("$domain/api/DomainCheckService/report")
            .post(body)
            .build()
        // The report's outcome is discarded, and a failed post is not retried.
        awaitResponse(request) { response ->
            ignoreResponse(response)
        }
    }

    /**
     * Suspends until OkHttp's callback resumes it; cancelling the coroutine cancels the in-flight
     * call through CallCanceller.
     */
    private suspend fun <T> awaitResponse(request: Request, converter: (Response?) -> T): T =
        suspendCancellableCoroutine { continuation ->
            val call = client.newCall(request)
            call.enqueue(ContinuationCallback(continuation, converter))
            continuation.invokeOnCancellation(CallCanceller(call))
        }

    /**
     * JsonUtils serializes a list of these into the report's domains form field.
     */
    data class DomainResult(
        val domain: String,
        val status: Int, // 1 成功，2失败
    ) : Serializable
}
