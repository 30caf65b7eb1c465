/*
 * Drives FireBreak end to end against Relay, a socket server on the loopback address that stands
 * in as the long-link host. FireBreak is initialised once in the first @Before, with the relay as
 * its only proxy host, every HTTP config mapped to the main channel and the proxy on; the relay
 * lives in the companion so later tests reuse it. Most tests wait on the main channel's state flow
 * for CONNECTED, then send HTTP, WebSocket or WebView traffic and compare the relay's answers.
 * Others check the reconnect after a dropped link, the original path while the proxy is off, and
 * the automatic proxy strategy.
 */
package com.common.support.firebreak

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.common.support.firebreak.channel.ChannelConnectState
import com.common.support.firebreak.channel.NonePulseChannelConfigAdapter
import com.common.support.firebreak.channel.WebSocketChannelConnectProtocol
import com.common.support.firebreak.config.BizConfig
import com.common.support.firebreak.config.HttpConfig
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.http.IHttpChannelProtocol
import com.common.support.firebreak.socket.base.ProxyPackage
import com.common.support.firebreak.socket.base.ProxyPackageCode
import com.common.support.firebreak.socket.base.ProxyPackageType
import com.common.support.firebreak.socket.base.toProxyPackageType
import com.common.support.firebreak.strategy.ProxyStrategy
import com.common.support.firebreak.strategy.ProxyStrategyManager
import com.common.support.firebreak.web.FireBreakWebViewClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * With the proxy on, HTTP requests and WebSocket channels go over the long link to the relay
 * host that the settings name (here a relay on this machine) and their answers come back. The SDK alone, with a
 * key of its own: a plain Application, since the program's start initialises FireBreak with the tree's values
 * (FireBreakStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FireBreakTest {

    @Before
    fun initOnce() {
        // Only the first test initialises; every later one reuses the same relay and FireBreak
        // state, including settings an earlier test changed, such as proxyStrategy.
        if (FireBreak.isInitialized()) return
        relay = Relay()
        FireBreak.init(
            RuntimeEnvironment.getApplication(), "test", "0123456789abcdef", "device", BizConfig.NorriraLite,
            proxyHosts = listOf("127.0.0.1:${relay.port}"),
            httpChannelProtocol = object : IHttpChannelProtocol {
                // Every request goes over MAIN, the same channel the relay uses to unpack and pack
                // frames.
                override fun getHttpChannel(httpConfig: HttpConfig) = FireBreakChannel.MAIN
            },
            env = Env.fat, proxyStrategy = ProxyStrategy.ON
        )
    }

    /**
     * Blocks the test thread until the main channel's state flow emits the given state, and throws
     * once 15 seconds pass without it.
     */
    private fun awaitMainChannel(state: ChannelConnectState) = runBlocking {
        withTimeout(15_000) { FireBreak.mainChannelConnectStateSharedFlow().first { it == state } }
    }

    /**
     * Sends a GET whose header builder puts the request URL into X-Test, then waits up to 15
     * seconds for either the parsed map or the failure message. The original-path lambda is empty,
     * so if the request took that path nothing is queued, poll returns null and the !! throws.
     */
    private fun get(url: String): Any {
        val result = LinkedBlockingQueue<Any>()
        FireBreak.getRequest<Map<String, String>>(url, { mapOf("X-Test" to it.url) },
            onSuccessAction = { result.add(it) }, onFailureAction = { _, msg -> result.add(msg) }) {}
        return result.poll(15, TimeUnit.SECONDS)!!
    }

    @Test
    fun getRequestIsAnsweredThroughTheRelay() {
        awaitMainChannel(ChannelConnectState.CONNECTED)
        val url = "https://api.corehost.example/api/user?id=7"
        // The relay echoes the URL and the X-Test header, so both keys map to the full URL, query
        // included.
        assertEquals(mapOf("url" to url, "X-Test" to url), get(url))
    }

    @Test
    fun relayErrorCodeFailsTheRequest() {
        awaitMainChannel(ChannelConnectState.CONNECTED)
        // A path ending in /fail makes the relay set REMOTE_ERROR on its answer, and the failure
        // message must contain the code text shown.
        assertTrue(get("https://api.corehost.example/fail").toString().contains("message code is 2"))
    }

    @Test
    fun linkReconnectsAfterTheRelayDropsIt() {
        awaitMainChannel(ChannelConnectState.CONNECTED)
        // Closing the relay's sockets must first show as DISCONNECTED, and then the link must
        // reconnect on its own before a request succeeds again.
        relay.dropConnections()
        awaitMainChannel(ChannelConnectState.DISCONNECTED)
        awaitMainChannel(ChannelConnectState.CONNECTED)
        val url = "https://api.corehost.example/again"
        assertEquals(url, (get(url) as Map<*, *>)["url"])
    }

    @Test
    fun autoTurnsTheProxyOnWhenMostRequestsFail() {
        // Each round pairs a proxy check with a reported failure, ten rounds in all, so every
        // counted request failed.
        repeat(10) {
            ProxyStrategyManager.isProxyOn()
            ProxyStrategyManager.requestFailureAction()
        }
        assertTrue(ProxyStrategyManager.isProxyOn())
    }

    @Test
    fun proxyOffTakesTheOriginalPathUntilItIsOnAgain() {
        awaitMainChannel(ChannelConnectState.CONNECTED)
        // Turning the proxy off must close the main channel, and getRequest must then run the
        // trailing original-path lambda instead of going to the relay.
        FireBreak.proxyStrategy = ProxyStrategy.OFF
        awaitMainChannel(ChannelConnectState.CLOSED)
        var original = false
        FireBreak.getRequest<Map<String, String>>("https://api.corehost.example/off", { emptyMap() }, {}) {
            original = true
        }
        // original is read right after getRequest returns, so the original-path lambda must run on
        // this thread before the call returns.
        assertTrue(original)
        // Turning the proxy back on leaves it on for later tests, which share this one FireBreak.
        FireBreak.proxyStrategy = ProxyStrategy.ON
        awaitMainChannel(ChannelConnectState.CONNECTED)
        val url = "https://api.corehost.example/on"
        assertEquals(url, (get(url) as Map<*, *>)["url"])
    }

    @Test
    fun webSocketChannelSendsAndReceivesThroughTheRelay() {
        awaitMainChannel(ChannelConnectState.CONNECTED)
        val connectUrl = "wss://room.corehost.example/ws"
        val connected = LinkedBlockingQueue<Boolean>()
        val received = LinkedBlockingQueue<ByteArray>()
        // The relay accepts the handshake by answering with the same type, address and sequence
        // and no body, and onConnected must then run.
        FireBreak.sendWebSocketHandShake("room", connectUrl, NonePulseChannelConfigAdapter(),
            object : WebSocketChannelConnectProtocol() {
                override fun onConnected() {
                    super.onConnected()
                    connected.add(true)
                }
            },
            object : OnReceiveMessageListener {
                override fun onReceiveMessage(connectUrl: String, message: ByteArray) {
                    received.add(message)
                }
            }) {}
        assertEquals(true, connected.poll(15, TimeUnit.SECONDS))
        // The relay echoes WEBSOCKET_DATA bodies, so the three bytes sent must come back through
        // the receive listener.
        FireBreak.sendWebSocketData("room", connectUrl, byteArrayOf(1, 2, 3)) {}
        assertArrayEquals(byteArrayOf(1, 2, 3), received.poll(15, TimeUnit.SECONDS))
    }

    @Test
    fun webViewRequestIsAnsweredThroughTheRelay() {
        awaitMainChannel(ChannelConnectState.CONNECTED)
        val webView = WebView(RuntimeEnvironment.getApplication())
        val client = FireBreakWebViewClient().apply { inject(webView) }
        val url = "https://h5.corehost.example/game/app.js?v=2"
        // The request's own X-Test header, here web rather than the URL, must reach the relay,
        // which returns it in the JSON body.
        val response = client.shouldInterceptRequest(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf("X-Test" to "web")
        })!!
        assertEquals("text/javascript", response.mimeType)
        assertEquals(mapOf("url" to url, "X-Test" to "web"), Gson().fromJson(response.data.reader(), Map::class.java))
    }

    @Test
    fun webViewPutIsLeftToTheWebView() {
        awaitMainChannel(ChannelConnectState.CONNECTED)
        val webView = WebView(RuntimeEnvironment.getApplication())
        val client = FireBreakWebViewClient().apply { inject(webView) }
        // Only the method differs from the GET case above, so the null answer comes from the
        // method alone.
        val response = client.shouldInterceptRequest(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://h5.corehost.example/api/item/7")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "PUT"
            override fun getRequestHeaders() = mapOf("X-Test" to "web")
        })
        assertNull("a PUT is not sent through the relay as a GET", response)
    }

    /**
     * A relay on this machine: it answers each heartbeat, accepts each channel handshake, echoes channel data, and
     * answers an HTTP request with its URL and X-Test header as JSON (a path ending in /fail with REMOTE_ERROR).
     */
    class Relay {
        /**
         * Port 0 lets the system pick a free port, read back into port; the socket accepts
         * connections on the loopback address only.
         */
        private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        /**
         * Copy-on-write, so dropConnections can walk the list while the accept thread adds
         * sockets.
         */
        private val clients = CopyOnWriteArrayList<Socket>()
        val port = server.localPort

        init {
            // The accept loop and every connection run on daemon threads, so they don't keep the
            // JVM alive once the tests end.
            thread(isDaemon = true) {
                while (true) {
                    val socket = server.accept()
                    clients.add(socket)
                    thread(isDaemon = true) { serve(socket) }
                }
            }
        }

        /**
         * Closing a socket makes its serve loop fail on the next read and end inside runCatching;
         * closed sockets stay in the list, and closing them again has no effect.
         */
        fun dropConnections() = clients.forEach { it.close() }

        /**
         * Any exception, such as end of stream when the client goes or a socket closed by
         * dropConnections, ends this connection's loop quietly.
         */
        private fun serve(socket: Socket) = runCatching {
            val input = DataInputStream(socket.getInputStream())
            val output = DataOutputStream(socket.getOutputStream())
            while (true) {
                // Each frame starts with a four-byte big-endian length. That length is written
                // back in front of the body, so unpack gets the whole frame as the client packed
                // it: for a size of 10, the buffer is 14 bytes with the body at offset 4.
                val size = input.readInt()
                val frame = ByteArray(4 + size).also { java.nio.ByteBuffer.wrap(it).putInt(size) }
                input.readFully(frame, 4, size)
                val request = ProxyPackage.unpack(frame, FireBreakChannel.MAIN)
                val type = request.type.toProxyPackageType()
                val url = request.address.toString(Charsets.UTF_8)
                // Heartbeats get a fresh heartbeat, handshakes are accepted with no body, and
                // channel data is echoed; any other type is treated as an HTTP request whose
                // optional field holds its headers as JSON.
                val reply = when (type) {
                    ProxyPackageType.HEARTBEAT -> ProxyPackage.createHeartBeat()
                    ProxyPackageType.WEBSOCKET_HANDSHAKE -> answer(request, null)
                    ProxyPackageType.WEBSOCKET_DATA -> answer(request, request.body)
                    else -> {
                        val headers = Gson().fromJson(request.optional!!.toString(Charsets.UTF_8), JsonObject::class.java)
                        answer(request, Gson().toJson(mapOf("url" to url, "X-Test" to headers["X-Test"]?.asString))
                            .toByteArray()).apply {
                            // The error code is set after the answer is built, so the JSON body is
                            // still sent along with the failure code.
                            if (url.endsWith("/fail")) code = ProxyPackageCode.REMOTE_ERROR.value
                        }
                    }
                }
                // Writing under the stream's lock keeps each packed frame whole if more than one
                // thread writes to this socket.
                synchronized(output) { output.write(ProxyPackage.pack(reply, FireBreakChannel.MAIN)) }
            }
        }

        /**
         * Copies the request's type and address into the reply and keeps its sequence, so the
         * reply carries the number of the request it answers.
         */
        private fun answer(request: ProxyPackage, body: ByteArray?) = ProxyPackage.create(
            request.type.toProxyPackageType(), request.address.toString(Charsets.UTF_8), mapOf("B77fda49c" to "200"), body
        ).apply { sequence = request.sequence }
    }

    companion object {
        lateinit var relay: Relay
    }
}
