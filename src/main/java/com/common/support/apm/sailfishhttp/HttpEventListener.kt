package com.common.support.apm.sailfishhttp

import com.common.support.apm.Sailfish
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Response

/**
 * Traces each call of a client: callStart opens an HttpTracer for the appId's Sailfish instance
 * and caches it for the call, the phases become span events, and the end of the call ends it.
 * The SDK's own calls (internal) are ended by their response convertor once the body is parsed;
 * a call that fails or is never parsed is ended here.
 */
class HttpEventListener private constructor(
    private val appId: String,
    private val internal: Boolean
) : EventListener() {

    private fun tracer(call: Call) = HttpTracerCache.get(call.hashCode())

    override fun callStart(call: Call) {
        val engine = Sailfish.getInstanceOrNull(appId) ?: return
        val request = call.request()
        val url = request.url.toString()
        val tracer = if (internal) {
            engine.internalHttpTracerOrNull(url, request.method)
        } else {
            engine.httpTracerOrNull(url, request.method)
        }
        tracer?.let { HttpTracerCache.put(call.hashCode(), it) }
    }

    override fun dnsStart(call: Call, domainName: String) {
        tracer(call)?.event("dns_start")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        tracer(call)?.event("dns_end")
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        tracer(call)?.event("connect_start")
    }

    override fun secureConnectStart(call: Call) {
        tracer(call)?.event("secure_connect_start")
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        tracer(call)?.event("secure_connect_end")
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        tracer(call)?.event("connect_end")
    }

    override fun requestHeadersStart(call: Call) {
        tracer(call)?.event("request_start")
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        tracer(call)?.responseCode(response.code)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        tracer(call)?.event("response_end")
    }

    override fun callEnd(call: Call) {
        HttpTracerCache.getAndRemove(call.hashCode())?.end(call.request().url.host)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        HttpTracerCache.getAndRemove(call.hashCode())?.apply {
            fail(ioe)
            end(call.request().url.host)
        }
    }

    companion object {
        /**
         * For the app's own clients.
         */
        fun newExternalFactory(appId: String): EventListener.Factory =
            EventListener.Factory { HttpEventListener(appId, false) }

        internal fun newInternalFactory(appId: String): EventListener.Factory =
            EventListener.Factory { HttpEventListener(appId, true) }
    }
}
