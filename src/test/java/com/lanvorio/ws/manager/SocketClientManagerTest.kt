/*
 * Tests SocketClientManager with a ClientConfig built by config. Messages arrive as Message2.Bytes
 * and are passed on as their bytes, shouldReconnect answers with the retry flag, and the URL
 * provider keeps the source URL and headers and makes each client from the given factory. One test
 * connects to the local server and must get back the byte it sent. The other connects to a closed
 * port with retry off and must see the manager end unconnected with a no-retry failure. The
 * manager is kept in a field so the @After can cancel it before the server stops.
 */
package com.lanvorio.ws.manager

import app.ws.client.SocketClient as WsConnection
import app.ws.event.Message2
import app.ws.handler.ClientConfig
import app.ws.handler.MessageConverter
import app.ws.handler.ReconnectPolicy
import app.ws.handler.UrlProvider
import app.ws.handler.WebSocketHandler
import com.lanvorio.ws.ReconnectReason
import com.lanvorio.ws.RemoteSocketException
import com.lanvorio.ws.SocketState
import com.lanvorio.ws.client.okhttpsc.OkHttpSocketClient
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import localserver.LocalServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manager connects, passes converted messages on, and gives up on a fatal failure. */
@RunWith(RobolectricTestRunner::class)
class SocketClientManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private var manager: SocketClientManager<ByteArray, ByteArray>? = null

    @After
    fun stop() {
        manager?.cancel()
        LocalServer.stop()
    }

    private fun config(client: () -> WsConnection, retry: Boolean) = object : ClientConfig<ByteArray, ByteArray> {
        override fun getMessageConverter() = object : MessageConverter<ByteArray, ByteArray> {
            // Only byte messages are expected, so each frame is passed on as its raw bytes.
            override fun convert(message: Message2) = (message as Message2.Bytes).bytes
        }

        override fun getReconnectPolicy() = object : ReconnectPolicy {
            override fun shouldReconnect(remoteSocketException: RemoteSocketException) = retry
            // The count and the 10 ms delay are the same in both tests, so the retry flag is the
            // only policy difference between them.
            override val maxReconnectionTimes = 0
            override fun getReconnectDelay(retryTimes: Int) = 10L
            override fun onRetry(retry: Int) {}
        }

        override fun getUrlProvider() = object : UrlProvider {
            override fun getNextUrl(connectId: String, sourceUrl: String, lastUseUrl: String, retry: Int) = sourceUrl
            override fun getHeaders(connectId: String, sourceHeaders: Map<String, String>?, sourceUrl: String,
                                    mapUseUrl: String, retry: Int) = sourceHeaders.orEmpty()
            override fun createClient(connectId: String, sourceUrl: String, mapUseUrl: String, retry: Int) = client()
        }

        override fun getWebSocketHandler() = object : WebSocketHandler<ByteArray, ByteArray> {
            override fun register(clientManager: ClientManager<ByteArray, ByteArray>) = true
            override fun onPong(pongMessage: ByteArray) {}
            override val pingInterval = 0L
            override val maxPingFailures = 3
            override val isAlive = true
            override fun handleMessage(message: ByteArray) = false
        }
    }

    @Test
    fun sentBytesComeBackToTheMessageListener() {
        // Only this test starts the server, in the temporary folder's root; the failure test
        // connects to a port with no server.
        LocalServer.start(folder.root)
        val received = LinkedBlockingQueue<ByteArray>()
        val manager = SocketClientManager(config({ OkHttpSocketClient() }, retry = true))
        this.manager = manager
        manager.addMessageListener { received.add(it) }

        // connect returns before the socket opens, so the test polls state for Open for up to 10
        // seconds in 20 ms steps before sending.
        manager.connect("c1", "wss://im.corehost.example")
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.state.value !is SocketState.Open && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertTrue(manager.send(byteArrayOf(7)))

        // The byte must come back through the converter to the message listener within 10 seconds.
        assertArrayEquals(byteArrayOf(7), received.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun aFailureThePolicyWontRetryLeavesTheSocketUnconnected() {
        val manager = SocketClientManager(config({ OkHttpSocketClient(OkHttpClient()) }, retry = false))
        this.manager = manager

        // Port 1 on the loopback address normally has no listener, so the connect fails and the
        // policy is asked whether to retry.
        manager.connect("c2", "ws://127.0.0.1:1")
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.state.value !is SocketState.Unconnected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        // The cast fails the test if the state never reached Unconnected within the 10 seconds;
        // the failure must be the no-retry kind, since shouldReconnect returned false.
        val state = manager.state.value as SocketState.Unconnected
        assertTrue(state.failureInfo is ReconnectReason.NoRetryReason.RemoteFailureNoRetry)
    }
}
